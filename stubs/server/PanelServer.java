/*
 * Stand-in server for tests and local runs. The app needs three servers that cannot be reached
 * here; this one class plays all three, from the data in stubs/server/panel-data.json:
 *  - the IPTV panel (Xtream-style): /player_api.php, /last_update.php, /backend/api/records.php and details.php
 *    and the stream paths /live/U/P/ID.ext, /movie/U/P/ID.ext, /series/U/P/ID.ext,
 *    /timeshift/U/P/DURATION/START/ID.ext and /streaming/timeshift.php (.m3u8 gives a one-segment HLS playlist whose segment
 *    is ID.mp3 next to it; .mp3 gives silent MP3; anything else silent WAV);
 *  - the activation backend, under /backend/api/ (checkifuid, activecode2, parseresetgo,
 *    torovo/youtubetrailer, setfav);
 *  - the account panel, under /panel/api/ (getfav, setfav, setsetting).
 * Every endpoint takes GET query parameters and POST form fields alike. Favourites, settings,
 * locks and device bindings change in memory only. Activation is a plain look-up: no licence.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PanelServer {
    private static final int SECONDS = 10;               // length of every media payload
    private static final byte[] WAV = silentWav(), MP3 = silentMp3();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private PanelServer(HttpServer http, ExecutorService pool, String base, JsonObject data) {
        this.http = http;
        this.pool = pool;
        this.base = base;
        this.data = data;
    }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static PanelServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        String file = System.getProperty("stubs.data", "stubs/server/panel-data.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text.replace("{stub}", base)).getAsJsonObject();
        ExecutorService pool = Executors.newCachedThreadPool();
        PanelServer server = new PanelServer(http, pool, base, data);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public String url() { return base; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        PanelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        System.out.println("Stand-in panel running at " + server.url());
        System.out.println("Run the app with: -Dstubs.url=" + server.url());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> p = params(ex);
            synchronized (this) {
                reply = route(ex.getRequestURI().getPath(), p);
            }
        } catch (Exception e) {
            reply = text(500, "error: " + e);
        }
        if (Boolean.getBoolean("stubs.log")) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.code);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
        ex.close();
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), m);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equalsIgnoreCase(ex.getRequestMethod()) && (type == null || type.contains("urlencoded"))) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            parseForm(new String(buf.toByteArray(), StandardCharsets.UTF_8), m);
        }
        return m;
    }

    private static void parseForm(String s, Map<String, String> m) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private Reply json(JsonElement e) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int code, String s) {
        return new Reply(code, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String arg(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    // ---------------------------------------------------------------- routing

    private Reply route(String path, Map<String, String> p) throws IOException {
        switch (path) {
            case "/player_api.php": return playerApi(p);
            case "/last_update.php": return lastUpdate(p);
            case "/backend/api/records.php": return records(arg(p, "id"));
            case "/backend/api/details.php": {
                JsonObject ch = find("live_streams", "stream_id", arg(p, "id"));
                return json(ch == null ? new JsonObject() : ch);
            }
            case "/streaming/timeshift.php": {
                if (!active(login(arg(p, "username"), arg(p, "password")))) return text(403, "forbidden");
                // Only the login and the stream id are checked here. Start and duration are never
                // read, and the answer is always the silent WAV rather than the archived stretch
                // of the channel that a panel would send.
                return find("live_streams", "stream_id", arg(p, "stream")) != null ? payload("timeshift.ts") : text(404, "no such stream");
            }
            case "/backend/api/checkifuid.php": return checkUid(arg(p, "uid"));
            case "/backend/api/activecode2.php": return activate(p);
            case "/backend/api/parseresetgo.php": return reset(arg(p, "code"));
            case "/backend/api/torovo/youtubetrailer.php": return trailer(arg(p, "name"));
            case "/backend/api/setfav.php": return lockCategory(p);
            case "/panel/api/getfav.php": return getFav(arg(p, "key"));
            case "/panel/api/setfav.php": return setFav(p);
            case "/panel/api/setsetting.php": return setSetting(p);
            default: return media(path);
        }
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject account(String key, String value) {
        if (value.isEmpty()) return null;
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject login(String user, String pass) {
        JsonObject a = account("username", user);
        return a != null && pass.equals(str(a, "password")) ? a : null;
    }

    private static boolean active(JsonObject a) {
        return a != null && "Active".equals(str(a, "status"));
    }

    /** The Xtream login answer: user_info and server_info (the app stores protocol://url:port). */
    private JsonObject loginAnswer(JsonObject a) {
        long now = System.currentTimeMillis() / 1000;
        long exp = LocalDate.parse(str(a, "expires")).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        // is_trial, active_cons, max_connections and created_at are fixed values for every account
        // here, whereas a panel reports each account's own.
        JsonObject user = obj("username", str(a, "username"), "password", str(a, "password"), "message", "",
                "auth", 1, "status", str(a, "status"), "exp_date", String.valueOf(exp), "is_trial", "0", "active_cons", "0",
                "created_at", "1700000000", "max_connections", "1");
        JsonObject server = obj("url", "127.0.0.1", "port", String.valueOf(http.getAddress().getPort()), "https_port", "",
                "server_protocol", "http", "rtmp_port", "", "timezone", TimeZone.getDefault().getID(),
                "timestamp_now", (int) now, "time_now", time(now));
        return obj("user_info", user, "server_info", server);
    }

    // ---------------------------------------------------------------- IPTV panel

    private Reply playerApi(Map<String, String> p) {
        JsonObject a = login(arg(p, "username"), arg(p, "password"));
        String action = arg(p, "action"), streamId = arg(p, "stream_id"), limit = arg(p, "limit");
        if (action.isEmpty() && streamId.startsWith("get_")) {
            // LiveRepository.loadEpg is called as loadEpg(action, streamId): accept that order too.
            action = streamId;
            streamId = limit;
            limit = "";
        }
        if (a == null || (!active(a) && !action.isEmpty())) {
            return json(action.contains("epg") || action.contains("data_table")
                    ? obj("epg_listings", new JsonArray()) : obj("user_info", obj("auth", 0)));
        }
        String category = arg(p, "category_id");
        switch (action) {
            case "": return json(loginAnswer(a));
            case "get_live_categories": return json(data.get("live_categories"));
            case "get_vod_categories": return json(data.get("vod_categories"));
            case "get_series_categories": return json(data.get("series_categories"));
            case "get_live_streams": return json(filter("live_streams", category));
            case "get_vod_streams": return json(filter("vod_streams", category));
            case "get_series": return json(filter("series", category));
            case "get_series_info": return json(seriesInfo(arg(p, "series_id")));
            case "get_vod_info": return json(vodInfo(arg(p, "vod_id")));
            case "get_short_epg": return json(epg(streamId, limit.isEmpty() ? 4 : Integer.parseInt(limit), true));
            case "get_simple_data_table": return json(epg(streamId, 0, false));
            default: return json(new JsonArray());
        }
    }

    private JsonArray filter(String list, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (category.isEmpty() || category.equals(str(e.getAsJsonObject(), "category_id"))) out.add(e);
        }
        return out;
    }

    private JsonObject find(String list, String key, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (!id.isEmpty() && id.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject seriesInfo(String id) {
        JsonObject series = find("series", "series_id", id);
        JsonObject extra = data.getAsJsonObject("series_info").getAsJsonObject(id);
        if (series == null || extra == null) return obj("seasons", new JsonArray(), "info", new JsonObject(), "episodes", new JsonObject());
        JsonObject info = series.deepCopy();
        info.add("genre", series.get("Genre"));
        return obj("seasons", extra.get("seasons"), "info", info, "episodes", extra.get("episodes"));
    }

    private JsonObject vodInfo(String id) {
        JsonObject movie = find("vod_streams", "stream_id", id);
        if (movie == null) return new JsonObject();
        JsonObject extra = data.getAsJsonObject("vod_info").getAsJsonObject(id);
        JsonObject info = extra == null ? new JsonObject() : extra.deepCopy();
        info.add("movie_image", movie.get("stream_icon"));
        info.add("genre", movie.get("Genre"));
        info.add("rating", movie.get("rating"));
        JsonObject movieData = new JsonObject();
        for (String k : Arrays.asList("stream_id", "name", "added", "category_id", "container_extension", "custom_sid", "direct_source")) {
            movieData.add(k, movie.get(k));
        }
        return obj("info", info, "movie_data", movieData);
    }

    /** Listings with times taken from "now": the data gives minutes from the start of this hour. */
    private JsonObject epg(String streamId, int limit, boolean upcomingOnly) {
        JsonArray out = new JsonArray();
        JsonObject channel = find("live_streams", "stream_id", streamId);
        JsonArray src = channel == null ? null : data.getAsJsonObject("epg").getAsJsonArray(streamId);
        long now = System.currentTimeMillis() / 1000, hour = now - now % 3600;
        for (int i = 0; src != null && i < src.size(); i++) {
            JsonObject e = src.get(i).getAsJsonObject();
            // Each listing's times come from fixed minute offsets past the current hour, so the
            // same programmes move forward with the clock. A panel gives the channel's real
            // schedule instead.
            long start = hour + e.get("start").getAsLong() * 60, stop = start + e.get("minutes").getAsLong() * 60;
            if (upcomingOnly && stop <= now) continue;
            if (limit > 0 && out.size() >= limit) break;
            boolean archive = e.get("archive").getAsBoolean() && "1".equals(str(channel, "tv_archive")) && start < now;
            out.add(obj("id", streamId + "0" + i, "epg_id", streamId, "title", b64(str(e, "title")), "lang", "en",
                    "start", time(start), "end", time(stop), "description", b64(str(e, "description")),
                    "channel_id", str(channel, "epg_channel_id"), "start_timestamp", String.valueOf(start), "stop_timestamp", String.valueOf(stop),
                    "now_playing", start <= now && now < stop ? 1 : 0, "has_archive", archive ? 1 : 0));
        }
        return obj("epg_listings", out);
    }

    private Reply lastUpdate(Map<String, String> p) {
        JsonArray out = new JsonArray();
        if (!active(login(arg(p, "username"), arg(p, "password")))) return json(out);
        for (JsonElement e : data.getAsJsonArray("vod_streams")) {
            JsonObject m = e.getAsJsonObject();
            out.add(obj("id", str(m, "stream_id"), "name", str(m, "name"), "img", str(m, "stream_icon"), "type", "movie",
                    "date", str(m, "added"), "container", str(m, "container_extension"), "category", str(m, "category_id"), "url", ""));
        }
        for (JsonElement e : data.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject eps = data.getAsJsonObject("series_info").getAsJsonObject(str(s, "series_id"));
            JsonArray season1 = eps == null ? null : eps.getAsJsonObject("episodes").getAsJsonArray("1");
            JsonElement first = season1 == null || season1.size() == 0 ? null : season1.get(0);
            out.add(obj("id", str(s, "series_id"), "name", str(s, "name"), "img", str(s, "cover"), "type", "series",
                    "date", str(s, "last_modified"), "container", "", "category", str(s, "category_id"), "url", "",
                    "episodeid", first == null ? 0 : first.getAsJsonObject().get("id").getAsInt()));
        }
        return json(out);
    }

    private Reply records(String id) {
        if (find("live_streams", "stream_id", id) == null) return json(obj("status", "failed", "url", "", "filesize", 0));
        return json(obj("status", "success", "url", base + "/media/record-" + id + ".wav", "filesize", WAV.length));
    }

    // ---------------------------------------------------------------- activation backend

    private Reply checkUid(String uid) {
        JsonObject a = account("device_id", uid);
        return json(obj("status", a != null, "activecode", a == null ? "" : str(a, "code")));
    }

    private Reply activate(Map<String, String> p) {
        JsonObject a = account("code", arg(p, "code"));
        if (a == null) return json(obj("status", "Invalid activation code"));
        String device = arg(p, "device_id"), bound = str(a, "device_id");
        if (!bound.isEmpty() && !device.isEmpty() && !bound.equals(device)) {
            return json(obj("status", "This code is in use on another device"));
        }
        if (active(a) && bound.isEmpty() && !device.isEmpty()) {
            a.addProperty("device_id", device);
            a.addProperty("mac", arg(p, "mac"));
        }
        return json(loginAnswer(a));
    }

    private Reply reset(String code) {
        JsonObject a = account("code", code);
        if (a == null) return json(obj("status", false, "message", "Invalid activation code"));
        a.addProperty("device_id", "");
        a.addProperty("mac", "");
        return json(obj("status", true, "message", "Device binding cleared"));
    }

    private Reply trailer(String name) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("trailers").entrySet()) {
            if (!name.isEmpty() && e.getKey().equalsIgnoreCase(name)) return json(obj("data", true, "video", e.getValue().getAsString()));
        }
        return json(obj("data", false, "video", ""));
    }

    /** Locks or unlocks one category: action "unlock" removes, any other action ("lock") toggles. */
    private Reply lockCategory(Map<String, String> p) {
        JsonObject a = account("code", arg(p, "active_code"));
        if (a == null) a = account("code", arg(p, "code"));
        if (a == null) return json(obj("data", false, "message", "Invalid activation code"));
        int cat;
        try {
            cat = Integer.parseInt(arg(p, "cat_id"));
        } catch (NumberFormatException e) {
            return json(obj("data", false, "message", "Invalid category"));
        }
        JsonArray list = a.getAsJsonObject("favourites").getAsJsonArray("lock" + kind(arg(p, "type")));
        boolean locked = toggle(list, cat, "unlock".equals(arg(p, "action")) ? Boolean.FALSE : null);
        return json(obj("data", true, "message", locked ? "Category locked" : "Category unlocked"));
    }

    private static String kind(String type) {
        String t = type.toLowerCase();
        return t.contains("live") ? "live" : t.contains("series") ? "series" : "movie";
    }

    /** Puts id in or out of list (want null = the opposite of now); returns whether it is in. */
    private static boolean toggle(JsonArray list, int id, Boolean want) {
        int at = -1;
        for (int i = 0; i < list.size(); i++) if (list.get(i).getAsInt() == id) at = i;
        boolean in = want == null ? at < 0 : want;
        if (in && at < 0) list.add(id);
        if (!in && at >= 0) list.remove(at);
        return in;
    }

    // ---------------------------------------------------------------- account panel

    private Reply getFav(String key) {
        JsonObject a = account("code", key);
        if (a == null) return json(obj("data", false, "message", "Unknown key"));
        return json(obj("data", true, "message", "", "favlist", a.get("favourites"), "settings", a.get("settings")));
    }

    /** Callers pass (kind, 1/0, item id) in the id/type/favourite slots; the sensible order works too. */
    private Reply setFav(Map<String, String> p) {
        JsonObject a = account("code", arg(p, "key"));
        if (a == null) return json(obj("data", false, "message", "Unknown key"));
        String id = arg(p, "id"), type = arg(p, "type"), fav = arg(p, "favourite");
        boolean callerOrder = Arrays.asList("live", "movie", "series").contains(id);
        String kind = callerOrder ? id : type, item = callerOrder ? fav : id, flag = callerOrder ? type : fav;
        if (!Arrays.asList("live", "movie", "series").contains(kind) || !item.matches("\\d+")) {
            return json(obj("data", false, "message", "Bad favourite"));
        }
        boolean in = toggle(a.getAsJsonObject("favourites").getAsJsonArray(kind), Integer.parseInt(item), !"0".equals(flag));
        return json(obj("data", true, "message", in ? "Added" : "Removed"));
    }

    private Reply setSetting(Map<String, String> p) {
        JsonObject a = account("code", arg(p, "key"));
        if (a == null) return json(obj("data", false, "message", "Unknown key"));
        String flag = arg(p, "flag");
        if (flag.isEmpty()) return json(obj("data", false, "message", "No setting named", "settings", a.get("settings")));
        a.getAsJsonObject("settings").addProperty(flag, arg(p, "value"));
        return json(obj("data", true, "message", "Saved", "settings", a.get("settings")));
    }

    // ---------------------------------------------------------------- media

    private Reply media(String path) throws IOException {
        String[] s = path.substring(1).split("/");
        String file = s[s.length - 1];
        if (s.length == 2 && s[0].equals("img")) return new Reply(200, "image/png", png(file));
        if (s.length == 2 && s[0].equals("media")) return payload(file);
        boolean timeshift = s.length == 6 && s[0].equals("timeshift");
        if (!timeshift && !(s.length == 4 && Arrays.asList("live", "movie", "series").contains(s[0]))) {
            return text(404, "not found");
        }
        if (!active(login(s[1], s[2]))) return text(403, "forbidden");
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        // Timeshift paths skip the stream look-up, and their duration and start segments are never
        // read, so every such request gets the same payload whatever window it asks for.
        boolean known = timeshift // the id slot may hold a token there
                || (s[0].equals("live") && find("live_streams", "stream_id", id) != null)
                || (s[0].equals("movie") && find("vod_streams", "stream_id", id) != null)
                || (s[0].equals("series") && episodeExists(id));
        return known ? payload(file) : text(404, "no such stream");
    }

    private boolean episodeExists(String id) {
        for (Map.Entry<String, JsonElement> series : data.getAsJsonObject("series_info").entrySet()) {
            for (Map.Entry<String, JsonElement> season : series.getValue().getAsJsonObject().getAsJsonObject("episodes").entrySet()) {
                for (JsonElement e : season.getValue().getAsJsonArray()) if (id.equals(str(e.getAsJsonObject(), "id"))) return true;
            }
        }
        return false;
    }

    private static Reply payload(String file) {
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        if (file.endsWith(".m3u8")) {
            // The playlist holds one ten-second .mp3 segment and ends with EXT-X-ENDLIST, so
            // players treat it as finished on-demand media. A panel's live playlist keeps adding
            // .ts segments and has no end tag.
            String list = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:" + SECONDS + ".0,\n" + id + ".mp3\n#EXT-X-ENDLIST\n";
            return new Reply(200, "application/vnd.apple.mpegurl", list.getBytes(StandardCharsets.UTF_8));
        }
        // Every live, film, episode and recording request gets the same ten seconds of silence:
        // MP3 for .mp3 names and WAV for anything else, such as .ts or .mkv. A panel would send
        // the item's own audio and video.
        return file.endsWith(".mp3") ? new Reply(200, "audio/mpeg", MP3) : new Reply(200, "audio/wav", WAV);
    }

    /** 16-bit mono PCM at 8 kHz, all zero. */
    private static byte[] silentWav() {
        int rate = 8000, size = rate * 2 * SECONDS;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put(ascii("RIFF")).putInt(36 + size).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put(ascii("data")).putInt(size);
        return b.array();
    }

    /** MPEG-1 Layer III frames, 32 kbit/s, 44.1 kHz, mono (header FF FB 10 C0, 104 bytes each); zero side info decodes as silence. */
    private static byte[] silentMp3() {
        int frame = 104, frames = SECONDS * 44100 / 1152 + 1;
        byte[] b = new byte[frame * frames];
        for (int i = 0; i < frames; i++) {
            System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xFB, 0x10, (byte) 0xC0}, 0, b, i * frame, 4);
        }
        return b;
    }

    /** A plain poster-sized PNG whose colour depends on the name. */
    private static byte[] png(String name) throws IOException {
        int w = 160, h = 240;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, java.awt.Color.HSBtoRGB((name.hashCode() & 0xFF) / 255f, 0.45f, 0.65f));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.US_ASCII); }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000));
    }
}
