/*
 * Holds the late-interest start date and two amounts, set separately, for before and after a split
 * point; nothing is computed here. GerarPdfTest expects the report to show a rate change from 0,5%
 * to 1,0% at that split, and only the 1,0% line when the start falls after it.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

import java.math.BigDecimal;
import java.util.Date;

public class Mora {

    private Date dataInicio;
    private BigDecimal valorMoraPre;
    private BigDecimal valorMoraPos;

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public BigDecimal getValorMoraPre() {
        return valorMoraPre;
    }

    public void setValorMoraPre(BigDecimal valorMoraPre) {
        this.valorMoraPre = valorMoraPre;
    }

    public BigDecimal getValorMoraPos() {
        return valorMoraPos;
    }

    public void setValorMoraPos(BigDecimal valorMoraPos) {
        this.valorMoraPos = valorMoraPos;
    }

}
