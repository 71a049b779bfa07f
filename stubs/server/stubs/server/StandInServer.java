// Stand-in for the app's backend, which cannot be had here. A plain HTTP server on 127.0.0.1 (a
// port of its own choosing unless one is given) that answers every request from a data folder
// supplied by the person running it, in the envelope the app reads, and logs each request.
//
// Data folder layout: one file per request path and itype (the itype header, else the itype
// form/query field):
//   <data>/<path>/<itype>.json         the whole answer, sent as it is ({"ret":1,"msg":"",...})
//   <data>/<path>/<itype>.object.json  a payload, sent as {"ret":1,"msg":"","object":<payload>,"obj":<payload>}
//                                      (the Java stack's BaseResult reads "object", the Kotlin
//                                      stack's Result (cn.dorbetec.zz.kt.http.model) reads "obj")
//   <data>/<path>/<itype>.list.json    a payload array, sent as {"ret":1,"msg":"","list":<payload>}
//   <data>/<path>/<itype>.txt          sent as plain text (answers read as a raw body)
//   <data>/<path>/<itype>.aes.object.json, <itype>.aes.list.json
//                                      the envelope as above, encrypted as the app decrypts it
//                                      (AesUtil: AES/ECB/PKCS5, Base64) with the key in
//                                      <data>/aes-key.txt (the login user's encryptKey) and sent
//                                      as {"r":"<Base64>"}
// <path> is the request path without its leading slash (e.g. "login" or "company"); an itype that
// is a gateway path ("/api-token") is named without its slashes ("api-token", "/a/b" -> "a_b");
// <data>/<path>/default.* answers a request with no itype, and one whose itype has no file of its
// own. Where no file answers, the reply is an empty success:
// {"ret":1,"msg":"","object":null,"list":[],"data":null}.
//
// Run: java stubs.server.StandInServer <data folder> [port] [log file]
// It prints "stand-in server on http://127.0.0.1:<port>/" once it listens.
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final String EMPTY_SUCCESS = "{\"ret\":1,\"msg\":\"\",\"object\":null,\"list\":[],\"data\":null}";

    /** One request as the server saw it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String itype;
        public final Map<String, String> fields;
        public final String answeredFrom;

        Request(String method, String path, String itype, Map<String, String> fields, String answeredFrom) {
            this.method = method;
            this.path = path;
            this.itype = itype;
            this.fields = fields;
            this.answeredFrom = answeredFrom;
        }

        @Override
        public String toString() {
            return method + " " + path + " itype=" + (itype == null ? "-" : itype) + " fields=" + fields
                    + " -> " + (answeredFrom == null ? "(empty success)" : answeredFrom);
        }
    }

    private final File dataDir;
    private final PrintStream log;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public StandInServer(File dataDir, PrintStream log) {
        this.dataDir = dataDir;
        this.log = log;
    }

    /** Starts listening on 127.0.0.1; port 0 lets the system choose. */
    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address the app's base-URL setting should hold. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Every request received so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Headers headers = exchange.getRequestHeaders();
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> fields = new LinkedHashMap<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), fields);
            String contentType = headers.getFirst("Content-Type");
            parseBody(contentType, body, fields);

            String itype = headers.getFirst("itype");
            if (itype == null || itype.isEmpty()) {
                itype = fields.get("itype");
            }

            File answer = findAnswer(path, itype);
            byte[] reply;
            String replyType;
            if (answer == null) {
                reply = EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8);
                replyType = "application/json; charset=UTF-8";
            } else {
                String text = new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8).trim();
                String name = answer.getName();
                if (name.endsWith(".txt")) {
                    replyType = "text/plain; charset=UTF-8";
                } else {
                    replyType = "application/json; charset=UTF-8";
                    if (name.endsWith(".object.json")) {
                        text = "{\"ret\":1,\"msg\":\"\",\"object\":" + text + ",\"obj\":" + text + "}";
                    } else if (name.endsWith(".list.json")) {
                        text = "{\"ret\":1,\"msg\":\"\",\"list\":" + text + "}";
                    }
                    if (name.endsWith(".aes.object.json") || name.endsWith(".aes.list.json")) {
                        text = "{\"r\":\"" + encrypt(text) + "\"}";
                    }
                }
                reply = text.getBytes(StandardCharsets.UTF_8);
            }

            String from = answer == null ? null : dataDir.toPath().relativize(answer.toPath()).toString();
            Request request = new Request(method, path, itype, fields, from);
            requests.add(request);
            if (log != null) {
                log.println("[stand-in] " + request);
                log.flush();
            }

            exchange.getResponseHeaders().set("Content-Type", replyType);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } catch (RuntimeException | IOException e) {
            if (log != null) {
                log.println("[stand-in] error answering " + exchange.getRequestURI() + ": " + e);
            }
            byte[] reply = ("{\"ret\":-1,\"msg\":\"stand-in server error\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } finally {
            exchange.close();
        }
    }

    /** The file that answers path + itype, or null. */
    File findAnswer(String path, String itype) {
        File dir = dataDir;
        for (String segment : path.split("/")) {
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) {
                continue;
            }
            dir = new File(dir, safeName(segment));
        }
        String[] bases = itype == null || itype.isEmpty()
                ? new String[]{"default"} : new String[]{itypeName(itype), "default"};
        for (String base : bases) {
            for (String suffix : new String[]{".json", ".object.json", ".list.json", ".txt", ".aes.object.json", ".aes.list.json"}) {
                File f = new File(dir, base + suffix);
                if (f.isFile()) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The Base64 of text encrypted with the key of <data>/aes-key.txt (AES/ECB/PKCS5). */
    private String encrypt(String text) throws IOException {
        String key = new String(Files.readAllBytes(new File(dataDir, "aes-key.txt").toPath()), StandardCharsets.UTF_8).trim();
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("cannot encrypt with the key of aes-key.txt", e);
        }
    }

    static String itypeName(String itype) {
        String s = itype.trim();
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        return safeName(s.replace('/', '_'));
    }

    private static String safeName(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            sb.append(Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.' ? c : '_');
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseBody(String contentType, byte[] body, Map<String, String> fields) {
        if (body.length == 0) {
            return;
        }
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body, fields);
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            fields.put("(body)", text.length() > 500 ? text.substring(0, 500) + "..." : text);
        }
    }

    private static void parseUrlEncoded(String raw, Map<String, String> fields) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String contentType, byte[] body, Map<String, String> fields) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String partHeaders = part.substring(0, headerEnd);
            String name = attribute(partHeaders, "name");
            if (name == null) {
                continue;
            }
            String fileName = attribute(partHeaders, "filename");
            if (fileName != null) {
                fields.put(name, "<file " + fileName + ">");
            } else {
                String value = part.substring(headerEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String attr) {
        String key = " " + attr + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) {
            key = ";" + attr + "=\"";
            i = headers.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length();
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs.server.StandInServer <data folder> [port] [log file]");
            System.exit(2);
        }
        File data = new File(args[0]);
        if (!data.isDirectory()) {
            System.err.println("no data folder: " + data);
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        PrintStream log = args.length > 2
                ? new PrintStream(new java.io.FileOutputStream(args[2], true), true, "UTF-8")
                : System.out;
        StandInServer server = new StandInServer(data, log).start(port);
        System.out.println("stand-in server on " + server.getBaseUrl() + " answering from " + data.getAbsolutePath());
        Thread.currentThread().join();
    }
}
