/*
 * Holds a fee rate and a fee amount without linking them. The rate is a whole percentage (10 in
 * the sample), and the amount is set separately; in the sample it is 33527.4998 × 10 / 100 =
 * 3352.74998.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

import java.math.BigDecimal;

public class Honorario {

    private BigDecimal taxaHonorario;
    private BigDecimal valorHonorario;

    public BigDecimal getTaxaHonorario() {
        return taxaHonorario;
    }

    public void setTaxaHonorario(BigDecimal taxaHonorario) {
        this.taxaHonorario = taxaHonorario;
    }

    public BigDecimal getValorHonorario() {
        return valorHonorario;
    }

    public void setValorHonorario(BigDecimal valorHonorario) {
        this.valorHonorario = valorHonorario;
    }

}
