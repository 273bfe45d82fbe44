/*
 * Times one fetch and build of the championship through the facade. It then prints the
 * championship name and each team's name, abbreviation and crest, followed by the elapsed and
 * average milliseconds.
 */
package br.com.dorroro.test;

import br.com.dorroro.controller.StrutureFacade;
import br.com.dorroro.enums.ServicesEnum;
import br.com.dorroro.exception.ConnectionErrorException;
import br.com.dorroro.model.Campeonato;
import br.com.dorroro.model.Equipe;

import java.io.IOException;
import java.text.ParseException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Classe de teste da API.
 *
*/
public class StartTeste {

   
	
	public static void main(String[] args) {
        
        StrutureFacade<Campeonato> str = new StrutureFacade<>();
        
        // Run counter used as the divisor for the average; it stays 1, so the average equals the
        // single elapsed time.
        int c = 1;
        long endTempo = 0;
        long media = 0;
        
        // The clock starts before the facade call, so the measured time covers the network read,
        // the JSON parsing and the printing.
        long lStartTime = System.nanoTime();
        	
        try {
        	
			Campeonato returnObjects = str.returnObjects(ServicesEnum.UOL);
        		
		        System.out.println("================================================================");
		        System.out.println(returnObjects.getNome());
		        
		         for (Equipe e : returnObjects.getAgrupamento().getEquipes()) {
		        	System.out.println(e.getNome() + " " + e.getSigla());
		        	System.out.println(e.getBrasao());
		            System.out.println();
		            System.out.println("================================================================");
		        }
		    
		         long lEndTime = System.nanoTime();
		         long output = lEndTime - lStartTime;
		         
		         System.out.println();
		         System.out.println("Tempo Execução: " + TimeUnit.MILLISECONDS.convert(output, TimeUnit.NANOSECONDS) +"ms");
		         
		         endTempo = output + endTempo;
		         
		         // convert truncates, so 1,999,999 ns becomes 1 ms; with c at 1, an elapsed
		         // 1,500,000,000 ns prints 1500 for both the time and the average.
		         media = TimeUnit.MILLISECONDS.convert((endTempo/c), TimeUnit.NANOSECONDS);
		         System.out.println("Média ms: " + media);
			
		} catch (JSONException | IOException | ParseException | ConnectionErrorException e) {
			e.printStackTrace();
		}
		
	}


}
