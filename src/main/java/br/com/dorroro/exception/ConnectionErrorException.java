package br.com.dorroro.exception;

/**
 * Classe de exception genérica para erros de conexão com a URL JSON da API.
*/

public class ConnectionErrorException extends Exception{

	/**
	 * Fixed serialization version. The class adds no fields or constructors of its own.
	 */
	private static final long serialVersionUID = 1L;

	
}
