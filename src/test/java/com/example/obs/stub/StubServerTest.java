package com.example.obs.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.util.MD5Util;
import com.example.obs.applibrary.util.Security;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The stand-in server's rules: sign check, session expiry code, encrypted server status, forced errors. */
public class StubServerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** POSTs the fields signed as HttpRequest does (sign null) or with the given sign. */
    private JsonObject post(String path, String sign, String... kv) throws Exception {
        StringBuilder values = new StringBuilder();
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            values.append(kv[i + 1]); // keys are passed in sorted order
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
        }
        if (sign == null) sign = MD5Util.md5(MD5Util.md5(values.toString()) + JniUtils.getRequestKey());
        form.append("sign=").append(sign);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void serverStatusIsEncryptedAndFollowsTheMaintenanceSwitch() throws Exception {
        server.state().setMaintenance(true);
        JsonObject r = post("/sys/index/loadServerStatus.do", null, "comId", "a126", "n", "1");
        assertEquals("0000", r.get("code").getAsString());
        JsonObject status = JsonParser.parseString(Security.decryptComId(r.get("obj").getAsString())).getAsJsonObject();
        assertEquals("1", status.get("isUpdate").getAsString());
    }

    @Test
    public void badSignIsRefused() throws Exception {
        assertEquals(StubServer.CODE_BAD_SIGN, post("/index/getWebConfig.do", "bad", "n", "1").get("code").getAsString());
    }

    @Test
    public void userCentreNeedsAKnownSession() throws Exception {
        assertEquals("9989", post("/user/customer/loadMyCenter.do", null, "sessionID", "unknown").get("code").getAsString());
        String session = server.state().newSession(server.state().user("demo01"));
        JsonObject r = post("/user/customer/loadMyCenter.do", null, "sessionID", session);
        assertEquals("demo01", r.getAsJsonObject("obj").get("un").getAsString());
    }

    @Test
    public void forcedErrorAndIncompleteConfig() throws Exception {
        server.state().setConfig("rm", null);
        assertTrue(!post("/index/getWebConfig.do", null, "n", "1").getAsJsonObject("obj").has("rm"));
        server.state().forceError("/index/getWebConfig.do", "3100", "closed");
        assertEquals("3100", post("/index/getWebConfig.do", null, "n", "1").get("code").getAsString());
    }
}
