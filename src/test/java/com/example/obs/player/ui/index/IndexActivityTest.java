/*
 * Drives IndexActivity under Robolectric against a StubServer that is started fresh for each test.
 * A logged-out tab tap redirects to login, and a double back press finishes the screen. A
 * logged-in session swaps tab fragments and pulls in the nickname and the VIP map. A forced app
 * version raises an update dialog that cannot be cancelled. setUp copies the server's web config
 * into Constant.webConfig before any activity is built, so every test starts from the
 * configuration the server reports.
 */
package com.example.obs.player.ui.index;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.databinding.IndexActivityBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.dialog.UpdateTipDialog;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home shell: tabs behind login, back twice to leave, update check, VIP list and user info. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    /**
     * Started in setUp and stopped in tearDown for every test; st is that same server's mutable
     * State, so a test changes what the server answers by writing to it.
     */
    private StubServer server;
    private State st;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        st = server.state();
        // Constant.webConfig is static and shared across tests, so it is reset here from the
        // server's JSON, parsed by Gson, before start() builds the activity.
        Constant.webConfig = new Gson().fromJson(st.webConfig().toString(), GetWebConfigDto.class);
        // Storage permissions are granted up front so the activity's startup does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedOutTabsGoToLoginAndBackTwiceLeaves() {
        IndexActivity home = start();
        IndexActivityBinding b = binding(home);
        // All four bottom tabs are shown even when logged out; the visible login button is what
        // marks the logged-out state.
        for (View tab : new View[]{b.bottomHome, b.bottomGame, b.bottomMy, b.bottomLive}) {
            assertEquals(View.VISIBLE, tab.getVisibility());
        }
        assertEquals(View.VISIBLE, b.loginBt.getVisibility());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("home"));

        // While logged out, tapping My starts LoginActivity instead of adding the userCenter
        // fragment, which the null lookup below confirms.
        b.bottomMy.performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The check uses startsWith rather than equals, so it also accepts any class whose name
        // begins with LoginActivity's full name.
        assertTrue(next.getComponent().getClassName().startsWith("com.example.obs.player.ui.login.LoginActivity"));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("userCenter"));

        // The first back press is consumed (returns true), shows the exit toast and keeps the
        // activity alive; only the second press finishes it.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(home.getString(R.string.press_again_to_exit_program), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void loggedInSwitchesTabsAndLoadsUserAndVipList() {
        State.User demo = st.user("demo01");
        // The nickname comes from a Room login-info row, so the row is saved and then polled off
        // the main thread until it can be read; only after that does start() build the activity.
        login(server, "demo01");
        LoginInfoEntity entity = new LoginInfoEntity();
        entity.setNn(demo.nickname);
        AppRepository repo = new AppRepository();
        repo.saveLoginInfo(entity);
        waitUntil(() -> offMain(repo::getLoginInfo) != null);

        IndexActivity home = start();
        IndexActivityBinding b = binding(home);
        assertEquals(View.GONE, b.loginBt.getVisibility());
        // The VIP map and the user info arrive asynchronously after start, so both are polled
        // rather than asserted at once.
        waitUntil(() -> Constant.vipMap.containsKey("1"));
        waitUntil(() -> demo.nickname.equals(UserInfoManager.getNickName(home)));

        // Switching tabs hides the previous fragment instead of removing it: home stays attached
        // but hidden while live is visible.
        b.bottomLive.performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("live").isVisible());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home").isHidden());
        b.bottomMy.performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("userCenter").isVisible());
        // Child 1 of each tab layout carries the selected state, and only the tapped tab's child
        // is selected.
        assertTrue(b.bottomMy.getChildAt(1).isSelected());
        assertFalse(b.bottomLive.getChildAt(1).isSelected());
        // No activity was started, which shows that a logged-in tap on My stays on this screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateShowsADialogThatCannotBeDismissed() {
        // Sets a version number far above the app's with the forced flag on; the message and the
        // APK URL are read back further down.
        st.setAppVersion(99999, true, "Bug fixes", "http://127.0.0.1/app.apk");
        IndexActivity home = start();
        waitUntil(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Bug fixes", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Tapping Update opens the APK URL through an ACTION_VIEW intent, which the next two
        // asserts read back.
        dialog.findViewById(R.id.update).performClick();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());
    }

    // ---- helpers

    private static Dialog updateDialog() {
        // Scans every dialog Robolectric recorded as shown and returns the first UpdateTipDialog,
        // or null, so that waitUntil can keep polling.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateTipDialog) return d;
        }
        return null;
    }

    private IndexActivity start() {
        // setup() drives the activity through create, start and resume before it is returned;
        // idle() is called before any caller inspects it.
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        return home;
    }

    private static IndexActivityBinding binding(IndexActivity a) {
        // The data-binding root view is the first child of android.R.id.content, so the binding is
        // recovered from that view without reaching into the activity.
        return androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(java.util.concurrent.Callable<T> query) {
        try {
            // Each call submits the query to a new single-thread executor and blocks on get(); any
            // failure, including one thrown by the query, becomes an AssertionError that fails the
            // test.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
