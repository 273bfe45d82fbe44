package br.com.dorroro.controller;

import br.com.dorroro.enums.ServicesEnum;
import br.com.dorroro.exception.ConnectionErrorException;
import br.com.dorroro.util.Conexao;
import br.com.dorroro.util.ConexaoJsonUOL;
import br.com.dorroro.util.JSon;
import br.com.dorroro.util.StructureUOL;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Fachada que escolhe a conexão e a estrutura JSON conforme o serviço
 * e devolve a estrutura de objetos montada.
 * 
 * @param <T>
*/
public class StrutureFacade<T> implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields are replaced on every returnObjects call, so concurrent calls on one instance
	 * overwrite each other's connection and structure.
	 */
	private Conexao conexao;
	private JSon<T> json;
	
	
	/**
	 * Recupera a estrutura de objetos do serviço informado.
	 * 
	 * @param tipo
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 * @throws ParseException
	 * @throws ConnectionErrorException
	 */
	public T returnObjects(ServicesEnum tipo) throws IOException, JSONException, ParseException, ConnectionErrorException{
		
		// Both branches build the same UOL connection and structure, so every ServicesEnum value
		// gets the UOL pair. A null tipo throws NullPointerException at the switch.
		switch (tipo) {
			case UOL:
				conexao = new ConexaoJsonUOL();
				json = new StructureUOL<>();
				break;
	
			default:
				conexao = new ConexaoJsonUOL();
				json = new StructureUOL<>();
				break;
		}
		
		//Método para formatar o objeto JSON
		json.formatter(conexao.conectarURL());
		
		//Método para incluir os objetos
		json.includeObjects();
		
		//Método para retornar os objetos
		return json.returnObjects();
	}
	
	
}
