// Stand-in for the app's backend (not served): an in-memory HTTPS server on localhost that speaks the
// app's protocol (envelope {code, info, data}, RequestHelper signatures, CipherUtils-encrypted bodies).
// It also answers for WeChat's OAuth server (api.weixin.qq.com, plain JSON): a JVM proxy selector it
// installs tunnels that one host (HTTP CONNECT) to this server, whose certificate names it too.
package backend;

import base.util.CipherUtils;
import base.util.HashUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start with {@link #start(int)} (0 = any free port); point the app at it by storing
 * {@link #domain()} ("localhost:PORT") as the URL_DM setting (ApiEndpoints.DOMAIN).
 */
public final class BackendServer {
    /** The shared secret of the protocol (RequestHelper.SIGN_KEY on the app's side). */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** The key the app encrypts uploaded call screenshots with (JoinRequests). */
    public static final String UPLOAD_KEY = "CIPHER_KEY_PLACEHOLDER";
    static final String STORE_PASSWORD = "changeit";
    /** WeChat's OAuth host, answered by this server through the tunnel. */
    static final String WECHAT_HOST = "api.weixin.qq.com";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Modes of a route: a Map answer spread over the envelope, or put under "data", or sent bare; PLAIN: bare and not encrypted. */
    static final int FLAT = 0, DATA = 1, RAW = 2, PLAIN = 3;

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final int mode;
        final boolean open;
        final Handler handler;

        Route(int mode, boolean open, Handler handler) {
            this.mode = mode;
            this.open = open;
            this.handler = handler;
        }
    }

    /** An answer with a non-zero code; the message goes to "info", extra keys next to it. */
    public static final class Fail extends RuntimeException {
        final int code;
        final Map<String, Object> extra = new LinkedHashMap<>();

        public Fail(int code, String info) {
            super(info);
            this.code = code;
        }

        Fail with(String key, Object value) {
            extra.put(key, value);
            return this;
        }
    }

    /** One request: query, form and multipart text fields in {@link #p}, file parts in {@link #files}. */
    public static final class Req {
        public final String path;
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        /** IM hub calls, made once the store is unlocked (Im). */
        final List<Runnable> after = new ArrayList<>();
        public Map<String, Object> user;
        final BackendServer server;

        Req(BackendServer server, String path) {
            this.server = server;
            this.path = path;
        }

        public String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        public int i(String key, int def) {
            try {
                return (int) Double.parseDouble(p.get(key));
            } catch (Exception e) {
                return def;
            }
        }

        /** A field the app sends through RequestHelper.encryptString (Base64 of CipherUtils.crypt). */
        public String dec(String key) {
            String v = s(key);
            try {
                return new String(CipherUtils.crypt(Base64.getMimeDecoder().decode(v), SIGN_KEY), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return v;
            }
        }

        /** Checks the sign field against RequestHelper.signParams over the given key/field pairs. */
        public void sign(String signField, String... keyFieldPairs) {
            TreeMap<String, String> sorted = new TreeMap<>();
            for (int k = 0; k + 1 < keyFieldPairs.length; k += 2) {
                sorted.put(keyFieldPairs[k], s(keyFieldPairs[k + 1]));
            }
            StringBuilder values = new StringBuilder();
            for (String v : sorted.values()) {
                values.append(v);
            }
            if (!signOf(values.toString()).equals(s(signField))) {
                throw new Fail(403, "sign error");
            }
        }

        /** Checks the sign field against RequestHelper.signValues over the fields in order. */
        public void signInOrder(String signField, String... fields) {
            StringBuilder values = new StringBuilder();
            for (String f : fields) {
                values.append(s(f));
            }
            if (!signOf(values.toString()).equals(s(signField))) {
                throw new Fail(403, "sign error");
            }
        }

        public String uid() {
            return user == null ? "" : (String) user.get("userid");
        }

        /** Stores an uploaded part (the first file, or the named one) and returns its URL. */
        public String saveFile(String part) {
            String name = part != null && files.containsKey(part) ? part : files.isEmpty() ? null : files.keySet().iterator().next();
            if (name == null) {
                throw new Fail(1, "no file");
            }
            return server.putFile(fileNames.get(name), files.get(name));
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Store store = new Store();
    private HttpsServer http;
    private ExecutorService executor;
    private ServerSocket tunnel;

    private BackendServer() {
        Accounts.register(this);
        Social.register(this);
        Rooms.register(this);
        Clubs.register(this);
        Shop.register(this);
        Misc.register(this);
    }

    private static BackendServer shared;

    /**
     * The one server of this JVM, started on first use. Tests should share it: the IM hub hands
     * messages to the system account to the server started last.
     */
    public static synchronized BackendServer shared() throws Exception {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /** Starts a server on localhost; port 0 picks a free one. */
    public static BackendServer start(int port) throws Exception {
        BackendServer s = new BackendServer();
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(), STORE_PASSWORD.toCharArray());
        ssl.init(kmf.getKeyManagers(), null, null);
        s.http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        s.http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::exchange);
        s.http.start();
        s.store.files = s.url("/files/");
        s.tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(s::tunnel);
        ProxySelector.setDefault(new WeChatRoute(ProxySelector.getDefault(), s.tunnel.getLocalPort()));
        com.netease.nimlib.hub.NimHub.serve(Im.SYSTEM, msg -> Im.received(s.store, msg));
        com.netease.nimlib.hub.NimHub.provision(() -> Im.seed(s.store));
        return s;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at https://" + s.domain() + "/  (URL_DM=" + s.domain()
                + ", trust store " + System.getProperty("javax.net.ssl.trustStore") + ")");
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            tunnel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** Sends WeChat's host through this server's tunnel; every other address goes as before. */
    static final class WeChatRoute extends ProxySelector {
        final ProxySelector before;
        final Proxy tunnel;

        WeChatRoute(ProxySelector before, int port) {
            this.before = before;
            this.tunnel = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        }

        @Override
        public List<Proxy> select(URI uri) {
            return WECHAT_HOST.equals(uri.getHost()) ? Collections.singletonList(tunnel)
                    : before != null ? before.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (before != null && !WECHAT_HOST.equals(uri.getHost())) {
                before.connectFailed(uri, address, e);
            }
        }
    }

    /** Accepts HTTP CONNECT to WeChat's host and joins the client to this server's TLS port. */
    private void tunnel() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                daemon(() -> {
                    try {
                        StringBuilder head = new StringBuilder();
                        InputStream in = client.getInputStream();
                        for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0; ) {
                            head.append((char) c);
                        }
                        boolean wechat = head.toString().startsWith("CONNECT " + WECHAT_HOST + ":443 ");
                        client.getOutputStream().write((wechat ? "HTTP/1.1 200 Connection established\r\n\r\n"
                                : "HTTP/1.1 403 Forbidden\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                        if (!wechat) {
                            client.close();
                            return;
                        }
                        Socket server = new Socket(InetAddress.getLoopbackAddress(), port());
                        daemon(() -> pipe(server, client));
                        pipe(client, server);
                    } catch (IOException e) {
                        close(client);
                    }
                });
            } catch (IOException e) {
                return; // closed
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "backend-stand-in-tunnel");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the URL_DM setting / ApiEndpoints.DOMAIN. */
    public String domain() {
        return "localhost:" + port();
    }

    public String url(String path) {
        return "https://" + domain() + path;
    }

    /** The last SMS code sent to a phone number (no SMS leaves this server). */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Marks an order paid, as a payment provider's notification would; only tests call this. */
    public void markPaid(String orderId) {
        synchronized (store) {
            Shop.pay(store, orderId);
        }
    }

    /** The newest order of a user (all orders start unpaid). */
    public String lastOrderId(String userId) {
        synchronized (store) {
            return store.codes.get("order:" + userId);
        }
    }

    /** Publishes a newer app version for the version check. */
    public void publishVersion(String version, String notes, String url, boolean force) {
        synchronized (store) {
            store.version.put("version", version);
            store.version.put("content", notes);
            store.version.put("url", url);
            store.version.put("force_update_type", force ? 2 : 1); // 2: the update cannot be put off
        }
    }

    /** Bans a member, as the operators do: the member's next request ends the session (code 303). */
    public void ban(String userId) {
        synchronized (store) {
            store.user(userId).put("_banned", true);
        }
    }

    /** Marks a member's face verified (verify_status 1), as the face-verification provider's notice would. */
    public void markFaceVerified(String userId) {
        synchronized (store) {
            store.user(userId).put("verify_status", 1);
        }
    }

    /** Puts a full-screen page on a member's main screen, as the operators do. */
    public void showFullscreen(String userId, String url) {
        synchronized (store) {
            store.user(userId).put("_fullscreen", url);
        }
    }

    /** A member's coin balance. */
    public int balance(String userId) {
        synchronized (store) {
            return store.balance(store.user(userId));
        }
    }

    /** Makes a club public (public_type "1", entered as the party room), as an operator would. */
    public void makePublic(String clubId) {
        synchronized (store) {
            Clubs.club(store, clubId).put("public_type", "1");
        }
    }

    /** Adds a member (for tests that need someone to find, follow or call); returns the user id. */
    public String addUser(String nickname, int gender) {
        synchronized (store) {
            return (String) store.newUser(nickname, gender).get("userid");
        }
    }

    void on(String paths, Handler h) {
        put(paths, FLAT, false, h);
    }

    void data(String paths, Handler h) {
        put(paths, DATA, false, h);
    }

    void put(String paths, int mode, boolean open, Handler h) {
        for (String path : paths.split(" ")) {
            routes.put(path, new Route(mode, open, h));
        }
    }

    String putFile(String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name;
        synchronized (store) {
            name = "f" + store.next() + ext;
            uploads.put(name, bytes);
        }
        return url("/files/" + name);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (store) {
                    file = uploads.get(path.substring(7));
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, java.net.URLConnection.guessContentTypeFromName(path));
                return;
            }
            Route route = routes.get(path);
            Req r = new Req(this, path);
            parse(r, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            Object out;
            int mode = route == null ? FLAT : route.mode;
            try {
                if (route == null) {
                    throw new Fail(404, "unknown api " + path);
                }
                synchronized (store) {
                    r.user = store.byToken(ex.getRequestHeaders().getFirst("UID"), ex.getRequestHeaders().getFirst("TOKEN"));
                    if (r.user == null && !route.open) {
                        throw new Fail(301, "login expired");
                    }
                    if (r.user != null && r.user.containsKey("_banned")) {
                        throw new Fail(303, "this account is banned");
                    }
                    out = route.handler.handle(r);
                }
                for (Runnable a : r.after) {
                    a.run();
                }
            } catch (Fail f) {
                Map<String, Object> err = new LinkedHashMap<>();
                err.put("code", f.code);
                err.put("info", f.getMessage());
                err.putAll(f.extra);
                out = err;
                mode = RAW;
            }
            String json;
            if (mode == RAW || mode == PLAIN) {
                json = GSON.toJson(out);
            } else {
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("code", 0);
                env.put("info", "");
                if (mode == FLAT && out instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) out).entrySet()) {
                        env.put(String.valueOf(e.getKey()), e.getValue());
                    }
                } else if (out != null) {
                    env.put("data", out);
                }
                json = GSON.toJson(env);
            }
            send(ex, 200, mode == PLAIN ? json.getBytes(StandardCharsets.UTF_8) : CipherUtils.crypt(json, SIGN_KEY),
                    "application/json; charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], null);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    static void parse(Req r, String query, String type, byte[] body) throws UnsupportedEncodingException {
        form(r.p, query);
        if (type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r.p, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    String key = name == null || r.files.containsKey(name) ? name + r.files.size() : name;
                    r.files.put(key, content);
                    r.fileNames.put(key, fileName);
                } else if (name != null) {
                    r.p.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }
    }

    private static String attr(String head, String attr) {
        int i = head.indexOf(" " + attr + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + attr + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + attr.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static void form(Map<String, String> into, String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** RequestHelper's signature over already-concatenated values. */
    static String signOf(String values) {
        return HashUtil.digest(HashUtil.digest(values) + SIGN_KEY);
    }

    /**
     * The server's key and self-signed certificate (localhost and WeChat's host), kept in a PKCS12 file that is also the
     * client's trust store: javax.net.ssl.trustStore when set (surefire), else a file in java.io.tmpdir
     * (and then the trust store properties are set to it). Made on first use, reused afterwards.
     */
    static synchronized KeyStore keyStore() throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore");
        if (path == null) {
            path = new File(System.getProperty("java.io.tmpdir"), "backend-stand-in.p12").getPath();
            System.setProperty("javax.net.ssl.trustStore", path);
            System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        File file = new File(path);
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, STORE_PASSWORD.toCharArray());
            }
            if (ks.isKeyEntry("localhost") && String.valueOf(((java.security.cert.X509Certificate) ks.getCertificate("localhost"))
                    .getSubjectAlternativeNames()).contains(WECHAT_HOST)) {
                return ks;
            }
        }
        ks.load(null, null);
        SelfSignedCert.addTo(ks, "localhost", STORE_PASSWORD.toCharArray());
        File tmp = new File(path + ".tmp");
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(tmp)) {
            ks.store(out, STORE_PASSWORD.toCharArray());
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        return ks;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        java.util.Collections.addAll(l, items);
        return l;
    }
}
