package com.example.obs.player.ui.index.my.group;

import static com.example.obs.player.TestSupport.loginBeforeStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.obs.player.R;
import com.example.obs.player.TestSupport;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlDialogFragment;
import com.example.obs.player.view.dialog.group.CodeListItemDialogFragment;
import com.example.obs.stub.LiveGameApi;
import com.example.obs.stub.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Team management from the My page, as a user taps through it. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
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
    public void membersStatisticsCodesPosterAndHelp() throws Exception {
        State.User demo = st.user("demo01");
        st.addMember(demo, st.addUser("member_a", "123456"));
        GroupActivity group = openTeam();
        // statistics first: the team of one
        runner.until(() -> runner.screenText().contains("Team members\n1\n"), 5000);

        tap("Manage members");
        tap("member_a");
        runner.until(() -> runner.current() instanceof MemberDetailsActivity, 5000);
        runner.until(() -> runner.screenText().contains("0.30%"), 5000);   // the member's rebate
        runner.current().onBackPressed();
        runner.until(() -> runner.current() == group, 5000);

        // the help dialog: the agent help page, closed by its button
        tap("Explanation");
        runner.until(() -> help(group) != null && help(group).getView() != null, 5000);
        WebView web = help(group).getView().findViewById(R.id.webview);
        runner.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/web/help/proxy.html?sessionID="));
        tap("I see");
        assertEquals(null, help(group));

        // two codes, each opening its action dialog once: an agent one from the title-bar button, a player one
        // from the list's own button
        tap("Invitation code ");
        tap("Add invitation code");   // the title-bar button, first in the tree
        String agent = addCode("Agent");
        tap(R.id.add_code);
        String player = addCode("Player");
        runner.until(() -> runner.screenText().contains(agent) && runner.screenText().contains(player), 5000);
        assertEquals(2, st.inviteCodes.size());

        // delete the agent one
        tap(agent);
        tap("Delete");
        tap("Delete");                // the confirmation
        runner.until(() -> !runner.screenText().contains(agent), 5000);
        assertEquals(player, st.inviteCodes.get(0).get("inviteCode").getAsString());
        assertEquals("1", st.inviteCodes.get(0).get("userType").getAsString());

        // the player code's poster
        tap(player);
        tap("Share poster");
        runner.until(() -> runner.current() instanceof GeneralizeActivity, 5000);
        runner.until(() -> runner.screenText().contains(player), 5000);
    }

    /**
     * A member's bet in the team's figures: before its draw the member's order shows its period and the betting
     * countdown; after it, the result with the rebate (0.30% of 4.00), and statistics and reports count win and rebate.
     */
    @Test
    public void aMembersBetShowsInTheTeamFigures() throws Exception {
        State.User demo = st.user("demo01"), dave = st.addUser("dave01", "123456");
        st.join(demo, dave, demo.inviteCode());
        dave.balance = 1000;
        st.setPeriodClock(5000);   // 45 s of betting left
        TestSupport.placeBet(runner.server, dave, 200, 200);   // one of the two wins 2.00 x 1.98
        String period = st.orders.get(0).get("period").getAsString();
        openTeam();
        tap("Manage members");
        tap("dave01");
        runner.until(() -> runner.screenText().contains("Period\n" + period + "\n") && runner.screenText().contains("Betting closes in\n00:"), 5000);
        runner.current().onBackPressed();

        LiveGameApi.draw(st, "180204113800013", st.now());
        tap("dave01");
        runner.until(() -> runner.screenText().contains("Rebates earned: \n0.01\nLottery has drawn\n"), 5000);
        runner.current().onBackPressed();
        runner.until(() -> runner.current() instanceof GroupActivity, 5000);
        runner.current().onBackPressed();   // out of the team screens, which load their figures once
        runner.until(() -> runner.current() instanceof IndexActivity, 5000);
        tap("Team management");
        runner.until(() -> runner.screenText().contains("Winnings\n3.96\n") && runner.screenText().contains("Rebates\n0.01\n"), 5000);
        tap("Subordinate reports");
        runner.until(() -> runner.screenText().contains("dave01\nRebates earned: \n+0.01\n"), 5000);
    }

    /** demo01 logged in starts the app and opens My -> Team management. */
    private GroupActivity openTeam() throws Exception {
        loginBeforeStart(runner.server, "demo01");
        runner.launch(null);
        runner.until(() -> runner.current() instanceof IndexActivity, 20000);
        runner.current().findViewById(R.id.bottomMy).performClick();
        tap("Team management");
        runner.until(() -> runner.current() instanceof GroupActivity, 5000);
        return (GroupActivity) runner.current();
    }

    /** On the add-code screen: picks the kind and adds; back on the team screen the new code's action dialog is open, once. */
    private String addCode(String kind) throws Exception {
        runner.until(() -> runner.current() instanceof AddCodeActivity, 5000);
        runner.until(() -> runner.screenText().contains("Lucky 28"), 5000);   // the odds list under the form
        tap(kind);
        ListView form = runner.current().findViewById(R.id.listView);
        form.setSelection(form.getCount() - 1);   // scrolled down to the button under the odds
        tap("Add invitation code");
        runner.until(() -> runner.current() instanceof GroupActivity && !actionDialogs().isEmpty(), 5000);
        runner.settle(2000, 500);
        assertEquals(1, actionDialogs().size());
        String code = ((TextView) actionDialogs().get(0).getView().findViewById(R.id.textView52)).getText().toString();
        tap("Cancel");
        return code;
    }

    private java.util.List<Fragment> actionDialogs() {
        java.util.List<Fragment> open = new java.util.ArrayList<>();
        for (Fragment f : ((GroupActivity) runner.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CodeListItemDialogFragment && f.isAdded()) open.add(f);
        }
        return open;
    }

    private static LoadAllBaseHtmlUrlDialogFragment help(GroupActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoadAllBaseHtmlUrlDialogFragment) return (LoadAllBaseHtmlUrlDialogFragment) f;
        }
        return null;
    }

    private void tap(String text) throws Exception {
        TestSupport.tap(runner, text);
    }

    private void tap(int id) throws Exception {
        runner.settle(1000, 600);
        runner.current().findViewById(id).performClick();
        runner.step();
    }
}
