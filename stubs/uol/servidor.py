"""Stand-in for the UOL portal's JSON feed of the 2019 Brasileirão Série A.

Not the portal: its teams, fixtures and dates are its own. It answers
GET /dados/2019/30/dados.json on 127.0.0.1:8019 with the shape that
br.com.dorroro.util.StructureUOL reads: 20 teams, 380 games not played yet,
38 rounds of 10 paired by the circle method (returns in rounds 20 to 38).
"""
import datetime
import json
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

CAMINHO = "/dados/2019/30/dados.json"

# id (as in StructureUOL.idsEquipes()), nome, nome comum, sigla, cor, cidade
EQUIPES = [
    ("3", "Club Athletico Paranaense", "Athletico-PR", "CAP", "#C8102E", "Curitiba"),
    ("4", "Clube Atlético Mineiro", "Atlético-MG", "CAM", "#000000", "Belo Horizonte"),
    ("29", "Avaí Futebol Clube", "Avaí", "AVA", "#00509E", "Florianópolis"),
    ("30", "Esporte Clube Bahia", "Bahia", "BAH", "#0033A0", "Salvador"),
    ("5", "Botafogo de Futebol e Regatas", "Botafogo", "BOT", "#000000", "Rio de Janeiro"),
    ("33", "Ceará Sporting Club", "Ceará", "CEA", "#000000", "Fortaleza"),
    ("695", "Associação Chapecoense de Futebol", "Chapecoense", "CHA", "#00913F", "Chapecó"),
    ("6", "Sport Club Corinthians Paulista", "Corinthians", "COR", "#000000", "São Paulo"),
    ("9", "Cruzeiro Esporte Clube", "Cruzeiro", "CRU", "#003DA5", "Belo Horizonte"),
    ("1138", "Centro Sportivo Alagoano", "CSA", "CSA", "#00205B", "Maceió"),
    ("1", "Clube de Regatas do Flamengo", "Flamengo", "FLA", "#C8102E", "Rio de Janeiro"),
    ("11", "Fluminense Football Club", "Fluminense", "FLU", "#7A1E3A", "Rio de Janeiro"),
    ("35", "Fortaleza Esporte Clube", "Fortaleza", "FOR", "#00529F", "Fortaleza"),
    ("12", "Goiás Esporte Clube", "Goiás", "GOI", "#006437", "Goiânia"),
    ("13", "Grêmio Foot-Ball Porto Alegrense", "Grêmio", "GRE", "#0D80BF", "Porto Alegre"),
    ("15", "Sport Club Internacional", "Internacional", "INT", "#E5050F", "Porto Alegre"),
    ("17", "Sociedade Esportiva Palmeiras", "Palmeiras", "PAL", "#006437", "São Paulo"),
    ("22", "Santos Futebol Clube", "Santos", "SAN", "#000000", "Santos"),
    ("24", "São Paulo Futebol Clube", "São Paulo", "SAO", "#FE0000", "São Paulo"),
    ("25", "Club de Regatas Vasco da Gama", "Vasco", "VAS", "#000000", "Rio de Janeiro"),
]
# the ids of StructureUOL.idsJogos(): 107642 to 108022 without 107855
IDS_JOGOS = [i for i in range(107642, 108023) if i != 107855]
INICIO = datetime.date(2019, 4, 27)


def confrontos():
    """The 38 rounds: [(casa, visitante)] by the circle method, returns swapped."""
    ids = [e[0] for e in EQUIPES]
    turno = []
    for r in range(len(ids) - 1):
        pares = [(ids[i], ids[-1 - i]) for i in range(len(ids) // 2)]
        # the fixed team alternates by round, the others by place: 9 or 10 home games each
        turno.append([(b, a) if (r if i == 0 else i) % 2 else (a, b) for i, (a, b) in enumerate(pares)])
        ids = [ids[0], ids[-1]] + ids[1:-1]
    return turno + [[(b, a) for a, b in rodada] for rodada in turno]


def dados():
    equipes = {e[0]: e for e in EQUIPES}
    jogos, rodadas = {}, {}
    ids = iter(IDS_JOGOS)
    for numero, rodada in enumerate(confrontos(), 1):
        data = (INICIO + datetime.timedelta(weeks=numero - 1)).isoformat()
        rodadas[str(numero)] = []
        for casa, visitante in rodada:
            jogo = next(ids)
            rodadas[str(numero)].append(jogo)
            jogos[str(jogo)] = {
                "rodada": numero, "data": data, "estadio": "Estádio do " + equipes[casa][2],
                "horario": "16h00", "time1": int(casa), "time2": int(visitante),
                "placar1": None, "placar2": None, "local": equipes[casa][5]}
    return {
        "nome-completo": "Campeonato Brasileiro Série A 2019",
        "nome-comum": "Brasileirão 2019", "tag": "brasileirao-serie-a", "temporada": 2019,
        "fases": {"2878": {
            "id": "2878", "nome": "Fase única",
            "tipo": {"numero": 1, "descricao": "pontos corridos"},
            "rodada": {"atual": 1, "total": 38},
            "jogos": {"id": jogos, "rodada": rodadas}}},
        "equipes": {id: {
            "id": int(id), "nome": nome, "nome-comum": comum, "sigla": sigla, "cor": cor,
            "brasao": "http://localhost:8019/brasoes/%s.png" % sigla}
            for id, nome, comum, sigla, cor, _ in EQUIPES},
    }


class Feed(BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path != CAMINHO:
            self.send_error(404)
            return
        corpo = json.dumps(dados()).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(corpo)))
        self.end_headers()
        self.wfile.write(corpo)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", 8019), Feed).serve_forever()
