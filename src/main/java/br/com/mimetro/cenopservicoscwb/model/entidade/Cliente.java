/*
 * Plain bean for the client's name and CPF as strings, with no validation. GerarPdfTest expects
 * the name to begin the report's file name, so its characters reach the file path.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

public class Cliente {

    private String nomeCliente;
    private String cpf;

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

}
