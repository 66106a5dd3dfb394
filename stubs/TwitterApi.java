// Stand-in for Twitter's API v1.1 GET statuses/home_timeline.json: serves a JSON data file of one
// status a line, id first, newest first, 20 at most. Start: java stubs/TwitterApi.java PORT DATAFILE
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Collectors;

public class TwitterApi {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		server.createContext("/1.1/statuses/home_timeline.json", troca -> {
			String auth = "" + troca.getRequestHeaders().getFirst("Authorization");
			int codigo = 401;
			String corpo = "{\"errors\":[{\"code\":32,\"message\":\"Could not authenticate you.\"}]}";
			if (auth.startsWith("OAuth ") && auth.contains("oauth_token=")) {
				corpo = Files.readAllLines(Paths.get(args[1])).stream()
						.filter(linha -> linha.startsWith("{")).map(linha -> linha.replaceAll(",$", ""))
						.sorted(Comparator.comparing(TwitterApi::id).reversed()).limit(20)
						.collect(Collectors.joining(",", "[", "]"));
				codigo = 200;
			}
			byte[] bytes = corpo.getBytes("UTF-8");
			troca.sendResponseHeaders(codigo, bytes.length);
			troca.getResponseBody().write(bytes);
			troca.close();
		});
		server.start();
	}

	private static Long id(String status) {
		return Long.valueOf(status.replaceFirst("^\\{\"id\":(\\d+).*", "$1"));
	}
}
