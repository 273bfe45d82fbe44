package br.com.dorroro.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

/**
 * Implementação da {@link Conexao} para a conexão com as JSON do Portal UOL.
 * 
 * @see Conexao
 *
*/
public class ConexaoJsonUOL implements Conexao {

	private static final long serialVersionUID = 1L;
	/**
	 * Resource name, looked up under /properties/ on the classpath.
	 */
	private static String PROPERTIES = "URLs.properties";

	/**
	 * Método responsável por estabelecer conexão com a URL JSON. 
	 * 
	 * @return {@link BufferedReader}
	 * 
	 * @throws IOException
	 */
	
	@Override 
	public BufferedReader conectarURL() throws IOException{
		
		//Métodos para recuperar as URLs
		Properties properties = propertiesURL();
						
		//Conexão para recuperar os objetos da URL da brasileirão
		URL url = new URL(properties.getProperty("url.uol19"));
		// The properties file must contain the key url.uol19. The cast holds for http and https
		// URLs.
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		InputStream is = new BufferedInputStream(connection.getInputStream());
		// InputStreamReader uses the platform default charset, so how non-ASCII text in the
		// response is decoded depends on it.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));	
		return reader;	
		
	}
	
	/**
	 * Método que é responsável por recuperar o properties com as URLs. 
	 * 
	 * @return {@link Properties}
	 * 
	 * @throws IOException
	 */
	@Override
	public Properties propertiesURL() throws IOException{
		
		  final Properties properties = new Properties();
		  // getResourceAsStream returns null when the file is absent, and Properties.load then
		  // throws NullPointerException.
		  try (InputStream inputStream = getClass().getResourceAsStream("/properties/"+PROPERTIES)) {
			  properties.load(inputStream);
		  }
		  return properties;
	}
}
