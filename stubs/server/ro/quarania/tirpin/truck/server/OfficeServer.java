/*
 * Stand-in for the fleet office server, which is not available here. It serves the two calls the
 * app makes, on 127.0.0.1 only: POST /api/pair (pairing code -> token and truck profile) and
 * POST /api/track (Bearer token; keeps points/events in memory and hands out dispatcher messages).
 * Tests construct it directly; by hand it is started with the test classpath, e.g.
 *   java -cp <test classpath> ro.quarania.tirpin.truck.server.OfficeServer [port code plate driver company interval message...]
 */
package ro.quarania.tirpin.truck.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficeServer {
    private record Device(String plate, String driver, String company, int intervalS) {}

    private final int port;
    private HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> codes = new LinkedHashMap<>();
    private final Map<String, Device> tokens = new HashMap<>();
    private final Map<String, Set<Long>> delivered = new HashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> points = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();

    public OfficeServer(int port) { this.port = port; }

    public synchronized OfficeServer device(String code, String plate, String driver, String company, int intervalS) {
        codes.put(code, new Device(plate, driver, company, intervalS));
        return this;
    }

    public synchronized OfficeServer message(long id, String text) {
        messages.add(obj("id", id, "ts", System.currentTimeMillis(), "text", text));
        return this;
    }

    public OfficeServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { if (server != null) server.stop(0); }

    public synchronized List<JSONObject> events() { return new ArrayList<>(events); }

    public synchronized List<JSONObject> points() { return new ArrayList<>(points); }

    public synchronized void revoke(String token) { tokens.remove(token); }

    public synchronized void revokeAll() { tokens.clear(); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            if (post && path.equals("/api/pair")) pair(ex, body(ex));
            else if (post && path.equals("/api/track")) track(ex, body(ex));
            else reply(ex, 404, obj("error", "not found"));
        } catch (JSONException e) {
            reply(ex, 400, obj("error", "bad json"));
        } finally {
            ex.close();
        }
    }

    private static JSONObject body(HttpExchange ex) throws IOException, JSONException {
        return new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Builds a JSON object from key/value pairs (org.json's put throws a checked exception on Android). */
    private static JSONObject obj(Object... kv) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
            return o;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void pair(HttpExchange ex, JSONObject body) throws IOException {
        JSONObject res;
        synchronized (this) {
            Device d = codes.get(body.optString("code"));
            if (d == null) res = null;
            else {
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                String token = HexFormat.of().formatHex(bytes);
                tokens.put(token, d);
                res = obj("token", token, "plate", d.plate(), "driver", d.driver(),
                        "company", d.company(), "interval_s", d.intervalS());
            }
        }
        if (res == null) reply(ex, 404, obj("error", "unknown code"));
        else reply(ex, 200, res);
    }

    private void track(HttpExchange ex, JSONObject body) throws IOException, JSONException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JSONObject res;
        synchronized (this) {
            Device d = token == null ? null : tokens.get(token);
            if (d == null) res = null;
            else {
                List<JSONObject> pts = list(body.optJSONArray("points")), evs = list(body.optJSONArray("events"));
                points.addAll(pts);
                events.addAll(evs);
                Set<Long> sent = delivered.computeIfAbsent(token, t -> new HashSet<>());
                JSONArray out = new JSONArray();
                for (JSONObject m : messages) if (sent.add(m.optLong("id"))) out.put(m);
                res = obj("plate", d.plate(), "driver", d.driver(), "interval_s", d.intervalS(), "messages", out);
                List<String> types = evs.stream().map(e -> e.optString("type")).toList();
                System.out.println("track " + d.plate() + ": " + pts.size() + " points, " + evs.size() + " events"
                        + (types.isEmpty() ? "" : " " + types));
            }
        }
        if (res == null) reply(ex, 401, obj("error", "unauthorized"));
        else reply(ex, 200, res);
    }

    /** The objects of a JSON array (empty if absent); throws if an entry is not an object. */
    private static List<JSONObject> list(JSONArray a) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private static void reply(HttpExchange ex, int code, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Args: port code plate driver company interval [message...]; missing ones take defaults. */
    public static void main(String[] args) {
        String[] def = {"8765", "123456", "B-123-TRK", "Ion Popescu", "Quarania Freight", "15"};
        String[] a = new String[6];
        for (int i = 0; i < 6; i++) a[i] = i < args.length ? args[i] : def[i];
        OfficeServer s = new OfficeServer(Integer.parseInt(a[0]))
                .device(a[1], a[2], a[3], a[4], Integer.parseInt(a[5]));
        if (args.length <= 6) s.message(1, "Welcome aboard");
        for (int i = 6; i < args.length; i++) s.message(i - 5, args[i]);
        s.start();
        System.out.println("office server on " + s.url() + ", pairing code " + a[1]);
    }
}
