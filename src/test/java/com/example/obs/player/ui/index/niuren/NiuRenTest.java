package com.example.obs.player.ui.index.niuren;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.obs.applibrary.use.GameInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.ui.index.my.FragmentGeniusFocus;
import com.example.obs.player.ui.index.my.UserFocusActivity;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Expert plans (G6): the stand-in's plans under the best-experts header, following a plan places its order; followed experts. */
@RunWith(RobolectricTestRunner.class)
public class NiuRenTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        login(server, "demo01");
        GameInfoManager.setLastOrderTime(RuntimeEnvironment.getApplication(), 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePlansAndFollowingOnePlacesItsOrder() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NiuRenFragment fragment = NiuRenFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        State.User demo = server.state().user("demo01");
        long before = demo.balance;

        layout(list);
        list.getChildAt(1).findViewById(R.id.gt_bt).performClick();
        waitUntil(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameOrderDialogFragment));
        GameOrderDialogFragment slip = (GameOrderDialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameOrderDialogFragment).findFirst().get();
        slip.getView().findViewById(R.id.place_an_order).performClick();
        waitUntil(() -> server.state().orders.size() == 1);
        assertEquals(before - 200, demo.balance);
    }

    @Test
    public void theFocusScreensExpertsTabListsTheFollowedExperts() {
        server.state().subscribe(server.state().user("demo01"), "9001");
        UserFocusActivity focus = Robolectric.buildActivity(UserFocusActivity.class).setup().get();
        ViewPager pager = focus.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(focus.getString(R.string.expert), pager.getAdapter().getPageTitle(1).toString());
        pager.setCurrentItem(1);
        idle();
        View tab = focus.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentGeniusFocus).findFirst().get().getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals("Lucky Li", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Following", ((TextView) list.getChildAt(0).findViewById(R.id.isFocusTxt)).getText().toString());
        list.getChildAt(0).findViewById(R.id.foucs).performClick();   // unfollow: the row offers the action again
        layout(list);
        assertEquals("Follow", ((TextView) list.getChildAt(0).findViewById(R.id.isFocusTxt)).getText().toString());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
