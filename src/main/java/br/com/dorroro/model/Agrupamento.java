package br.com.dorroro.model;

import java.io.Serializable;
import java.util.List;

/**
 * Agrupamento das equipes do campeonato.
 * 
 * @see Serializable
 *
*/
public class Agrupamento implements Serializable{
	
	/**
	 * Null until setEquipes is called; the getter hands back this same list, not a copy.
	 */
	private static final long serialVersionUID = 1L;
	
	private List<Equipe> equipes;

	/**
	 * @return the equipes
	 */
	public List<Equipe> getEquipes() {
		return equipes;
	}
	/**
	 * @param equipes the equipes to set
	 */
	public void setEquipes(List<Equipe> equipes) {
		this.equipes = equipes;
	}

}
