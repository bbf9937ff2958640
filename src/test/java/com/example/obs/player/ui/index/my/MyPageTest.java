/*
 * Launches the app with demo01 already logged in, waits for IndexActivity and opens the My tab in
 * setUp, so each test starts on the user center. One test checks the header against the server's
 * nickname and balance, then changes the balance and reloads the header with a pull-to-refresh.
 * The other opens Following and switches between its two pager tabs.
 */
package com.example.obs.player.ui.index.my;

import static com.example.obs.player.TestSupport.loginBeforeStart;
import static com.example.obs.player.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.obs.player.R;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.stub.State;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The My page's header, and the followed anchors and experts, logged in from the start. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private AppRunner runner;
    private State.User demo;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        demo = runner.server.state().user("demo01");
        loginBeforeStart(runner.server, "demo01");
        runner.launch(null);
        runner.until(() -> runner.current() instanceof IndexActivity, 20000);
        runner.current().findViewById(R.id.bottomMy).performClick();
    }

    @After
    public void tearDown() throws Exception {
        runner.stop();
    }

    @Test
    public void headerShowsTheUsersNicknameAndBalanceAndPullingReloadsIt() throws Exception {
        // The balance is searched for in the two-decimal form that money() produces from the
        // server's cents.
        runner.until(() -> runner.screenText().contains(demo.nickname + "\n") && runner.screenText().contains(money(demo.balance)), 5000);
        // The server value changes first, so the new amount can only appear after the refresh
        // below fetches it again.
        demo.balance += 12345;
        SmartRefreshLayout pull = ((IndexActivity) runner.current()).getSupportFragmentManager()
                .findFragmentByTag("userCenter").getView().findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        runner.until(() -> runner.screenText().contains(money(demo.balance)), 5000);
    }

    private static String money(long cents) {
        // Converts cents to yuan with two decimals, using the US locale so the separator is a dot:
        // 12345 becomes 123.45.
        return String.format(Locale.US, "%.2f", cents / 100.0);
    }

    @Test
    public void followingShowsTwoTabsThatSwitchPages() throws Exception {
        tap(runner, "Following");
        runner.until(() -> runner.current() instanceof UserFocusActivity, 5000);
        ViewPager pager = runner.current().findViewById(R.id.viewpager);
        View tabs = runner.current().findViewById(R.id.tabLayout);
        // A positive height shows that the tab strip was really laid out, not merely present in
        // the view tree.
        assertTrue(tabs.getHeight() > 0);
        tap(runner, "Experts");
        // Experts is page 1 and Anchor is page 0 of the pager.
        assertEquals(1, pager.getCurrentItem());
        tap(runner, "Anchor");
        assertEquals(0, pager.getCurrentItem());
    }
}
