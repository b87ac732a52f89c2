package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the resource server behind StkResApi (not reachable here): a small HTTP server on
 * 127.0.0.1 fed by its data file res_server.json (src/main/resources/stark/common/api). Each tag
 * there has a name, a colour, a number of resources and optionally child tags. It answers
 * {@code /api/tag/getChildTagList/<hashid>} and {@code /api/tag/getTagResourceList/<hashid>} with
 * one page (query {@code page} from 1, {@code pageSize}) of a JSON list, and
 * {@code /img/<hashid>/<n>.png} with a plain PNG in a shade of the tag's colour for resource n.
 */
public class ResServer {

    private static final int IMG_SIZE = 240;
    private static String base;
    private static JsonObject tags;

    /** Starts the server once on a free port, sets StkResApi.HOST_KEY to its address and returns that. */
    public static synchronized String start() {
        if (base == null) {
            try (Reader reader = new InputStreamReader(ResServer.class.getResourceAsStream("res_server.json"), StandardCharsets.UTF_8)) {
                tags = JsonParser.parseReader(reader).getAsJsonObject();
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", ResServer::handle);
                server.start();
                base = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(StkResApi.HOST_KEY, base);
        }
        return base;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.length == 5 && path[1].equals("api") && tags.has(path[4])) {
            String hashid = path[4];
            JsonObject tag = tags.getAsJsonObject(hashid);
            List<Object> all = new ArrayList<>();
            if (path[3].equals("getChildTagList") && tag.has("children")) {
                tag.getAsJsonArray("children").forEach(child -> all.add(tagBean(child.getAsString())));
            } else if (path[3].equals("getTagResourceList")) {
                for (int n = 1; n <= tag.get("count").getAsInt(); n++) {
                    all.add(resBean(hashid, tag, n));
                }
            }
            body = new Gson().toJson(page(all, exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
        } else if (path.length == 4 && path[1].equals("img") && tags.has(path[2]) && path[3].matches("\\d+\\.png")) {
            JsonObject tag = tags.getAsJsonObject(path[2]);
            int n = Integer.parseInt(path[3].substring(0, path[3].length() - 4));
            if (n >= 1 && n <= tag.get("count").getAsInt()) {
                body = png(shade(tag, n));
                type = "image/png";
            }
        }
        int status = 200;
        if (body == null) {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The slice of all for the query's page (from 1; less counts as 1) and pageSize (10 if absent). */
    private static List<Object> page(List<Object> all, String query) {
        int page = 1;
        int size = 10;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("page")) {
                page = Math.max(1, Integer.parseInt(kv[1]));
            } else if (kv[0].equals("pageSize")) {
                size = Integer.parseInt(kv[1]);
            }
        }
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static Map<String, Object> tagBean(String hashid) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("hashid", hashid);
        bean.put("name", tags.getAsJsonObject(hashid).get("name").getAsString());
        return bean;
    }

    private static Map<String, Object> resBean(String hashid, JsonObject tag, int n) {
        String url = base + "/img/" + hashid + "/" + n + ".png";
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("hashid", hashid + "_" + n);
        bean.put("name", tag.get("name").getAsString() + " " + n);
        bean.put("url", url);
        bean.put("thumbUrl", url);
        return bean;
    }

    /** The tag's colour, lightened towards white the further n is along its resources. */
    private static int shade(JsonObject tag, int n) {
        int color = Integer.parseInt(tag.get("color").getAsString().substring(1), 16);
        int count = tag.get("count").getAsInt();
        int rgb = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            int c = (color >> shift) & 0xFF;
            rgb = (rgb << 8) | (c + (255 - c) * (n - 1) * 3 / (5 * count));
        }
        return rgb;
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(IMG_SIZE, IMG_SIZE, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[IMG_SIZE * IMG_SIZE];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, IMG_SIZE, IMG_SIZE, pixels, 0, IMG_SIZE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
