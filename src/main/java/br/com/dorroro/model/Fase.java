package br.com.dorroro.model;

import java.io.Serializable;
import java.util.List;

/**
 * Fase do campeonato: tipo, rodadas e jogos.
 * 
 * @see Serializable
 *
*/
public class Fase implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * An int here, although the test feed sends the id as the string 2878.
	 */
	private int id;
	private String nome;
	private Tipo tipo;
	/**
	 * Taken from the feed's rodada.atual and rodada.total, which are 5 and 38 in the test feed.
	 */
	private int rodadaAtual;
	private int totalRodada;
	/**
	 * Holds every game of the phase, 380 in the test. rodadas holds the same games grouped by
	 * round number, 38 rounds of 10.
	 */
	private List<Jogo> jogos;
	private List<Rodada> rodadas;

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
	 * @return the tipo
	 */
	public Tipo getTipo() {
		return tipo;
	}
	/**
	 * @param tipo the tipo to set
	 */
	public void setTipo(Tipo tipo) {
		this.tipo = tipo;
	}
	/**
	 * @return the rodadaAtual
	 */
	public int getRodadaAtual() {
		return rodadaAtual;
	}
	/**
	 * @param rodadaAtual the rodadaAtual to set
	 */
	public void setRodadaAtual(int rodadaAtual) {
		this.rodadaAtual = rodadaAtual;
	}
	/**
	 * @return the totalRodada
	 */
	public int getTotalRodada() {
		return totalRodada;
	}
	/**
	 * @param totalRodada the totalRodada to set
	 */
	public void setTotalRodada(int totalRodada) {
		this.totalRodada = totalRodada;
	}
	/**
	 * @return the jogos
	 */
	public List<Jogo> getJogos() {
		return jogos;
	}
	/**
	 * @param jogos the jogos to set
	 */
	public void setJogos(List<Jogo> jogos) {
		this.jogos = jogos;
	}
	/**
	 * @return the rodadas
	 */
	public List<Rodada> getRodadas() {
		return rodadas;
	}
	/**
	 * @param rodadas the rodadas to set
	 */
	public void setRodadas(List<Rodada> rodadas) {
		this.rodadas = rodadas;
	}

}
