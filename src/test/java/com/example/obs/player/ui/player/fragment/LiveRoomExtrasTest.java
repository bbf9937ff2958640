/*
 * Robolectric tests of the live room's extras: gifts and their counts, the ranking dialog, the
 * in-room game with its draw and tip, the share card and the red-packet banner. setUp starts a
 * StubServer, prepares the room user, builds PlayerVideoActivity for anchor 20001 and waits until
 * the PlayerBaseFragment has its room info and the server's room socket counts one viewer in room
 * 30001, so each test starts with chat connected. Tests tap through the fragment's binding and
 * through dialogs found in fragment managers. They check results on the server's State, where the
 * user's balance is kept in cents, and on the socket frames it received. waitFor moves the main
 * looper's clock along with real time so that server replies and the room's timers both progress.
 */
package com.example.obs.player.ui.player.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.obs.player.R;
import com.example.obs.player.TestSupport;
import com.example.obs.player.bean.danmu.LiveChatBean;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.ui.player.LiveChatAdapter;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameDialog;
import com.example.obs.player.ui.player.fragment.game.DialogGiveReward;
import com.example.obs.player.ui.player.fragment.game.DialogLoadRanking;
import com.example.obs.player.ui.player.fragment.game.PlayerGameSelectDialog;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectDialogFragment;
import com.example.obs.player.view.dialog.BottomGiftCountInputDialog;
import com.example.obs.player.view.dialog.GiftCountDialog;
import com.example.obs.player.view.dialog.LiveShareDialog;
import com.example.obs.player.view.dialog.RedPacketDialog;
import com.example.obs.player.view.dialog.TipCustomGiftCountDialog;
import com.example.obs.player.view.dialog.WebViewDialog;
import com.example.obs.stub.LiveGameApi;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGADrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** The live room's gifts, ranking, in-room game and red packets against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomExtrasTest {
    private StubServer server;
    private State st;
    private State.User user;
    /**
     * Kept so tearDown can pause, stop and destroy the activity in order after each test.
     */
    private ActivityController<PlayerVideoActivity> controller;
    /**
     * The room fragment in the activity's vertical_viewpager container; most assertions read its
     * binding views and fields.
     */
    private PlayerBaseFragment room;

    @Before
    public void setUp() throws Exception {
        // The server is started with 0 for each test and stopped in tearDown.
        server = StubServer.start(0);
        st = server.state();
        user = st.user("demo01");
        TestSupport.roomUser(server);
        Constant.playerFocusTime = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerVideoActivity.class).putExtra("anchorId", "20001");
        controller = Robolectric.buildActivity(PlayerVideoActivity.class, intent).setup();
        room = (PlayerBaseFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.vertical_viewpager);
        // Advances the main looper 600 ms so the room's delayed start-up tasks run before the
        // waits begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> room.roomInfo != null, 10000);
        // One viewer means the app's chat socket has logged into the room, so chat lines and gift
        // frames can flow.
        waitFor(() -> st.live.socket.viewerCount("30001") == 1, 10000);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Polls the condition until it holds; the whole wait is bounded by timeoutMs of wall time.
     */
    private void waitFor(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            // the room's clock goes with the real one (the chat retries a failed connect after 3 s)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The timeout is checked after each step, and the error does not say which condition
            // failed.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private boolean chatShows(String text) {
        // The adapter is null until the chat list is set up, which counts as not showing.
        LiveChatAdapter chat = (LiveChatAdapter) room.binding.danmuRecycler.getAdapter();
        if (chat == null) return false;
        for (LiveChatBean line : chat.getData()) {
            // A substring match over every line; lines without a message are skipped.
            if (line.getMessage() != null && line.getMessage().contains(text)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    private FragmentManager activityFragments() {
        return controller.get().getSupportFragmentManager();
    }

    private long gifts(int cmd) {
        // Counts the frames the server socket received with that cmd; 40001 is used for gift
        // sends.
        return st.live.socket.received.stream().filter(o -> o.get("cmd").getAsInt() == cmd).count();
    }

    @Test
    public void tenOfAGiftCostTenTimesItsPriceAndOver100AsksFirst() {
        // The gift catalogue arrives from the server, so the panel's adapters exist only after
        // that reply.
        waitFor(() -> room.playerGiftListAdapters != null, 10000);
        room.binding.giftBt.performClick();
        // the second gift of the catalogue: "Heart", 2.00
        room.playerGiftListAdapters.get(0).getItemOnClickListener()
                .onItemOnClick(room.playerGiftListAdapters.get(0).getDataList().get(1), 1);
        // The count picker opens as a dialog fragment in the activity's manager; the idle attaches
        // it before it is looked up.
        room.binding.giftCountConstraintlayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GiftCountDialog counts = find(activityFragments(), GiftCountDialog.class);
        counts.getDialog().findViewById(R.id.count10Linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", room.binding.giftCountTextview.getText().toString());

        room.binding.senGift.performClick();
        // The balance is in cents: 100000 minus 10 times 200 leaves 98000, which the room shows as
        // "980.00".
        waitFor(() -> user.balance == 100000 - 10 * 200, 10000);
        waitFor(() -> chatShows("Heart x10"), 5000);
        waitFor(() -> "980.00".equals(room.binding.excess.getText().toString()), 5000);
        // the gift's effect: its SVGA animation is downloaded from the catalogue's address and played
        String effect = room.playerGiftListAdapters.get(0).getDataList().get(1).getAnimationUrl();
        // The animation file is looked up by the catalogue's URL through FileManager; the wait
        // ends when the download has written it.
        waitFor(() -> FileManager.getSVGAFile(effect).exists(), 10000);

        // a custom count of 150 asks before it sends
        room.binding.giftCountConstraintlayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(activityFragments(), GiftCountDialog.class).getDialog().findViewById(R.id.customCountTextview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomGiftCountInputDialog input = find(activityFragments(), BottomGiftCountInputDialog.class);
        ((EditText) input.getDialog().findViewById(R.id.giftCountEditview)).setText("150");
        input.getDialog().findViewById(R.id.giftCountSendBt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        room.binding.senGift.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // With a count above 100 the send opens a confirmation dialog first.
        assertTrue(ask instanceof TipCustomGiftCountDialog);
        // Still one gift frame, the earlier send of 10, so nothing went out before the
        // confirmation.
        assertEquals(1, gifts(40001));
        ask.findViewById(R.id.dialogRightBt).performClick();
        // After confirming, 98000 minus 150 times 200 (30000) leaves 68000 cents.
        waitFor(() -> user.balance == 98000 - 150 * 200, 10000);
    }

    @Test
    public void theRankingListsTheGiversOfTheChosenRange() {
        // A second giver, logged directly in the server's gift log one day back with 50000 cents,
        // which reads "500.00".
        State.User other = st.addUser("fan02", "123456");
        other.nickname = "Old Fan";
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        JsonObject old = new JsonObject();
        old.addProperty("roomId", "30001");
        old.addProperty("userId", other.id);
        old.addProperty("cents", 50000);
        old.addProperty("time", yesterday.getTimeInMillis());
        st.live.giftLog.add(old);
        waitFor(() -> room.playerGiftListAdapters != null, 10000);
        room.playerGiftListAdapters.get(0).getItemOnClickListener()
                .onItemOnClick(room.playerGiftListAdapters.get(0).getDataList().get(0), 0);
        room.binding.senGift.performClick();
        waitFor(() -> user.balance == 100000 - 100, 10000);

        room.binding.payMoney.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogLoadRanking ranking = find(activityFragments(), DialogLoadRanking.class);
        assertNotNull(ranking);
        // The ranking's range pages are fragments of the dialog's child manager; index 0 is the
        // daily page and index 2 the monthly page.
        FragmentManager pages = ranking.getChildFragmentManager();
        TextView daily = pages.getFragments().get(0).getView().findViewById(R.id.ranking_top);
        waitFor(() -> daily.getText().length() > 0, 10000);
        // Only today's gift counts in the daily page, so the user is first and alone.
        assertEquals("1. " + user.nickname + "  1.00", daily.getText().toString());
        // the monthly page also has yesterday's giver (first, with more), unless yesterday was last month
        TextView monthly = pages.getFragments().get(2).getView().findViewById(R.id.ranking_top);
        waitFor(() -> monthly.getText().length() > 0, 10000);
        // Computed when the test runs, so the expectation holds whether or not the run falls on
        // the first of a month.
        boolean sameMonth = yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(sameMonth, monthly.getText().toString().startsWith("1. Old Fan  500.00"));
    }

    @Test
    public void aRoomBetGoesToTheChatAndItsDrawPaysTheWinnerWhoTipsTheAnchor() {
        st.setPeriodClock(5000);
        new AppRepository().initSystemPokerChip();   // the chips the app stores at its start
        // the room's game counts down to its next draw (or says betting is closed)
        waitFor(() -> room.binding.countView.getVisibility() == View.VISIBLE, 10000);
        TextView countdown = room.binding.countView.findViewById(R.id.tv_time);
        // Advances just over a second so the countdown has ticked at least once before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        String closed = RuntimeEnvironment.getApplication().getString(R.string.during_gambing_close);
        // Either the mm:ss countdown or the closed text, depending on where the period clock
        // stands.
        assertTrue(countdown.getText().toString().matches("\\d\\d:\\d\\d") || closed.equals(countdown.getText().toString()));

        room.binding.gameBt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog select = ShadowDialog.getLatestDialog();
        assertTrue(select instanceof PlayerGameSelectDialog);
        RecyclerView games = select.findViewById(R.id.game_list);
        // Measure specs of 0 are unspecified sizes; the layout then binds the holders needed to
        // click the first game.
        games.measure(0, 0);
        games.layout(0, 0, 1000, 1000);
        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BeiJingSaiCheGameDialog game = find(activityFragments(), BeiJingSaiCheGameDialog.class);
        assertNotNull(game);
        // the chip picker: the custom chip (stored with 0) reads "Custom" and asks for its amount
        game.getDialog().findViewById(R.id.game_chip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PokerChipSelectDialogFragment picker = find(activityFragments(), PokerChipSelectDialogFragment.class);
        RecyclerView chips = picker.getDialog().findViewById(R.id.chip_list);
        // Eight chips are expected, and the custom chip is the last at position 7.
        waitFor(() -> chips.getAdapter().getItemCount() == 8, 10000);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 1000);
        TextView custom = chips.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.chip_text);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_custom_count), custom.getText().toString());
        chips.findViewHolderForAdapterPosition(7).itemView.performClick();
        // The custom chip opens a plain Dialog rather than a fragment, so it is taken as the
        // latest dialog.
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.dialogInput)).setText("10");
        amount.findViewById(R.id.dialogCodeInputYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen custom amount, 10, becomes the game's chip label.
        assertEquals("10", ((TextView) game.getDialog().findViewById(R.id.game_chip)).getText().toString());
        RecyclerView products = game.getDialog().findViewById(R.id.game_products);
        waitFor(() -> products.getAdapter().getItemCount() > 0, 10000);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        // Big and Small: one of them wins whatever the dice
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Two products at a chip of 10 each make an order of 20, so 2000 cents leave the balance
        // below.
        game.getDialog().findViewById(R.id.game_bet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The order slip belongs to the game dialog's child manager, not the activity's.
        GameOrderDialogFragment slip = find(game.getChildFragmentManager(), GameOrderDialogFragment.class);
        // The server's time just before the order; the draw below is made for the period of that
        // moment.
        long placed = st.now();
        slip.getDialog().findViewById(R.id.place_an_order).performClick();
        waitFor(() -> user.balance == 100000 - 2000, 10000);
        // the room server echoes the bet (50001) to the room as a chat line
        waitFor(() -> chatShows(user.nickname + " bet on Fast 3: 20"), 10000);

        // the period's draw (50002) shows its three dice; the winning bet pays 10.00 x 1.98 (50003, 11016)
        LiveGameApi.draw(st, "180204113800013", placed);
        waitFor(() -> room.binding.lotteryNumber.getVisibility() == View.VISIBLE, 10000);
        assertEquals(3, room.binding.lotteryNumber.getAdapter().getData().size());
        // The winning product pays 10 at 1.98, 19.80, which is 1980 cents: 98000 plus 1980 gives
        // 99980.
        waitFor(() -> user.balance == 98000 + 1980, 10000);
        waitFor(() -> chatShows(" for winning in Fast 3: 19.80"), 10000);
        waitFor(() -> room.binding.enterMyWin.getVisibility() == View.VISIBLE, 10000);
        // tipping the anchor from the win: the first of the offered amounts, 1.00
        room.binding.enterMyWin.findViewById(R.id.tv02).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogGiveReward tip = find(activityFragments(), DialogGiveReward.class);
        // ll1 is the first offered tip, 1.00, which is 100 cents.
        tip.getDialog().findViewById(R.id.ll1).performClick();
        waitFor(() -> user.balance == 99980 - 100, 10000);
        // 99980 minus 100 leaves 99880 cents, shown as "998.80".
        waitFor(() -> "998.80".equals(room.binding.excess.getText().toString()), 10000);
    }

    @Test
    public void theShareCardChangesCodeAndSavesItsImage() {
        // A second invite code owned by the user, for the change button to switch to.
        JsonObject code = new JsonObject();
        code.addProperty("sid", "c1");
        code.addProperty("ownerId", user.id);
        code.addProperty("inviteCode", "12345678");
        st.inviteCodes.add(code);
        room.binding.share.performClick();
        // An array holder because the lambda cannot assign a local; the wait also keeps the found
        // dialog for use after it.
        LiveShareDialog[] card = new LiveShareDialog[1];
        waitFor(() -> (card[0] = find(room.getChildFragmentManager(), LiveShareDialog.class)) != null && card[0].getDialog() != null, 10000);
        TextView shown = card[0].getDialog().findViewById(R.id.tvCode);
        // The card starts with the user's own invite code and changes to the added one on
        // btnChange.
        assertTrue(shown.getText().toString().endsWith(user.inviteCode()));
        card[0].getDialog().findViewById(R.id.btnChange).performClick();
        assertTrue(shown.getText().toString().endsWith("12345678"));
        card[0].getDialog().findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Picture saved", ShadowToast.getTextOfLatestToast());
        // The save writes the card under DCIM/Camera in external storage; the check only needs at
        // least one file there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertTrue(saved != null && saved.length > 0);
    }

    /** Taps a page of the room's activity banner (the row of IntoRoomBean.act). */
    private void tapSale(int page) {
        // The room's activity row; its first child holds the ConvenientBanner.
        RecyclerView rows = room.binding.rvSales;
        ConvenientBanner<?> banner = rows.getChildAt(0).findViewById(R.id.banner);
        // The banner's first child is the RecyclerView of its pages.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        assertTrue(pages.getAdapter().getItemCount() > page);
        // a page change rebinds the pages (SalesAdapter), so they are laid out until the page is there
        for (int i = 0; i < 5 && pages.findViewHolderForAdapterPosition(page) == null; i++) {
            pages.scrollToPosition(page);
            pages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1000, 200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        pages.findViewHolderForAdapterPosition(page).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grabbingARedPacketShowsTheAmountAndASecondGrabShowsAlready() throws Exception {
        RecyclerView sales = room.binding.rvSales;
        // The wait ends when the server's activity list has given the row its single item.
        waitFor(() -> sales.getAdapter() != null && sales.getAdapter().getItemCount() == 1, 10000);
        tapSale(0);
        waitFor(() -> room.binding.openRedPacket.getVisibility() == View.VISIBLE, 10000);
        room.binding.openRedPacket.performClick();
        // Grabbing adds 888 cents, which the SVGA animation shows as the text "8.88".
        waitFor(() -> user.balance == 100000 + 888, 10000);
        waitFor(() -> room.binding.svgaRedPacket.getDrawable() instanceof SVGADrawable
                && ((SVGADrawable) room.binding.svgaRedPacket.getDrawable()).getDynamicItem().getDynamicTexts().containsValue("8.88"), 10000);
        room.binding.okRedPacket.performClick();
        // The ok button closes the red-packet overlay.
        assertFalse(room.binding.rootview.getVisibility() == View.VISIBLE);

        Thread.sleep(1100); // the banner takes one tap a second
        tapSale(0);
        String already = RuntimeEnvironment.getApplication().getString(R.string.you_already_participated_event);
        // A second grab of the same packet only shows the already-participated text in the
        // animation.
        waitFor(() -> room.binding.svgaRedPacket.getDrawable() instanceof SVGADrawable
                && ((SVGADrawable) room.binding.svgaRedPacket.getDrawable()).getDynamicItem().getDynamicTexts().containsValue(already), 10000);
        // The balance still holds the single 888 cents, so the second grab paid nothing.
        assertEquals(100000 + 888, user.balance);

        // the banner's second page is a web promotion
        Thread.sleep(1100);
        tapSale(1);
        // This page opens its promotion in a WebViewDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WebViewDialog);

        // the third page's packets open in 30 minutes: the red-packet dialog counts down to the opening
        Thread.sleep(1100);
        tapSale(2);
        RedPacketDialog[] waiting = new RedPacketDialog[1];
        // The waiting dialog belongs to the room's child manager and shows the opening time
        // instead of a packet.
        waitFor(() -> (waiting[0] = find(room.getChildFragmentManager(), RedPacketDialog.class)) != null && waiting[0].getDialog() != null, 10000);
        TextView opens = waiting[0].getDialog().findViewById(R.id.l41);
        assertTrue(opens.getText().toString().startsWith("Red packets open at "));
        assertEquals(100000 + 888, user.balance);
    }
}
