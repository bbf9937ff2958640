/*
 * Robolectric tests of entering and using the live room: stream playback, the paid preview and
 * payment, chat and its send interval, following and its throttle, socket reconnection, the
 * socket's login check and the clear-screen gestures. Most tests call enter with an anchor id,
 * which builds PlayerVideoActivity from a live-card intent and waits for room info, then work
 * through the PlayerBaseFragment's binding. Results come from the StubServer's State (balance in
 * cents, follows, auto-pay flags, socket frames and viewer counts) and from the players' static
 * last-started instances. Here waitFor only idles the main looper, so timed steps are moved on
 * with idleFor.
 */
package com.example.obs.player.ui.player.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.TestSupport;
import com.example.obs.player.bean.danmu.LiveChatBean;
import com.example.obs.player.global.Constant;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.ui.player.LiveChatAdapter;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.view.dialog.BottomMessageInputDialog;
import com.example.obs.player.view.dialog.PlayerPayDialog;
import com.example.obs.player.view.dialog.UserInfoDialog;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.JsonObject;
import com.tencent.rtmp.TXLivePlayer;

import yellow5a5.clearscreenhelper.View.FrameRootView;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The live room against the in-process stand-in server and its room socket — entering, the paid preview and payment,
 * chat with its interval and reconnect, follow with its 30 s throttle and prompt, clear screen / reload / close.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private StubServer server;
    private State st;
    private State.User user;
    private ActivityController<PlayerVideoActivity> controller;
    private PlayerBaseFragment room;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        st = server.state();
        user = st.user("demo01");
        // Prepares the server's room user; the room itself is opened later by each test through
        // enter.
        TestSupport.roomUser(server);
    }

    @After
    public void tearDown() {
        // The controller is null in tests that never enter a room, such as the raw socket check.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Opens the room of the anchor the way a live card does, and waits for its room info. */
    private void enter(String anchorId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerVideoActivity.class).putExtra("anchorId", anchorId);
        controller = Robolectric.buildActivity(PlayerVideoActivity.class, intent).setup();
        room = (PlayerBaseFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.vertical_viewpager);
        // Lets the room's delayed start-up tasks of the first 600 ms run before waiting for the
        // room info.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> room.roomInfo != null, 10000);
    }

    private void waitFor(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            // Runs only the main-looper tasks already due; the looper clock is moved forward
            // separately with idleFor where a test needs it.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a line of the room's chat list contains the text. */
    private boolean chatShows(String text) {
        LiveChatAdapter chat = (LiveChatAdapter) room.binding.danmuRecycler.getAdapter();
        if (chat == null) return false;
        for (LiveChatBean line : chat.getData()) {
            if (line.getMessage() != null && line.getMessage().contains(text)) return true;
        }
        return false;
    }

    private void waitForChatLogin(String roomId) {
        // A viewer count of 1 means the app's chat socket finished its room login.
        waitFor(() -> st.live.socket.viewerCount(roomId) == 1, 10000);
    }

    @Test
    public void enteringARoomShowsTheAnchorAndPlaysItsStream() {
        // the VIP list as the home screen keeps it (IndexActivity)
        new Webservice().loadVipList().observeForever(r -> {
            if (r.isSuccess()) Constant.setVipList(r.getBody());
        });
        // The room reads the VIP map as the user enters, so it has to be filled first.
        waitFor(() -> !Constant.vipMap.isEmpty(), 5000);
        enter("20001");
        assertEquals("Lily", room.binding.name.getText().toString());
        assertTrue(room.binding.roomId.getText().toString().endsWith("LILY88"));
        // 100000 cents shown as "1000.00".
        assertEquals("1000.00", room.binding.excess.getText().toString());
        // se "1": the native SmartPlayer stand-in got the decrypted stream and reported "connected"
        waitFor(() -> room.binding.loadingLayout.getVisibility() == View.GONE, 5000);
        assertEquals("rtmp://127.0.0.1:1935/live/room30001", SmartPlayerJniV2.last.url);
        assertTrue(SmartPlayerJniV2.last.playing);
        waitForChatLogin("30001");
        waitFor(() -> "1".equals(room.binding.userNum.getText().toString()), 5000);
        // VIP1 has no entry animation: the user's own entry is a chat line
        waitFor(() -> chatShows("进入直播间"), 5000);
        // the gift catalogue (9 gifts of seed "liveGifts") makes two pages of the gift panel
        waitFor(() -> room.playerGiftListAdapters != null, 10000);
        assertEquals(2, room.playerGiftListAdapters.size());

        // 5 minutes after the stream connected, a viewer who does not follow is asked to; the prompt follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof BottomSheetGridDialog && prompt.isShowing());
        prompt.findViewById(R.id.btn_guanzhu).performClick();
        // The follow is checked on the server, not in the room's views.
        waitFor(() -> st.live.follows(user.id, "20001"), 10000);
    }

    @Test
    public void paidRoomStopsAfterThePreviewAndPayingRestartsIt() {
        enter("20002");
        // Room 20002 plays through TXLivePlayer; lastStarted is the player it most recently
        // started.
        TXLivePlayer player = TXLivePlayer.lastStarted;
        assertEquals("rtmp://127.0.0.1:1935/live/room30002", player.getPlayUrl());
        assertTrue(player.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PlayerPayDialog);

        // After 16 s the preview has ended: playback stops and the pay dialog changes its title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertFalse(player.isPlaying());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.room_paid_room_review_over),
                ((PlayerPayDialog) dialog).getTitle());

        // the auto-pay toggle reaches the server 600 ms after the last change
        CheckBox auto = dialog.findViewById(R.id.autoCheck);
        auto.performClick();
        // Read after the click, so the check holds whichever state the toggle started in.
        boolean on = auto.isChecked();
        // 700 ms passes the 600 ms delay, so the change is sent; the server stores it under the
        // user id followed by "/40002".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitFor(() -> Boolean.valueOf(on).equals(st.live.autoPay.get(user.id + "/40002")), 5000);

        dialog.findViewById(R.id.payBt).performClick();
        waitFor(() -> TXLivePlayer.lastStarted.isPlaying(), 10000);
        waitFor(() -> "995.00".equals(room.binding.excess.getText().toString()), 5000);
        // The payment takes 500 cents: 100000 becomes 99500, shown as "995.00".
        assertEquals(99500, user.balance);
        // the paid clock comes back after the payment animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds cover the payment animation, after which the paid clock layout is visible
        // again.
        assertEquals(View.VISIBLE, room.binding.playerLayout.getVisibility());
    }

    @Test
    public void aChatLineReachesTheRoomAndASecondOneInsideTheIntervalIsRefused() {
        enter("20001");
        waitForChatLogin("30001");
        // the room strips every space from a line before it sends it
        send("hi-room");
        waitFor(() -> chatShows("hi-room"), 10000);
        // The server received the line as a 30001 frame with the same content; "hi-room" has no
        // spaces, so nothing was stripped from it.
        assertTrue(st.live.socket.received.stream().anyMatch(o -> o.get("cmd").getAsInt() == 30001
                && "hi-room".equals(o.get("content").getAsString())));

        send("too soon");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(
                RuntimeEnvironment.getApplication().getString(R.string.sentence_speak_interval_1)));
        // Still a single 30001 frame, so the refused line never reached the socket.
        assertEquals(1, st.live.socket.received.stream().filter(o -> o.get("cmd").getAsInt() == 30001).count());
    }

    private void send(String text) {
        // The chat button opens a BottomMessageInputDialog in the activity's manager; the loop
        // keeps the last one found.
        room.binding.messageBt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomMessageInputDialog input = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomMessageInputDialog) input = (BottomMessageInputDialog) f;
        }
        assertNotNull(input);
        ((EditText) input.getDialog().findViewById(R.id.message)).setText(text);
        input.getDialog().findViewById(R.id.sendBt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followingUpdatesTheFansAndASecondTapWithin30sIsRefused() throws Exception {
        enter("20001");
        room.binding.headPortrait.performClick();
        waitFor(() -> findCard() != null && findCard().getDialog() != null, 10000);
        UserInfoDialog card = findCard();
        TextView fans = card.getDialog().findViewById(R.id.tvFans);
        // The anchor's seeded fan count; the follow below raises it by one.
        assertEquals("1200", fans.getText().toString());
        TextView follow = card.getDialog().findViewById(R.id.textView94);
        assertEquals("Follow", follow.getText().toString());

        // The room bar's follow button; after it, the card's label and count change too, and the
        // button is hidden.
        room.binding.fanBt.performClick();
        waitFor(() -> "1201".equals(fans.getText().toString()), 10000);
        assertEquals(View.GONE, room.binding.fanBt.getVisibility());
        assertEquals("Following", follow.getText().toString());
        assertTrue(st.live.follows(user.id, "20001"));

        Thread.sleep(600);
        card.getDialog().findViewById(R.id.guanzhuClick).performClick();
        // The second tap, on the card, comes within 30 s of the follow, so it is refused with a
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.format_follow_unfollow_interval_30_sec),
                ShadowToast.getTextOfLatestToast());
        // The refused tap left the follow in place on the server.
        assertTrue(st.live.follows(user.id, "20001"));
    }

    private UserInfoDialog findCard() {
        // The user card is a child fragment of the room, not of the activity.
        for (Fragment f : room.getChildFragmentManager().getFragments()) {
            if (f instanceof UserInfoDialog) return (UserInfoDialog) f;
        }
        return null;
    }

    @Test
    public void aDroppedSocketReconnects() throws InterruptedException {
        enter("20001");
        waitForChatLogin("30001");
        // the room's notice (10002) is shown once the login is through
        waitFor(() -> chatShows("Welcome to Lily"), 5000);
        st.live.socket.drop();
        // A viewer count of 0 confirms the server closed the room's connection.
        waitFor(() -> st.live.socket.viewerCount("30001") == 0, 5000);
        String reconnecting = RuntimeEnvironment.getApplication().getString(R.string.barrage_connection_disconnect_reconnect);
        // the manager retries after 3 s: the room's clock goes with the real one, so one retry is under way at a time
        long end = System.currentTimeMillis() + 10000;
        // The loop is bounded by 10 s of wall time and moves the looper and real time together in
        // 100 ms steps.
        while (st.live.socket.viewerCount("30001") == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        waitForChatLogin("30001");
        // The disconnect notice had been added to the chat while the connection was down.
        assertTrue(chatShows(reconnecting));
        waitFor(() -> chatShows(RuntimeEnvironment.getApplication().getString(R.string.barrage_reconnect_success)), 5000);
        JsonObject line = new JsonObject();
        line.addProperty("msg", "still here");
        // A line pushed after the reconnect shows that the new connection delivers messages.
        st.live.socket.push("30001", 11008, line);
        waitFor(() -> chatShows("still here"), 5000);
        assertNotNull(PlayerMessageManager.getInstance());
    }

    @Test
    public void theRoomSocketRefusesALoginWhoseRoomLimitIsNotSignedWithTheChatKey() throws Exception {
        // A raw OkHttp socket, separate from the app's, so the test builds the login frame itself;
        // frames arrive on OkHttp's thread, hence the blocking queue.
        java.util.concurrent.BlockingQueue<String> frames = new java.util.concurrent.LinkedBlockingQueue<>();
        okhttp3.WebSocket ws = new okhttp3.OkHttpClient().newWebSocket(
                new okhttp3.Request.Builder().url(st.live.socket.url()).build(), new okhttp3.WebSocketListener() {
                    @Override
                    public void onMessage(okhttp3.WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                });
        // cmd 10000 asks the server for a value; the reply's "result" field becomes the second
        // argument of Security.encrypt below.
        ws.send("{\"cmd\":10000}");
        String limit = com.google.gson.JsonParser.parseString(frames.poll(5, java.util.concurrent.TimeUnit.SECONDS))
                .getAsJsonObject().get("result").getAsString();
        String key = NetworkConfig.getInstance().getSessionID();
        JsonObject login = new JsonObject();
        login.addProperty("cmd", 10001);
        login.addProperty("uid", user.id);
        login.addProperty("roomId", "30001");
        login.addProperty("key", key);
        // The encrypted text joins the session key, the room id and a wrong trailing key, so it
        // does not match what the server expects.
        login.addProperty("roomLimit", com.example.obs.applibrary.util.Security.encrypt(key + "30001" + "not-the-chat-key", limit));
        ws.send(login.toString());
        String answer = frames.poll(5, java.util.concurrent.TimeUnit.SECONDS);
        // The server answers the mismatched login with cmd 666 and does not count the viewer.
        assertEquals(666, com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("cmd").getAsInt());
        assertEquals(0, st.live.socket.viewerCount("30001"));
        ws.cancel();
    }

    @Test
    public void swipeClearsTheScreenBackRestoresReloadRestartsAndCloseLeaves() {
        enter("20001");
        FrameRootView root = room.binding.sampleClearRootLayout;
        // The width after layout; the swipe runs across almost all of it.
        int width = root.getWidth();
        long t = SystemClock.uptimeMillis();
        // A swipe along y 300 from x 20 to width minus 20 in 40 px moves, each event timed x ms
        // after the start.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 300, 0));
        for (int x = 60; x <= width - 20; x += 40) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + width, MotionEvent.ACTION_UP, width - 20, 300, 0));
        // The swipe moves the top layer right by the full width and shows the back button.
        assertEquals(width, (int) room.binding.toubu.getTranslationX());
        assertEquals(View.VISIBLE, room.binding.backVideo.getVisibility());

        room.binding.backVideo.performClick();
        // Back slides the layer to 0 and hides the button again.
        assertEquals(0, (int) room.binding.toubu.getTranslationX());
        assertEquals(View.GONE, room.binding.backVideo.getVisibility());

        SmartPlayerJniV2.Player first = SmartPlayerJniV2.last;
        // Reload stops the current SmartPlayer and starts a new instance.
        room.binding.btnReload.performClick();
        assertFalse(first.playing);
        assertTrue(SmartPlayerJniV2.last != first && SmartPlayerJniV2.last.playing);

        room.binding.close.performClick();
        // Close finishes the activity and stops the last player.
        assertTrue(controller.get().isFinishing());
        assertFalse(SmartPlayerJniV2.last.playing);
    }
}
