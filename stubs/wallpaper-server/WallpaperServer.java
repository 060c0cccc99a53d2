/*
 * Stand-in for the wallpaper server behind com.lormelia.core.bizhi.api.ApiImage, which cannot be
 * had here: a small HTTP server on loopback that serves the categories and paged image lists of
 * the placeholder images in images/ (one folder per category, named "<id>_<name>"), and the images.
 *
 * Run: java stubs/wallpaper-server/WallpaperServer.java [port]   (default 8765)
 *   GET /types?source=...                                  -> [{"id","name"}]
 *   GET /images?type=ID&offset=N&count=N[&orientation=h]   -> [{"id","url","thumbMiddle"}]
 *   GET /img/<folder>/<file>                               -> the image
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WallpaperServer {

    private static File root;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        root = new File(System.getProperty("wallpaper.images", "stubs/wallpaper-server/images"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/types", WallpaperServer::types);
        server.createContext("/images", WallpaperServer::images);
        server.createContext("/img/", WallpaperServer::image);
        server.start();
        System.out.println("wallpaper server on http://127.0.0.1:" + port + " serving " + root.getAbsolutePath());
    }

    private static File[] folders() {
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs == null) dirs = new File[0];
        Arrays.sort(dirs);
        return dirs;
    }

    private static void types(HttpExchange ex) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (File dir : folders()) {
            String[] idName = dir.getName().split("_", 2);
            if (json.length() > 1) json.append(',');
            json.append("{\"id\":\"").append(idName[0]).append("\",\"name\":\"").append(idName[1]).append("\"}");
        }
        send(ex, 200, "application/json; charset=utf-8", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void images(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int count = Integer.parseInt(q.getOrDefault("count", "18"));
        boolean landscape = "h".equals(q.get("orientation"));
        List<String> found = new ArrayList<>();
        for (File dir : folders()) {
            if (!dir.getName().split("_", 2)[0].equals(q.get("type"))) continue;
            File[] files = dir.listFiles((d, n) -> n.endsWith(".png"));
            if (files == null) continue;
            Arrays.sort(files);
            for (File f : files) {
                if (landscape && !isLandscape(f)) continue;
                found.add(dir.getName() + "/" + f.getName());
            }
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        StringBuilder json = new StringBuilder("[");
        for (int i = offset; i < Math.min(found.size(), offset + count); i++) {
            String url = base + "/img/" + URLEncoder.encode(found.get(i), "UTF-8").replace("%2F", "/");
            if (json.length() > 1) json.append(',');
            json.append("{\"id\":\"").append(found.get(i)).append("\",\"url\":\"").append(url)
                    .append("\",\"thumbMiddle\":\"").append(url).append("\"}");
        }
        send(ex, 200, "application/json; charset=utf-8", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the width and height from the PNG header. */
    private static boolean isLandscape(File png) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(png))) {
            in.skipBytes(16);
            return in.readInt() > in.readInt();
        }
    }

    private static void image(HttpExchange ex) throws IOException {
        String rel = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/img/".length()), "UTF-8");
        File f = new File(root, rel);
        if (rel.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
