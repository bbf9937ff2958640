// Stand-in for the app's HTTP backend: one request (query and form parameters), with the app's sign check
// and the session look-up.
package com.example.obs.stub;

import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.util.MD5Util;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {
    /** The path without StubServer.PREFIX, e.g. "/index/getWebConfig.do". */
    public final String path;
    /** Remote address as seen by the server. */
    public final String ip;
    private final Map<String, String> form = new HashMap<>();
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final State state;

    Req(HttpExchange ex, String path, State state) {
        this.path = path;
        this.state = state;
        this.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = ex.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            params.putAll(form);
        } else if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            try (InputStream in = ex.getRequestBody()) {
                parseMultipart(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1),
                        type.substring(type.indexOf("boundary=") + 9));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** A multipart body (uploads): text parts become parameters, parts with a filename files. */
    private void parseMultipart(String body, String boundary) {
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(head < 0 ? "" : part.substring(0, head));
            if (!m.find()) continue;
            byte[] value = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0))
                    .getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) {
                files.put(m.group(1), value);
            } else {
                params.put(m.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** The bytes of an uploaded file part, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or "" when it is absent. */
    public String param(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public int intParam(String key, int def) {
        try {
            return Integer.parseInt(param(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user of the request's sessionID; an absent or unknown session gets the app's expiry code. */
    public State.User user() {
        State.User u = state.userBySession(param("sessionID"));
        if (u == null) throw new ApiException(State.CODE_SESSION_EXPIRED, "Login expired, please log in again");
        return u;
    }

    /**
     * The app's signing (HttpRequest.builderRequest): with any form fields, sign =
     * md5(md5(values sorted by key case-insensitively, concatenated) + JniUtils.getRequestKey()).
     */
    void checkSign() {
        Map<String, String> p = new HashMap<>(form);
        String sign = p.remove("sign");
        if (p.isEmpty()) return;
        List<String> keys = new ArrayList<>(p.keySet());
        keys.sort((a, b) -> a.toLowerCase().compareTo(b.toLowerCase()));
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(p.get(k));
        String want = MD5Util.md5(MD5Util.md5(sb.toString()) + JniUtils.getRequestKey());
        if (!want.equals(sign)) throw new ApiException(StubServer.CODE_BAD_SIGN, "Invalid request signature");
    }
}
