package br.com.mimetro.cenopservicoscwb.model.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    //Valor no formato de BigDecimal.toString() para o formato de dinheiro: 1.234,56
    public static String converterToMoney(String valor) {
        // The pt-BR symbols give '.' for thousands and ',' for decimals. new BigDecimal throws
        // NumberFormatException on text that is not a number.
        DecimalFormat formato = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));
        // The default would be HALF_EVEN, which turns 7916.765 into 7.916,76 instead of 7.916,77.
        // Passing a BigDecimal keeps the decimal exact before rounding.
        formato.setRoundingMode(RoundingMode.HALF_UP);
        return formato.format(new BigDecimal(valor));
    }

    //O último algarismo é o dígito verificador: 123456789 fica 12.345.678-9
    public static String tratarConta(String conta) {
        // An empty string throws StringIndexOutOfBoundsException. A single digit comes out as
        // "-5".
        String numero = conta.substring(0, conta.length() - 1);
        StringBuilder contaTratada = new StringBuilder();
        for (int i = 0; i < numero.length(); i++) {
            // A dot goes where the digits left to the right are a multiple of 3: 9876 becomes
            // 9.876.
            if (i > 0 && (numero.length() - i) % 3 == 0) {
                contaTratada.append('.');
            }
            contaTratada.append(numero.charAt(i));
        }
        return contaTratada + "-" + conta.substring(conta.length() - 1);
    }

    public static String converteData(Date data) {
        // Built on every call because SimpleDateFormat is not thread-safe. Uses the default time
        // zone.
        return new SimpleDateFormat("dd/MM/yyyy").format(data);
    }

    //Meses do calendário entre o mês de inicio e o mês de fim, sem contar os dias
    public static int diferencaDataMes2(Date inicio, Date fim) {
        Calendar calendarioInicio = Calendar.getInstance();
        calendarioInicio.setTime(inicio);
        Calendar calendarioFim = Calendar.getInstance();
        calendarioFim.setTime(fim);
        // Days are ignored, so 31/01/2010 to 01/02/2010 gives 1. The result is negative when fim
        // is earlier. The zero-based MONTH cancels out.
        return (calendarioFim.get(Calendar.YEAR) - calendarioInicio.get(Calendar.YEAR)) * 12
                + calendarioFim.get(Calendar.MONTH) - calendarioInicio.get(Calendar.MONTH);
    }

}
