/*
 * Collects every input and result of one calculation so a report can be built from a single
 * object. It holds the client, account, economic plan, calculation periods, monthly update rows,
 * the late-interest, fee and fine parts, the clerk, and the chain of amounts from the base balance
 * to the final value. It holds data only: no field is derived from another here, so callers must
 * set each amount themselves and keep the amounts consistent. All fields start null, and code that
 * chains getters, such as getCliente().getNomeCliente(), needs the referenced object set first.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

import java.math.BigDecimal;
import java.util.List;

public class Calculo {

    private Cliente cliente;
    /**
     * Stored as a Long. The tests format its decimal string with Utils.tratarConta, which treats
     * the last digit as the check digit, so 123456789 prints as 12.345.678-9.
     */
    private Long numeroConta;
    private PlanoEconomico planoEconomico;
    private List<PeriodoCalculo> listaPeriodoCalculo;
    /**
     * The setter stores the given list and the getter returns that same list, not a copy, so rows
     * added through getListaAtualizacao() change this calculation. GerarPdfTest relies on this to
     * append 90 months.
     */
    private List<Atualizacao> listaAtualizacao;
    private Mora mora;
    private Honorario honorario;
    private Multa multa;
    private Funcionario funcionario;
    /**
     * Amounts keep the scale they were built with, for example 12345.6 or 40232.99976. Nothing
     * rounds them here; two-decimal display comes from Utils.converterToMoney when they are
     * formatted.
     */
    private BigDecimal saldoBase;
    private BigDecimal remuneracaoBasica;
    private BigDecimal jurosCreditado;
    private BigDecimal totRendCreditado;
    private BigDecimal remuneracaoReclamada;
    private BigDecimal jurosReclamado;
    private BigDecimal totRendReclamado;
    /**
     * In the sample data valorDiferenca is totRendReclamado minus totRendCreditado: 5362.1385 -
     * 2836.0066 = 2526.1319. This class does not enforce that relation.
     */
    private BigDecimal valorDiferenca;
    private BigDecimal valorDiferencaAtualizado;
    /**
     * In the sample this is valorDiferencaAtualizado plus both Mora amounts: 7916.765 + 3602.1281
     * + 22008.6067 = 33527.4998. The relation is not enforced here.
     */
    private BigDecimal valorAtualizadoComMora;
    /**
     * In the sample this is valorAtualizadoComMora plus the Honorario and Multa values: 33527.4998
     * + 3352.74998 + 3352.74998 = 40232.99976, which prints as 40.233,00.
     */
    private BigDecimal valorFinal;

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Long getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(Long numeroConta) {
        this.numeroConta = numeroConta;
    }

    public PlanoEconomico getPlanoEconomico() {
        return planoEconomico;
    }

    public void setPlanoEconomico(PlanoEconomico planoEconomico) {
        this.planoEconomico = planoEconomico;
    }

    public List<PeriodoCalculo> getListaPeriodoCalculo() {
        return listaPeriodoCalculo;
    }

    public void setListaPeriodoCalculo(List<PeriodoCalculo> listaPeriodoCalculo) {
        this.listaPeriodoCalculo = listaPeriodoCalculo;
    }

    public List<Atualizacao> getListaAtualizacao() {
        return listaAtualizacao;
    }

    public void setListaAtualizacao(List<Atualizacao> listaAtualizacao) {
        this.listaAtualizacao = listaAtualizacao;
    }

    public Mora getMora() {
        return mora;
    }

    public void setMora(Mora mora) {
        this.mora = mora;
    }

    public Honorario getHonorario() {
        return honorario;
    }

    public void setHonorario(Honorario honorario) {
        this.honorario = honorario;
    }

    public Multa getMulta() {
        return multa;
    }

    public void setMulta(Multa multa) {
        this.multa = multa;
    }

    public Funcionario getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(Funcionario funcionario) {
        this.funcionario = funcionario;
    }

    public BigDecimal getSaldoBase() {
        return saldoBase;
    }

    public void setSaldoBase(BigDecimal saldoBase) {
        this.saldoBase = saldoBase;
    }

    public BigDecimal getRemuneracaoBasica() {
        return remuneracaoBasica;
    }

    public void setRemuneracaoBasica(BigDecimal remuneracaoBasica) {
        this.remuneracaoBasica = remuneracaoBasica;
    }

    public BigDecimal getJurosCreditado() {
        return jurosCreditado;
    }

    public void setJurosCreditado(BigDecimal jurosCreditado) {
        this.jurosCreditado = jurosCreditado;
    }

    public BigDecimal getTotRendCreditado() {
        return totRendCreditado;
    }

    public void setTotRendCreditado(BigDecimal totRendCreditado) {
        this.totRendCreditado = totRendCreditado;
    }

    public BigDecimal getRemuneracaoReclamada() {
        return remuneracaoReclamada;
    }

    public void setRemuneracaoReclamada(BigDecimal remuneracaoReclamada) {
        this.remuneracaoReclamada = remuneracaoReclamada;
    }

    public BigDecimal getJurosReclamado() {
        return jurosReclamado;
    }

    public void setJurosReclamado(BigDecimal jurosReclamado) {
        this.jurosReclamado = jurosReclamado;
    }

    public BigDecimal getTotRendReclamado() {
        return totRendReclamado;
    }

    public void setTotRendReclamado(BigDecimal totRendReclamado) {
        this.totRendReclamado = totRendReclamado;
    }

    public BigDecimal getValorDiferenca() {
        return valorDiferenca;
    }

    public void setValorDiferenca(BigDecimal valorDiferenca) {
        this.valorDiferenca = valorDiferenca;
    }

    public BigDecimal getValorDiferencaAtualizado() {
        return valorDiferencaAtualizado;
    }

    public void setValorDiferencaAtualizado(BigDecimal valorDiferencaAtualizado) {
        this.valorDiferencaAtualizado = valorDiferencaAtualizado;
    }

    public BigDecimal getValorAtualizadoComMora() {
        return valorAtualizadoComMora;
    }

    public void setValorAtualizadoComMora(BigDecimal valorAtualizadoComMora) {
        this.valorAtualizadoComMora = valorAtualizadoComMora;
    }

    public BigDecimal getValorFinal() {
        return valorFinal;
    }

    public void setValorFinal(BigDecimal valorFinal) {
        this.valorFinal = valorFinal;
    }

}
