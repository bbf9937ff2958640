/*
 * Robolectric tests of YouQianActivity, each run against a freshly started StubServer whose State
 * is edited directly to set up bets, draws, invitees, orders and the event switch before the
 * screen is built. setUp logs in as demo01, so every test runs as that user unless it logs in as
 * someone else, and tearDown stops the server. Each check builds the activity and polls with
 * waitUntil until the server reply has filled a view. It then reads views by id, the system
 * clipboard, or the fragment manager to find dialogs.
 */
package com.example.obs.player.ui.promotion;

import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.placeBet;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.obs.player.R;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.dialog.DescDialog;
import com.example.obs.player.view.dialog.LiveShareDialog;
import com.example.obs.stub.LiveGameApi;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The promotion screen shows the activity and the user's invite code and rewards; copy works; an ended event closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class YouQianTest {
    private StubServer server;
    /**
     * The tests change this shared State before building the activity, so the screen loads the
     * changed data.
     */
    private State st;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        st = server.state();
        user = st.user("demo01");
        // Logs in as the same user whose State.User is kept above, so the ids checked below match
        // the session.
        login(server, "demo01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheActivityAndCopiesTheInviteCode() throws Exception {
        placeBet(server, user, 200, 200);   // one of the two wins 2.00 x 1.98
        // Draws the game at st.now(), which settles the bets placed above so their wins count in
        // the totals.
        LiveGameApi.draw(st, "180204113800013", st.now());
        YouQianActivity a = Robolectric.buildActivity(YouQianActivity.class).setup().get();
        TextView title = a.findViewById(R.id.textView01);
        // The title being non-empty is how the test knows the server data has been bound before it
        // reads the other views.
        waitUntil(() -> title.getText().length() > 0);
        TextView code = a.findViewById(R.id.con31);
        // The code shown is "P" followed by the user id; endsWith allows a label before it.
        assertTrue(code.getText().toString().endsWith("P" + user.id));
        // This is the same 5.00 per effective friend that the rewards test expects.
        assertTrue(((TextView) a.findViewById(R.id.textView64)).getText().toString().contains("5.00"));
        assertEquals("3.96", ((TextView) a.findViewById(R.id.con47)).getText().toString());   // total wins

        // Tapping con32 puts the bare code "P" + id on the clipboard, without any label that con31
        // may show.
        a.findViewById(R.id.con32).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P" + user.id, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // share: the user's share info from the server, shown in the share dialog
        a.findViewById(R.id.bottom02).performClick();
        // The share dialog appears only after the share request returns, so the test polls the
        // fragment manager instead of checking right after the click.
        waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveShareDialog));
    }

    @Test
    public void rewardsToCollectComeFromTheUsersInvitees() {
        State.User betting = st.addUser("friend01", "123456"), idle = st.addUser("friend02", "123456");
        // Both invitees join through demo01's invite code, so both count as demo01's friends.
        st.join(user, betting, user.inviteCode());
        st.join(user, idle, user.inviteCode());
        // The order of 200 is what makes friend01 effective; friend02 gets none and stays idle.
        JsonObject order = new JsonObject();
        order.addProperty("userId", betting.id);
        order.addProperty("total", 200);
        st.orders.add(order);
        // one effective friend (registered and bet) of the two: 5.00
        assertEquals("5.00", rewardsShown());
        // The session switches to friend01, so the next rewardsShown builds the screen for a user
        // with no invitees and expects zero.
        login(server, "friend01");   // a user without invitees
        assertEquals("0.00", rewardsShown());
    }

    /**
     * Builds a fresh activity on each call, so it reflects the current session and State; con53
     * stays empty until the reply arrives, hence the wait.
     */
    private static String rewardsShown() {
        YouQianActivity a = Robolectric.buildActivity(YouQianActivity.class).setup().get();
        TextView rewards = a.findViewById(R.id.con53);
        waitUntil(() -> rewards.getText().length() > 0);
        return rewards.getText().toString();
    }

    @Test
    public void endedEventClosesTheScreen() {
        // Setting activityOp to "0" makes the server report the event as ended.
        st.activityOp = "0";
        YouQianActivity a = Robolectric.buildActivity(YouQianActivity.class).setup().get();
        waitUntil(() -> dialog(a) != null);
        DescDialog over = dialog(a);
        // The dialog cannot be cancelled, so its OK button is the only way out.
        assertTrue(!over.isCancelable());
        over.getDialog().findViewById(R.id.btn_ok).performClick();
        // OK stores 0 in Constant.YouQianOp and finishes the activity.
        assertEquals(0, Constant.YouQianOp);
        assertTrue(a.isFinishing());
    }

    /**
     * Returns a DescDialog only once its Dialog exists; while the fragment is added but not yet
     * created it returns null, which is why the caller polls.
     */
    private static DescDialog dialog(YouQianActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DescDialog && ((DialogFragment) f).getDialog() != null) return (DescDialog) f;
        }
        return null;
    }
}
