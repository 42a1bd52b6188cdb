/*
 * Stand-in, not the real service: the app's backend (macPlaylist and the four api/ calls) and a
 * playlist's panel (player_api.php), on the JDK's HttpServer bound to 127.0.0.1. It answers from
 * stubs/standin-data.json, and keeps device
 * registrations in memory. As a stand-in for a licence service it grants nothing.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInBackend {
    private final HttpServer server;
    private final JsonObject data;
    /** Registered devices: MAC to app name. */
    private final Map<String, String> registered = new ConcurrentHashMap<>();

    /** Starts on a free port. */
    public static StandInBackend start() throws IOException {
        return new StandInBackend();
    }

    private StandInBackend() throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/standin-data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The panel's host, as the playlists name it. */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The backend's base URL, for the app's Constant.STR_DynamicBaseUrl setting. */
    public String baseUrl() {
        return host() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/macPlaylist": reply = macPlaylist(form(body)); break;
            case "/api/create-new-user": reply = createUser(form(body)); break;
            case "/api/custom_url": reply = appSetting(JsonParser.parseString(body).getAsJsonObject(), "base_url"); break;
            case "/api/device-reg": reply = appSetting(JsonParser.parseString(body).getAsJsonObject(), "theme"); break;
            case "/api/logout": reply = logout(JsonParser.parseString(body).getAsJsonObject()); break;
            case "/player_api.php": reply = panel(form(exchange.getRequestURI().getRawQuery())); break;
            default: reply = status(false, "Not found");
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static JsonObject status(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", success ? "success" : "fail");
        reply.addProperty("message", message);
        return reply;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private JsonObject macPlaylist(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        JsonElement playlists = data.getAsJsonObject("playlists").get(form.getOrDefault("mac", ""));
        if (playlists == null) {
            reply.addProperty("success", false);
            reply.addProperty("message", "No playlist for this device");
            return reply;
        }
        JsonArray list = new JsonArray();
        for (JsonElement playlist : playlists.getAsJsonArray()) {
            JsonObject copy = playlist.getAsJsonObject().deepCopy();
            copy.addProperty("host", host());
            list.add(copy);
        }
        reply.addProperty("success", true);
        reply.addProperty("message", "Playlists found");
        reply.add("data", list);
        return reply;
    }

    private JsonObject createUser(Map<String, String> form) {
        String mac = form.getOrDefault("mac_address", "");
        JsonObject reply = status(!mac.isEmpty(), mac.isEmpty() ? "mac_address is required" : "Device registered");
        if (!mac.isEmpty()) {
            registered.put(mac, form.getOrDefault("app_name", ""));
        }
        reply.addProperty("code", mac.isEmpty() ? 400 : 200);
        reply.addProperty("is_allowed", 0);
        reply.addProperty("remaining_days", 0);
        return reply;
    }

    private JsonObject appSetting(JsonObject body, String key) {
        JsonObject app = data.getAsJsonObject("apps").getAsJsonObject(text(body, "app_name"));
        if (app == null) {
            return status(false, "Unknown app");
        }
        JsonObject reply = status(true, "OK");
        reply.add(key, app.get(key));
        return reply;
    }

    private JsonObject logout(JsonObject body) {
        boolean known = registered.remove(text(body, "mac_address")) != null;
        return status(known, known ? "Logged out" : "Device not registered");
    }

    private JsonElement panel(Map<String, String> query) {
        JsonElement password = data.getAsJsonObject("users").get(query.getOrDefault("username", ""));
        if (password == null || !password.getAsString().equals(query.get("password"))) {
            return JsonParser.parseString("{\"user_info\":{\"auth\":0}}");
        }
        switch (query.getOrDefault("action", "")) {
            case "get_vod_categories": return data.get("vod_categories");
            case "get_series_categories": return data.get("series_categories");
            case "get_live_categories": return data.get("live_categories");
            case "get_vod_streams":
                JsonArray streams = new JsonArray();
                for (JsonElement stream : data.getAsJsonArray("vod_streams")) {
                    String category = query.get("category_id");
                    if (category == null || category.equals(text(stream.getAsJsonObject(), "category_id"))) {
                        streams.add(stream);
                    }
                }
                return streams;
            case "get_series_info":
                JsonElement series = data.getAsJsonObject("series").get(query.getOrDefault("series_id", ""));
                return series != null ? series : JsonParser.parseString("{\"info\":[],\"episodes\":[]}");
            default:
                return new JsonArray();
        }
    }
}
