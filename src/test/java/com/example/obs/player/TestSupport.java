package com.example.obs.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.PlayerRoomDatabase;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.databinding.ActivityLogin2Binding;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.login.LoginActivity2;
import com.example.obs.player.ui.login.VerifyCodeActivity;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: the stand-in server as the app's host, a logged-in user, and running the main looper
 * while network answers arrive on other threads. (What earlier tests left in static state is cleared by TestApp.)
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the stand-in server on a free port, 5 s into a betting period, and points the app's API host and upload
     * host at it.
     */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start(0);
        server.state().setPeriodClock(5000);   // 45 s of betting before the games' period closes
        UrlConfig.host = server.baseUrl();
        System.setProperty("files.host", server.rootUrl());
        return server;
    }

    /** Logs the user in as the login screens do: a new session stored for the app and sent with every request. */
    public static String login(StubServer server, String username) {
        String session = server.state().newSession(server.state().user(username));
        UserInfoManager.setSessionId(RuntimeEnvironment.getApplication(), session);
        NetworkConfig.getInstance().setSessionID(session);
        return session;
    }

    /** Logged in as the login screens leave it, before the app starts: the session and the stored login info. */
    public static void loginBeforeStart(StubServer server, String username) throws InterruptedException {
        String session = login(server, username);
        LoginInfoEntity info = new LoginInfoEntity();
        info.setId(server.state().user(username).id);
        info.setNn(server.state().user(username).nickname);
        info.setLoginKey(session);
        Thread t = new Thread(() -> PlayerRoomDatabase.getDatabase().logininfoDao().save(info));
        t.start();
        t.join();
    }

    /**
     * Before the live room opens: storage allowed (the gift catalogue and animations are downloaded files), the app's
     * host setting at the server, demo01 logged in, and the device's clock at the wall clock (the room class is
     * instrumented, see robolectric.properties, so its System.currentTimeMillis() is Robolectric's clock).
     */
    public static void roomUser(StubServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        UrlConfig.setLocalHostUrl(app, server.baseUrl());
        UrlConfig.host = UrlConfig.getLocalHostUrl(app);
        loginBeforeStart(server, "demo01");
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** A pending recharge order of the user's, as a recharge screen leaves one, for the back office to credit. */
    public static JsonObject pendingRecharge(State st, State.User u, String sid, long cents, String insertDt) {
        JsonObject o = new JsonObject();
        o.addProperty("sid", sid);
        o.addProperty("userId", u.id);
        o.addProperty("amount", cents);
        o.addProperty("status", "0");
        o.addProperty("insertDt", insertDt);
        st.rechargeOrders.add(o);
        return o;
    }

    /**
     * The user's bet on Fast 3 as its game screen sends it (/order/addOrder.do, the slip in orderJsonStr): the cents on
     * Big and on Small (0 leaves one out); both at once win whatever the dice.
     */
    public static void placeBet(StubServer server, State.User u, long big, long small) throws IOException {
        StringBuilder products = new StringBuilder();
        if (big > 0) products.append("{\"productName\":\"Big\",\"payMoney\":\"").append(big).append("\"}");
        if (small > 0) products.append(big > 0 ? "," : "").append("{\"productName\":\"Small\",\"payMoney\":\"").append(small).append("\"}");
        String slip = "[{\"orderArr\":{\"goodName\":\"Fast 3\",\"productList\":[" + products + "]}}]";
        String body = new String(new URL(server.baseUrl() + "/order/addOrder.do?sessionID=" + server.state().newSession(u)
                + "&orderJsonStr=" + URLEncoder.encode(slip, StandardCharsets.UTF_8)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("orderNum"));
    }

    /** Taps the control showing the text once it shows, at a user's pace: the screens refuse a second tap within 0.5 s. */
    public static void tap(AppRunner runner, String text) throws Exception {
        runner.until(() -> runner.find(text) != null && System.currentTimeMillis() - lastTap > 600, 5000);
        lastTap = System.currentTimeMillis();
        runner.tap(text);
        runner.step();
    }

    private static long lastTap;

    /** A photo in the phone's gallery for the user to pick: a small image file. */
    public static Uri galleryPhoto() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream os = new FileOutputStream(f)) {
            Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF3F7FBF);
            photo.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return Uri.fromFile(f);
    }

    /** From the home screen: its login button, the account and password typed, the captcha solved. */
    public static void logInFromHome(AppRunner runner, String user, String password) throws Exception {
        runner.current().findViewById(R.id.loginBt).performClick();
        runner.until(() -> runner.current() instanceof LoginActivity2, 5000);
        ActivityLogin2Binding lb = DataBindingUtil.getBinding(((ViewGroup) runner.current().findViewById(android.R.id.content)).getChildAt(0));
        lb.loginInputUser.setText(user);
        lb.loginInputPassword.setText(password);
        lb.loginBt.performClick();
        runner.until(() -> runner.current() instanceof VerifyCodeActivity, 5000);
        solveCaptcha(runner.current());
        runner.until(() -> runner.current() instanceof IndexActivity && UserInfoManager.isLogin(runner.app), 10000);
        assertEquals(user, UserInfoManager.getUserName(runner.app));
    }

    public static final String VERIFY_URL = "jstonative://onVerificationSuccess?";

    /** The captcha page gets the server's key; its button's URL (key inside the payload) ends the screen. */
    public static Activity solveCaptcha(Activity verify) {
        WebView web = verify.findViewById(R.id.webView);
        ShadowWebView sw = shadowOf(web);
        waitUntil(() -> sw.getLastLoadedUrl() != null);
        String key = sw.getLastLoadedUrl().substring(sw.getLastLoadedUrl().indexOf("yzmKey1=") + 8);
        assertTrue(key.startsWith("own-captcha-key-"));
        sw.getWebViewClient().shouldOverrideUrlLoading(web, VERIFY_URL + "sid,sig,t0k3n," + key);
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        return verify;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
