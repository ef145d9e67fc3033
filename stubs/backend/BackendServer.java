/*
 * Stand-in for the SDK's backend: a small HTTP server on this machine (127.0.0.1, a free port).
 * GET serves the file under its root folder at the request's path (config, connector scripts);
 * POST records what the SDK uploads and answers 200, or a status that a test queued.
 * Point the SDK at it with the system property that UrlBuilder.BACKEND_PROPERTY names.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * received and statuses are used both by the request handler and by the test thread, so every
 * access holds this object's lock.
 */
public final class BackendServer {

    /** One upload the server received. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return path + " " + body;
        }
    }

    private final HttpServer server;
    private final File root;
    /**
     * Only uploads answered 200 land here; those given a queued failure status are dropped.
     */
    private final List<Request> received = new ArrayList<>();
    private final Deque<Integer> statuses = new ArrayDeque<>();

    private BackendServer(File root) throws IOException {
        this.root = root;
        // Port 0 lets the OS pick a free port and backlog 0 takes the system default; no executor
        // is set, so requests are handled one at a time on the server's own thread.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server that serves the files under root. */
    public static BackendServer start(File root) throws IOException {
        return new BackendServer(root);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The next uploads get these statuses, in order, before it answers 200 again. */
    public synchronized void failNext(int... codes) {
        for (int code : codes) {
            statuses.add(code);
        }
    }

    public synchronized List<Request> getReceived() {
        // A copy, so callers can iterate it while the handler keeps adding.
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        int status;
        if ("GET".equals(exchange.getRequestMethod())) {
            File file = new File(root, path);
            // A file whose canonical path falls outside the root, or a directory, or a missing
            // file, gets 404 with no body.
            boolean inside = file.getCanonicalPath().startsWith(root.getCanonicalPath());
            status = inside && file.isFile() ? 200 : 404;
            answer = status == 200 ? Files.readAllBytes(file.toPath()) : new byte[0];
        } else {
            // Every method other than GET counts as an upload; the body is read in full before a
            // status is chosen.
            String body = read(exchange.getRequestBody());
            synchronized (this) {
                status = statuses.isEmpty() ? 200 : statuses.poll();
                if (status == 200) {
                    received.add(new Request(path, body));
                }
            }
            // Non-GET answers always carry {}, even when a queued failure status is sent.
            answer = "{}".getBytes(StandardCharsets.UTF_8);
        }
        // A length of -1 tells HttpExchange that no body follows, as for a 404 or an empty file.
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until the stream reports its end; the whole body is then decoded as UTF-8.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
