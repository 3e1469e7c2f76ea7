/*
 * Holds one row of a monetary update table: the date it applies to, the factor used, the
 * monetary-update and interest amounts, and the updated difference balance that results. It is a
 * plain mutable bean with no logic, so nothing is computed or checked here and every field is null
 * until its setter runs.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

import java.math.BigDecimal;
import java.util.Date;

public class Atualizacao {

    private Date dataApuracao;
    /**
     * Each amount keeps the scale of the BigDecimal passed in, such as 1.18283 in the sample rows;
     * nothing rounds it here, and two-place display comes only from formatting.
     */
    private BigDecimal fatorAtualizacao;
    private BigDecimal valorAtualizacaoMonetaria;
    private BigDecimal valorJuros;
    private BigDecimal saldoAtualizadoDiferenca;

    public Date getDataApuracao() {
        return dataApuracao;
    }

    public void setDataApuracao(Date dataApuracao) {
        this.dataApuracao = dataApuracao;
    }

    public BigDecimal getFatorAtualizacao() {
        return fatorAtualizacao;
    }

    public void setFatorAtualizacao(BigDecimal fatorAtualizacao) {
        this.fatorAtualizacao = fatorAtualizacao;
    }

    public BigDecimal getValorAtualizacaoMonetaria() {
        return valorAtualizacaoMonetaria;
    }

    public void setValorAtualizacaoMonetaria(BigDecimal valorAtualizacaoMonetaria) {
        this.valorAtualizacaoMonetaria = valorAtualizacaoMonetaria;
    }

    public BigDecimal getValorJuros() {
        return valorJuros;
    }

    public void setValorJuros(BigDecimal valorJuros) {
        this.valorJuros = valorJuros;
    }

    public BigDecimal getSaldoAtualizadoDiferenca() {
        return saldoAtualizadoDiferenca;
    }

    public void setSaldoAtualizadoDiferenca(BigDecimal saldoAtualizadoDiferenca) {
        this.saldoAtualizadoDiferenca = saldoAtualizadoDiferenca;
    }

}
