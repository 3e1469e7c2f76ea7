/*
 * Holds the names of the clerk and the manager and the job title as plain strings for the report.
 * Nothing validates or formats them, and each stays null until set.
 */
package br.com.mimetro.cenopservicoscwb.model.entidade;

public class Funcionario {

    private String nomeFunci;
    private String nomeGerente;
    private String nomeFuncao;

    public String getNomeFunci() {
        return nomeFunci;
    }

    public void setNomeFunci(String nomeFunci) {
        this.nomeFunci = nomeFunci;
    }

    public String getNomeGerente() {
        return nomeGerente;
    }

    public void setNomeGerente(String nomeGerente) {
        this.nomeGerente = nomeGerente;
    }

    public String getNomeFuncao() {
        return nomeFuncao;
    }

    public void setNomeFuncao(String nomeFuncao) {
        this.nomeFuncao = nomeFuncao;
    }

}
