package icp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ICP filing lookup service (api.leafone.cn): a JDK HTTP server on 127.0.0.1 answering
 * GET /api/icp?type=6&&name=X from the filings in stubs/icp/filings.tsv (one a line, tab-separated in the
 * order of KEYS). Run by hand from the project folder: java stubs/icp/IcpServer.java 8080
 */
public class IcpServer {
    private static final String[] KEYS = {"serviceName", "serviceLicence", "unitName", "updateRecordTime", "natureName"};
    private final Map<String, String[]> filings = new HashMap<>();
    private final HttpServer server;
    /** Requests received so far. */
    public final AtomicInteger requests = new AtomicInteger();
    /** While set, every request gets 503, as from a service that is down. */
    public volatile boolean down;

    /** Starts on the port (0: any free one). */
    public IcpServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/icp/filings.tsv"))) {
            String[] filing = line.split("\t");
            filings.put(filing[0], filing);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/icp", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String name = "";
        for (String part : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            if (part.startsWith("name=")) {
                name = URLDecoder.decode(part.substring(5), StandardCharsets.UTF_8);
            }
        }
        String[] filing = filings.get(name);
        String body = "{\"code\":200,\"data\":{\"list\":\"[]\"}}";
        if (filing != null) {
            StringBuilder list = new StringBuilder("[{");
            for (int i = 0; i < KEYS.length; i++) {
                list.append(i > 0 ? "," : "").append(quote(KEYS[i])).append(':').append(quote(filing[i]));
            }
            body = "{\"code\":200,\"data\":{\"list\":" + quote(list.append("}]").toString()) + "}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(down ? 503 : 200, down ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!down) {
                out.write(bytes);
            }
        }
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        IcpServer server = new IcpServer(Integer.parseInt(args[0]));
        System.out.println("http://127.0.0.1:" + server.port() + "/api/icp?type=6&&name=");
    }
}
