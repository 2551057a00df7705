/*
 * Local stand-in for the utility's web servers, which cannot be reached from here:
 * the customer microsite (/home, /login, /outages, ...), the outage map files
 * (/outage-map/StormMode.html, /outage-map/MaintenanceMode.html, /kml/OutageMapKML{n}.kml),
 * planned construction (/construction-map/?p_p_id=...) and remote-config values (/remote-config).
 * Listens on 127.0.0.1 only. Data files come from stubs/server/data (or -Dstubs.data=DIR).
 *
 * Run:   java stubs/server/StubServer.java [port] [--storm] [--maintenance]   (port default 8765)
 * Tests: HttpServer s = StubServer.start(port); StubServer.set(path, status, type, body);
 *        StubServer.reset(); s.stop(0);
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    static final String KML = "application/vnd.google-earth.kml+xml";
    static final String JSON = "application/json; charset=utf-8";
    static final String HTML = "text/html; charset=utf-8";

    /** A canned answer for one path. */
    record Reply(int status, String contentType, byte[] body) {}

    /** Per-path overrides set by tests (or CLI flags); they win over data files and defaults. */
    private static final Map<String, Reply> OVERRIDES = new ConcurrentHashMap<>();

    /** Microsite pages (and the web streetlight map) served by one generic HTML handler. */
    private static final Map<String, String> PAGES = new LinkedHashMap<>();
    static {
        PAGES.put("/home", "Home");
        PAGES.put("/login", "Sign in");
        PAGES.put("/logout", "Signed out");
        PAGES.put("/my-account/summary", "My account summary");
        PAGES.put("/contact-us", "Contact us");
        PAGES.put("/outages", "Outages");
        PAGES.put("/report-outage", "Report an outage");
        PAGES.put("/report-outage/success", "Outage reported");
        PAGES.put("/streetlight-map.html", "Streetlight map");
    }

    /** 1x1 PNG used for the construction sites' mapPictureUrl. */
    private static final byte[] PNG = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public static void main(String[] args) throws IOException {
        int port = 8765;
        for (String arg : args) {
            if (arg.equals("--storm")) set("/outage-map/StormMode.html", 200, HTML, page("Storm mode", "Storm mode is on."));
            else if (arg.equals("--maintenance")) set("/outage-map/MaintenanceMode.html", 200, HTML, page("Maintenance", "The outage map is under maintenance."));
            else port = Integer.parseInt(arg);
        }
        HttpServer server = start(port);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.getAddress().getPort()
            + " (data: " + dataDir().toAbsolutePath() + ")");
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port); callers stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server;
    }

    /** Makes the server answer path (query ignored) with this response until reset(). */
    public static void set(String path, int status, String contentType, String body) {
        OVERRIDES.put(stripQuery(path), new Reply(status, contentType,
            body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8)));
    }

    /** Clears every override set with set(...). */
    public static void reset() {
        OVERRIDES.clear();
    }

    static Path dataDir() {
        return Path.of(System.getProperty("stubs.data", "stubs/server/data"));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Reply reply = OVERRIDES.get(path);
            if (reply == null) reply = route(path);
            if (reply == null) reply = new Reply(404, HTML, page("Not found", "No page at " + escape(path)).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            boolean noBody = ex.getRequestMethod().equalsIgnoreCase("HEAD") || reply.body().length == 0;
            ex.sendResponseHeaders(reply.status(), noBody ? -1 : reply.body().length);
            if (!noBody) try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
        }
    }

    /** Default answers; null means 404. Storm and maintenance pages are absent unless set. */
    private static Reply route(String path) throws IOException {
        if (path.matches("/kml/OutageMapKML\\d+\\.kml")) return file(path.substring("/kml/".length()), KML);
        if (path.equals("/construction-map/") || path.equals("/construction-map")) return file("planned_construction.json", JSON);
        if (path.startsWith("/construction-map/images/")) return new Reply(200, "image/png", PNG);
        if (path.equals("/remote-config")) return file("remote-config.json", JSON);
        String title = PAGES.get(path.equals("/") ? "/home" : path);
        if (title != null) return new Reply(200, HTML, page(title, "This is the " + title + " page (" + path + ").").getBytes(StandardCharsets.UTF_8));
        return null;
    }

    private static Reply file(String name, String contentType) throws IOException {
        Path file = dataDir().resolve(name);
        return Files.isRegularFile(file) ? new Reply(200, contentType, Files.readAllBytes(file)) : null;
    }

    private static String page(String title, String line) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body>\n<h1>"
            + title + "</h1>\n<p>" + line + "</p>\n<p><a href=\"/home\">Home</a> | <a href=\"/outages\">Outages</a> | "
            + "<a href=\"/report-outage\">Report an outage</a> | <a href=\"/report-outage/success\">Submit report</a> | "
            + "<a href=\"/my-account/summary\">My account</a> | <a href=\"/login\">Sign in</a> | <a href=\"/logout\">Sign out</a></p>\n"
            + "</body></html>\n";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String stripQuery(String path) {
        int q = path.indexOf('?');
        return q < 0 ? path : path.substring(0, q);
    }
}
