/*
 * Builds a one-shot PDF calculation report for a single Calculo and writes it to disk under a
 * fixed web application directory. The method assembles the page in strict top-down order: logo,
 * title, author and account lines, section I (initial difference), section II (updated difference
 * with late-payment interest, fees and total), a borderless signature block, and finally a
 * five-column table with one row per monthly update. The file name is derived from the client,
 * account, plan and final value, and is checked against the base directory before anything is
 * written. All values come from the Calculo graph and are only formatted here; no amounts are
 * computed.
 */
package br.com.mimetro.cenopservicoscwb.model.pdf;

import br.com.mimetro.cenopservicoscwb.model.entidade.Atualizacao;
import br.com.mimetro.cenopservicoscwb.model.entidade.Calculo;
import br.com.mimetro.cenopservicoscwb.model.util.Utils;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Date;

/**
 * Holds no fields, so every call to gerarDocumento works on its own Document and writer, and one
 * instance can be reused or shared between calls.
 */
public class GerarPdf {

    /**
     * Reads the calculation's client, account, plan, period list, mora, fee, fine, employee and
     * update list, so all of these must be non-null. The period list must also have at least one
     * entry, because get(0) and get(size() - 1) are used throughout. Formatting is delegated to
     * Utils; checked exceptions from file access, iText and date conversion propagate to the
     * caller.
     */
    public void gerarDocumento(Calculo calculo) throws IOException,
            DocumentException, ParseException {

        //Definição do tamanho da pagina
        Document document = new Document(PageSize.A4, 10, 10, 50, 50);

        //Definição da fonte
        Font tiRoman = new Font(Font.TIMES_ROMAN);
        Font tiRoman14 = new Font(Font.TIMES_ROMAN, 14);
        Font arial10 = new Font(Font.HELVETICA, 10);
        Font arial8Bold = new Font(Font.HELVETICA, 8, Font.BOLD);
        Font arial12Bold = new Font(Font.HELVETICA, 12, Font.BOLD);
        Font arial7pt = new Font(Font.HELVETICA, 7);
        Font arial5pt = new Font(Font.HELVETICA, 5);

        // The try has no catch; it exists so the finally block always closes the document, even
        // when a later step throws.
        try {

            // Made canonical so the prefix check below compares two resolved paths of the same
            // form, with no "..", symbolic links or duplicate separators.
            File diretorioBase = new File("/opt/apache-tomcat-8.5.39/webapps/utilitario/").getCanonicalFile();

            // The name is built from data fields, so a client or plan name containing path
            // separators or ".." would point the file elsewhere. Identical inputs produce the same
            // name, and the new FileOutputStream then replaces the earlier file.
            String nomeArquivo = calculo.getCliente().getNomeCliente() + " - "
                    + Utils.tratarConta(calculo.getNumeroConta().toString()) + " - "
                    + calculo.getPlanoEconomico().getNomePlanoEconomico() + " - "
                    + Utils.converterToMoney(calculo.getValorFinal().toString()) + ".pdf";

            // Resolving the child to its canonical form collapses any ".." segments, so the
            // startsWith test sees where the file would really land.
            File arquivo = new File(diretorioBase, nomeArquivo).getCanonicalFile();

            // Rejects two cases. A name such as "../x.pdf" resolves to the parent of the base
            // directory and fails startsWith. A name that resolves to the base directory itself
            // passes startsWith and is caught by the equals test. Either case stops before any
            // file is opened.
            if (!arquivo.toPath().startsWith(diretorioBase.toPath())
                    || arquivo.equals(diretorioBase)) {
                throw new IOException("Nome de arquivo inválido: " + nomeArquivo);
            }

            // Binds the writer to the document before open(), which iText requires so the output
            // stream receives the document from its first byte.
            PdfWriter writer = PdfWriter.getInstance(
                    document,
                    new FileOutputStream(arquivo));

            // The page event is registered before open() so its callbacks also fire for the first
            // page.
            HeaderFooterPageEvent event = new HeaderFooterPageEvent();

            writer.setPageEvent(event);

            // Content can only be added after open(); every document.add below depends on this
            // call.
            document.open();

            //Uma imagem para cabeçalho do PDF
            Image img = Image.getInstance(
                    "/opt/apache-tomcat-8.5.39/webapps/utilitario/LogoRetangular.png");
            // Coordinates are in points from the lower-left corner. An A4 page is about 842 points
            // high, so a y of 765 places the logo near the top edge. An absolutely positioned
            // image does not push the text flow down.
            img.setAbsolutePosition(72, 765);

            document.add(img);

            // The monthly-update table gets five equal relative widths. Its header row is added
            // now, but its data rows are filled in the loop at the end, and it is added to the
            // document last. So it appears after the signatures even though it is created here.
            PdfPTable table = new PdfPTable(new float[]{5, 5, 5, 5, 5});

            // Ninety percent of the usable width, which is the page width minus the 10-point side
            // margins. The other tables use the same value so their edges line up.
            table.setWidthPercentage(90);

            // Cells fill a PdfPTable left to right, so these five header cells must stay in the
            // same order as the five cells added per row in the loop.
            PdfPCell celulaMesAno = new PdfPCell(new Phrase("Mês/Ano", arial7pt));
            celulaMesAno.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            table.addCell(celulaMesAno);

            PdfPCell celulaIndice = new PdfPCell(new Phrase("Índice %", arial7pt));
            celulaIndice.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            table.addCell(celulaIndice);

            PdfPCell celulaAtualizacaoMonetaria = new PdfPCell(new Phrase("Atualização Monetária", arial7pt));
            celulaAtualizacaoMonetaria.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            table.addCell(celulaAtualizacaoMonetaria);

            PdfPCell celulaJuro = new PdfPCell(new Phrase("Juros", arial7pt));
            celulaJuro.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            table.addCell(celulaJuro);

            PdfPCell celulaDiferenca = new PdfPCell(new Phrase("Diferença", arial7pt));
            celulaDiferenca.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            table.addCell(celulaDiferenca);

            // Has a single column, so the relative width 48 has no effect on size; the title cell
            // spans the full 90% width.
            PdfPTable tabelaTitulo = new PdfPTable(new float[]{48});

            tabelaTitulo.setWidthPercentage(90);

            PdfPCell celulaTitulo = new PdfPCell(
                    new Phrase(
                            calculo.getPlanoEconomico().getNomePlanoEconomico()
                            + "-ATUALIZAÇÃO DA DIFERENÇA COM BASE NOS ÍNDICES DA POUPANÇA", arial8Bold));

            celulaTitulo.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

            tabelaTitulo.addCell(celulaTitulo);

            // Both paragraphs are indented 47 points from the left margin, so the author and
            // account lines sit inside the table area rather than at the margin.
            Paragraph paragrafoConta = new Paragraph();

            paragrafoConta.setIndentationLeft(47);

            Paragraph paragrafoAutor = new Paragraph();

            paragrafoAutor.setIndentationLeft(47);

            // These blank paragraphs open vertical space under the absolutely positioned logo,
            // since the logo itself takes up no room in the flow.
            document.add(new Paragraph(" "));
            document.add(new Paragraph(" "));
            document.add(new Paragraph(" "));

            // The CPF/CNPJ is concatenated as returned, so a null prints as the text "null".
            paragrafoAutor.add(new Phrase("AUTOR: " + calculo.getCliente().getNomeCliente()
                    + " - CPF/CNPJ: " + calculo.getCliente().getCpf(), arial7pt));
            paragrafoConta.add(new Phrase("CONTA: "
                    + Utils.tratarConta(calculo.getNumeroConta().toString()), arial7pt));

            // The order of document.add calls fixes the order on the page: title, blank line,
            // author, account, then more spacing before section I.
            document.add(tabelaTitulo);
            document.add(new Paragraph(" "));
            document.add(paragrafoAutor);
            document.add(paragrafoConta);
            document.add(new Paragraph(" "));
            document.add(new Paragraph(" "));
            document.add(new Paragraph(" "));

            PdfPTable tabelaDiferencaInicial = new PdfPTable(1);

            tabelaDiferencaInicial.setWidthPercentage(90);

            PdfPCell celulaCabecalhoDifInicial = new PdfPCell(
                    new Phrase("I - APURAÇÃO DA DIFERENÇA INICIAL", arial8Bold));

            tabelaDiferencaInicial.addCell(celulaCabecalhoDifInicial);

            document.add(tabelaDiferencaInicial);

            // Two columns, label then value. Every label cell below must be followed by exactly
            // one value cell; an unpaired cell would leave the last row incomplete and shift every
            // later label into the value column.
            PdfPTable tabelaDiferencaInicialConteudo = new PdfPTable(2);

            tabelaDiferencaInicialConteudo.setWidthPercentage(90);

            PdfPCell celulaCabecalhoDifIniciallinha1 = new PdfPCell(
                    new Phrase(
                            "1 - Saldo base da conta para cálculo dos rendimentos em "
                            + Utils.converteData(
                                    calculo.getListaPeriodoCalculo().get(0).getDataInicioCalculo())
                            , arial7pt));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha1);

            PdfPCell celulaCabecalhoDifIniciallinha1Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getSaldoBase().toString()), arial8Bold));

            celulaCabecalhoDifIniciallinha1Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha1Valor);

            // Index percentages are the stored fraction times 100, so 0.1814 becomes 18.1400
            // before converterToMoney formats it. The run of spaces is plain text padding that
            // pushes the percentage away from the label inside the same cell.
            PdfPCell celulaCabecalhoDifIniciallinha2 = new PdfPCell(
                    new Phrase(
                            "2 - Remuneração básica creditada em "
                            + Utils.converteData(
                                    calculo.getListaPeriodoCalculo().get(0).getDataInicioCalculo())
                            + "                             " + Utils.converterToMoney(
                                    calculo.getPlanoEconomico().getIndiceCorrMonPraticado().multiply(
                                            new BigDecimal("100")).toString()) + "%", arial7pt));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha2);

            // Values in this section print without the "R$" prefix that section II adds.
            PdfPCell celulaCabecalhoDifIniciallinha2Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getRemuneracaoBasica().toString()), arial7pt));

            celulaCabecalhoDifIniciallinha2Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha2Valor);

            // Shows the interest index multiplied by 100, the same index that row 6 shows.
            PdfPCell celulaCabecalhoDifIniciallinha3 = new PdfPCell(
                    new Phrase(
                            "3 - Juros creditados  em "
                            + Utils.converteData(
                                    calculo.getListaPeriodoCalculo().get(0).getDataInicioCalculo())
                            + "                                                      " + Utils.converterToMoney(
                                    calculo.getPlanoEconomico().getIndiceJurosRemuneracao().multiply(
                                            new BigDecimal("100")).toString()) + "%", arial7pt));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha3);

            PdfPCell celulaCabecalhoDifIniciallinha3Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getJurosCreditado().toString()), arial7pt));

            celulaCabecalhoDifIniciallinha3Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha3Valor);

            // This row and rows 7 and 8 use the bold font for their value cells, marking them as
            // totals within section I.
            PdfPCell celulaCabecalhoDifIniciallinha4 = new PdfPCell(
                    new Phrase(
                            "4 - Total de rendimentos  creditados  em "
                            + Utils.converteData(
                                    calculo.getListaPeriodoCalculo().get(0).getDataInicioCalculo())
                            , arial7pt));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha4);

            PdfPCell celulaCabecalhoDifIniciallinha4Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getTotRendCreditado().toString()), arial8Bold));

            celulaCabecalhoDifIniciallinha4Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha4Valor);

            // Unlike row 2, this row shows the "real" monetary correction index, so rows 2 and 5
            // compare the applied and the claimed rate side by side.
            PdfPCell celulaCabecalhoDifIniciallinha5 = new PdfPCell(
                    new Phrase(
                            "5 - Remuneração básica em função do índice reclamado                   " + Utils.converterToMoney(
                                    calculo.getPlanoEconomico().getIndiceCorrMonReal().multiply(
                                            new BigDecimal("100")).toString()) + "%", arial7pt));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha5);

            PdfPCell celulaCabecalhoDifIniciallinha5Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getRemuneracaoReclamada().toString()), arial7pt));

            celulaCabecalhoDifIniciallinha5Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha5Valor);

            // Row 6 reuses getIndiceJurosRemuneracao, so its percentage always matches row 3. Only
            // the amount, taken from getJurosReclamado, differs.
            PdfPCell celulaCabecalhoDifIniciallinha6 = new PdfPCell(
                    new Phrase(
                            "6 - Juros em função do índice reclamado                                               " + Utils.converterToMoney(
                                    calculo.getPlanoEconomico().getIndiceJurosRemuneracao().multiply(
                                            new BigDecimal("100")).toString()) + "%", arial7pt));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha6);

            PdfPCell celulaCabecalhoDifIniciallinha6Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getJurosReclamado().toString()), arial7pt));

            celulaCabecalhoDifIniciallinha6Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha6Valor);

            PdfPCell celulaCabecalhoDifIniciallinha7 = new PdfPCell(
                    new Phrase(
                            "7 - Total de rendimentos reclamados para o mês de  "
                            + Utils.converteData(
                                    calculo.getListaPeriodoCalculo().get(0).getDataInicioCalculo())
                            , arial7pt));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha7);

            PdfPCell celulaCabecalhoDifIniciallinha7Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getTotRendReclamado().toString()), arial8Bold));

            celulaCabecalhoDifIniciallinha7Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha7Valor);

            PdfPCell celulaCabecalhoDifIniciallinha8 = new PdfPCell(
                    new Phrase(
                            "8 - Diferença em   "
                            + Utils.converteData(
                                    calculo.getListaPeriodoCalculo().get(0).getDataInicioCalculo())
                            , arial8Bold));

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha8);

            PdfPCell celulaCabecalhoDifIniciallinha8Valor = new PdfPCell(
                    new Phrase(Utils.converterToMoney(calculo.getValorDiferenca().toString()), arial8Bold));

            celulaCabecalhoDifIniciallinha8Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaInicialConteudo.addCell(celulaCabecalhoDifIniciallinha8Valor);

            document.add(tabelaDiferencaInicialConteudo);

            document.add(new Paragraph(" "));
            document.add(new Paragraph(" "));

            // The heading date is the end date of the first period, not of the last one used
            // further down.
            PdfPTable tabelaDiferencaAtualizadaCabecalho = new PdfPTable(1);

            tabelaDiferencaAtualizadaCabecalho.setWidthPercentage(90);

            PdfPCell celulaCabecalhoDifAtualizada = new PdfPCell(
                    new Phrase(
                            "II - ATUALIZAÇÃO DA DIFERENÇA INICIAL PARA:                               "
                            + Utils.converteData(
                                    calculo.getListaPeriodoCalculo().get(0).getDataFinalCalculo())
                            , arial8Bold));

            tabelaDiferencaAtualizadaCabecalho.addCell(celulaCabecalhoDifAtualizada);

            document.add(tabelaDiferencaAtualizadaCabecalho);

            // Relative widths of 1 and 1 give two equal columns; rows are again label cell then
            // value cell.
            PdfPTable tabelaDiferencaAtualizada = new PdfPTable(new float[]{1, 1});

            tabelaDiferencaAtualizada.setWidthPercentage(90);

            // Row 1 of section II shows the updated difference before late-payment interest.
            PdfPCell celulaDiferencaAtualizadaLinha1 = new PdfPCell(
                    new Phrase("1 - Valor da diferença com inclusão de juros contratuais", arial7pt));

            celulaDiferencaAtualizadaLinha1.setHorizontalAlignment(Element.ALIGN_LEFT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha1);

            PdfPCell celulaDiferencaAtualizadaLinha1Valor = new PdfPCell(
                    new Phrase("R$  " + Utils.converterToMoney(calculo.getValorDiferencaAtualizado().toString()), arial7pt));

            celulaDiferencaAtualizadaLinha1Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha1Valor);

            //VERIFICA SE A DATA DE INICIO DA MORA É MENOR QUE A DATA DA MUDANÇA DA TAXA DA MORA E SE É MAIOR QUE O VALOR ZERADO DA IMPLEMENTAÇÃO DO SISTEMA. 
            if (calculo.getMora().getDataInicio().before(new Date("01/10/2003"))
                    && calculo.getMora().getDataInicio().after(new Date("09/09/1900"))) {

                // Taken when mora started before the rate-change date and after the lower bound
                // date. It prints two rows: 0.5% per month up to the change date, then 1.0% per
                // month from that date to the last period's end. The percentage is months times
                // the rate; for example, 10 months gives 10 × 0.5000 = 5.0000%. The scale of 4 on
                // the rate is why four decimals appear.
                PdfPCell celulaDiferencaAtualizadaLinha2 = new PdfPCell(
                        new Phrase("2 - Juros de Mora de 0,5%  a partir de "
                                + Utils.converteData(calculo.getMora().getDataInicio()) + " "
                                + Utils.diferencaDataMes2(calculo.getMora().getDataInicio(), new Date("01/10/2003"))
                                + " mês(es)           "
                                + new BigDecimal(
                                        Utils.diferencaDataMes2(calculo.getMora().getDataInicio(), new Date("01/10/2003"))).multiply(
                                                new BigDecimal("0.5").setScale(4)) + "%", arial7pt));

                // ALIGN_JUSTIFIED_ALL stretches the label's words across the cell width, so the
                // padded spaces and figures spread over the full cell.
                celulaDiferencaAtualizadaLinha2.setHorizontalAlignment(Element.ALIGN_JUSTIFIED_ALL);

                tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha2);

                // The amount for the 0.5% period comes from getValorMoraPre and is read, not
                // computed here.
                PdfPCell celulaDiferencaAtualizadaLinha2Valor = new PdfPCell(
                        new Phrase("R$  " + Utils.converterToMoney(calculo.getMora().getValorMoraPre().toString()), arial7pt));

                celulaDiferencaAtualizadaLinha2Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

                tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha2Valor);

                // The month count runs from the change date to the end date of the last period in
                // the list, so the list order decides which date is used.
                PdfPCell celulaDiferencaAtualizadaLinha3 = new PdfPCell(
                        new Phrase("2.1 - Juros de Mora de 1,0%  a partir de "
                                + Utils.converteData(new Date("01/10/2003")) + " "
                                + Utils.diferencaDataMes2(new Date("01/10/2003"),
                                        calculo.getListaPeriodoCalculo().get(
                                                calculo.getListaPeriodoCalculo().size() - 1).getDataFinalCalculo())
                                + " mês(ses)     "
                                + new BigDecimal(
                                        Utils.diferencaDataMes2(new Date("01/10/2003"),
                                                calculo.getListaPeriodoCalculo().get(
                                                        calculo.getListaPeriodoCalculo().size() - 1).getDataFinalCalculo())).multiply(
                                                new BigDecimal("1.00").setScale(4)) + "%",
                                arial7pt));

                celulaDiferencaAtualizadaLinha3.setHorizontalAlignment(Element.ALIGN_JUSTIFIED_ALL);

                tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha3);

                // The 1.0% amount comes from getValorMoraPos, the same getter the other branch
                // uses.
                PdfPCell celulaDiferencaAtualizadaLinha3Valor = new PdfPCell(
                        new Phrase("R$  " + Utils.converterToMoney(calculo.getMora().getValorMoraPos().toString()), arial7pt));

                celulaDiferencaAtualizadaLinha3Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

                tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha3Valor);

            } else if (!calculo.getMora().getDataInicio().before(new Date("01/10/2003"))) {

                // Taken when mora starts on or after the change date: a single 1.0% row counted
                // from the mora start to the last period's end. When the start is on or before the
                // lower bound date, neither branch runs and section II simply has no mora rows.
                // Because each branch adds cells in pairs, the table stays aligned in every case.
                // A null start date throws NullPointerException at the first test.
                PdfPCell celulaDiferencaAtualizadaLinha3 = new PdfPCell(
                        new Phrase("2 - Juros de Mora de 1,0%  a partir de "
                                + Utils.converteData(calculo.getMora().getDataInicio()) + " "
                                + Utils.diferencaDataMes2(calculo.getMora().getDataInicio(),
                                        calculo.getListaPeriodoCalculo().get(
                                                calculo.getListaPeriodoCalculo().size() - 1).getDataFinalCalculo())
                                + " mês(ses)         "
                                + new BigDecimal(
                                        Utils.diferencaDataMes2(calculo.getMora().getDataInicio(),
                                                calculo.getListaPeriodoCalculo().get(
                                                        calculo.getListaPeriodoCalculo().size() - 1).getDataFinalCalculo())).multiply(
                                                new BigDecimal("1.00").setScale(4)) + "%",
                                arial7pt));

                celulaDiferencaAtualizadaLinha3.setHorizontalAlignment(Element.ALIGN_JUSTIFIED_ALL);

                tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha3);

                PdfPCell celulaDiferencaAtualizadaLinha3Valor = new PdfPCell(
                        new Phrase("R$  " + Utils.converterToMoney(calculo.getMora().getValorMoraPos().toString()), arial7pt));

                celulaDiferencaAtualizadaLinha3Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

                tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha3Valor);

            }

            // The subtotal is read from getValorAtualizadoComMora whichever mora branch ran.
            PdfPCell celulaDiferencaAtualizadaLinha4 = new PdfPCell(
                    new Phrase("3 - Subtotal - Valor atualizado com juros de mora", arial8Bold));

            celulaDiferencaAtualizadaLinha4.setHorizontalAlignment(Element.ALIGN_LEFT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha4);

            PdfPCell celulaDiferencaAtualizadaLinha4Valor = new PdfPCell(
                    new Phrase("R$  " + Utils.converterToMoney(calculo.getValorAtualizadoComMora().toString()), arial7pt));

            celulaDiferencaAtualizadaLinha4Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha4Valor);

            // The fee rate is printed as stored, with "%" appended, without the ×100 applied to
            // the indices in section I, so it is expected to already be a percentage.
            PdfPCell celulaDiferencaAtualizadaLinha5 = new PdfPCell(
                    new Phrase("4 - Honorários advocatícios           "
                            + Utils.converterToMoney(calculo.getHonorario().getTaxaHonorario().toString()) + "%", arial7pt));

            celulaDiferencaAtualizadaLinha5.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha5);

            PdfPCell celulaDiferencaAtualizadaLinha5Valor = new PdfPCell(
                    new Phrase("R$  " + Utils.converterToMoney(calculo.getHonorario().getValorHonorario().toString()), arial7pt));

            celulaDiferencaAtualizadaLinha5Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha5Valor);

            // Same pattern as the fee row: the rate is printed as stored, then the amount.
            PdfPCell celulaDiferencaAtualizadaLinha6 = new PdfPCell(
                    new Phrase("5 - Multa  artigo 475 J                  "
                            + Utils.converterToMoney(calculo.getMulta().getTaxaMulta().toString()) + "%", arial7pt));

            celulaDiferencaAtualizadaLinha6.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha6);

            PdfPCell celulaDiferencaAtualizadaLinha6Valor = new PdfPCell(
                    new Phrase("R$  " + Utils.converterToMoney(calculo.getMulta().getValorMulta().toString()), arial7pt));

            celulaDiferencaAtualizadaLinha6Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha6Valor);

            // Dated with the last period's end date. The value is getValorFinal, the same amount
            // that appears in the file name.
            PdfPCell celulaDiferencaAtualizadaLinha7 = new PdfPCell(
                    new Phrase("6 - TOTAL APURADO           "
                            + Utils.converteData(calculo.getListaPeriodoCalculo().get(
                                    calculo.getListaPeriodoCalculo().size() - 1).getDataFinalCalculo()), arial8Bold));

            celulaDiferencaAtualizadaLinha7.setHorizontalAlignment(Element.ALIGN_LEFT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha7);

            PdfPCell celulaDiferencaAtualizadaLinha7Valor = new PdfPCell(
                    new Phrase("R$  " + Utils.converterToMoney(calculo.getValorFinal().toString()), arial7pt));

            celulaDiferencaAtualizadaLinha7Valor.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

            tabelaDiferencaAtualizada.addCell(celulaDiferencaAtualizadaLinha7Valor);

            document.add(tabelaDiferencaAtualizada);

            // Two blank paragraphs separate section II from the signature block.
            document.add(new Paragraph(" "));

            document.add(new Paragraph(" "));

            // Two equal columns with borders removed. Cells fill row by row, so the first row
            // holds the two names and the second row holds the matching roles beneath them.
            PdfPTable tabelaAssinatura = new PdfPTable(new float[]{1, 1});

            tabelaAssinatura.setWidthPercentage(90);

            PdfPCell celulaNomeFunci = new PdfPCell(
                    new Paragraph(calculo.getFuncionario().getNomeFunci(), arial8Bold));

            celulaNomeFunci.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            celulaNomeFunci.setBorder(Rectangle.NO_BORDER);

            tabelaAssinatura.addCell(celulaNomeFunci);

            // The right column takes the manager's name from the same Funcionario object as the
            // employee.
            PdfPCell celulaNomeGerente = new PdfPCell(
                    new Paragraph(calculo.getFuncionario().getNomeGerente(), arial8Bold));

            celulaNomeGerente.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            celulaNomeGerente.setBorder(Rectangle.NO_BORDER);

            tabelaAssinatura.addCell(celulaNomeGerente);

            // The employee's role comes from getNomeFuncao, while the right column below uses
            // fixed text for the manager's role.
            PdfPCell celulaCargoFunci = new PdfPCell(
                    new Paragraph(calculo.getFuncionario().getNomeFuncao(), arial8Bold));

            celulaCargoFunci.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            celulaCargoFunci.setBorder(Rectangle.NO_BORDER);

            tabelaAssinatura.addCell(celulaCargoFunci);

            // Fixed text, so the manager's role cannot vary with the data.
            PdfPCell celulaCargoGerente = new PdfPCell(
                    new Paragraph("GERENTE DE GRUPO", arial8Bold));

            celulaCargoGerente.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            celulaCargoGerente.setBorder(Rectangle.NO_BORDER);

            tabelaAssinatura.addCell(celulaCargoGerente);

            document.add(tabelaAssinatura);

            // Spacing before the monthly table, which was built at the top but is only filled and
            // placed now.
            document.add(new Paragraph(" "));

            document.add(new Paragraph(" "));

            // Adds one five-cell row per update, in list order. An empty list still adds the table
            // with only its header row.
            for (Atualizacao atualizacao : calculo.getListaAtualizacao()) {

                PdfPCell celula1 = new PdfPCell(
                        new Phrase(Utils.converteData(atualizacao.getDataApuracao()), arial7pt));

                celula1.setHorizontalAlignment(Element.ALIGN_CENTER);

                table.addCell(celula1);

                // The factor is truncated, not rounded, to five places; for example, 1.234567
                // prints as 1.23456 and 0.999999 prints as 0.99999.
                PdfPCell celula2 = new PdfPCell(
                        new Phrase(atualizacao.getFatorAtualizacao().setScale(5, RoundingMode.DOWN).toString(), arial7pt));

                celula2.setHorizontalAlignment(Element.ALIGN_RIGHT);

                table.addCell(celula2);

                PdfPCell celula3 = new PdfPCell(
                        new Phrase(Utils.converterToMoney(atualizacao.getValorAtualizacaoMonetaria().toString()), arial7pt));

                celula3.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

                table.addCell(celula3);

                PdfPCell celula4 = new PdfPCell(
                        new Phrase(Utils.converterToMoney(atualizacao.getValorJuros().toString()), arial7pt));

                celula4.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

                table.addCell(celula4);

                // The fifth column shows the running updated difference after that month.
                PdfPCell celula5 = new PdfPCell(
                        new Phrase(Utils.converterToMoney(atualizacao.getSaldoAtualizadoDiferenca().toString()), arial7pt));

                celula5.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);

                table.addCell(celula5);

            }

            // Added after its rows are complete. iText lays the table out when it is added, so
            // rows added afterwards would not reach the page.
            document.add(table);

        } finally {
            // close() finishes and writes the PDF. It runs on both success and failure, so a
            // partly built report is still closed when an exception escapes.
            document.close();
        }

    }

}
