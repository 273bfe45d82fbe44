package br.com.dorroro.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rodada do campeonato: número e jogos.
 * 
 * @see Serializable
 *
*/
public class Rodada implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int numero;
	/**
	 * Starts empty so addJogo works without a setter. getJogos returns this same list, so changes
	 * made through it alter the round.
	 */
	private List<Jogo> jogos = new ArrayList<>();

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
	 * @return the jogos
	 */
	public List<Jogo> getJogos() {
		return jogos;
	}
	/**
	 * @param jogo the jogo to add
	 */
	public void addJogo(Jogo jogo) {
		this.jogos.add(jogo);
	}

}
