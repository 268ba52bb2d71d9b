// Stand-in for the app's REST server (APIClient.BASE_URL), which can't be had: a small HTTP server
// on the JDK's com.sun.net.httpserver with Gson. Its state is kept in memory, seeded at start from
// seed.json; every answer is worked out from that state (no fixed answers). Routes are POST with
// JSON bodies, matched ignoring case and any leading slash; the policy documents and stored
// payment images are served by GET.
package com.talterix.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class StubServer {

    /** Answers a POST: body is the raw request text, the result is written as JSON. */
    interface Route {
        Object answer(String body, HttpExchange exchange) throws Exception;
    }

    /** Answers a GET under a path prefix with the bytes of a stored file, or null for 404. */
    interface FileRoute {
        byte[] file(String name, HttpExchange exchange);
    }

    /** A JSON answer with an HTTP status other than 200. */
    static final class Status {
        final int code;
        final JsonElement body;

        Status(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    static final Gson GSON = new Gson();
    static final String SEED_RESOURCE = "/seed.json";
    static final String SEED_FILE = "stubs/server/seed.json";

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, FileRoute> files = new HashMap<>();

    final JsonObject seed;
    final JsonObject client;
    final JsonArray users;

    private StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        this.client = seed.getAsJsonObject("Client");
        this.users = seed.getAsJsonArray("Users");
        new AuthRoutes(this);
        new DashboardRoutes(this);
        new LeadRoutes(this);
        new PaymentRoutes(this);
        new RequestRoutes(this);
        new ProjectRoutes(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 = a free one), seeded from seed.json on the class path or in stubs/server. */
    public static StubServer start(int port) {
        return start(port, (String) null);
    }

    /** Starts on the given port, seeded from the given seed file (null = the default seed). */
    public static StubServer start(int port, String seedFile) {
        try {
            return new StubServer(port, readSeed(seedFile));
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Replaces one value of a seed object (e.g. "App", "AppVersion"), for a run that changes what the server holds. */
    public synchronized void setSeedValue(String object, String key, String value) {
        seed.getAsJsonObject(object).addProperty(key, value);
    }

    /** Runs alone: args[0] = port (default 2999), args[1] = seed file (optional). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2999;
        StubServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Stub server on http://127.0.0.1:" + s.port() + "/");
    }

    private static JsonObject readSeed(String seedFile) throws IOException {
        String text;
        if (seedFile != null) {
            text = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
        } else {
            InputStream in = StubServer.class.getResourceAsStream(SEED_RESOURCE);
            if (in != null) {
                try (InputStream i = in) {
                    text = new String(readAll(i), StandardCharsets.UTF_8);
                }
            } else {
                Path p = Paths.get(SEED_FILE);
                if (!Files.exists(p)) throw new IOException("no seed.json on the class path nor at " + p.toAbsolutePath());
                text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
        }
        return new JsonParser().parse(text).getAsJsonObject();
    }

    // ------------------------------------------------------------------ routing

    void post(String path, Route route) {
        routes.put(key(path), route);
    }

    void get(String prefix, FileRoute route) {
        files.put(key(prefix), route);
    }

    /** The app writes "API/User/…", "/api/App/…" and "api/…": lower case, no leading or trailing slash. */
    static String key(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = key(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod();
            Route route = routes.get(path);
            if ("GET".equalsIgnoreCase(method) && route == null) {
                int slash = path.indexOf('/');
                FileRoute f = slash > 0 ? files.get(path.substring(0, slash)) : null;
                String name = URLDecoder.decode(path.substring(slash + 1), "UTF-8");
                byte[] data = f == null ? null : f.file(name, ex);
                if (data == null) {
                    send(ex, 404, message("No file was found that matches the request URI."));
                } else {
                    ex.getResponseHeaders().set("Content-Type", name.endsWith(".txt") ? "text/plain; charset=utf-8"
                            : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
                    ex.sendResponseHeaders(200, data.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(data);
                    }
                }
                return;
            }
            if (route == null) {
                send(ex, 404, message("No HTTP resource was found that matches the request URI."));
                return;
            }
            if (!"POST".equalsIgnoreCase(method)) {
                send(ex, 405, message("The requested resource does not support http method '" + method + "'."));
                return;
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Object answer;
            synchronized (this) {
                answer = route.answer(body, ex);
            }
            if (answer instanceof Status) {
                send(ex, ((Status) answer).code, ((Status) answer).body);
            } else {
                send(ex, 200, answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, message("An error has occurred: " + e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** The address the app used to reach this server, for URLs handed back to it (DocPath, FilePath). */
    String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
    }

    // ------------------------------------------------------------------ seed lookups

    /** A user by login id (any case) or by numeric UserId. */
    JsonObject user(String idOrLogin) {
        if (idOrLogin == null) return null;
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "LoginId").equalsIgnoreCase(idOrLogin.trim()) || str(u, "UserId").equals(idOrLogin.trim())) return u;
        }
        return null;
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject json(String body) {
        JsonElement e = body == null || body.trim().isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray jsonArray(String body) {
        JsonElement e = body == null || body.trim().isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(body);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A member as text ("" when absent or null); numbers come back as their text. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static int num(JsonObject o, String key) {
        return (int) dec(str(o, key));
    }

    /** A number from text: "" and text that is not a number count as 0. */
    static double dec(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount as text: whole numbers without decimals, others with two. */
    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    /** Builds an object from key, value pairs; null values are left out, as Gson leaves them out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.add((String) kv[i], new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add((String) kv[i], new JsonPrimitive((Boolean) v));
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    /** The app's model.Result: {Flag, Flag_Msg}. */
    static JsonObject result(boolean ok, String msg) {
        return obj("Flag", ok ? "1" : "0", "Flag_Msg", msg);
    }

    static JsonObject message(String msg) {
        return obj("Message", msg);
    }

    /** Form fields of an x-www-form-urlencoded text (the token call sends one as text/plain). */
    static Map<String, String> form(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : body.trim().split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    /** A byte[] as the app's Gson writes it (an array of signed numbers), or null. */
    static byte[] bytes(JsonObject o, String key) {
        if (!has(o, key) || !o.get(key).isJsonArray()) return null;
        JsonArray a = o.getAsJsonArray(key);
        byte[] b = new byte[a.size()];
        for (int i = 0; i < b.length; i++) b[i] = a.get(i).getAsByte();
        return b;
    }

    // ------------------------------------------------------------------ dates

    static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    static final DateTimeFormatter TIME_12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    /** A seed day given as an offset from today ("DayOffset": -1 = yesterday). */
    static LocalDate day(JsonObject o) {
        return LocalDate.now().plusDays(num(o, "DayOffset"));
    }

    /** A seed moment: its day by DayOffset and its "Time" (HH:mm). */
    static LocalDateTime moment(JsonObject o) {
        return day(o).atTime(LocalTime.parse(str(o, "Time"), HH_MM));
    }
}
