package br.com.dorroro.model;

import java.io.Serializable;

/**
 * Dados do campeonato: nome, fase, equipes e temporada.
 * 
 * @see Serializable
 *
*/
public class Campeonato implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A plain bean filled field by field by StructureUOL. Every reference stays null, and
	 * temporada stays 0, until its setter is called.
	 */
	private String nome;	
	private Fase fase;
	private Agrupamento agrupamento;
	private String nomeComum;
	private String tag;	
	/**
	 * The season as an int, read with getInt from the temporada key of the feed.
	 */
	private int temporada;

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
	 * @return the fase
	 */
	public Fase getFase() {
		return fase;
	}
	/**
	 * @param fase the fase to set
	 */
	public void setFase(Fase fase) {
		this.fase = fase;
	}
	
	/**
	 * @return the agrupamento
	 */
	public Agrupamento getAgrupamento() {
		return agrupamento;
	}
	/**
	 * @param agrupamento the agrupamento to set
	 */
	public void setAgrupamento(Agrupamento agrupamento) {
		this.agrupamento = agrupamento;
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
	 * @return the tag
	 */
	public String getTag() {
		return tag;
	}
	/**
	 * @param tag the tag to set
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * @return the temporada
	 */
	public int getTemporada() {
		return temporada;
	}
	/**
	 * @param temporada the temporada to set
	 */
	public void setTemporada(int temporada) {
		this.temporada = temporada;
	}
	
	
	
	
}
