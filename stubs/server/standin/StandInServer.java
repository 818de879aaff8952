package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers, which cannot be reached here: the passport (/user/*.json:
 * users, SMS codes, tokens, passwords, profiles, third-party sign-up), the portal's index.php
 * actions (uploads, posts, avatar, check-in, Ali VOD upload and play info), the Ali VOD upload and
 * play addresses it hands out, and the QQ graph (/oauth2.0/me, /user/get_simple_userinfo) and
 * Weibo (/2/users/show.json) user endpoints the login flows call. One local HTTP server
 * (JDK com.sun.net.httpserver), data in memory, routed by path and query; the app reaches it
 * through the system property cn.telvirix.server. A sent SMS code is printed as
 * "SMS <phone> <code>" and kept for lastCode.
 */
public final class StandInServer {
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    });
    private final OpenPlatforms platforms = new OpenPlatforms();
    private final Passport passport = new Passport(platforms);
    private final Portal portal = new Portal(passport);

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Runs the server on args[0] (default 8765) until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in server on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. http://127.0.0.1:8765, the value for cn.telvirix.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last SMS code sent to the phone, or null. */
    public String lastCode(String phone) {
        return passport.lastCode(phone);
    }

    /** The password kept for the phone's user, as the app sent it, or null. */
    public synchronized String password(String phone) {
        return passport.password(phone);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange http) {
        try {
            Exchange ex = new Exchange(http);
            // One request at a time works on the data.
            synchronized (this) {
                route(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] text = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                http.sendResponseHeaders(500, text.length);
                http.getResponseBody().write(text);
            } catch (IOException ignored) {
                // headers already sent
            }
        } finally {
            http.close();
        }
    }

    private void route(Exchange ex) throws IOException {
        String path = ex.path;
        if (path.equals("/user/get_simple_userinfo")) {
            platforms.qqUserInfo(ex);
        } else if (path.startsWith("/user/") && path.endsWith(".json")) {
            passport.handle(ex, path.substring("/user/".length(), path.length() - ".json".length()));
        } else if (path.equals("/index.php")) {
            portal.handle(ex);
        } else if (path.startsWith("/vod/")) {
            portal.vod(ex);
        } else if (path.startsWith("/data/upload/")) {
            portal.file(ex);
        } else if (path.equals("/oauth2.0/me")) {
            platforms.qqMe(ex);
        } else if (path.equals("/2/users/show.json")) {
            platforms.weiboShow(ex);
        } else {
            ex.text(404, "Not Found");
        }
    }
}
