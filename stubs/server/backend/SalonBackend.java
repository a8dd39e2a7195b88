package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the salon's PHP backend (.../salon_wser/salonapp_*.php and .../upload/), which we do not have.
 * A small HTTP server on the loopback interface. It keeps the salon's data in memory, seeded from the plain data
 * file stubs/seed.json, and computes every answer from what it holds and what was sent (the contract the app sets
 * out is in ../shared/docs/server-api.md). A request whose token is unknown gets HTTP 401 and a wrong login HTTP
 * 417, the meanings the app gives them. Each group of endpoints lives in its own class (Accounts, ...).
 * Alone: see the README ("The backend replacement").
 */
public class SalonBackend {

    /** One endpoint: answers a call with a JSON element or a plain text. */
    interface Endpoint {
        Object answer(Call call);
    }

    /** What the app sent: the INPUT_DATA (or LOGIN_AUTH) JSON, the logged-in user, the raw request. */
    static final class Call {
        final JsonObject in;
        final JsonObject user;
        final String query;
        final byte[] body;

        Call(JsonObject in, JsonObject user, String query, byte[] body) {
            this.in = in;
            this.user = user;
            this.query = query;
            this.body = body;
        }

        String s(String key) {
            JsonElement e = in.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        String salon() {
            return SalonBackend.s(user, "SALON_ID");
        }
    }

    /** Ends a call with an HTTP status other than 200. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }

    final Map<String, JsonArray> db = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private HttpServer http;

    public SalonBackend(String seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
            for (String table : seed.keySet()) {
                db.put(table, seed.getAsJsonArray(table));
            }
        }
        Accounts.register(this);
        Lookups.register(this);
        Settings.register(this);
        Customers.register(this);
        Groups.register(this);
        Notifications.register(this);
        Catalogue.register(this);
        Uploads.register(this);
        Staff.register(this);
        Orders.register(this);
        Reports.register(this);
    }

    /** Starts a backend seeded from stubs/seed.json on a loopback port (0: any free one). */
    public static SalonBackend start(int port) throws IOException {
        SalonBackend backend = new SalonBackend("stubs/seed.json");
        backend.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.http.createContext("/", backend::handle);
        backend.http.start();
        return backend;
    }

    /** The address to give the app's "ultrabusiness.backend" setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SalonBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Salon backend replacement at " + backend.url() + " (seed: stubs/seed.json)");
    }

    /** Registers an endpoint by its file name, or by folder and file name where the name alone is shared (cal_layout.php). */
    void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** An endpoint answered without a logged-in user (login, sign-up, pages). */
    void onOpen(String name, Endpoint endpoint) {
        on(name, endpoint);
        open.put(name, true);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String name = path.replaceAll("/+$", "");
        String folderAndName = name.replaceAll(".*/([^/]+/[^/]+)$", "$1");
        name = endpoints.containsKey(folderAndName) ? folderAndName : name.substring(name.lastIndexOf('/') + 1);
        int status = 200;
        Object answer;
        try {
            Map<String, String> form = form(query);
            if (body.length > 0 && isForm(exchange)) {
                form.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            String json = form.containsKey("LOGIN_AUTH") ? form.get("LOGIN_AUTH") : form.get("INPUT_DATA");
            JsonObject in = json == null || json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null && files.containsKey(path)) {
                answer = files.get(path);
            } else if (endpoint == null) {
                throw new Refusal(404);
            } else {
                JsonObject user = null;
                if (!open.containsKey(name)) {
                    String token = in.has("P_TOKEN") ? in.get("P_TOKEN").getAsString()
                            : form.getOrDefault("P_TOKEN", exchange.getRequestHeaders().getFirst("P_TOKEN"));
                    user = token == null ? null : sessions.get(token);
                    if (user == null) {
                        throw new Refusal(401);
                    }
                }
                answer = endpoint.answer(new Call(in, user, query, body));
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = "";
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : new Gson().toJson((JsonElement) answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", answer instanceof JsonElement ? "application/json" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static boolean isForm(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type == null || type.startsWith("application/x-www-form-urlencoded");
    }

    private static Map<String, String> form(String text) {
        Map<String, String> form = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return form;
    }

    /** Hands out a new token for a user. */
    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    void forget(JsonObject user) {
        sessions.values().removeIf(u -> u == user);
    }

    // ---- the store -------------------------------------------------------------------------

    JsonArray table(String name) {
        return db.computeIfAbsent(name, t -> new JsonArray());
    }

    List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (value.equals(s(e.getAsJsonObject(), key))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    JsonObject row(String table, String key, String value) {
        List<JsonObject> found = rows(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row with the next free numeric id under idKey. */
    JsonObject insert(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), idKey)));
        }
        row.addProperty(idKey, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    void delete(String table, String key, String value) {
        for (JsonObject row : rows(table, key, value)) {
            table(table).remove(row);
        }
    }

    // ---- answers ---------------------------------------------------------------------------

    static String s(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** A write's answer: {"XSTS": "1"|"0", "XMSG": message}. */
    static JsonObject status(boolean done, String message) {
        return obj("XSTS", done ? "1" : "0", "XMSG", message);
    }

    /** A lookup list's answer: {"X_STS": "1", "X_MSG": "", key: rows}. */
    static JsonObject list(String key, JsonArray rows) {
        JsonObject o = obj("X_STS", "1", "X_MSG", "");
        o.add(key, rows);
        return o;
    }
}
