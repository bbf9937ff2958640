/*
 * Robolectric tests for the message centre, its event and trade lists, and the home screen's
 * message and promotion buttons, all run against a StubServer that setUp starts and logs in as
 * demo01 and tearDown stops. Each test builds an activity, uses waitUntil until the server's
 * answers have filled a RecyclerView, and reads its rows through row. row forces a layout so view
 * holders exist, and data counts the adapter's data without its footer. Each tap is checked
 * through the shadow's next started intent, and that same intent builds the next screen, so the
 * test follows the user's path. The shared State st seeds orders and users.
 */
package com.example.obs.player.ui.message;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.pendingRecharge;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.example.obs.player.R;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home's message button opens the message centre (and the promotion icon the promotion); the centre lists its rows
 * with unread counts; a row opens its list, a message opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * Owned by this test: started fresh in setUp and stopped in tearDown, so no server state
     * carries over between tests.
     */
    private StubServer server;
    /**
     * The server's live data; tests add users and orders to it directly rather than through
     * requests.
     */
    private State st;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        st = server.state();
        // Every test starts as the logged-in demo01, so activities built afterwards send that
        // session's requests.
        login(server, "demo01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void messageRowOpensItsListAndAMessageItsDetail() {
        MessageMainActivity main = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.groupList);
        // The group rows arrive from the server asynchronously; reading a row before all three are
        // bound would find no view holder.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        View events = row(rows, 0);
        // The events row starts with three unread messages; the end of this test checks that the
        // same badge is hidden after the list is opened.
        assertEquals("3", ((android.widget.TextView) events.findViewById(R.id.unread)).getText().toString());
        events.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(EventNoticeActivity.class.getName(), list.getComponent().getClassName());
        // The row passes its type as a string extra, and the list activity is then built from this
        // very intent rather than a new one.
        assertEquals("2", list.getStringExtra(EventNoticeActivity.TYPE));

        EventNoticeActivity notices = Robolectric.buildActivity(EventNoticeActivity.class, list).setup().get();
        RecyclerView items = notices.findViewById(R.id.eventList);
        // data counts only the adapter's data list, so a load-more footer cannot satisfy the wait
        // early.
        waitUntil(() -> data(items) >= 3);
        // the first card: its HTML text goes to the detail page with the event title
        ((android.view.ViewGroup) row(items, 0)).getChildAt(1).performClick();
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebAndTextActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the message's HTML under "txt"; only a fragment of it is checked, so
        // markup around the text does not matter.
        assertTrue(detail.getStringExtra("txt").contains("5%"));
        assertEquals(notices.getString(R.string.title_event_detail2), detail.getStringExtra("title"));
        WebAndTextActivity page = Robolectric.buildActivity(WebAndTextActivity.class, detail).setup().get();
        // The detail page shows the title extra unchanged in its own title view.
        assertEquals(detail.getStringExtra("title"), ((android.widget.TextView) page.findViewById(R.id.title)).getText().toString());

        // listed messages count as read: the index now has no unread events
        Activity again = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.groupList);
        waitUntil(() -> rows2.getAdapter().getItemCount() == 3);
        // A read group hides its badge (GONE) rather than showing "0", while the third row, not
        // opened here, keeps a visible one.
        assertEquals(View.GONE, row(rows2, 0).findViewById(R.id.unread).getVisibility());
        assertEquals(View.VISIBLE, row(rows2, 2).findViewById(R.id.unread).getVisibility());
    }

    @Test
    public void homeButtonsOpenMessagesAndPromotion() throws Exception {
        // A session made directly on the server and stored in both the app's UserInfoManager and
        // NetworkConfig, so the home screen's requests carry it.
        String session = st.newSession(st.user("demo01"));
        UserInfoManager.setSessionId(RuntimeEnvironment.getApplication(), session);
        NetworkConfig.getInstance().setSessionID(session);
        // The static web config is parsed from the server's own JSON through Gson, in the same
        // shape the app reads it.
        Constant.webConfig = new Gson().fromJson(st.webConfig().toString(), GetWebConfigDto.class);
        LoginInfoEntity entity = new LoginInfoEntity();
        entity.setNn("Demo");
        AppRepository repo = new AppRepository();
        // The stored login info gives the home screen a nickname; the wait below polls until the
        // row can be read back.
        repo.saveLoginInfo(entity);
        // The read runs through offMain because Room rejects queries on the main thread.
        waitUntil(() -> offMain(repo::getLoginInfo) != null);

        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Runs the queued main-looper tasks so the home fragment is attached and can be found by
        // its "home" tag.
        idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("home");
        // The message button is btnKefu; only the class of the started activity is checked.
        tab.getView().findViewById(R.id.btnKefu).performClick();
        assertEquals(MessageMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(600); // HomeFragment drops a second tap within 500 ms
        tab.getView().findViewById(R.id.imageView11).performClick();
        assertEquals(YouQianActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(java.util.concurrent.Callable<T> query) {
        try {
            // get() blocks until the query finishes, so the caller sees the result synchronously
            // on the test thread.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            // Any failure, including the query's own exception wrapped by the executor, becomes an
            // AssertionError and fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void tradeMessagesComeFromTheUsersOwnOrders() {
        State.User demo = st.user("demo01");
        // Order 501 for 15050 cents; once approved, it appears as a credited recharge, and 15050
        // cents reads "150.50" in the content asserted below.
        JsonObject recharge = pendingRecharge(st, demo, "501", 15050, "2026-12-16 10:00:00");
        st.approveRecharge("501");
        // deepCopy keeps the withdrawal separate; changing sid, amount and time on the same object
        // would change the recharge as well.
        JsonObject withdrawal = recharge.deepCopy();
        withdrawal.addProperty("sid", "502");
        withdrawal.addProperty("amount", 5000);
        // The withdrawal is dated a day later, and the test expects it as the first row, above the
        // recharge.
        withdrawal.addProperty("insertDt", "2026-12-17 09:00:00");
        st.withdrawOrders.add(withdrawal);

        TradeDetailActivity trade = trade();
        RecyclerView items = trade.findViewById(R.id.eventList);
        // One message per order of this user, so exactly two.
        waitUntil(() -> data(items) == 2);
        assertEquals("Withdrawal submitted", ((android.widget.TextView) row(items, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("Your recharge of 150.50 has been credited.", ((android.widget.TextView) row(items, 1).findViewById(R.id.content)).getText().toString());

        st.addUser("nobody01", "123456");
        // Logging in again switches the session, so the next list is loaded for the new user.
        login(server, "nobody01");   // a user without orders
        TradeDetailActivity empty = trade();
        // With no orders the list shows its empty view instead of rows.
        waitUntil(() -> empty.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
    }

    private static TradeDetailActivity trade() {
        // Type "1" is the trade list's type extra; the activity is built straight from this
        // intent.
        Intent intent = new Intent().putExtra(TradeDetailActivity.TYPE, "1");
        return Robolectric.buildActivity(TradeDetailActivity.class, intent).setup().get();
    }

    /** Rows of data (the adapter's count includes its load-more footer). */
    private static int data(RecyclerView list) {
        // The cast assumes the list's adapter is a BaseQuickAdapter; getData is its data list,
        // without header or footer rows.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric runs no layout pass on its own; measuring and laying out at a fixed 1080 by
        // 1920 makes the list bind holders for the positions that fit in that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when the row is not bound, for example when it lies beyond the
        // laid-out area.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
