// Stand-in for the schedule server, which can't be had here: answers GET /api/schedule?course=C&group=G
// with the file schedule/course-C-group-G.json beside it, {"schedule": [...]} as the app reads it,
// and 404 for a course or group that has no file. JDK only; listens on 127.0.0.1.
// Run from the project's root: java stubs/ScheduleServer.java [port, default 8000]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ScheduleServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        Path data = Path.of("stubs", "schedule");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/schedule", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String part : raw == null ? new String[0] : raw.split("&")) {
                String[] pair = part.split("=", 2);
                query.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
            String course = query.getOrDefault("course", "");
            String group = query.getOrDefault("group", "");
            Path file = data.resolve("course-" + course + "-group-" + group + ".json");
            if (!course.matches("\\d+") || !group.matches("\\d+") || !Files.isRegularFile(file)) {
                send(exchange, 404, "{\"error\": \"no schedule for this course and group\"}");
            } else {
                send(exchange, 200, Files.readString(file));
            }
        });
        server.start();
        System.out.println("Schedule stand-in on http://127.0.0.1:" + port + ", data in " + data.toAbsolutePath());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
