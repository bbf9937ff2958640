/*
 * Tests the app's HTTP client under Robolectric against a JDK HttpServer on loopback. The server
 * records each request and replies with the JSON last stored in answer. Requests are read back
 * from received, callbacks land in results through Collect, and the main looper is idled so that
 * work posted to it runs. The tests cover form signing, GET for a request with no fields, success
 * and failure envelopes, session-ending codes, the notice dialog, multipart upload and Security
 * round trips.
 */
package com.example.obs.applibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.R;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.fileupload.FileObjectLoader;
import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.applibrary.util.MD5Util;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * The HTTP layer against a loopback server standing in for the backend: signing, the response
 * envelope (success, failure, session expiry, server notice), uploads, and Security.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpLayerTest {
    private HttpServer server;
    private String base;
    /**
     * The field is volatile because the handler thread reads it while the test thread sets it
     * between requests.
     */
    private volatile String answer;
    /**
     * Each entry holds the method, the Content-Type and the body. The body is decoded as
     * ISO-8859-1 so that every byte maps to one char and file bytes survive.
     */
    private final BlockingQueue<String[]> received = new ArrayBlockingQueue<>(16);
    private final BlockingQueue<WebResponse<?>> results = new ArrayBlockingQueue<>(16);

    /**
     * Element type for a parsed JSON list. Its one field matches the name key in the replies.
     */
    static class Item {
        String name;
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            received.add(new String[]{exchange.getRequestMethod(), type, new String(body, StandardCharsets.ISO_8859_1)});
            // answer is read at each request, so a test can change the reply between calls.
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Splits a URL-encoded body into a map. A pair with no = gets an empty value, and a repeated
     * key keeps its last value, so "a=1&b" gives a→1 and b→"".
     */
    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8"));
        }
        return map;
    }

    /** Collects final results; used as an anonymous subclass so the body type is known. */
    private abstract class Collect<T> extends DefaultLoadCall<T> {
        /**
         * results receives what the loader hands to loadEnd when a request ends, one entry per
         * finished request.
         */
        @Override
        protected void loadEnd(WebResponse<T> webResponse) {
            results.add(webResponse);
        }
    }

    /** Idles the main looper until probe gives a value (5 s at most). */
    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        // Each round idles the main looper first, so callbacks posted from network threads run
        // before the probe looks. 100 rounds with 50 ms sleeps make about 5 s.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) return value;
            Thread.sleep(50);
        }
        return null;
    }

    private WebResponse<?> nextResult() throws InterruptedException {
        // The idle after the poll runs anything the callback posted to the main thread, such as a
        // dialog.
        WebResponse<?> r = results.poll(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    @Test
    public void formRequestIsSignedAndEmptyRequestIsGet() throws Exception {
        answer = "{\"code\":\"0000\",\"obj\":\"ok\"}";
        NetworkConfig.getInstance().setSessionID("sess-1");
        ObjectLoader.with(new ApiUrl(base, "/a.do")).postVal("beta", "2").postVal("Zed", "1").postVal("count", 3)
                .load(new Collect<String>() {});
        String[] req = received.poll(5, TimeUnit.SECONDS);
        assertEquals("POST", req[0]);
        Map<String, String> fields = form(req[2]);
        assertEquals("1", fields.get("Zed"));
        assertEquals("3", fields.get("count"));
        assertEquals("sess-1", fields.get("sessionID"));
        assertEquals("a126", fields.get("comId"));
        // The signature is recomputed from the fields that were sent. With sign removed, the keys
        // are sorted ignoring case and their values are joined in that order. The joined values
        // are hashed with MD5, then the request key is appended and hashed again. For example,
        // beta, comId, count, sessionID and Zed sort in that order.
        String sign = fields.remove("sign");
        List<String> keys = new ArrayList<>(fields.keySet());
        keys.sort((l, r) -> l.toLowerCase().compareTo(r.toLowerCase()));
        StringBuilder values = new StringBuilder();
        for (String k : keys) values.append(fields.get(k));
        assertEquals(MD5Util.md5(MD5Util.md5(values.toString()) + JniUtils.getRequestKey()), sign);
        assertEquals("ok", nextResult().getBody());

        // A request with no fields must go out as GET with an empty body. Passing null gives no
        // callback.
        LogLoader.with(base + "/listener").load(null);
        req = received.poll(5, TimeUnit.SECONDS);
        assertEquals("GET", req[0]);
        assertEquals("", req[2]);
    }

    @Test
    public void envelopeCodes() throws Exception {
        answer = "{\"code\":\"0000\",\"msg\":\"\",\"obj\":[{\"name\":\"x\"},{\"name\":\"y\"}],\"sessionID\":\"s9\"}";
        // The Collect<List<Item>> subclass lets the body parse into Item objects, and the
        // envelope's sessionID is read from the response.
        ObjectLoader.with(base + "/list.do").load(new Collect<List<Item>>() {});
        WebResponse<?> ok = nextResult();
        assertEquals(Status.SUCCESS, ok.getStatus());
        assertEquals("s9", ok.getSessionID());
        assertEquals("y", ((List<Item>) ok.getBody()).get(1).name);

        // Code 3041 must yield FAILED with its code and msg copied and a null body.
        answer = "{\"code\":\"3041\",\"msg\":\"refused\",\"obj\":null}";
        ObjectLoader.with(base + "/x.do").load(new Collect<String>() {});
        WebResponse<?> failed = nextResult();
        assertEquals(Status.FAILED, failed.getStatus());
        assertEquals("3041", failed.getCode());
        assertEquals("refused", failed.getMessage());
        assertNull(failed.getBody());
    }

    @Test
    public void expiryCodesLogOutAndOpenLoginRoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        for (String code : new String[]{"9989", "9982", "9000", "9992", "3072", "9979"}) {
            // For 9979 the test sets CommonConstant.lm to "2" and expects LoginActivity. Every
            // other code expects LoginActivity2.
            CommonConstant.lm = "9979".equals(code) ? "2" : "";
            // The session is set again each round because the previous code cleared it.
            UserInfoManager.setSessionId(app, "s1");
            NetworkConfig.getInstance().setSessionID("s1");
            answer = "{\"code\":\"" + code + "\",\"msg\":\"expired " + code + "\"}";
            ObjectLoader.with(base + "/me.do").load(new Collect<String>() {});
            Intent intent = await(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull(code, intent);
            assertEquals(code, "9979".equals(code) ? "com.example.obs.player.ui.login.LoginActivity"
                    : "com.example.obs.player.ui.login.LoginActivity2", intent.getComponent().getClassName());
            assertEquals("expired " + code, intent.getStringExtra("msg"));
            assertFalse(UserInfoManager.isLogin(app));
            assertEquals("", NetworkConfig.getInstance().getSessionID());
            // These codes must reach no loadEnd.
            assertTrue("no callback for " + code, results.isEmpty());
        }
    }

    @Test
    public void isTipZeroShowsNotice() throws Exception {
        // A resumed BaseActivity gives the notice dialog a window, and it is destroyed at the end.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        // isTip "0" with a msg must still succeed and show the msg in a dialog.
        answer = "{\"code\":\"0000\",\"msg\":\"server notice\",\"isTip\":\"0\",\"obj\":\"v\"}";
        ObjectLoader.with(base + "/n.do").load(new Collect<String>() {});
        WebResponse<?> r = nextResult();
        assertEquals(Status.SUCCESS, r.getStatus());
        Dialog notice = await(ShadowDialog::getLatestDialog);
        assertTrue(notice.isShowing());
        assertEquals("server notice", ((TextView) notice.findViewById(R.id.context)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void uploadSendsFieldsAndFileAsParts() throws Exception {
        answer = "{\"code\":\"0000\",\"obj\":\"http://127.0.0.1/img/a.png\"}";
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));
        FileObjectLoader.with(base + "/upload").postFileVal("fileName", file).postVal("ossName", "app")
                .load(String.class, new Collect<String>() {});
        String[] req = received.poll(5, TimeUnit.SECONDS);
        assertEquals("POST", req[0]);
        String boundary = req[1].substring(req[1].indexOf("boundary=") + 9);
        Map<String, String> parts = new HashMap<>();
        // Splitting on the boundary leaves an empty preamble and a closing piece with no blank
        // line, and both are skipped.
        for (String part : req[2].split("--" + boundary)) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String headers = part.substring(0, sep);
            String name = headers.replaceAll("(?s).*; name=\"([^\"]*)\".*", "$1");
            String filename = headers.contains("filename=\"") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") + ":" : "";
            // Each part is keyed by its name. A file part gets its file name and a colon before
            // the content. The last two chars, the CRLF before the next boundary, are cut off.
            parts.put(name, filename + part.substring(sep + 4, part.length() - 2));
        }
        assertEquals("app", parts.get("ossName"));
        assertEquals(file.getName() + ":PNGDATA", parts.get("fileName"));
        assertEquals("http://127.0.0.1/img/a.png", nextResult().getBody());
    }

    @Test
    public void securityRoundTripsAndRejectsForeignText() {
        // Both Security pairs must round-trip. decrypt with a different key gives null.
        String enc = Security.encryptComId("http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", Security.decryptComId(enc));
        String roomLimit = Security.encrypt("hash42" + JniUtils.getChatKey(), "1234");
        assertEquals("hash42" + JniUtils.getChatKey(), Security.decrypt(roomLimit, "1234"));
        assertNull(Security.decrypt(roomLimit, "9999"));
        // decryptComId must return null for text it did not produce, whether or not that text is
        // Base64.
        assertNull(Security.decryptComId("&AAAAAAAAAAAAAAAAAAAAAA=="));
        assertNull(Security.decryptComId("not base64 at all"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5("abc"));
    }
}
