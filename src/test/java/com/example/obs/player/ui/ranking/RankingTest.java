package com.example.obs.player.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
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
        server = StubServer.start(0);
        UrlConfig.host = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheStandInsRankingWithTopThreeAndPaddedList() throws InterruptedException {
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        RecyclerView list = ranking.findViewById(R.id.rank_list);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(((TextView) ranking.findViewById(R.id.rank_top_1)).getText().toString().contains("Rich Zhao"));
        assertTrue(((TextView) ranking.findViewById(R.id.rank_top_3)).getText().toString().contains("Winner Wu"));
    }
}
