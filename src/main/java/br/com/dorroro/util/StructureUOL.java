/*
 * Reads the whole JSON text from a reader, wraps it in brackets and builds a Campeonato with its
 * phase, type, round counters, games, rounds and teams. formatter must run before includeObjects,
 * because includeObjects parses the text that formatter leaves in the shared StringBuilder.
 * returnObjects then hands back the built object, or null if includeObjects never ran. Game and
 * team keys come from the fixed lists in idsJogos and idsEquipes, and the phase is always read
 * under the key "2878".
 */
package br.com.dorroro.util;

import br.com.dorroro.model.Agrupamento;
import br.com.dorroro.model.Campeonato;
import br.com.dorroro.model.Equipe;
import br.com.dorroro.model.Fase;
import br.com.dorroro.model.Jogo;
import br.com.dorroro.model.Rodada;
import br.com.dorroro.model.Tipo;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementação para montar a estrutura JSON referência URL do Portal UOL.
 * 
 * @param <T>
 * 
 * @see JSon
 *
*/
public class StructureUOL<T> implements JSon<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * Wraps the reader passed to formatter and is closed as soon as reading ends.
	 */
	private BufferedReader bufferedReader;
	/**
	 * Holds the bracket-wrapped JSON text between formatter and includeObjects; it stays null
	 * until formatter runs, and isReadyMethod relies on that.
	 */
	private StringBuilder stringBuilder;
	/**
	 * Replaced by a new instance on each includeObjects call that passes the guard, so an object
	 * already returned is not changed by later calls.
	 */
	private Campeonato campeonato = null;

	/**
	 * Lê todo o conteúdo e o envolve em colchetes para formar um array JSON.
	 * 
	 * @param file
	 * @return String
	 */
	@Override
	public String formatter(BufferedReader file) throws IOException {

		String lineString;
		// Closing this wrapper in the finally block also closes the reader that was passed in.
		this.bufferedReader = new BufferedReader(file);
		this.stringBuilder = new StringBuilder();

		// The brackets turn a single top-level object into a one-element array, so {"a":1} becomes
		// [{"a":1}] and an empty stream becomes [].
		this.stringBuilder.append("[");

		try {
			while ((lineString = this.bufferedReader.readLine()) != null) {
				// Lines are joined without newline characters; JSON needs no whitespace between
				// tokens, so parsing is unaffected.
				this.stringBuilder = this.stringBuilder.append(lineString);
			}
		} finally {
			// The finally block closes the reader even when readLine throws, and the IOException
			// still reaches the caller.
			this.bufferedReader.close();
		}

		this.stringBuilder.append("]");

		this.stringBuilder.trimToSize();

		return this.stringBuilder.toString();
	}

	/**
	 * Monta o campeonato a partir do JSON lido em {@link #formatter(BufferedReader)}.
	 * 
	 * @throws JSONException
	 * @throws ParseException 
	 */
	@Override
	public void includeObjects() throws JSONException, ParseException {

		// The guard is false only when formatter has not run: after it, the builder holds at least
		// "[]". In that case the array has length 0, and a Campeonato with every field unset is
		// left.
		if (isReadyMethod()) {
			
			this.campeonato = new Campeonato();
			
			JSONArray arquivoEmArray = new JSONArray(this.stringBuilder.toString());
			
			// Every element writes into the same Campeonato, so when there are several elements
			// the last one's values replace the earlier ones.
			for (int x = 0; x < arquivoEmArray.length(); x++) {

				JSONObject objetoRoot = arquivoEmArray.getJSONObject(x);

				//Campeonato
				this.campeonato.setNome(objetoRoot.getString("nome-completo"));
				
				//Fase	
				JSONObject faseObject = objetoRoot.getJSONObject("fases");
				
				//Fase Alocar objeto
				Fase fase = new Fase();
				// The phase id arrives as a JSON string and is parsed to int; non-numeric text
				// throws the unchecked NumberFormatException. Any missing key makes getJSONObject
				// or getString throw JSONException, which aborts the whole build.
				fase.setId(Integer.parseInt(faseObject.getJSONObject("2878").getString("id")));
				fase.setNome(faseObject.getJSONObject("2878").getString("nome"));
				
				this.campeonato.setNomeComum(objetoRoot.getString("nome-comum"));
				this.campeonato.setTag(objetoRoot.getString("tag"));
				this.campeonato.setTemporada(objetoRoot.getInt("temporada"));				
				
				//Tipo
				JSONObject tipObject = faseObject.getJSONObject("2878").getJSONObject("tipo");
				//Tipo Alocar objeto
				Tipo tipo = new Tipo();
				tipo.setNumero(tipObject.getInt("numero"));
				tipo.setDescricao(tipObject.getString("descricao"));
				fase.setTipo(tipo);
				
				//Rodada
				JSONObject rodadaObject = faseObject.getJSONObject("2878").getJSONObject("rodada");
				// The current and total round counters come from the feed, but the round loop
				// below always reads rounds 1 to 38, whatever this total says.
				fase.setRodadaAtual(rodadaObject.getInt("atual"));
				fase.setTotalRodada(rodadaObject.getInt("total"));
				
				//Jogos
				JSONObject jogObjectRoot = faseObject.getJSONObject("2878").getJSONObject("jogos");
				//Id
				JSONObject partidaObject = jogObjectRoot.getJSONObject("id");				
				
				//Id Jogos
				String[] arrayIdsJogos = idsJogos();
				
				//Carrega a lista de jogos do campeonato
				List<Jogo> jogosList = new ArrayList<>();
				
				// Each id from idsJogos must exist under jogos.id, or getJSONObject throws
				// JSONException; games in the feed whose ids are not in the list are never read.
				for(int i = 0; i < arrayIdsJogos.length; i++){					
					Jogo jogo = new Jogo();
					jogo.setId(Integer.parseInt(arrayIdsJogos[i]));
					jogo.setRodada(partidaObject.getJSONObject(arrayIdsJogos[i]).getInt("rodada"));
					
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");					
					Date date = null;
										
					// A JSON null prints as the text "null", so this check leaves the date null
					// for games without one. Otherwise the yyyy-MM-dd text is parsed and turned
					// into a java.sql.Date through its millisecond value.
					if(!partidaObject.getJSONObject(arrayIdsJogos[i]).get("data").toString().equals("null")){
						date = new Date(format.parse(partidaObject.getJSONObject(arrayIdsJogos[i]).get("data").toString()).getTime());
					}				
					
					jogo.setData(date);
					jogo.setEstadio(partidaObject.getJSONObject(arrayIdsJogos[i]).getString("estadio"));					
					jogo.setHorario(partidaObject.getJSONObject(arrayIdsJogos[i]).getString("horario"));
					jogo.setTimeCasa(partidaObject.getJSONObject(arrayIdsJogos[i]).getInt("time1"));
					jogo.setTimeVisitante(partidaObject.getJSONObject(arrayIdsJogos[i]).getInt("time2"));
					
					// Scores stay null when the feed holds JSON null, which keeps a missing score
					// apart from a score of 0; a value of 2 prints as "2" and parses to 2.
					Integer placar1 = null;
					Integer placar2 = null;
					
					//Placares
					if(!partidaObject.getJSONObject(arrayIdsJogos[i]).get("placar1").toString().equals("null")){
						placar1 = Integer.parseInt(partidaObject.getJSONObject(arrayIdsJogos[i]).get("placar1").toString());
					}
					
					if(!partidaObject.getJSONObject(arrayIdsJogos[i]).get("placar2").toString().equals("null")){
						placar2 = Integer.parseInt(partidaObject.getJSONObject(arrayIdsJogos[i]).get("placar2").toString());
					}
					
					jogo.setPlacarCasa(placar1);
					jogo.setPlacarVisitante(placar2);	
					jogo.setLocal(partidaObject.getJSONObject(arrayIdsJogos[i]).getString("local"));
					
					//Adiciona o jogo na lista
					jogosList.add(jogo);
					
				}
								
				//Rodadas do Campeonato
				JSONObject rodadaJogoObject = jogObjectRoot.getJSONObject("rodada");
				List<Rodada> rodadasList = new ArrayList<>();
				// Rounds are read by the string keys "1" to "38", and a missing key throws
				// JSONException. Each listed id is resolved against jogosList, so the rounds share
				// the same Jogo instances that the phase holds.
				for(int i = 1; i <= 38; i++){
					Rodada rodada = new Rodada();
					rodada.setNumero(i);
					JSONArray arrayRodada = rodadaJogoObject.getJSONArray(String.valueOf(i));
					
					//Inclui na lista de jogos da rodada
					for(int j = 0; j < arrayRodada.length(); j++){
						// returnJogoFromId gives null for an id that is not in jogosList, and that
						// null is passed to addJogo.
						rodada.addJogo(returnJogoFromId(jogosList,arrayRodada.getInt(j)));
					}
									
					//Adiciona a rodada na lista
					rodadasList.add(rodada);
				}
				
				fase.setJogos(jogosList);				
				fase.setRodadas(rodadasList);
				this.campeonato.setFase(fase);
				
				//Equipes
				JSONObject equipesObject = objetoRoot.getJSONObject("equipes");				
				Agrupamento agrupamento = new Agrupamento();				
				List<Equipe> equipes = new ArrayList<>();
				
				//Array Ids Campeonato
				String[] arrayEquipeStrings = idsEquipes();
				
				// Each of the 20 fixed team keys must exist under equipes; the team list follows
				// the order of idsEquipes, not the order of the feed.
				for(int t = 0; t < arrayEquipeStrings.length; t++){
					
					Equipe equipe = new Equipe();					
					equipe.setId(equipesObject.getJSONObject(arrayEquipeStrings[t]).getInt("id"));
					equipe.setNome(equipesObject.getJSONObject(arrayEquipeStrings[t]).getString("nome"));
					equipe.setNomeComum(equipesObject.getJSONObject(arrayEquipeStrings[t]).getString("nome-comum"));
					equipe.setSigla(equipesObject.getJSONObject(arrayEquipeStrings[t]).getString("sigla"));
					equipe.setCor(equipesObject.getJSONObject(arrayEquipeStrings[t]).getString("cor"));
					equipe.setBrasao(equipesObject.getJSONObject(arrayEquipeStrings[t]).getString("brasao"));	
					
					equipes.add(equipe);
					
				}
				
				agrupamento.setEquipes(equipes);
				this.campeonato.setAgrupamento(agrupamento);
				
			}

		}

	}
	
	/**
	 * A linear search that returns the last Jogo whose id equals the argument, or null when none
	 * matches or the list is empty; it scans the whole list even after a match.
	 */
	private Jogo returnJogoFromId(List<Jogo> lista, int id){
		
		Jogo jogoReturn = null; 
		
		if(!lista.isEmpty()){			
			
			for(Jogo jogo : lista){
				
				if(jogo.getId() == id){					
					jogoReturn = jogo;
				}
			}
			
			return jogoReturn;
		
		}else{
			return jogoReturn;			
		}
		
	}

	/**
	 * The cast is unchecked because T is erased; a caller that declares T as anything other than
	 * Campeonato gets a ClassCastException at its own assignment.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T returnObjects() {
		
		return (T) this.campeonato;
		
	}

	/**
	 * True only when the builder exists and holds text, which is the case once formatter has run.
	 */
	private boolean isReadyMethod() {
		
		boolean retorno = false;
		
		if(this.stringBuilder != null && !this.stringBuilder.toString().isEmpty()) {
			
			retorno = true;
		}	
		
		return retorno;
	}
	
	/**
	 * Fixed game keys, in the order the games are added to the phase's list; each must be a
	 * numeric string, since it is also parsed into the game id.
	 */
	private String[] idsJogos(){
		
		String[] arrayIdsJogos = {"107659","107647","107653","107656","107645","107649","107651","107662","107654","107660"
								,"107664","107675","107680","107666","107679","107671","107677","107682","107673","107668"
								,"107696","107700","107701","107692","107687","107689","107694","107698","107684","107691"
								,"107710","107715","107706","107711","107705","107713","107719","107703","107708","107717"
								,"107727","107732","107733","107730","107723","107724","107726","107735","107729","107734"
								,"107741","107748","107743","107745","107737","107738","107746","107747","107740","107750"
								,"107759","107756","107758","107754","107755","107760","107752","107753","107757","107761"
								,"107766","107768","107762","107770","107769","107764","107765","107767","107772","107763"
								,"107787","107780","107777","107783","107791","107785","107778","107782","107788","107790"
								,"107794","107798","107803","107811","107805","107796","107800","107813","107809","107807"
								,"107827","107832","107817","107822","107834","107828","107819","107824","107830","107826"
								,"107845","107838","107840","107850","107853","107847","107849","107843","107856","107857"
								,"107862","107868","107866","107870","107872","107860","107864","107867","107859","107874"
								,"107882","107887","107888","107880","107877","107885","107890","107892","107895","107896"
								,"107905","107906","107910","107920","107901","107903","107907","107912","107917","107915"
								,"107924","107923","107928","107929","107935","107925","107933","107937","107931","107926"
								,"107949","107957","107955","107959","107941","107945","107950","107943","107946","107952"
								,"107968","107973","107966","107977","107963","107979","107964","107970","107975","107982"
								,"107995","107990","108000","107988","107986","108003","107984","107997","108001","107992"
								,"108019","108009","108012","108014","108007","108010","108016","108022","108021","108020"
								,"108005","108008","108011","108017","108006","108002","108013","108018","108004","108015"
								,"107993","107989","107983","107991","107994","107985","107998","107999","107987","107996"
								,"107967","107974","107971","107980","107965","107969","107976","107972","107978","107981"
								,"107951","107958","107962","107947","107961","107948","107954","107953","107960","107956"
								,"107942","107939","107940","107934","107927","107932","107938","107944","107936","107930"
								,"107908","107911","107922","107909","107913","107914","107916","107921","107919","107918"
								,"107893","107894","107902","107891","107889","107897","107898","107900","107904","107899"
								,"107871","107873","107875","107876","107878","107879","107881","107883","107884","107886"
								,"107846","107848","107851","107852","107854","107858","107861","107863","107865","107869"
								,"107829","107831","107833","107835","107836","107837","107839","107841","107842","107844"
								,"107810","107812","107814","107815","107816","107818","107820","107821","107823","107825"
								,"107792","107793","107795","107797","107799","107801","107802","107804","107806","107808"
								,"107776","107779","107781","107784","107786","107789","107771","107773","107774","107775"
								,"107722","107725","107728","107731","107736","107739","107742","107744","107749","107751"
								,"107702","107704","107707","107709","107712","107714","107716","107718","107720","107721"
								,"107681","107683","107685","107686","107688","107690","107693","107695","107697","107699"
								,"107661","107663","107665","107667","107669","107670","107672","107674","107676","107678"
								,"107642","107643","107644","107646","107648","107650","107652","107655","107657","107658"};
							
		return arrayIdsJogos;		
		
	}
	
	/**
	 * The 20 team keys looked up in the equipes object, in the order the teams are listed.
	 */
	private String[] idsEquipes(){
		
		String[] idsEquipes = {"3","4","29","30","5","33","695","6","9","1138","1","11","35","12","13","15","17","22","24","25"};
		
		return idsEquipes;
	}

}
