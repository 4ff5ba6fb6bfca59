/*
 * Stand-in for the app's API server (api.example, upload.example), which can't be had here.
 * JDK only. The app reaches it through the JVM proxy setting (http.proxyHost/http.proxyPort), so
 * requests arrive in absolute form and the hosts written in the app stay. Each area registers its
 * endpoints (CoreApi, CommonApi, BusApi, FinanceApi, FundApi, ToolboxApi, StudyApi, AccountApi) and answers from its
 * data file in stubs/data, filtered, paged and looked up for real. The files that the data names
 * (img/, dl/) and the uploaded avatars (avatar/) are served under http://api.example/app/.
 *
 * Run alone: java -cp target/test-classes stubserver.StubServer [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** One endpoint: returns the value of "data", or a Reply for anything else. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A whole answer: HTTP status and body as given (JSON unless a type is given). */
    public static class Reply {
        final int status;
        final byte[] body;
        final String type;

        public Reply(int status, String body) {
            this(status, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Every request seen, newest last: "METHOD host/path". */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;

    public StubServer() {
        CoreApi.register(this);
        CommonApi.register(this);
        BusApi.register(this);
        FinanceApi.register(this);
        FundApi.register(this);
        ToolboxApi.register(this);
        StudyApi.register(this);
        AccountApi.register(this);
    }

    /** Registers a handler for a path under http://api.example/app/ (e.g. "m90000/versionController.php"). */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers a handler for a path on another host, e.g. ("upload.example", "blockchain/m50001/opinionInfo.php"). */
    public void on(String host, String path, Handler handler) {
        routes.put(host + "/" + path, handler);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Points this JVM's HTTP traffic at the server on this machine. */
    public static void useAsProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestHeaders().getFirst("Host"),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
            log.add(req.method + " " + req.host + "/" + req.path);
            Handler h = routes.get(req.host + "/" + req.path);
            if (h == null && "api.example".equals(req.host)) {
                h = routes.get(req.path);
            }
            if (h == null) {
                Reply file = file(req);
                reply = file != null ? file : new Reply(404, "{\"code\":\"404\",\"msg\":\"no such endpoint\"}");
            } else {
                Object data = h.handle(req);
                reply = data instanceof Reply ? (Reply) data : ok(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "{\"code\":\"500\",\"msg\":" + Json.write(String.valueOf(e)) + "}");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** A file under api.example/app/img/, dl/ (from stubs/data) or avatar/ (from the uploads), or null. */
    private static Reply file(Req req) throws IOException {
        if (!"api.example".equals(req.host) || !req.path.matches("(img|dl|avatar)/[^/]+")) {
            return null;
        }
        for (String dir : new String[]{System.getProperty("stub.data", "stubs/data"), uploads()}) {
            File f = new File(dir, req.path);
            if (f.isFile()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                return new Reply(200, Files.readAllBytes(f.toPath()), type == null ? "application/octet-stream" : type);
            }
        }
        return null;
    }

    /** Where uploads are stored; the folder can be moved with -Dstub.uploads=DIR. */
    static String uploads() {
        return System.getProperty("stub.uploads", "target/stub-uploads");
    }

    // ---- helpers for the areas ----

    /** The app's success envelope around data (a Map, List, String or null). */
    public static Reply ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "1");
        m.put("msg", "ok");
        m.put("data", data);
        return new Reply(200, Json.write(m));
    }

    /** A failure envelope: the app reports code and msg as a failure. */
    public static Reply fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return new Reply(200, Json.write(m));
    }

    /** Reads stubs/data/NAME (JSON); the folder can be moved with -Dstub.data=DIR. */
    public static Object data(String name) {
        File dir = new File(System.getProperty("stub.data", "stubs/data"));
        try {
            return Json.parse(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stub data " + name, e);
        }
    }

    /**
     * One page of rows in the app's list shape: curr_page, count (rows on this page), total (all
     * rows) and listData.
     */
    public static Map<String, Object> page(List<?> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        List<Object> slice = new ArrayList<>();
        for (int k = from; k < rows.size() && k < from + size; k++) {
            slice.add(rows.get(k));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("curr_page", page);
        m.put("count", slice.size());
        m.put("total", rows.size());
        m.put("listData", slice);
        return m;
    }

    public static void main(String[] args) throws Exception {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in API server on 127.0.0.1:" + port + " (use it as the HTTP proxy)");
    }
}
