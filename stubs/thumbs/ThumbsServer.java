package thumbs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the thumbs content server: GET /thumbs answers {"data": [addresses]} for the video
 * files of a folder, GET /v/NAME serves a file. Usage: ThumbsServer FOLDER PORT
 */
public class ThumbsServer {

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/thumbs", ex -> {
            List<String> addresses = new ArrayList<>();
            for (String name : videos(folder)) {
                addresses.add("\"http://" + ex.getRequestHeaders().getFirst("Host") + "/v/"
                        + URLEncoder.encode(name, "UTF-8").replace("+", "%20") + "\"");
            }
            String json = "{\"data\": [" + String.join(", ", addresses) + "]}";
            send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/v/", ex -> {
            String name = ex.getRequestURI().getPath().substring(3);
            if (Arrays.asList(videos(folder)).contains(name)) {
                File file = new File(folder, name);
                String type = Files.probeContentType(file.toPath());
                send(ex, 200, type == null ? "video/mp4" : type, Files.readAllBytes(file.toPath()));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    static String[] videos(File folder) {
        String[] names = folder.list((dir, name) -> name.matches("(?i).+\\.(mp4|m4v|3gp|webm|mkv|mov)"));
        Arrays.sort(names);
        return names;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
