// Stand-in for the app's HTTP backend (the UrlConfig paths under <host>/50126/lg): a small JDK HttpServer on
// 127.0.0.1 with its state in memory and catalogue data from seed.json. Tests and the start command run it
// in-process; main() runs it alone.
package com.example.obs.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    /** The suffix UrlConfig.host carries after the server address. */
    public static final String PREFIX = "/50126/lg";
    /** Answered when the form's sign does not match. */
    public static final String CODE_BAD_SIGN = "9001";

    /** What a path answers: an Envelope (sent as JSON) or any other object (sent as plain text). */
    public interface Route {
        Object handle(Req req);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final State state;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State(Seed.load(rootUrl()));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        StartApi.register(this);
        AccountApi.register(this);
        ChatApi.register(this);
        ProfileApi.register(this);
        MessageApi.register(this);
        MyApi.register(this);
        WalletApi.register(this);
        TeamApi.register(this);
        RecordApi.register(this);
        GameApi.register(this);
        LiveApi.register(this);
        HomeApi.register(this);
        RedPacketApi.register(this);
        LiveGameApi.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        if (state.live.draws != null) state.live.draws.cancel();
        if (state.live.socket != null) {
            try {
                state.live.socket.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the address of the routes outside the API (e.g. the IP look-up). */
    public String rootUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The value for the app's "hostUrl" setting (UrlConfig.host's form). */
    public String baseUrl() {
        return rootUrl() + PREFIX;
    }

    public State state() {
        return state;
    }

    /** Registers an API path as UrlConfig names it, e.g. "/index/getWebConfig.do". */
    public void api(String path, Route route) {
        routes.put(PREFIX + path, route);
    }

    /** Registers a path outside the API prefix, answered as is (no sign check). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Route route = routes.get(path);
        Object out;
        if (route == null) {
            // the upload hosts serve the images they keep
            byte[] file = state.fileUploads.getOrDefault(rootUrl() + path, state.chatUploads.get(rootUrl() + path));
            if (file != null) send(ex, 200, "image/jpeg", file);
            else send(ex, 404, "text/plain", "no such path: " + path);
            return;
        }
        try {
            boolean isApi = path.startsWith(PREFIX);
            Req req = new Req(ex, isApi ? path.substring(PREFIX.length()) : path, state);
            if (isApi) {
                String[] forced = state.forcedError(req.path);
                if (forced != null) throw new ApiException(forced[0], forced[1]);
                req.checkSign();
            }
            out = route.handle(req);
        } catch (ApiException e) {
            out = Envelope.fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = Envelope.fail("9999", String.valueOf(e));
        }
        if (out instanceof Envelope) {
            send(ex, 200, "application/json;charset=utf-8", ((Envelope) out).toJson());
        } else if (out instanceof byte[]) {
            send(ex, 200, "image/png", (byte[]) out);
        } else {
            send(ex, 200, (path.endsWith(".html") ? "text/html" : "text/plain") + ";charset=utf-8", String.valueOf(out));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("hostUrl=" + s.baseUrl());
        Thread.currentThread().join();
    }
}
