/*
 * Page-event handler for a com.lowagie PdfWriter that stamps the page number on each page as that
 * page is finished. It acts only once registered as the writer's page event.
 */
package br.com.mimetro.cenopservicoscwb.model.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

public class HeaderFooterPageEvent extends PdfPageEventHelper {

    //Número da página centralizado na margem inferior
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // x is the midpoint between the left and right margins, and y is half the bottom margin.
        // With 36-point margins on a 595-point-wide page, the text sits at x 297.5, y 18,
        // unrotated. getPageNumber is the page being closed.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
                new Phrase("Página " + writer.getPageNumber(), new Font(Font.HELVETICA, 7)),
                (document.left() + document.right()) / 2, document.bottom() / 2, 0);
    }

}
