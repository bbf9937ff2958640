/*
 * Robolectric test of RankingActivity against a fresh StubServer per test. Gift log entries are
 * written into the server's State, and the test then switches period and rank type by clicking
 * tabs. It checks the top-three views and the list rows after each switch. Gifts carry cents and a
 * millisecond time, so one dated 40 days back is left out of both periods checked, while one from
 * now counts.
 */
package com.example.obs.player.ui.ranking;

import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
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
 * Ranking: the first three places on top, the rest (padded to ten places) in the list, built from the gifts
 * given (wealth), received (anchors) and the bets drawn (level, winners) in the chosen period.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachRankTypeAndPeriodListsWhatHappenedInIt() {
        State st = server.state();
        // Rich's gift is nine times larger than demo01's, so Rich would lead if its date were
        // counted; the expected leaders show it is not.
        State.User rich = st.addUser("rich01", "123456");
        rich.nickname = "Rich";
        gift(st, st.user("demo01"), 1000, System.currentTimeMillis());
        // 40 days back is before the start of any current month, since a month has at most 31
        // days. The 40L keeps the product in long: 40 x 24 x 3600000 = 3456000000 is past the int
        // maximum.
        gift(st, rich, 9000, System.currentTimeMillis() - 40L * 24 * 3600_000);   // before this month
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        RecyclerView list = ranking.findViewById(R.id.rank_list);
        TextView first = ranking.findViewById(R.id.rank_top_1), second = ranking.findViewById(R.id.rank_top_2);
        waitUntil(() -> first.getText().toString().contains("Demo"));
        // Ten places, padded, minus the three on top leaves 7 list rows, even though only one user
        // gave a gift.
        assertEquals(7, list.getAdapter().getItemCount());
        // 1000 cents is shown as 10.00 at the end of the first place.
        assertTrue(first.getText().toString().endsWith("10.00"));
        // Second place has no data, so it shows the "--" placeholder.
        assertTrue(second.getText().toString().contains("--"));
        // Monthly period, then rank type 2: the one who received demo01's gift in the room leads
        // with the same 10.00.
        ranking.findViewById(R.id.rank_month).performClick();
        ranking.findViewById(R.id.rank_type_2).performClick();
        waitUntil(() -> first.getText().toString().contains("Lily"));
        assertTrue(first.getText().toString().endsWith("10.00"));
        assertTrue(second.getText().toString().contains("--"));

        ranking.findViewById(R.id.rank_type_4).performClick();   // winners: games played and won
        // Rows from the previous type stay until the new reply rebinds them, so the test waits
        // until the last visible row shows the winners format.
        waitUntil(() -> list.getChildCount() > 1 && n5(list, list.getChildCount() - 1).startsWith("Played"));
        assertEquals("Played 0, won 0", n5(list, list.getChildCount() - 1));   // a padding row
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions, so row means a visible row.
     */
    private static String n5(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.n5)).getText().toString();
    }

    /** A gift given in Lily's room (what the room socket logs). */
    private static void gift(State st, State.User from, long cents, long time) {
        // The time is in epoch milliseconds, matching the System.currentTimeMillis() based values
        // the callers pass.
        JsonObject log = new JsonObject();
        log.addProperty("roomId", "30001");
        log.addProperty("userId", from.id);
        log.addProperty("cents", cents);
        log.addProperty("time", time);
        st.live.giftLog.add(log);
    }
}
