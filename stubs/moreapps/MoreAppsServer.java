// Stand-in for the more-apps server, which cannot be had here: a small HTTP server on loopback that
// serves the files of the folder it is given. A request for megaprank_splash/289/1 gets the file
// megaprank_splash/289/1 there; ${base} in a list is this server's own address, so the icons that
// the entries point at are served from the same folder.
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MoreAppsServer implements HttpHandler {
    private final File folder;
    private final HttpServer server;

    /** Starts serving folder on a free loopback port. */
    public MoreAppsServer(File folder) throws IOException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** The address the app's AppApiClient is pointed at, ending in a slash. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath()).getCanonicalFile();
        byte[] body;
        int status = 200;
        if (!file.isFile() || !file.getPath().startsWith(folder.getPath())) {
            status = 404;
            body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        } else if (file.getName().endsWith(".png")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            body = Files.readAllBytes(file.toPath());
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            String list = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            body = list.replace("${base}", base()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
