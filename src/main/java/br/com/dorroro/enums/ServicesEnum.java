package br.com.dorroro.enums;

/**
 * Enum utilizado no {@link StrutureFacade} para definir o Objeto da estrutura de 
 * Service que iremos utilizar para montar a estrutura da API do Brasileirão.
*/
public enum ServicesEnum {
	
	/**
	 * The only constant. StrutureFacade maps it to the UOL connection and structure.
	 */
	UOL;

}
