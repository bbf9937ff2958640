package com.example.obs.player.ui.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** H8: the help dialog loads the agent help page with the session and channel; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class HelpDialogTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        UrlConfig.host = server.baseUrl();
        NetworkConfig.getInstance().setSessionID("s123");
    }

    @After
    public void tearDown() {
        NetworkConfig.getInstance().setSessionID("");
        server.stop();
    }

    @Test
    public void proxyHelpPageIsLoaded() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadAllBaseHtmlUrlDialogFragment dialog = LoadAllBaseHtmlUrlDialogFragment.getInstance(3, "");
        dialog.setCloseClick(v -> dialog.dismiss());
        dialog.show(a.getSupportFragmentManager(), "help");
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = dialog.getView().findViewById(R.id.webview);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.rootUrl() + "/web/help/proxy.html?sessionID=s123&comId="));

        dialog.getView().findViewById(R.id.placeAnOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(0, a.getSupportFragmentManager().getFragments().size());
    }

    private static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
