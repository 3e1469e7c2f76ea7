/*
 * Builds a complete sample calculation whose amounts agree with one another and passes it to
 * GerarPdf. The tests share montarCalculo and change single fields of its result; atualizacao and
 * data are small builders they also call. Amounts come from decimal strings, so the values are
 * exact.
 */
package br.com.mimetro.cenopservicoscwb;

import br.com.mimetro.cenopservicoscwb.model.entidade.Atualizacao;
import br.com.mimetro.cenopservicoscwb.model.entidade.Calculo;
import br.com.mimetro.cenopservicoscwb.model.entidade.Cliente;
import br.com.mimetro.cenopservicoscwb.model.entidade.Funcionario;
import br.com.mimetro.cenopservicoscwb.model.entidade.Honorario;
import br.com.mimetro.cenopservicoscwb.model.entidade.Mora;
import br.com.mimetro.cenopservicoscwb.model.entidade.Multa;
import br.com.mimetro.cenopservicoscwb.model.entidade.PeriodoCalculo;
import br.com.mimetro.cenopservicoscwb.model.entidade.PlanoEconomico;
import br.com.mimetro.cenopservicoscwb.model.pdf.GerarPdf;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//Exemplo: preenche um cálculo como o utilitario faz e grava o relatório em PDF
public class ExemploGerarPdf {

    /**
     * Writes the sample report, then prints where the file is expected. Any parsing or generation
     * exception ends the program.
     */
    public static void main(String[] args) throws Exception {
        new GerarPdf().gerarDocumento(montarCalculo());
        System.out.println("Relatório gravado em /opt/apache-tomcat-8.5.39/webapps/utilitario/");
    }

    public static Calculo montarCalculo() throws ParseException {
        Calculo calculo = new Calculo();

        Cliente cliente = new Cliente();
        cliente.setNomeCliente("Maria da Silva");
        cliente.setCpf("123.456.789-09");
        calculo.setCliente(cliente);
        // Nine digits, so the formatted account shows both the dot grouping and the separate check
        // digit: 12.345.678-9.
        calculo.setNumeroConta(123456789L);

        PlanoEconomico plano = new PlanoEconomico();
        plano.setNomePlanoEconomico("Plano Verão");
        // The rates are fractions. remuneracaoBasica below is 12345.6 × 0.2236 = 2760.47616, kept
        // as 2760.4762, and remuneracaoReclamada is 12345.6 × 0.4272 = 5274.04032, kept as
        // 5274.0403.
        plano.setIndiceCorrMonPraticado(new BigDecimal("0.2236"));
        plano.setIndiceCorrMonReal(new BigDecimal("0.4272"));
        plano.setIndiceJurosRemuneracao(new BigDecimal("0.005"));
        calculo.setPlanoEconomico(plano);

        PeriodoCalculo periodo = new PeriodoCalculo();
        periodo.setDataInicioCalculo(data("01/02/1989"));
        periodo.setDataFinalCalculo(data("01/12/2026"));
        List<PeriodoCalculo> listaPeriodoCalculo = new ArrayList<>();
        listaPeriodoCalculo.add(periodo);
        calculo.setListaPeriodoCalculo(listaPeriodoCalculo);

        calculo.setSaldoBase(new BigDecimal("12345.6"));
        calculo.setRemuneracaoBasica(new BigDecimal("2760.4762"));
        // Interest is 0.005 of base plus remuneration: (12345.6 + 2760.4762) × 0.005 ≈ 75.5304.
        // Likewise (12345.6 + 5274.0403) × 0.005 ≈ 88.0982 on the claimed side.
        calculo.setJurosCreditado(new BigDecimal("75.5304"));
        calculo.setTotRendCreditado(new BigDecimal("2836.0066"));
        calculo.setRemuneracaoReclamada(new BigDecimal("5274.0403"));
        calculo.setJurosReclamado(new BigDecimal("88.0982"));
        calculo.setTotRendReclamado(new BigDecimal("5362.1385"));
        // Each total is remuneration plus interest, and the difference is the claimed total minus
        // the credited one: 5362.1385 - 2836.0066 = 2526.1319.
        calculo.setValorDiferenca(new BigDecimal("2526.1319"));
        calculo.setValorDiferencaAtualizado(new BigDecimal("7916.765"));

        Mora mora = new Mora();
        // The start falls before the rate change the tests look for, so the report must show both
        // the 0,5% and the 1,0% lines.
        mora.setDataInicio(data("15/06/1995"));
        mora.setValorMoraPre(new BigDecimal("3602.1281"));
        mora.setValorMoraPos(new BigDecimal("22008.6067"));
        calculo.setMora(mora);
        // Sum of valorDiferencaAtualizado and both mora amounts.
        calculo.setValorAtualizadoComMora(new BigDecimal("33527.4998"));

        Honorario honorario = new Honorario();
        honorario.setTaxaHonorario(new BigDecimal("10"));
        // Fee and fine are each 10% of 33527.4998. The final value adds both to that amount,
        // giving 40232.99976.
        honorario.setValorHonorario(new BigDecimal("3352.74998"));
        calculo.setHonorario(honorario);

        Multa multa = new Multa();
        multa.setTaxaMulta(new BigDecimal("10"));
        multa.setValorMulta(new BigDecimal("3352.74998"));
        calculo.setMulta(multa);
        calculo.setValorFinal(new BigDecimal("40232.99976"));

        Funcionario funcionario = new Funcionario();
        funcionario.setNomeFunci("João Pereira");
        funcionario.setNomeGerente("Ana Souza");
        funcionario.setNomeFuncao("ASSISTENTE");
        calculo.setFuncionario(funcionario);

        List<Atualizacao> listaAtualizacao = new ArrayList<>();
        // Three consecutive months in date order. The tests look for each date in the text, and
        // one test appends more rows after these.
        listaAtualizacao.add(atualizacao("01/03/1989", "1.18283", "437.34", "13.82", "2977.29"));
        listaAtualizacao.add(atualizacao("01/04/1989", "1.06100", "181.61", "15.79", "3174.69"));
        listaAtualizacao.add(atualizacao("01/05/1989", "1.10560", "335.25", "17.55", "3527.49"));
        calculo.setListaAtualizacao(listaAtualizacao);

        return calculo;
    }

    /**
     * Every numeric argument goes through new BigDecimal, so a malformed string throws
     * NumberFormatException.
     */
    public static Atualizacao atualizacao(String dataApuracao, String fator, String atualizacaoMonetaria,
            String juros, String saldo) throws ParseException {
        Atualizacao atualizacao = new Atualizacao();
        atualizacao.setDataApuracao(data(dataApuracao));
        atualizacao.setFatorAtualizacao(new BigDecimal(fator));
        atualizacao.setValorAtualizacaoMonetaria(new BigDecimal(atualizacaoMonetaria));
        atualizacao.setValorJuros(new BigDecimal(juros));
        atualizacao.setSaldoAtualizadoDiferenca(new BigDecimal(saldo));
        return atualizacao;
    }

    /**
     * Creates a new SimpleDateFormat per call. It is lenient by default and uses the default time
     * zone, so an impossible day rolls into the next month instead of failing.
     */
    public static Date data(String data) throws ParseException {
        return new SimpleDateFormat("dd/MM/yyyy").parse(data);
    }

}
