package br.com.dorroro.model;

import java.io.Serializable;

/**
 * Tipo da fase: número e descrição.
 * 
 * @see Serializable
 *
*/
public class Tipo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Taken from the feed's tipo object, for example 1 and "pontos corridos" in the test.
	 */
	private int numero;
	private String descricao;

	/**
	 * @return the numero
	 */
	public int getNumero() {
		return numero;
	}
	/**
	 * @param numero the numero to set
	 */
	public void setNumero(int numero) {
		this.numero = numero;
	}
	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}
	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

}
