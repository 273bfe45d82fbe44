package br.com.dorroro.model;

import java.io.Serializable;

/**
 * Dados da equipe: nome, sigla, cor e brasão.
 * 
 * @see Serializable
 *
*/
public class Equipe implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * This id is the number that Jogo stores in timeCasa and timeVisitante to refer to the team.
	 */
	private int id;
	private String nome;
	/**
	 * Filled from the feed's nome-comum key. The test expects this field in the order nome,
	 * nomeComum, sigla, cor, brasao.
	 */
	private String nomeComum;
	private String sigla;
	private String cor;
	/**
	 * Stored as given, with no check that it names a file, for example brasao-3.png in the test
	 * feed.
	 */
	private String brasao;

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}
	/**
	 * @param nome the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
	/**
	 * @return the nomeComum
	 */
	public String getNomeComum() {
		return nomeComum;
	}
	/**
	 * @param nomeComum the nomeComum to set
	 */
	public void setNomeComum(String nomeComum) {
		this.nomeComum = nomeComum;
	}
	/**
	 * @return the sigla
	 */
	public String getSigla() {
		return sigla;
	}
	/**
	 * @param sigla the sigla to set
	 */
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
	/**
	 * @return the cor
	 */
	public String getCor() {
		return cor;
	}
	/**
	 * @param cor the cor to set
	 */
	public void setCor(String cor) {
		this.cor = cor;
	}
	/**
	 * @return the brasao
	 */
	public String getBrasao() {
		return brasao;
	}
	/**
	 * @param brasao the brasao to set
	 */
	public void setBrasao(String brasao) {
		this.brasao = brasao;
	}

}
