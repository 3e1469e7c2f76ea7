/*
 * Pins the money, account, date and month-difference formats that the PDF tests depend on.
 */
package br.com.mimetro.cenopservicoscwb.model.util;

import br.com.mimetro.cenopservicoscwb.ExemploGerarPdf;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UtilsTest {

    @Test
    void converterToMoneyAgrupaMilharesEArredondaParaCima() {
        assertEquals("12.345,60", Utils.converterToMoney("12345.6"));
        assertEquals("22,36", Utils.converterToMoney("22.3600"));
        assertEquals("1.234.567,89", Utils.converterToMoney("1234567.891"));
        // Rounding is half-up at the third decimal: 7916.765 becomes 7.916,77, while 1234567.891
        // drops to ,89.
        assertEquals("7.916,77", Utils.converterToMoney("7916.765"));
    }

    @Test
    void tratarContaSeparaDigitoEAgrupaPorPontos() {
        assertEquals("12.345.678-9", Utils.tratarConta("123456789"));
        assertEquals("9.876-5", Utils.tratarConta("98765"));
        // Four digits leave three before the check digit, too few for a dot. Five digits leave
        // 9876, which is split as 9.876.
        assertEquals("876-5", Utils.tratarConta("8765"));
    }

    @Test
    void diferencaDataMes2ContaMesesDoCalendario() throws Exception {
        assertEquals(91, Utils.diferencaDataMes2(ExemploGerarPdf.data("15/06/1995"), ExemploGerarPdf.data("10/01/2003")));
        // Only calendar months count: one day across a month end gives 1. June to January eight
        // years later gives 8 × 12 - 5 = 91.
        assertEquals(1, Utils.diferencaDataMes2(ExemploGerarPdf.data("31/01/2010"), ExemploGerarPdf.data("01/02/2010")));
        assertEquals("10/01/2003", Utils.converteData(ExemploGerarPdf.data("10/01/2003")));
    }

}
