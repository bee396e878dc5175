/*
 * Stand-in for the cloud-archive server, which can't be had here: a small working replacement on a
 * loopback port, for the tests. Each user (the "uid" request header) has archive slots of their own.
 * Answers are JSON {"code", "msg", "data"}; code 1000 is success.
 *   GET  v2/list           data: the user's saved slots (index, title, updateTime)
 *   GET  v2/read?index=N   data: the slot with fileName (its content key) and downloadUrl; none: 2002
 *   POST v2/save, a form (index, title in Base64, "" the content key): keeps title and key for the slot;
 *        data: {"": the modify time}
 *   POST v2/save, an upload (query index, title, "" the MD5; body the bytes): checks the MD5, stores the
 *        bytes under the kept key and sets the update time
 *   GET  v2/file?uid=U&index=N   the stored bytes
 * No user: 1101.
 */
package com.m3839.sdk.archives.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ArchiveServer {

    /** One archive slot as the server keeps it. */
    public static final class Slot {
        public String title;
        public String key;
        public byte[] bytes;
        public Instant updated;
    }

    private final Map<String, Map<Integer, Slot>> users = new ConcurrentHashMap<>();
    private final HttpServer server;

    public ArchiveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/", this::handle);
        server.start();
    }

    /** The base URL that the archive-host setting points at, ending in "/". */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The user's slot, or null. */
    public Slot slot(String userId, int index) {
        return slots(userId).get(index);
    }

    private Map<Integer, Slot> slots(String userId) {
        return users.computeIfAbsent(userId, id -> new TreeMap<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            if (path.equals("/v2/file")) {
                Slot slot = slot(query.get("uid"), Integer.parseInt(query.get("index")));
                send(exchange, slot == null ? 404 : 200, slot == null ? new byte[0] : slot.bytes);
                return;
            }
            String user = exchange.getRequestHeaders().getFirst("uid");
            JSONObject answer;
            if (user == null) {
                answer = answer(1101, "user not signed in", null);
            } else {
                synchronized (this) {
                    answer = route(exchange, path, query, slots(user), user);
                }
            }
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | JSONException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject route(HttpExchange exchange, String path, Map<String, String> query,
                             Map<Integer, Slot> slots, String user) throws IOException, JSONException {
        switch (path) {
            case "/v2/list": {
                JSONArray list = new JSONArray();
                for (Map.Entry<Integer, Slot> entry : slots.entrySet()) {
                    if (entry.getValue().bytes != null) {
                        list.put(describe(entry.getKey(), entry.getValue()));
                    }
                }
                return answer(1000, "ok", list);
            }
            case "/v2/read": {
                int index = Integer.parseInt(query.get("index"));
                Slot slot = slots.get(index);
                if (slot == null || slot.bytes == null) {
                    return answer(2002, "archive not exist", null);
                }
                return answer(1000, "ok", describe(index, slot).put("fileName", slot.key)
                        .put("downloadUrl", baseUrl() + "v2/file?uid=" + URLEncoder.encode(user, "UTF-8")
                                + "&index=" + index));
            }
            case "/v2/save": {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if ("application/octet-stream".equals(type)) {
                    return upload(slots.get(Integer.parseInt(query.get("index"))), query.get(""), body);
                }
                Map<String, String> form = parse(new String(body, StandardCharsets.UTF_8));
                Slot slot = slots.computeIfAbsent(Integer.parseInt(form.get("index")), index -> new Slot());
                slot.title = new String(Base64.getDecoder().decode(form.get("title")), StandardCharsets.UTF_8);
                slot.key = form.get("");
                return answer(1000, "ok", new JSONObject().put("", format(Instant.now())));
            }
            default:
                return answer(404, "no such API", null);
        }
    }

    private static JSONObject upload(Slot slot, String md5, byte[] bytes) throws JSONException {
        if (slot == null || slot.key == null) {
            return answer(2002, "archive not exist", null);
        }
        if (!md5(bytes).equals(md5)) {
            return answer(1001, "file MD5 does not match", null);
        }
        slot.bytes = bytes;
        slot.updated = Instant.now();
        return answer(1000, "ok", null);
    }

    private static JSONObject describe(int index, Slot slot) throws JSONException {
        return new JSONObject().put("index", index).put("title", slot.title).put("updateTime", format(slot.updated));
    }

    private static JSONObject answer(int code, String msg, Object data) throws JSONException {
        JSONObject answer = new JSONObject().put("code", code).put("msg", msg);
        return data == null ? answer : answer.put("data", data);
    }

    private static String format(Instant time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(Date.from(time));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
