// Stand-in for the HYKB achievement server: JDK HttpServer on 127.0.0.1, free port. It serves one game
// with a table of achievements (id, name, steps to complete, icon colour) and keeps each user's count.
// GET /init?gameId            -> code 1000, data {kbGameId, canApp}
// GET /increment?gameId&userId&id&step -> code 1000, data {step, completed, name, icon}; else code + msg
// GET /icon/<id>.png          -> a small PNG in the achievement's colour
// GET /panel?gameId&userId    -> HTML page with that user's achievements and progress
package com.m3839.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class AchievementServer {
    public static final int CODE_NO_GAME = 2001, CODE_NO_ACHIEVEMENT = 2002, CODE_NO_USER = 2003;
    private final String gameId, kbGameId;
    private final boolean canApp;
    private final Map<String, Object[]> table = new LinkedHashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private HttpServer http;

    /** rows: {id, name, steps (Integer), icon colour (Integer RGB)}. */
    public AchievementServer(String gameId, String kbGameId, boolean canApp, Object[]... rows) {
        this.gameId = gameId;
        this.kbGameId = kbGameId;
        this.canApp = canApp;
        for (Object[] row : rows) table.put((String) row[0], row);
    }

    /** Starts the server and returns its base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        String path = ex.getRequestURI().getPath();
        String user = q.getOrDefault("userId", "");
        try {
            if (path.startsWith("/icon/") && path.endsWith(".png")) {
                Object[] row = table.get(path.substring(6, path.length() - 4));
                if (row == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                    return;
                }
                send(ex, 200, "image/png", png((Integer) row[3]));
                return;
            }
            JSONObject out = new JSONObject();
            // The gameId check comes before the path is matched, so any non-icon request for
            // another game, even to an unknown path, gets JSON code 2001 rather than a 404.
            if (!gameId.equals(q.get("gameId"))) {
                out.put("code", CODE_NO_GAME).put("msg", "unknown game");
            } else if (path.equals("/init")) {
                out.put("code", 1000).put("msg", "ok").put("data", new JSONObject().put("kbGameId", kbGameId).put("canApp", canApp ? 1 : 0));
            } else if (path.equals("/panel")) {
                StringBuilder html = new StringBuilder("<html><body><h1>Achievements of ").append(user).append("</h1><ul>");
                for (Object[] row : table.values()) {
                    html.append("<li>").append(row[1]).append(": ").append(counts.getOrDefault(user + "/" + row[0], 0))
                            .append('/').append(row[2]).append("</li>");
                }
                send(ex, 200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.equals("/increment")) {
                Object[] row = table.get(q.get("id"));
                if (user.isEmpty()) {
                    out.put("code", CODE_NO_USER).put("msg", "no user");
                } else if (row == null) {
                    out.put("code", CODE_NO_ACHIEVEMENT).put("msg", "unknown achievement " + q.get("id"));
                } else {
                    int steps = (Integer) row[2];
                    String key = user + "/" + row[0];
                    // Progress is capped at the achievement's steps: with steps 5, a stored count
                    // of 4 and step=3, the count becomes 5 and completed is 1. A step that is not
                    // a number throws, and the request gets a 500.
                    int count = Math.min(steps, counts.getOrDefault(key, 0) + Integer.parseInt(q.getOrDefault("step", "1")));
                    counts.put(key, count);
                    String icon = "http://" + ex.getRequestHeaders().getFirst("Host") + "/icon/" + row[0] + ".png";
                    out.put("code", 1000).put("msg", "ok").put("data", new JSONObject().put("step", count)
                            .put("completed", count >= steps ? 1 : 0).put("name", row[1]).put("icon", icon));
                }
            } else {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An 8x8 PNG of one RGB colour. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            // Each of the 8 scanlines is 25 bytes: a filter byte 0, then 8 pixels. Each pixel's
            // red, green and blue come from the top, middle and low bytes of rgb.
            for (int i = 0; i < 8 * 25; i++) d.write(i % 25 == 0 ? 0 : rgb >> (8 * (2 - (i % 25 - 1) % 3)));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
