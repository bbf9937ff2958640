/*
 * Tests the home hot page, the live tab and the live search under Robolectric against a StubServer
 * that each test starts. setUp parses the server's web config into Constant.webConfig, grants
 * storage permissions, logs demo01 in and saves a login row, then waits until Room returns that
 * row. Tests wait for BaseQuickAdapter data to load, tap rows through click, and use assertRoom to
 * check that the next started activity is PlayerVideoActivity with the expected anchorId. find
 * walks the child fragment managers recursively to reach pages nested inside tabs.
 */
package com.example.obs.player.ui.index;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.obs.player.R;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.bean.HotLiveBean;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.databinding.IndexActivityBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.home.hot.HotFragment;
import com.example.obs.player.ui.index.home.live.LiveListFragment;
import com.example.obs.player.ui.index.live.SearchLiveActivity;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.view.dialog.NoticeDialog;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** Home hot page (H1), live tab (H4) and live search (H5) against the stand-in's "liveRooms". */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A new server is started for each test and stopped in tearDown.
     */
    private StubServer server;
    /**
     * The server's state, whose "liveRooms" the lists are checked against.
     */
    private State st;
    private State.User demo;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        st = server.state();
        // Constant.webConfig is set from the server's own config before any screen is built.
        Constant.webConfig = new Gson().fromJson(st.webConfig().toString(), GetWebConfigDto.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        demo = st.user("demo01");
        login(server, "demo01");
        // IndexActivity logs out when the database has no login row
        LoginInfoEntity entity = new LoginInfoEntity();
        entity.setNn(demo.nickname);
        AppRepository repo = new AppRepository();
        repo.saveLoginInfo(entity);
        // Each poll runs the query on a new single-thread executor off the main thread and blocks
        // on its result.
        waitUntil(() -> {
            try {
                return Executors.newSingleThreadExecutor().submit(repo::getLoginInfo).get() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotPageListsRoomsBannersAndNoticeAndOpensARoom() {
        IndexActivity home = start();
        // The hot page is nested under the "home" fragment, so it is found through the child
        // fragments, and the first match is taken.
        HotFragment hot = find(home.getSupportFragmentManager().findFragmentByTag("home"), HotFragment.class).get(0);
        RecyclerView live = hot.getView().findViewById(R.id.liveList);
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) live.getAdapter();
        // Three rooms are on air.
        waitUntil(() -> rooms.getData().size() == 3);
        // rooms on air, most fans first (Nora, 20003, is offline)
        assertEquals("20001", row(rooms, 0).getAid());
        assertEquals("Mia", row(rooms, 1).getAn());
        assertEquals("20004", row(rooms, 2).getAid());

        // The banner widget's first child is the RecyclerView that holds the slides.
        RecyclerView banner = (RecyclerView) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter().getItemCount() == 4);
        RecyclerView games = home.findViewById(R.id.gameList);
        // The game shortcuts are checked straight after the banner wait, with no polling of their
        // own.
        assertEquals(4, games.getAdapter().getItemCount());
        // the pop-up notice and the unread-messages dot
        waitUntil(() -> !find(hot, NoticeDialog.class).isEmpty());
        assertEquals("Welcome to the live lottery", ((TextView) find(hot, NoticeDialog.class).get(0).getView()
                .findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivKefuRedPoint).getVisibility());

        // banner 0 is page-map key toLive with anchorId 20001
        click(banner, 0);
        assertRoom(home, "20001");
        // the second live card (after the list's header row)
        click(live, rooms.getHeaderLayoutCount() + 1);
        assertRoom(home, "20002");
    }

    @Test
    public void liveTabShowsRecommendedRoomsAndAnEmptyFollowPage() {
        IndexActivity home = start();
        // The activity's binding is recovered from the root view of its content.
        IndexActivityBinding b = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        b.bottomLive.performClick();
        idle();
        Fragment liveTab = home.getSupportFragmentManager().findFragmentByTag("live");
        // Type "1" is the recommended page and type "0" is the follow page.
        LiveListFragment recommend = page(liveTab, "1");
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((RecyclerView) recommend.getView()
                .findViewById(R.id.liveList)).getAdapter();
        waitUntil(() -> rooms.getData().size() == 3);
        assertEquals(View.GONE, recommend.getView().findViewById(R.id.llEmpty).getVisibility());

        // the follow page loads when first shown; demo follows nobody
        AppRunner.find(liveTab.getView(), home.getString(R.string.follow)).performClick();   // its title
        idle();
        // Tapping the follow title selects pager item 0.
        assertEquals(0, ((ViewPager) liveTab.getView().findViewById(R.id.viewPager)).getCurrentItem());
        View follow = page(liveTab, "0").getView();
        waitUntil(() -> follow.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        // The follow page shows its empty panel with this exact text.
        assertEquals("暂无关注", ((TextView) follow.findViewById(R.id.emptyText)).getText().toString());
    }

    @Test
    public void searchFindsARoomByNameAfterAPause() {
        SearchLiveActivity search = Robolectric.buildActivity(SearchLiveActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) list.getAdapter();
        ((EditText) search.findViewById(R.id.etSearch)).setText("lil");
        // After 900 ms the search has not run yet, so no rooms are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(0, rooms.getData().size());
        // Another 100 ms makes one full second of quiet typing, and the search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil(() -> rooms.getData().size() == 1);
        assertEquals("Lily", row(rooms, 0).getAn());
        // The only result is Lily's room, anchor 20001.
        click(list, 0);
        assertRoom(search, "20001");

        ((EditText) search.findViewById(R.id.etSearch)).setText("nobody");
        // A name that matches nothing shows the empty panel and hides the result area.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> search.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.result).getVisibility());
    }

    // ---- helpers

    private IndexActivity start() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Runs what setup left queued on the main looper, so the first tab is in place before the
        // test looks for it.
        idle();
        return home;
    }

    private static HomeLiveListDto.RowsBean row(BaseQuickAdapter<?, ?> adapter, int i) {
        // Rows are HotLiveBean wrappers, and the room data is their item.
        return (HomeLiveListDto.RowsBean) ((HotLiveBean) adapter.getData().get(i)).getItem();
    }

    /** Taps the row at an adapter position (the laid-out one, else a freshly bound holder). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void click(RecyclerView list, int position) {
        // A row that is not laid out has no holder, so a new holder is created and bound. Binding
        // attaches the row's click listener, which the tap below then fires.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter adapter = list.getAdapter();
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        holder.itemView.performClick();
        // Runs the work the click queued, such as starting the room.
        idle();
    }

    private static void assertRoom(FragmentActivity from, String anchorId) {
        // getNextStartedActivity takes the intent off the queue, so each call checks the next
        // start in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PlayerVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(anchorId, next.getStringExtra("anchorId"));
    }

    private static LiveListFragment page(Fragment liveTab, String type) {
        for (LiveListFragment f : find(liveTab, LiveListFragment.class)) {
            // Pages are matched by their "type" argument, and an AssertionError names the type
            // when none matches.
            if (type.equals(f.getArguments().getString("type"))) return f;
        }
        throw new AssertionError("no page of type " + type);
    }

    /** Fragments of a class among a fragment's children (and theirs). */
    private static <T> List<T> find(Fragment parent, Class<T> cls) {
        // Depth-first: each match comes before its own descendants, so the order follows the
        // fragment managers' order.
        List<T> out = new ArrayList<>();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) out.add(cls.cast(f));
            out.addAll(find(f, cls));
        }
        return out;
    }
}
