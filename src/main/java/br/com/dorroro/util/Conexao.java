package br.com.dorroro.util;

import br.com.dorroro.exception.ConnectionErrorException;
import br.com.dorroro.exception.PropertiesErrorException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Properties;

/**
 * Interface responsável por definir os métodos comuns entre
 * as impletações de conexão.
 * 
 * @see BufferedReader
 * @see IOException
 * @see Properties
 * @see Serializable
 *
*/
public interface Conexao extends Serializable{
	
	/**
	 * Returns a reader over an open response. The caller owns it and must close it, as
	 * StructureUOL.formatter does.
	 */
	BufferedReader conectarURL() throws MalformedURLException, IOException, ConnectionErrorException;
	Properties propertiesURL() throws IOException, PropertiesErrorException;

}
