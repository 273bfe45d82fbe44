/*
 * Runs the UOL data path end to end against a feed that the test builds itself and serves over
 * HTTP at the address read from the url.uol19 property. Each test that needs data calls servirFeed
 * first, then either calls StrutureFacade.returnObjects or runs a program's main, and pararFeed
 * stops the server afterwards. The first test checks every field of the result against the feed,
 * the second checks the printed output, and the third starts no server and checks how the failure
 * is reported. The shared feed object is both the served body and the reference the assertions
 * compare against.
 */
package br.com.dorroro.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import br.com.dorroro.enums.ServicesEnum;
import br.com.dorroro.model.Campeonato;
import br.com.dorroro.model.Equipe;
import br.com.dorroro.model.Fase;
import br.com.dorroro.model.Jogo;
import br.com.dorroro.model.Rodada;
import br.com.dorroro.test.StartApi;
import br.com.dorroro.test.StartTeste;
import br.com.dorroro.util.ConexaoJsonUOL;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/**
 * Testes da API pela cadeia dos programas: StrutureFacade, ConexaoJsonUOL e StructureUOL,
 * contra um feed servido pelo próprio teste na URL url.uol19.
*/
public class StrutureFacadeTest {

	/**
	 * Team ids in the order the team list is expected to come back; the feed also uses them in
	 * turn as home and away sides.
	 */
	private static final String[] EQUIPES = {"3","4","29","30","5","33","695","6","9","1138","1","11","35","12","13","15","17","22","24","25"};

	/**
	 * JUnit makes a new instance for each test, so each test gets a freshly built feed.
	 */
	private final JSONObject feed = feed();
	/**
	 * Stays null in the test that never serves the feed, which is why pararFeed checks it.
	 */
	private HttpServer servidor;

	@After
	public void pararFeed() {
		if (servidor != null) {
			// A zero delay frees the host and port at once, so the next test can bind the same
			// address.
			servidor.stop(0);
		}
	}

	@Test
	public void returnObjectsMontaOCampeonatoDoFeed() throws Exception {
		servirFeed();
		// The server must already be listening, because this call reads the feed from the
		// url.uol19 address.
		Campeonato campeonato = new StrutureFacade<Campeonato>().returnObjects(ServicesEnum.UOL);

		assertEquals("Brasileirao Serie A 2019", campeonato.getNome());
		assertEquals("Brasileirao", campeonato.getNomeComum());
		assertEquals("serie-a", campeonato.getTag());
		assertEquals(2019, campeonato.getTemporada());

		Fase fase = campeonato.getFase();
		// The feed stores this id as the string "2878", so the result must carry it as an int.
		assertEquals(2878, fase.getId());
		assertEquals("Primeira fase", fase.getNome());
		assertEquals(1, fase.getTipo().getNumero());
		assertEquals("pontos corridos", fase.getTipo().getDescricao());
		assertEquals(5, fase.getRodadaAtual());
		assertEquals(38, fase.getTotalRodada());
		assertEquals(380, fase.getJogos().size());
		assertEquals(38, fase.getRodadas().size());

		//Cada rodada tem os jogos que o feed lista sob o seu número
		JSONObject rodadasFeed = feed.getJSONObject("fases").getJSONObject("2878").getJSONObject("jogos").getJSONObject("rodada");
		for (Rodada rodada : fase.getRodadas()) {
			List<Object> ids = new ArrayList<>();
			for (Jogo jogo : rodada.getJogos()) {
				ids.add(jogo.getId());
			}
			// Game ids must match the feed's list for that round in both content and order.
			assertEquals(rodadasFeed.getJSONArray(String.valueOf(rodada.getNumero())).toList(), ids);
		}

		// Assumes rounds come back sorted by number; the first game of round 1 is id 107642, one
		// of the two played games.
		List<Jogo> primeira = fase.getRodadas().get(0).getJogos();
		Jogo jogado = primeira.get(0);
		assertEquals(1, jogado.getRodada());
		assertEquals("2019-04-27", jogado.getData().toString());
		assertEquals("Estadio 0", jogado.getEstadio());
		assertEquals("16h00", jogado.getHorario());
		assertEquals(3, jogado.getTimeCasa());
		assertEquals(4, jogado.getTimeVisitante());
		assertEquals(Integer.valueOf(2), jogado.getPlacarCasa());
		assertEquals(Integer.valueOf(1), jogado.getPlacarVisitante());
		assertEquals("Cidade 0", jogado.getLocal());
		// A 0 x 0 result must give zeros, not nulls.
		assertEquals(Integer.valueOf(0), primeira.get(1).getPlacarCasa());
		assertEquals(Integer.valueOf(0), primeira.get(1).getPlacarVisitante());
		// Games with JSON null for date and scores must give null fields.
		assertNull(primeira.get(2).getData());
		assertNull(primeira.get(2).getPlacarCasa());
		assertNull(primeira.get(2).getPlacarVisitante());

		List<Equipe> equipes = campeonato.getAgrupamento().getEquipes();
		assertEquals(EQUIPES.length, equipes.size());
		for (int i = 0; i < EQUIPES.length; i++) {
			Equipe equipe = equipes.get(i);
			String id = EQUIPES[i];
			assertEquals(Integer.parseInt(id), equipe.getId());
			// Each team's fields follow from its id, so id 3 needs "Equipe 3", "Comum 3", "S3",
			// "#3" and "brasao-3.png".
			assertEquals(Arrays.asList("Equipe " + id, "Comum " + id, "S" + id, "#" + id, "brasao-" + id + ".png"),
					Arrays.asList(equipe.getNome(), equipe.getNomeComum(), equipe.getSigla(), equipe.getCor(), equipe.getBrasao()));
		}
	}

