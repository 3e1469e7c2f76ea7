/*
 * Start and end of one calculation period as java.util.Date objects, both stored by reference.
 * Nothing checks that the start precedes the end, and Calculo keeps these periods in a list that
 * may hold several.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

import java.util.Date;

public class PeriodoCalculo {

    private Date dataInicioCalculo;
    private Date dataFinalCalculo;

    public Date getDataInicioCalculo() {
        return dataInicioCalculo;
    }

    public void setDataInicioCalculo(Date dataInicioCalculo) {
        this.dataInicioCalculo = dataInicioCalculo;
    }

    public Date getDataFinalCalculo() {
        return dataFinalCalculo;
    }

    public void setDataFinalCalculo(Date dataFinalCalculo) {
        this.dataFinalCalculo = dataFinalCalculo;
    }

}
