// Stand-in for the app's server (not available): a small working replacement on loopback, over the
// JDK's HTTP server and Gson. Each area of the app (accounts, orders, ...) registers its routes;
// their data starts from the seed files beside this one and changes as the app calls them.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StandInServer {
    /** One endpoint: takes the request's parameters, answers an object sent as JSON (bytes as they are). */
    public interface Route {
        Object handle(Map<String, String> params);
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Accounts accounts;
    final Certs certs;
    final Orders orders;
    final Projects projects;
    final Masters masters;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        accounts = new Accounts(this);
        certs = new Certs(this);
        orders = new Orders(this);
        projects = new Projects(this);
        new Home(this);
        masters = new Masters(this);
        new Medals(this);
        new Teacher(this);
        new Foot(this);
    }

    /** Starts on the loopback port given; 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as its "mango.server" setting. */
    public String getAddress() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The SMS verification code the server has sent to phone and not yet used, or null. */
    public synchronized String sentCode(String phone) {
        return accounts.code(phone);
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Serves a placeholder picture of one colour (by its name) under /media/name; its full address. */
    String media(final String name) {
        route("/media/" + name, new Route() {
            @Override
            public Object handle(Map<String, String> params) {
                return png(name.hashCode() & 0xFFFFFF);
            }
        });
        return getAddress() + "/media/" + name;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Route route = routes.get(path);
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (route == null) {
            status = 404;
            body = ("{\"success\":false,\"errormsg\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            Object result;
            synchronized (this) {
                result = route.handle(params);
            }
            if (result instanceof byte[]) {
                body = (byte[]) result;
                type = "application/octet-stream";
            } else {
                body = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parse(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A seed file beside this class, as JSON text. */
    static String seed(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/" + name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    /** A successful answer; fields are added to it. */
    static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("errormsg", "");
        return answer;
    }

    /** A refusal with its reason. */
    static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("errormsg", message);
        return answer;
    }

    /** A small image of one colour, as PNG bytes. */
    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Runs the server: java server.StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.getAddress());
    }
}
