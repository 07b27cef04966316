/*
 * Stand-in server for the hosts the app names, which cannot be had here. Plain JDK, one file, run
 * from the project root: `java stubs/server/StubServer.java` (optional argument: the stubs folder).
 * Answers https on port 443 of 127.0.0.1 for every host of stubs/hosts:
 * - service.example, the app's image service (RetrofitObject, interfaces/ApiService.kt):
 *   POST fileupload_new  (multipart: file_type, an image part with a file name, hash) stores the
 *                        image and answers {code "200", access_token, file, hash};
 *   POST image_bg_remove (multipart: access_token, hash) cuts out the stored image (the pixels
 *                        joined to the border whose colour is near the border's mean colour become
 *                        transparent, the rest is kept) and answers
 *                        {status, access_token, code "200", download_url};
 *   POST ai-logo-gen-v1  (form: token, prompt, width, height) answers {base64_image, code "200",
 *                        message}: a PNG of that size, its colour taken from the prompt, the prompt
 *                        written on it;
 *   GET  files/<name>    the stored images and cutouts.
 *   A missing or bad field gets HTTP 400 (404 for an unknown access_token) with the same JSON
 *   fields, code holding the status and the text saying what was wrong.
 * - the CDN hosts (all others): the files of stubs/data at the path asked; Font/fonts.zip is zipped
 *   on the fly from stubs/data/androidapp/fonts.
 * Its certificate, naming every host, and a trust store holding it are made with keytool in
 * <java.io.tmpdir>/stub-server/ when missing; a client trusts it with
 * -Djavax.net.ssl.trustStore=/tmp/stub-server/truststore.p12 -Djavax.net.ssl.trustStorePassword=stubserver
 * and reaches it with -Djdk.net.hosts.file=stubs/hosts. Uploads are kept in the same folder.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final String PASSWORD = "stubserver";
    static final String SERVICE = "service.example";
    static final Path WORK = Path.of(System.getProperty("java.io.tmpdir"), "stub-server");
    static final Path FILES = WORK.resolve("files");
    /** Colours nearer than this (RGB distance) to the border colour count as background. */
    static final int BACKGROUND_DISTANCE = 60;
    static Path data;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Path stubs = Path.of(args.length > 0 ? args[0] : "stubs").toAbsolutePath().normalize();
        data = stubs.resolve("data");
        List<String> hosts = hosts(stubs.resolve("hosts"));
        Path keyStore = WORK.resolve("server.p12");
        if (!Files.exists(keyStore) || !Files.exists(WORK.resolve("truststore.p12"))) makeCertificate(keyStore, hosts);
        Files.createDirectories(FILES);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("StubServer: https://127.0.0.1:443 for " + hosts + ", trust store " + WORK.resolve("truststore.p12"));
    }

    /** The host names of a hosts file (comments and addresses left out). */
    static List<String> hosts(Path hostsFile) throws IOException {
        List<String> hosts = new ArrayList<>();
        for (String line : Files.readAllLines(hostsFile)) {
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            hosts.addAll(Arrays.asList(words).subList(Math.min(1, words.length), words.length));
        }
        return hosts;
    }

    /** A self-signed key pair naming every host, and a trust store holding its certificate. */
    static void makeCertificate(Path keyStore, List<String> hosts) throws Exception {
        Files.createDirectories(WORK);
        Path newKeys = WORK.resolve("server.p12.new"), cert = WORK.resolve("server.crt"), newTrust = WORK.resolve("truststore.p12.new");
        Files.deleteIfExists(newKeys);
        Files.deleteIfExists(newTrust);
        keytool("-genkeypair", "-alias", "stub-server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stub-server", "-ext", "SAN=dns:" + String.join(",dns:", hosts),
                "-keystore", newKeys.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        keytool("-exportcert", "-alias", "stub-server", "-keystore", newKeys.toString(), "-storepass", PASSWORD,
                "-rfc", "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "stub-server", "-file", cert.toString(),
                "-keystore", newTrust.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        Files.move(newTrust, WORK.resolve("truststore.p12"), StandardCopyOption.REPLACE_EXISTING);
        Files.move(newKeys, keyStore, StandardCopyOption.REPLACE_EXISTING);
    }

    static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString()));
        command.addAll(List.of(args));
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) throw new IOException("failed: " + command);
    }

    static void handle(HttpExchange exchange) {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        try {
            if (host.equals(SERVICE)) service(exchange, exchange.getRequestMethod() + " " + path);
            else cdn(exchange, path);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
            } catch (IOException ignored) {
                // the answer had already begun
            }
        } finally {
            System.out.println(host + " " + exchange.getRequestMethod() + " " + path + " -> " + exchange.getResponseCode());
            exchange.close();
        }
    }

    static void service(HttpExchange exchange, String request) throws IOException {
        switch (request) {
            case "POST /fileupload_new" -> upload(exchange);
            case "POST /image_bg_remove" -> removeBackground(exchange);
            case "POST /ai-logo-gen-v1" -> textToImage(exchange);
            default -> {
                Path file = FILES.resolve(request.replaceFirst("^GET /files/", "")).normalize();
                if (request.startsWith("GET /files/") && file.getParent().equals(FILES) && Files.isRegularFile(file)) {
                    send(exchange, 200, contentType(file), Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "Not Found".getBytes(UTF_8));
                }
            }
        }
    }

    static void upload(HttpExchange exchange) throws IOException {
        Map<String, Part> parts = multipart(exchange);
        Part image = parts.values().stream().filter(part -> part.filename != null).findFirst().orElse(null);
        BufferedImage picture = image == null ? null : ImageIO.read(new ByteArrayInputStream(image.body));
        String hash = parts.containsKey("hash") ? parts.get("hash").text() : null;
        if (picture == null) {
            String error = image == null ? "no image part" : "the image part is no image";
            sendJson(exchange, 400, json("code", "400", "access_token", "", "file", "", "hash", hash, "message", error));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        ImageIO.write(picture, "png", FILES.resolve(token + ".png").toFile());
        if (hash != null) Files.writeString(FILES.resolve(token + ".hash"), hash);
        sendJson(exchange, 200, json("code", "200", "access_token", token, "file", fileUrl(token + ".png"), "hash", hash));
    }

    static void removeBackground(HttpExchange exchange) throws IOException {
        Map<String, Part> parts = multipart(exchange);
        String token = parts.containsKey("access_token") ? parts.get("access_token").text() : "";
        Path upload = FILES.resolve(token + ".png"), storedHash = FILES.resolve(token + ".hash");
        String error = null;
        int status = 400;
        if (!token.matches("[0-9a-f]{32}")) {
            error = "missing or bad access_token";
        } else if (!Files.exists(upload)) {
            error = "unknown access_token";
            status = 404;
        } else if (parts.containsKey("hash") && Files.exists(storedHash)
                && !Files.readString(storedHash).equals(parts.get("hash").text())) {
            error = "hash does not match the upload";
        }
        if (error != null) {
            sendJson(exchange, status, json("status", error, "access_token", token, "code", String.valueOf(status), "download_url", ""));
            return;
        }
        ImageIO.write(cutout(ImageIO.read(upload.toFile())), "png", FILES.resolve(token + "_cutout.png").toFile());
        sendJson(exchange, 200, json("status", "success", "access_token", token, "code", "200",
                "download_url", fileUrl(token + "_cutout.png")));
    }

    /** The photo with the background joined to its border, near the border's mean colour, made transparent. */
    static BufferedImage cutout(BufferedImage photo) {
        int width = photo.getWidth(), height = photo.getHeight();
        int[] pixels = photo.getRGB(0, 0, width, height, null, 0, width);
        List<Integer> border = new ArrayList<>();
        for (int x = 0; x < width; x++) {
            border.add(x);
            border.add((height - 1) * width + x);
        }
        for (int y = 0; y < height; y++) {
            border.add(y * width);
            border.add(y * width + width - 1);
        }
        long red = 0, green = 0, blue = 0;
        for (int i : border) {
            red += pixels[i] >> 16 & 255;
            green += pixels[i] >> 8 & 255;
            blue += pixels[i] & 255;
        }
        int background = (int) (red / border.size()) << 16 | (int) (green / border.size()) << 8 | (int) (blue / border.size());
        boolean[] clear = new boolean[pixels.length];
        int[] stack = new int[pixels.length];
        int top = 0;
        for (int i : border) {
            if (!clear[i] && near(pixels[i], background)) {
                clear[i] = true;
                stack[top++] = i;
            }
        }
        while (top > 0) {
            int i = stack[--top], x = i % width;
            for (int j : new int[] {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, i - width, i + width}) {
                if (j >= 0 && j < pixels.length && !clear[j] && near(pixels[j], background)) {
                    clear[j] = true;
                    stack[top++] = j;
                }
            }
        }
        for (int i = 0; i < pixels.length; i++) if (clear[i]) pixels[i] = 0;
        BufferedImage cutout = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        cutout.setRGB(0, 0, width, height, pixels, 0, width);
        return cutout;
    }

    static boolean near(int colour, int background) {
        int red = (colour >> 16 & 255) - (background >> 16 & 255);
        int green = (colour >> 8 & 255) - (background >> 8 & 255);
        int blue = (colour & 255) - (background & 255);
        return red * red + green * green + blue * blue <= BACKGROUND_DISTANCE * BACKGROUND_DISTANCE;
    }

    static void textToImage(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String prompt = form.getOrDefault("prompt", "").trim();
        int width = size(form.get("width")), height = size(form.get("height"));
        String error = !form.containsKey("token") ? "missing token" : prompt.isEmpty() ? "missing prompt"
                : width == 0 || height == 0 ? "width and height must be whole numbers from 1 to 4096" : null;
        if (error != null) {
            sendJson(exchange, 400, json("base64_image", "", "code", "400", "message", error));
            return;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(promptImage(prompt, width, height), "png", png);
        sendJson(exchange, 200, json("base64_image", Base64.getEncoder().encodeToString(png.toByteArray()), "code", "200", "message", "success"));
    }

    static int size(String value) {
        try {
            int size = Integer.parseInt(String.valueOf(value).trim());
            return size >= 1 && size <= 4096 ? size : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A plain picture of the prompt: a colour from its hash, the prompt written across it. */
    static BufferedImage promptImage(String prompt, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((prompt.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f)));
        g.fillRect(0, 0, width, height);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.BLACK);
        try (Stream<Path> fonts = Files.list(data.resolve("androidapp/fonts"))) {
            Path font = fonts.sorted().findFirst().orElseThrow();
            g.setFont(Font.createFont(Font.TRUETYPE_FONT, font.toFile()).deriveFont(Math.max(8f, Math.min(width, height) / 16f)));
        } catch (java.awt.FontFormatException e) {
            throw new IOException(e);
        }
        FontMetrics metrics = g.getFontMetrics();
        int margin = width / 16, y = margin + metrics.getAscent();
        StringBuilder line = new StringBuilder();
        for (String word : prompt.split("\\s+")) {
            if (line.length() > 0 && metrics.stringWidth(line + " " + word) > width - 2 * margin) {
                g.drawString(line.toString(), margin, y);
                y += metrics.getHeight();
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        g.drawString(line.toString(), margin, y);
        g.dispose();
        return image;
    }

    static void cdn(HttpExchange exchange, String path) throws IOException {
        if (path.equals("/Font/fonts.zip")) {
            send(exchange, 200, "application/zip", fontsZip());
            return;
        }
        Path file = data.resolve(path.substring(1)).normalize();
        if (exchange.getRequestMethod().equals("GET") && file.startsWith(data) && Files.isRegularFile(file)) {
            send(exchange, 200, contentType(file), Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "Not Found".getBytes(UTF_8));
        }
    }

    /** Every font of stubs/data/androidapp/fonts, flat, in name order. */
    static byte[] fontsZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> fonts = Files.list(data.resolve("androidapp/fonts"))) {
            for (Path font : fonts.sorted().toList()) {
                ZipEntry entry = new ZipEntry(font.getFileName().toString());
                entry.setTime(Files.getLastModifiedTime(font).toMillis());
                zip.putNextEntry(entry);
                Files.copy(font, zip);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static String contentType(Path file) {
        String name = file.getFileName().toString();
        return switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "png" -> "image/png";
            case "webp" -> "image/webp";
            case "json" -> "application/json";
            case "ttf" -> "font/ttf";
            default -> "application/octet-stream";
        };
    }

    static String fileUrl(String name) {
        return "https://" + SERVICE + "/files/" + name;
    }

    record Part(String filename, byte[] body) {
        String text() {
            return new String(body, UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name (empty for any other body). */
    static Map<String, Part> multipart(HttpExchange exchange) throws IOException {
        Map<String, Part> parts = new HashMap<>();
        Matcher boundary = Pattern.compile("^multipart/form-data;.*boundary=\"?([^\";]+)")
                .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) return parts;
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(ISO_8859_1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, UTF_8);
            String name = parameter(headers, "name");
            if (name != null) parts.put(name, new Part(parameter(headers, "filename"), Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            start = next;
        }
        return parts;
    }

    static String parameter(String headers, String key) {
        Matcher value = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return value.find() ? value.group(1) : null;
    }

    static int indexOf(byte[] bytes, byte[] wanted, int from) {
        search:
        for (int i = Math.max(from, 0); i <= bytes.length - wanted.length; i++) {
            for (int j = 0; j < wanted.length; j++) if (bytes[i + j] != wanted[j]) continue search;
            return i;
        }
        return -1;
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) form.put(URLDecoder.decode(pair.substring(0, equals), UTF_8), URLDecoder.decode(pair.substring(equals + 1), UTF_8));
        }
        return form;
    }

    /** A flat JSON object of string fields (a null value is written as null). */
    static String json(String... keysAndValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.append(i > 0 ? "," : "").append(quote(keysAndValues[i])).append(':')
                    .append(keysAndValues[i + 1] == null ? "null" : quote(keysAndValues[i + 1]));
        }
        return json.append('}').toString();
    }

    static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') quoted.append('\\').append(c);
            else if (c < 0x20) quoted.append(String.format("\\u%04x", (int) c));
            else quoted.append(c);
        }
        return quoted.append('"').toString();
    }

    static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
