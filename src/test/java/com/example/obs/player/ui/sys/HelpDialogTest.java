package com.example.obs.player.ui.sys;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.player.R;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H8: the help dialog loads the agent help page with the session and channel; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class HelpDialogTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        NetworkConfig.getInstance().setSessionID("s123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void proxyHelpPageIsLoaded() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadAllBaseHtmlUrlDialogFragment dialog = LoadAllBaseHtmlUrlDialogFragment.getInstance(3, "");
        dialog.setCloseClick(v -> dialog.dismiss());
        dialog.show(a.getSupportFragmentManager(), "help");
        idle();
        WebView web = dialog.getView().findViewById(R.id.webview);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.rootUrl() + "/web/help/proxy.html?sessionID=s123&comId="));

        dialog.getView().findViewById(R.id.placeAnOrder).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertEquals(0, a.getSupportFragmentManager().getFragments().size());
    }
}
