// Stand-in for an outside Xtream-style panel server, used by the README's start command and by the
// tests. It is NOT part of the app. It serves made-up data from the JSON files in stubs/data/.
//
// Run:  java stubs/XtreamStub.java [port] [dataDir]      (defaults: 8080, stubs/data)
// Test: HttpServer s = XtreamStub.start(0, Path.of("stubs/data")); ... s.stop(0);

package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class XtreamStub {

    private static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SHIFT_START = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");

    private final Map<String, Object> account, vodInfo, seriesInfo, epg;
    private final List<Object> liveCategories, live, vodCategories, vod, seriesCategories, series;
    private String base; // "http://127.0.0.1:<port>", replaces "{base}" in data strings

    private XtreamStub(Path dir) {
        account = obj(read(dir, "account.json"));
        liveCategories = list(read(dir, "live_categories.json"));
        live = list(read(dir, "live_streams.json"));
        vodCategories = list(read(dir, "vod_categories.json"));
        vod = list(read(dir, "vod_streams.json"));
        vodInfo = obj(read(dir, "vod_info.json"));
        seriesCategories = list(read(dir, "series_categories.json"));
        series = list(read(dir, "series.json"));
        seriesInfo = obj(read(dir, "series_info.json"));
        epg = obj(read(dir, "epg.json"));
    }

    /** Binds 127.0.0.1:port (0 = any free port), starts serving and returns the running server. */
    public static HttpServer start(int port, Path dataDir) {
        System.setProperty("java.awt.headless", "true");
        XtreamStub stub = new XtreamStub(dataDir);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            stub.base = "http://127.0.0.1:" + server.getAddress().getPort();
            server.createContext("/", stub::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "xtream-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = args.length > 1 ? Path.of(args[1])
                : Files.isDirectory(Path.of("stubs", "data")) ? Path.of("stubs", "data") : Path.of("data");
        HttpServer server = start(port, dir);
        Map<String, Object> acc = obj(read(dir, "account.json"));
        System.out.println("Xtream stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "  user " + acc.get("username") + " / password " + acc.get("password"));
        new CountDownLatch(1).await(); // run until killed
    }

    // ── Routing ─────────────────────────────────────────────────────────────────────────────────

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals("/api/device/register") || path.equals("/api/device/state")
                    || path.endsWith("getappuser.php")) {
                // Deliberate: this stands in for the maker's device/licence panel, and it never
                // grants a licence or registers a device. Every call is refused.
                send(ex, 403, "application/json", utf8("{\"error\":\"refused\"}"));
            } else if (path.equals("/player_api.php")) {
                send(ex, 200, "application/json", utf8(toJson(playerApi(query(ex)))));
            } else if (path.startsWith("/images/")) {
                image(ex, path.substring("/images/".length()));
            } else {
                stream(ex, path.substring(1).split("/"));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", utf8("stand-in error: " + e));
        } finally {
            ex.close();
        }
    }

    private Object playerApi(Map<String, String> q) {
        if (!authorised(q.get("username"), q.get("password"))) {
            return ordered("user_info", ordered("auth", 0));
        }
        String action = q.get("action");
        if (action == null) return handshake();
        String category = q.get("category_id");
        switch (action) {
            case "get_live_categories": return liveCategories;
            case "get_vod_categories": return vodCategories;
            case "get_series_categories": return seriesCategories;
            case "get_live_streams": return numbered(live, category);
            case "get_vod_streams": return numbered(vod, category);
            case "get_series": return numbered(series, category);
            case "get_vod_info": return vodInfo(q.get("vod_id"));
            case "get_series_info": return seriesInfo(q.get("series_id"));
            case "get_simple_data_table": return epgTable(q.get("stream_id"));
            default: return List.of();
        }
    }

    private boolean authorised(String user, String pass) {
        return user != null && pass != null
                && user.equals(account.get("username")) && pass.equals(account.get("password"));
    }

    // ── Player API answers ──────────────────────────────────────────────────────────────────────

    private Object handshake() {
        Map<String, Object> user = new LinkedHashMap<>(account);
        user.put("auth", 1);
        user.put("message", "");
        user.put("allowed_output_formats", List.of("m3u8", "ts"));
        long now = Instant.now().getEpochSecond();
        Map<String, Object> server = new LinkedHashMap<>();
        server.put("url", "127.0.0.1");
        server.put("port", base.substring(base.lastIndexOf(':') + 1));
        server.put("https_port", "");
        server.put("server_protocol", "http");
        server.put("timezone", "UTC");
        server.put("timestamp_now", now);
        server.put("time_now", STAMP.format(Instant.ofEpochSecond(now)));
        return ordered("user_info", user, "server_info", server);
    }

    /** Rows of [rows] in the given category (all when null), each with its 1-based position "num". */
    private static List<Object> numbered(List<Object> rows, String category) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> row = obj(rows.get(i));
            if (category != null && !category.equals(String.valueOf(row.get("category_id")))) continue;
            Map<String, Object> copy = new LinkedHashMap<>();
            copy.put("num", i + 1);
            copy.putAll(row);
            out.add(copy);
        }
        return out;
    }

    /** Listing row from vod_streams.json merged with the details in vod_info.json. */
    private Object vodInfo(String id) {
        Map<String, Object> row = find(vod, "stream_id", id);
        if (row == null) return ordered("info", Map.of(), "movie_data", Map.of());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", row.get("name"));
        info.put("movie_image", row.get("stream_icon"));
        info.put("cover_big", row.get("stream_icon"));
        info.put("rating", row.get("rating"));
        Object details = vodInfo.get(id);
        if (details != null) info.putAll(obj(details));
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : List.of("stream_id", "name", "added", "category_id", "container_extension")) {
            data.put(k, row.get(k));
        }
        return ordered("info", info, "movie_data", data);
    }

    /** Listing row from series.json merged with backdrops and episodes from series_info.json. */
    private Object seriesInfo(String id) {
        Map<String, Object> row = find(series, "series_id", id);
        Map<String, Object> details = obj(seriesInfo.getOrDefault(id, Map.of()));
        if (row == null) return ordered("seasons", List.of(), "info", Map.of(), "episodes", Map.of());
        Map<String, Object> info = new LinkedHashMap<>(row);
        info.put("backdrop_path", details.getOrDefault("backdrop_path", List.of()));
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> episodes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> season : obj(details.getOrDefault("episodes", Map.of())).entrySet()) {
            int number = Integer.parseInt(season.getKey());
            List<Object> eps = new ArrayList<>();
            for (Object e : list(season.getValue())) {
                Map<String, Object> ep = new LinkedHashMap<>(obj(e));
                ep.put("season", number);
                eps.add(ep);
            }
            episodes.put(season.getKey(), eps);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("season_number", number);
            s.put("name", "Season " + number);
            s.put("episode_count", String.valueOf(eps.size()));
            s.put("cover", row.get("cover"));
            seasons.add(s);
        }
        return ordered("seasons", seasons, "info", info, "episodes", episodes);
    }

    /**
     * Guide for one channel. epg.json gives a repeating schedule and a window in minutes relative
     * to now; the schedule is laid on a fixed time grid, so a programme keeps its slot between calls.
     */
    private Object epgTable(String streamId) {
        Map<String, Object> row = find(live, "stream_id", streamId);
        Object guide = epg.get(streamId);
        List<Object> listings = new ArrayList<>();
        if (row == null || guide == null) return ordered("epg_listings", listings);
        Map<String, Object> g = obj(guide);
        List<Object> schedule = list(g.get("schedule"));
        long now = Instant.now().getEpochSecond();
        long from = now + num(g.get("start_offset_minutes")) * 60;
        long to = now + num(g.get("end_offset_minutes")) * 60;
        long cycle = 0;
        for (Object p : schedule) cycle += num(obj(p).get("minutes")) * 60;
        boolean archive = "1".equals(row.get("tv_archive"));
        long archiveFrom = now - Long.parseLong(String.valueOf(row.get("tv_archive_duration"))) * 86400;

        long start = Math.floorDiv(from, cycle) * cycle;
        for (int i = 0; start < to; i = (i + 1) % schedule.size()) {
            Map<String, Object> p = obj(schedule.get(i));
            long end = start + num(p.get("minutes")) * 60;
            if (end > from) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", String.valueOf(start / 60) + streamId);
                e.put("epg_id", g.get("epg_id"));
                e.put("title", base64(String.valueOf(p.get("title"))));
                e.put("lang", "en");
                e.put("start", STAMP.format(Instant.ofEpochSecond(start)));
                e.put("end", STAMP.format(Instant.ofEpochSecond(end)));
                e.put("description", base64(String.valueOf(p.get("description"))));
                e.put("channel_id", row.get("epg_channel_id"));
                e.put("start_timestamp", String.valueOf(start));
                e.put("stop_timestamp", String.valueOf(end));
                e.put("now_playing", start <= now && now < end ? 1 : 0);
                e.put("has_archive", archive && start < now && start >= archiveFrom ? 1 : 0);
                listings.add(e);
            }
            start = end;
        }
        return ordered("epg_listings", listings);
    }

    // ── Streams and images ──────────────────────────────────────────────────────────────────────

    /** /live|movie|series/<u>/<p>/<id>.<ext> and /timeshift/<u>/<p>/<minutes>/<start>/<id>.ts */
    private void stream(HttpExchange ex, String[] seg) throws IOException {
        String kind = seg[0];
        int parts = kind.equals("timeshift") ? 6 : 4;
        if (!List.of("live", "movie", "series", "timeshift").contains(kind) || seg.length != parts) {
            send(ex, 404, "text/plain", utf8("not found"));
            return;
        }
        if (!authorised(pathPart(seg[1]), pathPart(seg[2]))) {
            send(ex, 401, "text/plain", utf8("unauthorised"));
            return;
        }
        String file = seg[parts - 1];
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        boolean known;
        switch (kind) {
            case "live": known = find(live, "stream_id", id) != null; break;
            case "movie": known = find(vod, "stream_id", id) != null; break;
            case "series": known = episodeExists(id); break;
            default: {
                Map<String, Object> row = find(live, "stream_id", id);
                known = row != null && "1".equals(row.get("tv_archive"))
                        && seg[3].matches("\\d+") && validShiftStart(seg[4]);
            }
        }
        if (!known) {
            send(ex, 404, "text/plain", utf8("not found"));
        } else if (ext.equals("m3u8")) {
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:1.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n";
            send(ex, 200, "application/vnd.apple.mpegurl", utf8(playlist));
        } else {
            String type = ext.equals("mp4") ? "video/mp4" : ext.equals("mkv") ? "video/x-matroska" : "video/mp2t";
            send(ex, 200, type, nullPackets(16));
        }
    }

    private boolean episodeExists(String id) {
        for (Object details : seriesInfo.values()) {
            for (Object eps : obj(obj(details).getOrDefault("episodes", Map.of())).values()) {
                if (find(list(eps), "id", id) != null) return true;
            }
        }
        return false;
    }

    private static boolean validShiftStart(String text) {
        try {
            LocalDateTime.parse(text, SHIFT_START);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** MPEG-TS null packets: 188 bytes each, sync byte 0x47, PID 0x1FFF, payload only. */
    private static byte[] nullPackets(int count) {
        byte[] out = new byte[188 * count];
        Arrays.fill(out, (byte) 0xFF);
        for (int i = 0; i < count; i++) {
            out[i * 188] = 0x47;
            out[i * 188 + 1] = 0x1F;
            out[i * 188 + 2] = (byte) 0xFF;
            out[i * 188 + 3] = (byte) (0x10 | (i & 0x0F)); // payload only, continuity counter
        }
        return out;
    }

    /** /images/<name>.png: a 64x64 PNG in one solid colour derived from the name. */
    private static void image(HttpExchange ex, String file) throws IOException {
        if (!file.matches("[A-Za-z0-9_-]+\\.png")) {
            send(ex, 404, "text/plain", utf8("not found"));
            return;
        }
        int rgb = file.hashCode() & 0xFFFFFF;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    // ── Helpers ─────────────────────────────────────────────────────────────────────────────────

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Percent-decodes one path segment ("+" stays a plus sign in paths). */
    private static String pathPart(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, Object> find(List<Object> rows, String key, String value) {
        for (Object r : rows) {
            if (String.valueOf(obj(r).get(key)).equals(value)) return obj(r);
        }
        return null;
    }

    /** A map keeping its keys in the given order: ordered("k1", v1, "k2", v2, ...). */
    private static Map<String, Object> ordered(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(utf8(text));
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static long num(Object o) {
        return ((Number) o).longValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    // ── Minimal JSON reading and writing (objects, arrays, strings, numbers, booleans, null) ────
    // The reader also skips "//" line comments, which the data files use for their header.

    private static Object read(Path dir, String name) {
        try {
            JsonReader r = new JsonReader(Files.readString(dir.resolve(name)));
            Object value = r.value();
            r.skipSpace();
            if (r.pos != r.text.length()) throw r.error("trailing text");
            return value;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static final class JsonReader {
        final String text;
        int pos;

        JsonReader(String text) {
            this.text = text;
        }

        Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                if (next('}')) return map;
                do {
                    skipSpace();
                    String key = string();
                    if (!next(':')) throw error("':' expected");
                    map.put(key, value());
                } while (next(','));
                if (!next('}')) throw error("'}' expected");
                return map;
            }
            if (c == '[') {
                List<Object> items = new ArrayList<>();
                pos++;
                if (next(']')) return items;
                do {
                    items.add(value());
                } while (next(','));
                if (!next(']')) throw error("']' expected");
                return items;
            }
            if (c == '"') return string();
            for (String word : List.of("true", "false", "null")) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int begin = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) pos++;
            String n = text.substring(begin, pos);
            if (n.isEmpty()) throw error("value expected");
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        String string() {
            if (text.charAt(pos) != '"') throw error("string expected");
            StringBuilder sb = new StringBuilder();
            for (pos++; text.charAt(pos) != '"'; pos++) {
                char c = text.charAt(pos);
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = text.charAt(++pos);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(text.substring(pos + 1, pos + 5), 16)); pos += 4; break;
                    default: sb.append(e); // \" \\ \/
                }
            }
            pos++;
            return sb.toString();
        }

        boolean next(char c) {
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        /** Skips white space and "//" line comments (the data files start with one). */
        void skipSpace() {
            while (pos < text.length()) {
                if (Character.isWhitespace(text.charAt(pos))) pos++;
                else if (text.startsWith("//", pos)) {
                    int eol = text.indexOf('\n', pos);
                    pos = eol < 0 ? text.length() : eol;
                } else break;
            }
        }

        IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at offset " + pos);
        }
    }

    /** Writes [value] as JSON; "{base}" inside strings becomes this server's own address. */
    private String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private void write(StringBuilder sb, Object v) {
        if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object item : (List<?>) v) {
                sb.append(sep);
                write(sb, item);
                sep = ",";
            }
            sb.append(']');
        } else if (v instanceof String) {
            sb.append('"');
            for (char c : ((String) v).replace("{base}", base).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        } else {
            sb.append(v); // number, boolean or null
        }
    }
}
