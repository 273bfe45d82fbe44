/*
 * Runs the facade once for the UOL service with Campeonato as the result type, and prints the
 * stack trace of any JSON, read, date-parse or connection failure.
 */
package br.com.dorroro.test;

import br.com.dorroro.controller.StrutureFacade;
import br.com.dorroro.enums.ServicesEnum;
import br.com.dorroro.exception.ConnectionErrorException;
import br.com.dorroro.model.Campeonato;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Classe para inicialização da API e recuperação da estrutura de objetos.
 *
*/
public class StartApi {

	public static void main(String[] args) {
		
		try {
			
			StrutureFacade<Campeonato> str = new StrutureFacade<>();
			// The type argument has to be Campeonato, because StructureUOL casts the object it
			// built to T without a check.
			Campeonato returnObjects = str.returnObjects(ServicesEnum.UOL);
			
		}catch (JSONException | IOException | ParseException | ConnectionErrorException e) {
			e.printStackTrace();			
		}
		
		

	}

}
