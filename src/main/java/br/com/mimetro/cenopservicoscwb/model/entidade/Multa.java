/*
 * Fine rate and fine amount, stored independently. The rate is a whole percentage such as 10, and
 * callers must set the amount themselves; in the sample it equals the fee amount.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

import java.math.BigDecimal;

public class Multa {

    private BigDecimal taxaMulta;
    private BigDecimal valorMulta;

    public BigDecimal getTaxaMulta() {
        return taxaMulta;
    }

    public void setTaxaMulta(BigDecimal taxaMulta) {
        this.taxaMulta = taxaMulta;
    }

    public BigDecimal getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(BigDecimal valorMulta) {
        this.valorMulta = valorMulta;
    }

}
