package br.com.dorroro.model;

import java.io.Serializable;
import java.sql.Date;

/**
 * Dados do jogo: rodada, data, estádio, times e placar.
 * 
 * @see Serializable
 *
*/
public class Jogo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int id;
	/**
	 * The round number, starting at 1. It matches the Rodada.getNumero of the round that lists
	 * this game.
	 */
	private int rodada;
	/**
	 * This is java.sql.Date, so toString gives yyyy-mm-dd. It stays null when the feed has no date
	 * for the game.
	 */
	private Date data;
	private String estadio;
	/**
	 * Free text such as 16h00; it is never parsed into a time.
	 */
	private String horario;
	/**
	 * Team ids that match Equipe.getId, not positions in the agrupamento list.
	 */
	private int timeCasa;
	private int timeVisitante;
	/**
	 * Integer rather than int, so an unplayed game keeps null. A real 0 x 0 keeps two zeros.
	 */
	private Integer placarCasa;
	private Integer placarVisitante;
	private String local;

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
	 * @return the rodada
	 */
	public int getRodada() {
		return rodada;
	}
	/**
	 * @param rodada the rodada to set
	 */
	public void setRodada(int rodada) {
		this.rodada = rodada;
	}
	/**
	 * @return the data
	 */
	public Date getData() {
		return data;
	}
	/**
	 * @param data the data to set
	 */
	public void setData(Date data) {
		this.data = data;
	}
	/**
	 * @return the estadio
	 */
	public String getEstadio() {
		return estadio;
	}
	/**
	 * @param estadio the estadio to set
	 */
	public void setEstadio(String estadio) {
		this.estadio = estadio;
	}
	/**
	 * @return the horario
	 */
	public String getHorario() {
		return horario;
	}
	/**
	 * @param horario the horario to set
	 */
	public void setHorario(String horario) {
		this.horario = horario;
	}
	/**
	 * @return the timeCasa
	 */
	public int getTimeCasa() {
		return timeCasa;
	}
	/**
	 * @param timeCasa the timeCasa to set
	 */
	public void setTimeCasa(int timeCasa) {
		this.timeCasa = timeCasa;
	}
	/**
	 * @return the timeVisitante
	 */
	public int getTimeVisitante() {
		return timeVisitante;
	}
	/**
	 * @param timeVisitante the timeVisitante to set
	 */
	public void setTimeVisitante(int timeVisitante) {
		this.timeVisitante = timeVisitante;
	}
	/**
	 * @return the placarCasa
	 */
	public Integer getPlacarCasa() {
		return placarCasa;
	}
	/**
	 * @param placarCasa the placarCasa to set
	 */
	public void setPlacarCasa(Integer placarCasa) {
		this.placarCasa = placarCasa;
	}
	/**
	 * @return the placarVisitante
	 */
	public Integer getPlacarVisitante() {
		return placarVisitante;
	}
	/**
	 * @param placarVisitante the placarVisitante to set
	 */
	public void setPlacarVisitante(Integer placarVisitante) {
		this.placarVisitante = placarVisitante;
	}
	/**
	 * @return the local
	 */
	public String getLocal() {
		return local;
	}
	/**
	 * @param local the local to set
	 */
	public void setLocal(String local) {
		this.local = local;
	}

}
