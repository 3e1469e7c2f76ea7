/*
 * Integration tests that run GerarPdf, read the written PDF back as text, and check the formatted
 * values, the late-interest lines and the page footer. They also check that a client name leaving
 * the output directory is rejected. Reports go to a fixed absolute directory that must be
 * writable, and gerarELer deletes each file after reading it.
 */
package br.com.mimetro.cenopservicoscwb.model.pdf;

import br.com.mimetro.cenopservicoscwb.ExemploGerarPdf;
import br.com.mimetro.cenopservicoscwb.model.entidade.Calculo;
import br.com.mimetro.cenopservicoscwb.model.util.Utils;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GerarPdfTest {

    private static final Path DIRETORIO = Paths.get("/opt/apache-tomcat-8.5.39/webapps/utilitario");

    /**
     * Runs once before all tests. It creates the directory if needed and copies the logo from the
     * webapp sources, replacing any older copy, so the logo is in place before any report is
     * generated.
     */
    @BeforeAll
    static void prepararDiretorio() throws Exception {
        Files.createDirectories(DIRETORIO);
        Files.copy(Paths.get("src/main/webapp/LogoRetangular.png"), DIRETORIO.resolve("LogoRetangular.png"),
                StandardCopyOption.REPLACE_EXISTING);
    }

    private static String gerarELer(Calculo calculo) throws Exception {
        // Rebuilds the file name the generator is expected to use, formatting the account and the
        // final value the same way. The sample name ends in 12.345.678-9 - Plano Verão -
        // 40.233,00.pdf.
        Path arquivo = DIRETORIO.resolve(calculo.getCliente().getNomeCliente() + " - "
                + Utils.tratarConta(calculo.getNumeroConta().toString()) + " - "
                + calculo.getPlanoEconomico().getNomePlanoEconomico() + " - "
                + Utils.converterToMoney(calculo.getValorFinal().toString()) + ".pdf");
        // Deleting first means the existence check below proves this call wrote the file.
        Files.deleteIfExists(arquivo);
        new GerarPdf().gerarDocumento(calculo);
        assertTrue(Files.exists(arquivo), arquivo.toString());
        PdfReader leitor = new PdfReader(arquivo.toString());
        StringBuilder texto = new StringBuilder();
        // PdfReader numbers pages from 1. Each page's text is followed by a newline.
        for (int pagina = 1; pagina <= leitor.getNumberOfPages(); pagina++) {
            texto.append(new PdfTextExtractor(leitor).getTextFromPage(pagina)).append('\n');
        }
        leitor.close();
        // Removes the report so repeated runs start without a stale file.
        Files.delete(arquivo);
        return texto.toString();
    }

    @Test
    void moraAntesDeJaneiro2003GeraRelatorioComAsDuasTaxas() throws Exception {
        String texto = gerarELer(ExemploGerarPdf.montarCalculo());

        assertTrue(texto.contains("Maria da Silva"), texto);
        assertTrue(texto.contains("CONTA: 12.345.678-9"), texto);
        assertTrue(texto.contains("12.345,60"), texto);
        assertTrue(texto.contains("22,36%"), texto);
        assertTrue(texto.contains("2.526,13"), texto);
        assertTrue(texto.contains("7.916,77"), texto);
        assertTrue(texto.contains("40.233,00"), texto);
        // The 91 months at 0,5% are (2003 - 1995) × 12 + 0 - 5, the calendar-month difference
        // Utils.diferencaDataMes2 gives. The 287 months at 1,0% are (2026 - 2003) × 12 + 11.
        assertTrue(texto.contains("Juros de Mora de 0,5%  a partir de 15/06/1995 91 mês(es)"), texto);
        assertTrue(texto.contains("2.1 - Juros de Mora de 1,0%  a partir de 10/01/2003 287 mês(ses)"), texto);
        assertTrue(texto.contains("01/03/1989") && texto.contains("01/04/1989") && texto.contains("01/05/1989"), texto);
        assertTrue(texto.contains("Página 1"), texto);
    }

    @Test
    void moraDepoisDeJaneiro2003TemSoTaxaDeUmPorCentoEContinuaEmOutrasPaginas() throws Exception {
        Calculo calculo = ExemploGerarPdf.montarCalculo();
        calculo.getMora().setDataInicio(ExemploGerarPdf.data("15/03/2005"));
        Calendar mes = Calendar.getInstance();
        mes.setTime(ExemploGerarPdf.data("01/06/1989"));
        // Adds 90 months after the three sample rows, 93 rows in all, so the table needs a second
        // page and the footer must read Página 2.
        for (int i = 0; i < 90; i++) {
            calculo.getListaAtualizacao().add(ExemploGerarPdf.atualizacao(
                    Utils.converteData(mes.getTime()), "1.01", "10", "1", "3600"));
            mes.add(Calendar.MONTH, 1);
        }

        String texto = gerarELer(calculo);

        // A start after the change leaves a single late-interest line: (2026 - 2005) × 12 + 11 - 2
        // = 261 months.
        assertTrue(texto.contains("2 - Juros de Mora de 1,0%  a partir de 15/03/2005 261 mês(ses)"), texto);
        assertFalse(texto.contains("0,5%"), texto);
        assertFalse(texto.contains("2.1 - Juros de Mora"), texto);
        assertTrue(texto.contains("Página 2"), texto);
    }

    @Test
    void nomeQueSaiDoDiretorioNaoGravaArquivo() throws Exception {
        Calculo calculo = ExemploGerarPdf.montarCalculo();
        calculo.getCliente().setNomeCliente("../../fora");
        // Snapshot of the directory before the call. The listing must be identical afterwards, so
        // a failed call must leave no partial file behind.
        String[] antes = DIRETORIO.toFile().list();

        assertThrows(IOException.class, () -> new GerarPdf().gerarDocumento(calculo));

        // The name with two parent steps would land the report in the directory two levels above
        // the output directory. The test checks that no file appears there.
        assertFalse(new File("/opt/apache-tomcat-8.5.39/fora - 12.345.678-9 - Plano Verão - 40.233,00.pdf").exists());
        assertArrayEquals(antes, DIRETORIO.toFile().list());
    }

}
