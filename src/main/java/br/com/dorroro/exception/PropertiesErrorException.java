package br.com.dorroro.exception;

/**
 * Classe de exception genérica para erros de leitura do arquivo de URLs.
*/

public class PropertiesErrorException extends Exception{

	/**
	 * Fixed serialization version. The class adds no fields or constructors of its own.
	 */
	private static final long serialVersionUID = 1L;

	
}
