package com.example.obs.player.ui.ranking;

import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ranking (H11): the first three places on top, the rest (padded to ten places) in the list. */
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
    public void showsTheStandInsRankingWithTopThreeAndPaddedList() {
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        RecyclerView list = ranking.findViewById(R.id.rank_list);
        waitUntil(() -> list.getAdapter().getItemCount() != 0);
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(((TextView) ranking.findViewById(R.id.rank_top_1)).getText().toString().contains("Rich Zhao"));
        assertTrue(((TextView) ranking.findViewById(R.id.rank_top_3)).getText().toString().contains("Winner Wu"));

        ranking.findViewById(R.id.rank_type_4).performClick();   // winners: games played and won
        waitUntil(() -> list.getChildCount() > 1 && n5(list, 0).matches("Played \\d+, won \\d+"));
        assertEquals("Played 0, won 0", n5(list, list.getChildCount() - 1));   // a padding row
    }

    private static String n5(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.n5)).getText().toString();
    }
}
