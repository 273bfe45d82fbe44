package br.com.dorroro.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Interface responsável por definir os métodos para a manipulação
 * da estrutura de objetos JSON.
 * 
 * @see IOException
 * @see JSONException
 * @see ParseException
 * @see Serializable
 * 
 * @param <T>
 *
*/


public interface JSon<T> extends Serializable{
	
	/**
	 * Calls must come in the order formatter, includeObjects, returnObjects. Each step uses state
	 * that the previous one stored.
	 */
	String formatter(BufferedReader reader) throws IOException;
	void includeObjects() throws JSONException, ParseException;
	T returnObjects();
	

}
