/*
 * End-to-end Robolectric tests of app start through AppRunner, which launches the launcher
 * activity, tracks the current activity and every started Intent, and waits with until and settle.
 * setUp creates a runner with its own server and takes its State. Each test edits that State
 * before launch, setting the app version, maintenance, config, errors or a splash ad, and tearDown
 * stops the runner. Results are read from the current activity, its data binding, the shown
 * dialogs, the runner's screen text and the list of started Intents. A home screen that was
 * started and then left therefore still counts in startedHome.
 */
package com.example.obs.player.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.obs.player.data.db.PlayerRoomDatabase;
import com.example.obs.player.data.db.entity.SplashScreenEntity;
import com.example.obs.player.databinding.ActivitySplashScreenBinding;
import com.example.obs.player.databinding.ActivityStartBinding;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.player.R;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.global.LogService;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.ui.login.LoginActivity2;
import com.example.obs.player.view.dialog.MaintenanceDialog;
import com.example.obs.player.view.dialog.UpdateTipDialog;
import com.example.obs.stub.State;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Program start from the launcher activity, against the in-process stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * It is compared by class name against started Intents, so it matches even if the home
     * activity never became current.
     */
    private static final String HOME = "com.example.obs.player.ui.index.IndexActivity";
    private AppRunner runner;
    private State st;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        st = runner.server.state();
    }

    @After
    public void tearDown() throws Exception {
        runner.stop();
    }

    @Test
    public void startOpensHomeWithTheStandInsConfig() throws Exception {
        // Kept so the test can check afterwards that start replaced the distributor config with a
        // new object.
        LoadDistrbutorConfigBean before = Constant.loadDistrbutorConfigBean;
        // nothing is printed as an exception on start, from any thread
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Both are saved so they can be restored in finally; without that, later tests would keep
        // writing into the buffer and keep this handler.
        PrintStream err = System.err;
        Thread.UncaughtExceptionHandler sdk = Thread.getDefaultUncaughtExceptionHandler();
        // Autoflush is on, so each printed line is in the buffer before the buffer is read.
        System.setErr(new PrintStream(printed, true));
        // Uncaught exceptions on any thread print their stack trace to System.err, which is now
        // the buffer, so they fail the check below instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        Activity start;
        try {
            start = runner.launch(null);
            runner.until(() -> runner.current() instanceof IndexActivity, 20000);
            // Settling after home appears lets late background errors reach the buffer before the
            // streams are restored.
            runner.settle(3000, 1000);
        } finally {
            System.setErr(err);
            Thread.setDefaultUncaughtExceptionHandler(sdk);
        }
        // The printed text is used as the failure message, so any stack traces show in the report.
        assertFalse(printed.toString(), printed.toString().contains("Exception"));
        // Start hands over to home and finishes itself.
        assertTrue(start instanceof StartActivity && start.isFinishing());
        // Each config value the app keeps must equal the "set" field of the matching web config
        // entry from the server.
        assertEquals(st.webConfig().getAsJsonObject("lm").get("set").getAsString(), CommonConstant.lm);
        assertEquals(st.webConfig().getAsJsonObject("iv").get("set").getAsString(), Constant.webConfig.getIv().getSet());
        assertEquals(st.webConfig().getAsJsonObject("m").get("set").getAsString(), App.m.getSet());
        // assertNotSame requires that a fresh bean was loaded, not just that the old one was left
        // in place.
        assertNotSame(before, Constant.loadDistrbutorConfigBean);
        // the home screen shows the stand-in's hot page: its games grid
        for (com.google.gson.JsonElement game : st.seed("homeGoods").getAsJsonArray()) {
            String name = game.getAsJsonObject().get("sn").getAsString();
            runner.until(() -> runner.screenText().contains(name), 10000);
        }
    }

    @Test
    public void homeChecksForUpdatesAndBackTwiceLeavesTheApp() throws Exception {
        // The version is high enough for the update dialog to appear; false marks the update as
        // not forced.
        st.setAppVersion(99999, false, "Bug fixes", runner.server.rootUrl() + "/app.apk");
        runner.launch(null);
        runner.until(() -> runner.running(LogService.class), 5000); // the heartbeat starts with the first screen
        runner.until(() -> runner.current() instanceof IndexActivity, 20000);
        runner.until(() -> runner.screenText().contains("Bug fixes"), 10000);
        update().onBackPressed(); // not forced: back closes it
        // The test polls until the dismissed dialog stops showing.
        runner.until(() -> update() == null, 2000);
        Activity home = runner.current();
        // The same KeyEvent is used twice: the first press leaves home open, and the second
        // finishes it until no activity is current.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        runner.until(() -> runner.current() == null, 5000);
        runner.until(() -> !runner.running(LogService.class), 2000); // and stops with the last one
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        // The true flag makes the update forced.
        st.setAppVersion(99999, true, "Must update", runner.server.rootUrl() + "/app.apk");
        runner.launch(null);
        runner.until(() -> runner.current() instanceof IndexActivity && runner.screenText().contains("Must update"), 20000);
        // Back must leave a forced update showing; the settle gives any close time to happen
        // before the check.
        update().onBackPressed();
        runner.settle(1000, 500);
        assertNotNull(update());
    }

    @Test
    public void maintenanceShowsTheDialogAndNoHome() throws Exception {
        st.setMaintenance(true);
        runner.launch(null);
        runner.until(() -> maintenance(runner.current()) != null, 15000);
        // The extra settle checks that start does not go on to home after the dialog appears.
        runner.settle(5000, 1500);
        assertTrue(runner.current() instanceof StartActivity);
        assertNotNull(maintenance(runner.current()));
        // The dialog shows the remark from the seeded serverStatus.
        assertTrue(runner.screenText().contains(st.seed("serverStatus").getAsJsonObject().get("remark").getAsString()));
        assertFalse(startedHome());
        // maintenance over: the dialog's refresh starts again and goes on
        st.setMaintenance(false);
        // After maintenance is cleared, Refresh restarts the start sequence, which now reaches
        // home.
        maintenance(runner.current()).getView().findViewById(R.id.btnRefresh).performClick();
        runner.until(this::startedHome, 15000);
    }

    @Test
    public void incompleteConfigStopsWith302() throws Exception {
        // Removing the rm entry leaves the web config incomplete; start must stop on its own
        // screen with #302 in tvMsg.
        st.setConfig("rm", null);
        runner.launch(null);
        runner.settle(15000, 2000);
        assertTrue(runner.current() instanceof StartActivity);
        // The binding is looked up from the content root, where DataBindingUtil attaches it.
        ActivityStartBinding b = DataBindingUtil.getBinding(root(runner.current()));
        assertTrue(b.tvMsg.getText().toString(), b.tvMsg.getText().toString().contains("#302"));
        assertFalse(startedHome());
    }

    @Test
    public void serverDownShowsAnErrorCode() throws Exception {
        // The server is stopped before launch, so every request fails and the message must carry
        // #502.
        runner.server.stop();
        runner.launch(null);
        runner.settle(20000, 2000);
        ActivityStartBinding b = DataBindingUtil.getBinding(root(runner.current()));
        assertTrue(b.tvMsg.getText().toString(), b.tvMsg.getText().toString().contains("#502"));
        assertFalse(startedHome());
    }

    @Test
    public void storedSplashShowsAdThenHomeAfterCountdown() throws Exception {
        // With a 2-second ad, the countdown text ends with "S)" once it runs, and home follows
        // when it ends.
        storeSplash(2, "");
        runner.launch(null);
        runner.until(() -> runner.current() instanceof SplashScreenActivity, 15000);
        Activity splash = runner.current();
        ActivitySplashScreenBinding b = DataBindingUtil.getBinding(root(splash));
        runner.until(() -> b.timeText.getText().toString().endsWith("S)"), 5000);
        runner.until(() -> runner.current() instanceof IndexActivity, 10000);
        // The splash finishes itself when it hands over to home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSkipGoesHome() throws Exception {
        // 30 seconds is longer than the 2-second wait below, so reaching home can only come from
        // the skip tap.
        storeSplash(30, "");
        runner.launch(null);
        runner.until(() -> runner.current() instanceof SplashScreenActivity, 15000);
        ActivitySplashScreenBinding b = DataBindingUtil.getBinding(root(runner.current()));
        runner.until(() -> b.timeText.getText().toString().endsWith("S)"), 5000);
        // timeText doubles as the skip control.
        b.timeText.performClick();
        runner.until(this::startedHome, 2000);
    }

    @Test
    public void splashTapOpensItsPage() throws Exception {
        String page = runner.server.rootUrl() + "/ad.html";
        storeSplash(30, page);
        runner.launch(null);
        runner.until(() -> runner.current() instanceof SplashScreenActivity, 15000);
        ActivitySplashScreenBinding b = DataBindingUtil.getBinding(root(runner.current()));
        runner.until(() -> b.timeText.getText().toString().endsWith("S)"), 5000);
        // Tapping the image opens WebViewActivity with the ad's url in "url" and its title "Ad" in
        // "title".
        b.splashImage.performClick();
        runner.until(() -> runner.current() instanceof WebViewActivity, 5000);
        assertEquals(page, runner.current().getIntent().getStringExtra("url"));
        assertEquals("Ad", runner.current().getIntent().getStringExtra("title"));
    }

    @Test
    public void expiryCodeOpensLoginWithTheMessage() throws Exception {
        // The distributor config request is made to answer with the session-expired code; start
        // must then open login with the server's text in "msg".
        st.forceError("/distrbutor/loadDistrbutorConfig.do", State.CODE_SESSION_EXPIRED, "Login has expired");
        runner.launch(null);
        // The test searches the started Intents, since the login screen may not be current when it
        // checks.
        runner.until(() -> login() != null, 30000);
        Intent login = login();
        // This checks the full class name, while login() matched any class containing
        // ".ui.login.Login".
        assertEquals("com.example.obs.player.ui.login.LoginActivity2", login.getComponent().getClassName());
        assertEquals("Login has expired", login.getStringExtra("msg"));
    }

    @Test
    public void expiredSessionShowsTheLoginScreenWithTheMessage() throws Exception {
        // a login stored by an earlier run (restored by the application) that the server no longer knows
        UserInfoManager.setSessionId(runner.app, "gone");
        // The session is set both in the stored user info and in the network config, so the first
        // request sends the unknown session.
        NetworkConfig.getInstance().setSessionID("gone");
        runner.launch(null);
        runner.until(() -> runner.current() instanceof LoginActivity2, 30000);
        String msg = runner.current().getIntent().getStringExtra("msg");
        // The message is the app's own text rather than the server's; it must appear on screen,
        // and the stored login must be cleared.
        assertEquals("Login expired, please log in again", msg);
        runner.until(() -> runner.screenText().contains(msg), 5000);
        assertFalse(UserInfoManager.isLogin(runner.app));
    }

    /**
     * Returns the first started Intent for any login class, or null; Intents without a component
     * are skipped.
     */
    private Intent login() {
        for (Intent i : runner.started) {
            if (i.getComponent() != null && i.getComponent().getClassName().contains(".ui.login.Login")) return i;
        }
        return null;
    }

    /**
     * True if any started Intent named the home class, even if home has since finished.
     */
    private boolean startedHome() {
        for (Intent i : runner.started) {
            if (i.getComponent() != null && HOME.equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** A splash ad stored by an earlier start, and still served. */
    private void storeSplash(int sec, String url) throws Exception {
        // The server serves the same ad, and the same values are stored locally as if from an
        // earlier start.
        st.setSplash(runner.server.rootUrl() + "/splash.png", url, "Ad", sec);
        SplashScreenEntity e = new SplashScreenEntity();
        e.setImg(runner.server.rootUrl() + "/splash.png");
        e.setUrl(url);
        e.setTt("Ad");
        e.setSec(sec);
        // The save runs on a separate thread, off the main thread, and join makes sure the row is
        // stored before launch.
        Thread t = new Thread(() -> PlayerRoomDatabase.getDatabase().splashScreenDao().save(e));
        t.start();
        t.join();
    }

    private static android.view.View root(Activity a) {
        // The first child of the content frame is the layout root set by setContentView, where the
        // binding is attached.
        return ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Searches Robolectric's record of shown dialogs for one still showing, and returns null once
     * it is dismissed.
     */
    private static UpdateTipDialog update() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateTipDialog && d.isShowing()) return (UpdateTipDialog) d;
        }
        return null;
    }

    private static MaintenanceDialog maintenance(Activity a) {
        // Returns null when the current activity is not a FragmentActivity, or is null; otherwise
        // it returns the MaintenanceDialog fragment whose dialog is showing.
        if (!(a instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof MaintenanceDialog && ((MaintenanceDialog) f).getDialog() != null
                    && ((MaintenanceDialog) f).getDialog().isShowing()) {
                return (MaintenanceDialog) f;
            }
        }
        return null;
    }
}
