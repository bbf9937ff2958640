/*
 * Drives the chat screens under Robolectric against an in-process StubServer, logged in as demo01.
 * The tests cover the lobby's two group lists and their paging, creating a paid group end to end
 * with a gallery avatar, refusing an empty name, and the route from the lobby's create button
 * through the chat list to the create screen. Each test gets a fresh server in setUp, and the
 * assertions read its State to see what the app sent. Helpers fetch a list's adapter, click a row
 * with the looper idled around the click, and find a shown dialog fragment.
 */
package com.example.chat;

import static com.example.obs.player.TestSupport.galleryPhoto;
import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.chat.bean.GroupBean;
import com.example.chat.bean.HomeGroupBean;
import com.example.chat.databinding.ChatActivityCreateGroupBinding;
import com.example.chat.dialog.ChoiceGameDialogFragment;
import com.example.chat.dialog.ChoiceRuleDialogFragment;
import com.example.chat.dialog.ChoiceTypeDialogFragment;
import com.example.chat.dialog.PriceInputDialogFragment;
import com.example.chat.net.ChatUrlConfig;
import com.example.chat.ui.ChatCreateGroupActivity;
import com.example.chat.ui.ChatListActivity;
import com.example.chat.ui.ChatMain2Activity;
import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Chat jobs against the in-process stand-in server, logged in as the seed user demo01. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private StubServer server;
    /**
     * The avatar test replaces st with its runner's server state, so the assertions read the
     * server the app actually talks to.
     */
    private State st;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so its URL is known only after start.
        server = StubServer.start(0);
        st = server.state();
        // the chat settings; ChatUrlConfig.host keeps the value of its first load, so it is also set directly
        System.setProperty("chat.host", server.rootUrl());
        System.setProperty("chat.upload.host", server.rootUrl());
        ChatUrlConfig.host = server.rootUrl();
        login(server, "demo01");
        // ARouter is initialised with the test application before any screen that may navigate by
        // route is opened.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lobbyListsMyGroupsAndAllGroupsAndLoadsMore() {
        ChatMain2Activity lobby = Robolectric.setupActivity(ChatMain2Activity.class);
        RecyclerView groups = lobby.findViewById(R.id.group_list);
        BaseQuickAdapter<GroupBean, ?> all = adapter(groups);
        // waitUntil keeps idling because list answers arrive on network threads. 10 is the first
        // page of all groups and 2 is demo01's groups.
        waitUntil(() -> all.getData().size() == 10);
        RecyclerView mine = lobby.findViewById(R.id.my_group_list);
        BaseQuickAdapter<HomeGroupBean, ?> my = adapter(mine);
        waitUntil(() -> my.getData().size() == 2);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals("Group 4", my.getData().get(0).getRoomName());
        assertEquals("Group 1", all.getData().get(0).getRoomName());

        // Scrolling to the last row loads the next page, which brings the last two groups: 10 plus
        // 2 makes 12, and the twelfth is Group 12.
        groups.scrollToPosition(all.getItemCount() - 1);
        waitUntil(() -> all.getData().size() == 12);
        assertEquals("Group 12", all.getData().get(11).getRoomName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: real image files
    public void createPaidGroupWithGameRuleAndAvatar() throws Exception {
        // AppRunner brings its own server, so this test logs in and points the chat host at that
        // server instead of the one from setUp.
        AppRunner runner = new AppRunner();
        try {
            st = runner.server.state();
            login(runner.server, "demo01");
            ChatUrlConfig.host = runner.server.rootUrl();
            // The gallery pick made later in createGroup returns this photo.
            runner.gallery = galleryPhoto();
            runner.launch(ChatMain2Activity.class.getName());
            runner.current().findViewById(R.id.bt_create).performClick();
            runner.until(() -> runner.current() instanceof ChatListActivity, 5000);
            ((TitleBarView) runner.current().findViewById(R.id.title_bar)).getRightTextView().performClick();
            runner.until(() -> runner.current() instanceof ChatCreateGroupActivity, 5000);
            createGroup(runner, (ChatCreateGroupActivity) runner.current());
        } finally {
            runner.stop();
        }
    }

    /** The form filled in and sent: avatar picked in the gallery (cropped, compressed, uploaded), game, paid, rule. */
    private void createGroup(AppRunner runner, ChatCreateGroupActivity create) throws Exception {
        // The binding is found through one view of the inflated layout and gives typed access to
        // the whole form.
        ChatActivityCreateGroupBinding b = DataBindingUtil.findBinding(create.findViewById(R.id.et_name));
        b.etName.setText("Night owls");
        b.groupImg.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.example.obs.applibrary.R.id.dialog_bottom_photo_gallery).performClick();
        // The gallery choice starts the pick, crop, compress and upload chain. The wait ends once
        // the server holds one upload and the photo dialog has closed.
        runner.until(() -> st.chatUploads.size() == 1 && !ShadowDialog.getLatestDialog().isShowing(), 10000);

        b.btGame.performClick();
        ChoiceGameDialogFragment game = dialog(create, ChoiceGameDialogFragment.class);
        RecyclerView games = game.getView().findViewById(R.id.recycler_view);
        // All seven rows must be bound before the click. By the inline note, row 3 is Fast 3.
        waitUntil(() -> adapter(games).getData().size() == 7);
        clickItem(games, 3); // header, "not chosen", Lucky 28, Fast 3
        game.getView().findViewById(R.id.bt_ok).performClick();
        idle();
        // The game button's second child shows the chosen game's label.
        assertEquals("Fast 3", ((TextView) b.btGame.getChildAt(1)).getText().toString());

        b.btType.performClick();
        ChoiceTypeDialogFragment type = dialog(create, ChoiceTypeDialogFragment.class);
        clickItem(type.getView().findViewById(R.id.recycler_view), 1); // paid
        // Picking the paid row opens the price dialog inside the type dialog, which is why
        // dialog() gets the type fragment as its host.
        PriceInputDialogFragment price = dialog(type, PriceInputDialogFragment.class);
        ((EditText) price.getView().findViewById(R.id.et_price)).setText("50");
        price.getView().findViewById(R.id.bt_ok).performClick();
        idle();
        // The price is confirmed in its own dialog, and the looper is idled, before the type
        // dialog's OK is pressed.
        type.getView().findViewById(R.id.bt_ok).performClick();
        idle();

        b.btRule.performClick();
        ChoiceRuleDialogFragment rule = dialog(create, ChoiceRuleDialogFragment.class);
        rule.getView().findViewById(R.id.ll_djfy).performClick();
        rule.getView().findViewById(R.id.bt_ok).performClick();
        idle();

        b.btFinish.performClick();
        runner.until(() -> runner.current() instanceof ChatListActivity, 5000);
        // The new room must be first among the server's rooms. Its fields are checked against the
        // form: the name, demo01 as owner, g2 for Fast 3, 1 after choosing paid, price 50 and rule
        // 2. Its picture key must be one of the stored uploads.
        JsonObject room = st.chatRooms.get(0);
        assertEquals("Night owls", room.get("rn").getAsString());
        assertEquals("demo01", room.get("owner").getAsString());
        assertEquals("g2", room.get("goodsId").getAsString());
        assertEquals(1, room.get("jtp").getAsInt());
        assertEquals("50", room.get("ca").getAsString());
        assertEquals("2", room.get("rule").getAsString());
        assertTrue(st.chatUploads.containsKey(room.get("rp").getAsString()));

        runner.launch(ChatMain2Activity.class.getName()); // the chat entry opened again
        BaseQuickAdapter<GroupBean, ?> all = adapter(runner.current().findViewById(R.id.group_list));
        BaseQuickAdapter<HomeGroupBean, ?> my = adapter(runner.current().findViewById(R.id.my_group_list));
        // In the reopened lobby the new group must come first in both lists, and demo01's groups
        // grow from 2 to 3.
        runner.until(() -> !all.getData().isEmpty() && my.getData().size() == 3, 10000);
        assertEquals("Night owls", all.getData().get(0).getRoomName());
        assertEquals("Fast 3", all.getData().get(0).getDetail());
        assertEquals("Night owls", my.getData().get(0).getRoomName());
    }

    @Test
    public void emptyNameIsRefused() {
        ChatCreateGroupActivity create = Robolectric.setupActivity(ChatCreateGroupActivity.class);
        // Finishing with no name typed must only toast the length rule: the activity stays open
        // and the server still holds its 12 rooms.
        create.findViewById(R.id.bt_finish).performClick();
        idle();
        assertEquals(create.getString(R.string.chat_enter_1_10_words), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(12, st.chatRooms.size());
    }

    @Test
    public void createButtonFollowsTheChatListRoute() {
        ChatMain2Activity lobby = Robolectric.setupActivity(ChatMain2Activity.class);
        lobby.findViewById(R.id.bt_create).performClick();
        // The click only records its intent and launches nothing, so the next screen is built by
        // hand from that intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatListActivity.class.getName(), next.getComponent().getClassName());

        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class, next).setup().get();
        ((TitleBarView) list.findViewById(R.id.title_bar)).getRightTextView().performClick();
        assertEquals(ChatCreateGroupActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView rv) {
        // The caller picks the item type, and a wrong one shows up only as a ClassCastException
        // when an item is read.
        return (BaseQuickAdapter<T, ?>) rv.getAdapter();
    }

    private static void clickItem(RecyclerView rv, int position) {
        idle();
        // Idling first lets the list lay out its rows. findViewHolderForAdapterPosition gives null
        // for a row with no bound view, so an unlaid position throws here.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static <T extends DialogFragment> T dialog(Object host, Class<T> cls) {
        idle();
        // An activity's dialogs live in its support fragment manager and a fragment's dialogs in
        // its child manager. Any other host fails the cast.
        FragmentManager fm = host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager()
                : ((Fragment) host).getChildFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // The first fragment of the wanted class is returned. If none is found, the test fails
        // with the class's simple name.
        for (Fragment f : fragments) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }
}