	@Test
	public void startTesteImprimeOCampeonatoECadaEquipe() throws Exception {
		servirFeed();
		// Standard output is captured while the program runs, then split on any line break so CRLF
		// endings also match.
		List<String> linhas = Arrays.asList(capturar(System::setOut, System.out, () -> StartTeste.main(new String[0])).split("\\R"));

		assertTrue(linhas.contains("Brasileirao Serie A 2019"));
		for (String id : EQUIPES) {
			assertTrue(linhas.contains("Equipe " + id + " S" + id));
			assertTrue(linhas.contains("brasao-" + id + ".png"));
		}
	}

	@Test
	public void semFeedReturnObjectsLancaIOExceptionQueOsProgramasImprimem() {
		// With no server listening, the connection to the feed address fails.
		IOException erro = assertThrows(IOException.class, () -> new StrutureFacade<Campeonato>().returnObjects(ServicesEnum.UOL));

		// Both programs must print to standard error, beginning with the class name of the
		// exception that was actually thrown.
		assertTrue(capturar(System::setErr, System.err, () -> StartApi.main(new String[0])).startsWith(erro.getClass().getName()));
		assertTrue(capturar(System::setErr, System.err, () -> StartTeste.main(new String[0])).startsWith(erro.getClass().getName()));
	}

	/**
	 * Serve o feed na porta e no caminho de url.uol19.
	 */
	private void servirFeed() throws IOException {
		// Reads the same property as the code under test, so the server binds where that code
		// connects.
		URL url = new URL(new ConexaoJsonUOL().propertiesURL().getProperty("url.uol19"));
		byte[] corpo = feed.toString().getBytes(StandardCharsets.UTF_8);
		servidor = HttpServer.create(new InetSocketAddress(InetAddress.getByName(url.getHost()), url.getPort()), 0);
		servidor.createContext(url.getPath(), troca -> {
			// The length is the UTF-8 byte count, not the character count.
			troca.sendResponseHeaders(200, corpo.length);
			troca.getResponseBody().write(corpo);
			troca.close();
		});
		servidor.start();
	}

	private static String capturar(Consumer<PrintStream> trocar, PrintStream original, Runnable programa) {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before the stream is put back.
		trocar.accept(new PrintStream(saida, true));
		try {
			programa.run();
		} finally {
			// Runs in a finally block so the original stream comes back even if the program
			// throws.
			trocar.accept(original);
		}
		return saida.toString();
	}

	/**
	 * Feed no formato do Portal UOL: 380 jogos em 38 rodadas de 10, dois deles disputados (um 0 x 0).
	 */
	private static JSONObject feed() {
		JSONObject jogos = new JSONObject();
		JSONObject rodadas = new JSONObject();
		for (int i = 0; i < 380; i++) {
			//Os ids de StructureUOL.idsJogos(): 107642 a 108022 sem 107855
			int id = 107642 + i + (107642 + i >= 107855 ? 1 : 0);
			// Ten games per round: i = 0 to 9 is round 1 and i = 379 is round 38. At i = 0 the
			// sides are "3" and "4"; at i = 19 they are "25" and "3".
			jogos.put(String.valueOf(id), new JSONObject().put("rodada", i / 10 + 1).put("data", JSONObject.NULL)
					.put("estadio", "Estadio " + i).put("horario", "16h00").put("local", "Cidade " + i)
					.put("time1", Integer.parseInt(EQUIPES[i % 20])).put("time2", Integer.parseInt(EQUIPES[(i + 1) % 20]))
					.put("placar1", JSONObject.NULL).put("placar2", JSONObject.NULL));
			// append builds a JSON array under each round number, keeping ids in the order they
			// are generated.
			rodadas.append(String.valueOf(i / 10 + 1), id);
		}
		// Only the first two games get a date and scores: 2 x 1 and 0 x 0. All the rest keep
		// nulls.
		jogos.getJSONObject("107642").put("data", "2019-04-27").put("placar1", 2).put("placar2", 1);
		jogos.getJSONObject("107643").put("data", "2019-04-27").put("placar1", 0).put("placar2", 0);

		JSONObject equipes = new JSONObject();
		for (String id : EQUIPES) {
			equipes.put(id, new JSONObject().put("id", Integer.parseInt(id)).put("nome", "Equipe " + id).put("nome-comum", "Comum " + id)
					.put("sigla", "S" + id).put("cor", "#" + id).put("brasao", "brasao-" + id + ".png"));
		}

		// The id goes in as a string to match the key it sits under in "fases".
		JSONObject fase = new JSONObject().put("id", "2878").put("nome", "Primeira fase")
				.put("tipo", new JSONObject().put("numero", 1).put("descricao", "pontos corridos"))
				.put("rodada", new JSONObject().put("atual", 5).put("total", 38))
				.put("jogos", new JSONObject().put("id", jogos).put("rodada", rodadas));
		return new JSONObject().put("nome-completo", "Brasileirao Serie A 2019").put("nome-comum", "Brasileirao").put("tag", "serie-a")
				.put("temporada", 2019).put("fases", new JSONObject().put("2878", fase)).put("equipes", equipes);
	}
}
