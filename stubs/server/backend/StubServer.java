// Stand-in for the app backend (http://203.0.113.10:7112): HTTP side and the API used by tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend at http://203.0.113.10:7112. The app reaches it through the JVM
 * proxy settings (http.proxyHost/http.proxyPort), so every request line carries the full URL and
 * only its path is read here. All state lives in memory, seeded from the data file (system
 * property stub.data, default stubs/server/data.json); the endpoints are in Api.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * The state is one map of JDK types kept in the system properties, so that test classes loaded
     * by another class loader (another Robolectric sandbox) share the one running server.
     */
    private static final String SHARED_KEY = "backend.StubServer.state";
    private static StubServer running;

    private final Map<String, Object> root;

    private StubServer(Map<String, Object> root) {
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public static synchronized StubServer start(int port) {
        if (running != null) {
            return running;
        }
        synchronized (System.getProperties()) {
            Map<String, Object> root = (Map<String, Object>) System.getProperties().get(SHARED_KEY);
            if (root == null) {
                root = new HashMap<>();
                Api.seed(root, System.getProperty("stub.data", "stubs/server/data.json"));
                try {
                    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                    final Map<String, Object> state = root;
                    server.createContext("/", exchange -> handle(state, exchange));
                    server.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "stub-server");
                        t.setDaemon(true);
                        return t;
                    }));
                    server.start();
                } catch (IOException e) {
                    throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
                }
                System.getProperties().put(SHARED_KEY, root);
            }
            running = new StubServer(root);
        }
        return running;
    }

    public static StubServer ensureStarted() {
        return start(Integer.parseInt(System.getProperty("http.proxyPort", "18080")));
    }

    /** Drops all state and seeds it again from the data file. */
    public void reset() {
        synchronized (root) {
            Api.seed(root, System.getProperty("stub.data", "stubs/server/data.json"));
        }
    }

    /** The last SMS code sent to this mobile, or null. */
    public String lastCode(String mobile) {
        synchronized (root) {
            Map<String, Object> sms = Api.mapOf(Api.mapOf(root, "codes"), mobile);
            return sms == null ? null : (String) sms.get("code");
        }
    }

    /** The live record of the user with this mobile, or null. */
    public Map<String, Object> user(String mobile) {
        synchronized (root) {
            return new Api(root).userByMobile(mobile);
        }
    }

    /** The live records of this user's orders, newest first (pay_state "1" marks one paid). */
    public List<Map<String, Object>> orders(String userId) {
        synchronized (root) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : Api.listOf(root, "orders")) {
                if (userId.equals(order.get("user_id"))) {
                    list.add(order);
                }
            }
            return list;
        }
    }

    /** The live record of this product (its "comments" list included), or null. */
    public Map<String, Object> product(String productId) {
        synchronized (root) {
            for (Map<String, Object> product : Api.listOf(root, "products")) {
                if (productId.equals(product.get("product_id"))) {
                    return product;
                }
            }
            return null;
        }
    }

    /** The live record of the store with this id, or null. */
    public Map<String, Object> store(String storeId) {
        synchronized (root) {
            for (Map<String, Object> store : Api.listOf(root, "stores")) {
                if (storeId.equals(store.get("store_id"))) {
                    return store;
                }
            }
            return null;
        }
    }

    /** The live cart rows of this user (cart_id, product_id, product_num). */
    public List<Map<String, Object>> cart(String userId) {
        synchronized (root) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : Api.listOf(root, "carts")) {
                if (userId.equals(row.get("user_id"))) {
                    list.add(row);
                }
            }
            return list;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("http.proxyPort", "18080"));
        start(port);
        System.out.println("stub server on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    private static void handle(Map<String, Object> root, HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            String type;
            if (path.startsWith("/images/") || path.startsWith("/upload/")) {
                synchronized (root) {
                    body = new Api(root).file(path);
                }
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                Map<String, String> params = new HashMap<>();
                form(exchange.getRequestURI().getRawQuery(), params);
                form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
                Map<String, Object> reply;
                synchronized (root) {
                    reply = new Api(root).call(path, params, exchange.getRequestHeaders().getFirst("token"));
                }
                body = reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=UTF-8";
            }
            if (body == null) {
                body = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(404, body.length);
            } else {
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(200, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                // not a form field: ignored
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
