// Stand-in for the app's REST server, which cannot be had here. It keeps everything in memory and
// answers in the envelope the app's beans read: {"Statue":1,"Msg":"","StatusCode":"","data":...}.
// Each call is a handler under its path (see handle); each area's calls live in a class of their
// own (Accounts, AppStart, Families, Security, ...), made and registered below. On the same port
// it serves the push websockets (Pushes).
package com.eldevan.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    /** One server call: gets the request, gives the reply (or the bare body of a page). */
    public interface Handler {
        Object handle(Request request);
    }

    /** What a call sent: its path, headers, and its parameters (JSON body, form body and query merged). */
    public static class Request {
        public final String method;
        public final String path;
        public final JsonObject params;
        public final HttpExchange exchange;
        /** The body as it came (a multipart upload is not read into params). */
        public final byte[] body;

        Request(String method, String path, JsonObject params, HttpExchange exchange, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.exchange = exchange;
            this.body = body;
        }

        /** The parameter as text, "" when absent or null. */
        public String text(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** This server's own address as the app reached it, ending in "/". */
        public String baseUrl() {
            String host = header("Host");
            if (host.isEmpty()) {
                host = "localhost:" + exchange.getLocalAddress().getPort();
            }
            return "http://" + host + "/";
        }
    }

    /** The envelope of a reply. */
    public static class Reply {
        final int statue;
        final String msg;
        final String statusCode;
        final Object data;
        /** Fields beside data, e.g. a list's "Total". */
        final Map<String, Object> more = new LinkedHashMap<>();

        Reply(int statue, String msg, String statusCode, Object data) {
            this.statue = statue;
            this.msg = msg;
            this.statusCode = statusCode;
            this.data = data;
        }

        public Reply with(String key, Object value) {
            more.put(key, value);
            return this;
        }
    }

    /** A page served as it is (e.g. the registration agreement, an uploaded file). */
    public static class Page {
        final String contentType;
        final byte[] body;

        public Page(String contentType, String body) {
            this(contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public Page(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(1, msg, "", data);
    }

    public static Reply fail(String msg) {
        return new Reply(0, msg, "", null);
    }

    public static Reply fail(String statusCode, String msg) {
        return new Reply(0, msg, statusCode, null);
    }

    /** The rows of page index (from 1) of size rows; none past the end. */
    static <T> List<T> page(List<T> rows, int index, int size) {
        int from = Math.min(rows.size(), (Math.max(1, index) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final HttpServer server;
    /** The port the app reaches: websocket upgrades go to pushes, the rest on to server. */
    private final ServerSocket front;
    private final Accounts accounts = new Accounts();
    private final Pushes pushes = new Pushes(accounts);
    private final Families families = new Families(accounts, pushes);
    private final Profile profile = new Profile(accounts, families);
    private final AppStart appStart = new AppStart(accounts, pushes, families, profile);
    private final FamilyAlbums familyAlbums = new FamilyAlbums(accounts, families);
    private final Security security = new Security(accounts);
    private final FamilyBooks familyBooks = new FamilyBooks(accounts, pushes, families);
    private final Home home = new Home(accounts, pushes);
    private final Assistant assistant = new Assistant(accounts);
    private final Kinship kinship = new Kinship();
    private final Cyclopedia cyclopedia = new Cyclopedia(accounts, families);
    private final HakkaActivities hakkaActivities = new HakkaActivities(accounts, families);
    private final Wallets wallets = new Wallets(accounts);
    private final Messages messages = new Messages(accounts, pushes);
    private final GuestBook guestBook = new GuestBook(accounts, profile);
    private final Albums albums = new Albums(accounts, families, familyAlbums);
    private final FamilyEvents familyEvents = new FamilyEvents(accounts, families);

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        accounts.addHandlers(this);
        pushes.addHandlers(this);
        appStart.addHandlers(this);
        profile.addHandlers(this);
        familyAlbums.addHandlers(this);
        families.addHandlers(this);
        security.addHandlers(this);
        familyBooks.addHandlers(this);
        home.addHandlers(this);
        assistant.addHandlers(this);
        kinship.addHandlers(this);
        cyclopedia.addHandlers(this);
        hakkaActivities.addHandlers(this);
        wallets.addHandlers(this);
        messages.addHandlers(this);
        guestBook.addHandlers(this);
        albums.addHandlers(this);
        familyEvents.addHandlers(this);
    }

    /** Adds (or replaces) the handler of a path such as "api/Account/UserLogin". */
    public void handle(String path, Handler handler) {
        handlers.put(trim(path), handler);
    }

    public Accounts accounts() {
        return accounts;
    }

    /** The push websockets and the stored messages. */
    public Pushes pushes() {
        return pushes;
    }

    /** The version check, the user's own data and the questionnaire. */
    public AppStart appStart() {
        return appStart;
    }

    /** The families, their members and the uploaded files. */
    public Families families() {
        return families;
    }

    /** The encyclopedia: categories, entries, access grants. */
    public Cyclopedia cyclopedia() {
        return cyclopedia;
    }

    /** The encyclopedia's activities and their participants. */
    public HakkaActivities hakkaActivities() {
        return hakkaActivities;
    }

    /** The nicknames, the about text and the feedback. */
    public Profile profile() {
        return profile;
    }

    /** The guest book's messages and replies. */
    public GuestBook guestBook() {
        return guestBook;
    }

    /** The family album posts. */
    public FamilyAlbums familyAlbums() {
        return familyAlbums;
    }

    public StandInServer start() {
        server.start();
        Thread acceptor = new Thread(this::acceptLoop, "stand-in front");
        acceptor.setDaemon(true);
        acceptor.start();
        log("listening on " + baseUrl() + " (push websockets: " + pushUrl() + "JplMsg?group=...)");
        return this;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        pushes.closeAll();
        server.stop(0);
    }

    public int getPort() {
        return front.getLocalPort();
    }

    /** The websocket address of this server, ending in "/". */
    public String pushUrl() {
        return "ws://localhost:" + getPort() + "/";
    }

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket socket = front.accept();
                Thread t = new Thread(() -> route(socket), "stand-in connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /**
     * Reads the head of the first request on a connection: a websocket upgrade is answered by
     * pushes; anything else is relayed both ways to the HTTP server.
     */
    private void route(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int last4 = 0;
            int b;
            while ((b = in.read()) >= 0) {
                head.write(b);
                last4 = (last4 << 8) | b;
                if (last4 == 0x0d0a0d0a || head.size() > 65536) {
                    break;
                }
            }
            if (b < 0 && head.size() == 0) {
                socket.close();
                return;
            }
            String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
            if (Pushes.isUpgrade(text)) {
                pushes.open(socket, text);
                return;
            }
            Socket back = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort());
            back.getOutputStream().write(head.toByteArray());
            Thread up = new Thread(() -> pipe(in, back, socket), "stand-in relay");
            up.setDaemon(true);
            up.start();
            pipe(back.getInputStream(), socket, back);
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Copies until the end of in, then closes both sockets. */
    private static void pipe(InputStream in, Socket to, Socket from) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        }
        try {
            to.close();
            from.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public String baseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    /** Starts a server on the port (0 = a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port).start();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    private static String trim(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = trim(exchange.getRequestURI().getPath());
            JsonObject params = new JsonObject();
            addForm(params, exchange.getRequestURI().getRawQuery());
            byte[] raw = read(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                body = "";
            }
            if (!body.trim().isEmpty()) {
                if (body.trim().startsWith("{")) {
                    try {
                        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                            params.add(e.getKey(), e.getValue());
                        }
                    } catch (RuntimeException e) {
                        send(exchange, 400, json(new Reply(-1, "请求格式错误", "", null)), "application/json");
                        return;
                    }
                } else {
                    addForm(params, body);
                }
            }
            Handler handler = handlers.get(path);
            if (handler == null) {
                log(exchange.getRequestMethod() + " /" + path + " -> no handler");
                send(exchange, 404, json(new Reply(-1, "未知接口: /" + path, "", null)), "application/json");
                return;
            }
            Object result;
            synchronized (this) {
                result = handler.handle(new Request(exchange.getRequestMethod(), path, params, exchange, raw));
            }
            if (result instanceof Page) {
                send(exchange, 200, ((Page) result).body, ((Page) result).contentType);
                return;
            }
            Reply reply = (Reply) result;
            log(exchange.getRequestMethod() + " /" + path + " -> Statue " + reply.statue
                    + (reply.msg.isEmpty() ? "" : " " + reply.msg));
            send(exchange, 200, json(reply), "application/json");
        } catch (RuntimeException e) {
            log("error: " + e);
            send(exchange, 500, json(new Reply(-1, "服务器错误", "", null)), "application/json");
        }
    }

    private static String json(Reply reply) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("Statue", reply.statue);
        envelope.put("Msg", reply.msg);
        envelope.put("StatusCode", reply.statusCode);
        envelope.put("data", reply.data);
        envelope.putAll(reply.more);
        return GSON.toJson(envelope);
    }

    private static void addForm(JsonObject params, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            params.add(key, new JsonPrimitive(value));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String body, String contentType) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), contentType);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
