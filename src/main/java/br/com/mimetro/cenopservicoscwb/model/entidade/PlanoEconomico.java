/*
 * Names an economic plan and carries three rates, all stored as fractions rather than percentages,
 * so 0.2236 appears in the report as 22,36%. In the sample the credited remuneration is saldoBase
 * × indiceCorrMonPraticado, 12345.6 × 0.2236 ≈ 2760.4762. The claimed remuneration uses
 * indiceCorrMonReal, 12345.6 × 0.4272 ≈ 5274.0403. The rate 0.005 gives the interest on base plus
 * remuneration. The class itself computes nothing.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

import java.math.BigDecimal;

public class PlanoEconomico {

    private String nomePlanoEconomico;
    private BigDecimal indiceCorrMonPraticado;
    private BigDecimal indiceCorrMonReal;
    private BigDecimal indiceJurosRemuneracao;

    public String getNomePlanoEconomico() {
        return nomePlanoEconomico;
    }

    public void setNomePlanoEconomico(String nomePlanoEconomico) {
        this.nomePlanoEconomico = nomePlanoEconomico;
    }

    public BigDecimal getIndiceCorrMonPraticado() {
        return indiceCorrMonPraticado;
    }

    public void setIndiceCorrMonPraticado(BigDecimal indiceCorrMonPraticado) {
        this.indiceCorrMonPraticado = indiceCorrMonPraticado;
    }

    public BigDecimal getIndiceCorrMonReal() {
        return indiceCorrMonReal;
    }

    public void setIndiceCorrMonReal(BigDecimal indiceCorrMonReal) {
        this.indiceCorrMonReal = indiceCorrMonReal;
    }

    public BigDecimal getIndiceJurosRemuneracao() {
        return indiceJurosRemuneracao;
    }

    public void setIndiceJurosRemuneracao(BigDecimal indiceJurosRemuneracao) {
        this.indiceJurosRemuneracao = indiceJurosRemuneracao;
    }

}
