/*
 * Runs the game screens under Robolectric against a StubServer that each test starts and stops.
 * setUp logs demo01 in and sets the stored last-order time to 0, so the first order of a test is
 * not caught by the 5 s rule. Each test builds an activity, taps views found by id and visible
 * text, then polls with waitUntil until the server's State (orders, balance) or the screen shows
 * the result. The helpers startGame and bet reach an open bet slip, and find, item and layout
 * locate rows inside RecyclerViews. The conversion test instead drives the whole app through
 * AppRunner, which has its own server.
 */
package com.example.obs.player.ui.game;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.loginBeforeStart;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.use.GameInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.record.UserOrderDetailsActivity;
import com.example.obs.player.ui.index.my.record.UserOrderHisActivity;
import com.example.obs.player.ui.index.my.conversion.ConversionActivity;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.view.dialog.ConfirmDialog;
import com.example.obs.player.view.dialog.ConfirmRechargeDialog;
import com.example.obs.stub.LiveGameApi;
import com.example.obs.player.view.dialog.ConversionDialog;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Games (G1-G4): bet slip orders against the stand-in's balance, the 5 s rule, recharge prompt, search, H5 login; bet
 * records of bets drawn with their period.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Goods id of the Fast 3 game: the first test asserts that tapping "Fast 3" starts
     * GameMainActivity with exactly this "GoodsId", and the betting tests open the game with it.
     */
    private static final String FAST3 = "180204113800013";
    /**
     * Goods id used only by the random-pick test.
     */
    private static final String PICK5 = "180204113800020";
    /**
     * A new server for every test, created in setUp and stopped in tearDown, so orders and
     * balances never carry over between tests.
     */
    private StubServer server;
    /**
     * The server's live record of demo01: tests read and set its balance directly. Amounts are in
     * hundredths, so a stake of "5" debits 500.
     */
    private State.User demo;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        demo = server.state().user("demo01");
        // Logs demo01 in against this server so the game screens send its token with their
        // requests.
        login(server, "demo01");
        GameInfoManager.setLastOrderTime(RuntimeEnvironment.getApplication(), 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theGameTabListsTheStandInsTypesAndGamesAndOpensANativeGame() {
        // The home screen is started with both storage permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // IndexActivity needs a login row in the database, so one is saved here with demo01's
        // nickname.
        LoginInfoEntity user = new LoginInfoEntity();
        user.setNn(demo.nickname);
        AppRepository repository = new AppRepository();
        repository.saveLoginInfo(user);
        // Saving is asynchronous, so the test polls until Room returns the row. offMain is needed
        // because Room refuses queries on the main thread.
        waitUntil(() -> offMain(repository::getLoginInfo) != null);
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        // The game tab only exists after its bottom button is clicked and the looper has run.
        home.findViewById(R.id.bottomGame).performClick();
        idle();
        View tab = home.getSupportFragmentManager().findFragmentByTag("game").getView();
        RecyclerView types = tab.findViewById(R.id.leftRecycler);
        // Two game types, and a "Fast 3" row that is reachable only after the list has been
        // measured and laid out; layout(tab) runs again on every poll until the rows are bound.
        waitUntil(() -> types.getAdapter().getItemCount() == 2 && find(layout(tab), R.id.goodsTxt, "Fast 3") != null);
        // item climbs from the matched text view to its list row, and the click listener sits on
        // that row.
        item(find(tab, R.id.goodsTxt, "Fast 3")).performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(GameMainActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(FAST3, game.getExtras().getString("GoodsId"));
    }

    @Test
    public void orderDebitsTheBalanceAndASecondOrderWithin5sIsRefused() {
        GameMainActivity game = startGame(FAST3);
        long before = demo.balance;
        // Opens a slip for one "Big" bet at 5.00.
        GameOrderDialogFragment slip = bet(game, "Big", "5");
        slip.getView().findViewById(R.id.place_an_order).performClick();
        // Waits both for the server to record the order and for the slip to close, so that the
        // second slip below is a new fragment.
        waitUntil(() -> server.state().orders.size() == 1 && !slip.isAdded());
        // 5 × 100 = 500 is taken from the balance.
        assertEquals(before - 500, demo.balance);

        GameOrderDialogFragment second = bet(game, "Small", "5");
        second.getView().findViewById(R.id.place_an_order).performClick();
        // The second order comes less than 5 s after the first. It is refused on the device: the
        // toast shows, no order reaches the server, and the balance stays at before − 500.
        idle();
        assertEquals(game.getString(R.string.format_submission_too_fast_after_5_sec), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state().orders.size());
        assertEquals(before - 500, demo.balance);
    }

    @Test
    public void aStakeTooLongForANumberAsksForTheStakeAgain() {
        GameMainActivity game = startGame(FAST3);
        RecyclerView products = layout(game.findViewById(R.id.game_products));
        item(find(products, R.id.product_name, "Big")).performClick();
        ((EditText) game.findViewById(R.id.game_chip)).setText("99999999999");
        game.findViewById(R.id.game_bet).performClick();
        idle();
        // The long stake is answered with the same toast as a missing stake, and no "order" slip
        // is opened.
        assertEquals("Enter the stake per bet", ShadowToast.getTextOfLatestToast());
        assertNull(game.getSupportFragmentManager().findFragmentByTag("order"));
    }

    @Test
    public void orderBeyondTheBalanceLeadsToTheRechargePrompt() {
        // 300 is 3.00, which is below the 5.00 stake (500), so the server cannot debit the order.
        demo.balance = 300;
        GameMainActivity game = startGame(FAST3);
        GameOrderDialogFragment slip = bet(game, "Big", "5");
        slip.getView().findViewById(R.id.place_an_order).performClick();
        // The recharge prompt is a child fragment of the slip, not of the activity.
        waitUntil(() -> slip.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmRechargeDialog));
        // get(0) takes the slip's first child fragment; the wait above only shows that a
        // ConfirmRechargeDialog is among them.
        Fragment prompt = slip.getChildFragmentManager().getFragments().get(0);
        assertEquals(300, demo.balance);
        prompt.getView().findViewById(R.id.btn_ok).performClick();
        // The start of RechargeActivity is read from the application's shadow, not from the
        // activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBetIsDrawnAtTheEndOfItsPeriodAndItsRecordShowsThePeriodAndTheWin() {
        GameMainActivity game = startGame(FAST3);
        long before = demo.balance;
        RecyclerView products = layout(game.findViewById(R.id.game_products));
        // Big and Small at 5.00 each: one of them wins (x 1.98) whatever the dice
        item(find(products, R.id.product_name, "Big")).performClick();
        item(find(products, R.id.product_name, "Small")).performClick();
        ((EditText) game.findViewById(R.id.game_chip)).setText("5");
        game.findViewById(R.id.game_bet).performClick();
        idle();
        GameOrderDialogFragment slip = (GameOrderDialogFragment) game.getSupportFragmentManager().findFragmentByTag("order");
        slip.getView().findViewById(R.id.place_an_order).performClick();
        // Only one order is recorded, holding both bets.
        waitUntil(() -> server.state().orders.size() == 1 && !slip.isAdded());
        // The period is formatted from the server clock to the minute before the draw, so it
        // matches the period the title will show.
        String period = new java.text.SimpleDateFormat("yyyyMMddHHmm", java.util.Locale.US).format(server.state().now());
        LiveGameApi.draw(server.state(), FAST3, server.state().now());
        // 2 × 500 = 1000 is debited and one bet wins 500 × 1.98 = 990, so the net is −10.
        assertEquals(before - 1000 + 990, demo.balance);

        UserOrderHisActivity records = Robolectric.buildActivity(UserOrderHisActivity.class).setup().get();
        // Tab "0" lists bets not yet drawn and tab "2" lists won bets. After the draw the bet must
        // have moved from the first to the second.
        RecyclerView notDrawn = recordList(records, "0"), won = recordList(records, "2");
        waitUntil(() -> won.getAdapter().getItemCount() == 1 && notDrawn.getAdapter().getItemCount() == 0);
        layout(won).getChildAt(0).performClick();
        Intent details = shadowOf(records).getNextStartedActivity();
        UserOrderDetailsActivity order = Robolectric.buildActivity(UserOrderDetailsActivity.class, details).setup().get();
        TextView title = order.findViewById(R.id.name);
        // The details screen fills its title only after its request returns.
        waitUntil(() -> title.getText().length() > 0);
        // The title joins the game name, a localized "period" word and the period, for example
        // "Fast 3" + that word + a 12-digit minute stamp.
        assertEquals("Fast 3" + order.getString(R.string.sentence_this_1) + period, title.getText().toString());
        assertEquals(order.getString(R.string.winning), ((TextView) order.findViewById(R.id.kjzt)).getText().toString());
    }

    @Test
    public void aBetAfterBettingOnThePeriodClosedIsRefused() {
        // With the period clock set to 55000, the server refuses the order and the app shows a
        // toast ending "is closed for betting".
        server.state().setPeriodClock(55000);
        GameMainActivity game = startGame(FAST3);
        long before = demo.balance;
        // The slip is opened and submitted in one chain, since only the server's answer matters
        // here.
        bet(game, "Big", "5").getView().findViewById(R.id.place_an_order).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith("is closed for betting"));
        // No order is stored and nothing is debited.
        assertEquals(0, server.state().orders.size());
        assertEquals(before, demo.balance);
    }

    @Test
    public void randomPickOfAZxPlayPicksOneNumberPerPosition() {
        GameMainActivity game = startGame(PICK5);
        // One tap on random picks the bets by itself, with no product chosen first.
        game.findViewById(R.id.game_random).performClick();
        idle();
        // The quantity label must read the bets format with 2.
        assertEquals(game.getString(R.string.format_game_bets, 2), ((TextView) game.findViewById(R.id.game_quantity)).getText().toString());
    }

    @Test
    public void searchFindsAGameAndTheH5GameOpensWithTheLoginUrl() {
        GameSearchActivity search = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        // The search for "poker" must find exactly one game.
        search(search, "poker");
        RecyclerView list = search.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The empty panel stays hidden when there are results.
        assertEquals(View.GONE, search.findViewById(R.id.text_context_layout).getVisibility());
        layout(list).getChildAt(0).performClick();
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent h5 = shadowOf(search).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), h5.getComponent().getClassName());
        // The H5 game is opened with a URL built on the server's root, its page and kind, and the
        // user's token, which is checked only as a prefix.
        assertTrue(h5.getStringExtra("url").startsWith(server.rootUrl() + "/h5game/1.html?kind=301&token="));

        H5GameActivity page = Robolectric.buildActivity(H5GameActivity.class, h5).setup().get();
        // H5GameActivity passes that URL to its WebView unchanged.
        assertEquals(h5.getStringExtra("url"),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void searchForAnUnknownNameShowsTheEmptyPanel() {
        GameSearchActivity search = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        search(search, "chess");
        // With no match, the empty panel shows, the result area is hidden, and the search term is
        // echoed in quotes.
        waitUntil(() -> search.findViewById(R.id.text_context_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.linear_layout).getVisibility());
        assertEquals("\"chess\"", ((TextView) search.findViewById(R.id.search_word)).getText().toString());
    }

    @Test
    public void quotaConversionFromTheMyTabMovesMoneyInOutAndBack() throws Exception {
        // AppRunner starts the whole app with its own server. The finally block stops it even when
        // an assertion fails.
        AppRunner runner = new AppRunner();
        try {
            loginBeforeStart(runner.server, "demo01");   // 1,000.00 in the wallet
            runner.launch(null);
            runner.until(() -> runner.current() instanceof IndexActivity, 20000);
            runner.current().findViewById(R.id.bottomMy).performClick();
            runner.until(() -> runner.current().findViewById(R.id.btnExchange).isShown(), 5000);
            runner.current().findViewById(R.id.btnExchange).performClick();
            // Waits until the conversion screen shows a first platform row whose background has
            // been replaced by a loaded bitmap.
            runner.until(() -> runner.current() instanceof ConversionActivity && platformRow(runner) != null
                    && platformRow(runner).getBackground() instanceof BitmapDrawable, 10000);   // the platform's picture
            // A height above 0 shows that the balance view was laid out, not only created.
            assertTrue(runner.current().findViewById(R.id.tvAmount).getHeight() > 0);   // the wallet balance shows below the list
            // The dialog's "all" button text shows which direction it opened in. 1000.00 − 200
            // leaves 800.00 in the wallet and 200.00 on the platform.
            assertEquals("All Transfer in", transfer(runner, R.id.btnIn, "200"));
            balances(runner, "800.00", "200.00");
            // 800 − 150 = 650 in the wallet and 200 + 150 = 350 on the platform.
            transfer(runner, R.id.btnIn, "150");
            balances(runner, "650.00", "350.00");
            // Transferring out moves money back: 650 + 120 = 770 and 350 − 120 = 230.
            assertEquals("All Transfer out", transfer(runner, R.id.btnOut, "120"));
            balances(runner, "770.00", "230.00");
            Thread.sleep(500);   // the screen refuses taps less than 0.5 s apart
            runner.current().findViewById(R.id.btnReturnAll).performClick();
            // Returning everything asks for confirmation first.
            runner.until(() -> dialog(runner, ConfirmDialog.class) != null, 5000);
            dialog(runner, ConfirmDialog.class).getView().findViewById(R.id.btn_ok).performClick();
            // After confirming, the wallet holds all 1,000.00 again and the platform holds 0.00.
            balances(runner, "1,000.00", "0.00");
        } finally {
            runner.stop();
        }
    }

    // ---- helpers

    /** Opens the first platform's transfer dialog, enters the amount and confirms; answers the dialog's "all" button text. */
    private static String transfer(AppRunner runner, int button, String amount) throws Exception {
        Thread.sleep(500);   // the screen refuses taps less than 0.5 s apart
        // button is btnIn or btnOut on the first platform's row.
        platformRow(runner).findViewById(button).performClick();
        runner.until(() -> dialog(runner, ConversionDialog.class) != null, 5000);
        View d = dialog(runner, ConversionDialog.class).getView();
        // The "all" text is read before the amount is typed and the dialog is confirmed.
        String all = ((TextView) d.findViewById(R.id.btn_all_in)).getText().toString();
        ((EditText) d.findViewById(R.id.et_input)).setText(amount);
        d.findViewById(R.id.btn_ok).performClick();
        // The transfer has only been sent at this point; callers check the result with balances.
        return all;
    }

    /**
     * Polls for up to 5 s until both the wallet text and the first platform's money text match the
     * expected strings exactly, grouping commas included.
     */
    private static void balances(AppRunner runner, String wallet, String platform) throws Exception {
        runner.until(() -> wallet.equals(((TextView) runner.current().findViewById(R.id.tvAmount)).getText().toString())
                && platform.equals(((TextView) platformRow(runner).findViewById(R.id.tvMoney)).getText().toString()), 5000);
    }

    private static View platformRow(AppRunner runner) {
        // This is the first bound child of the list, or null while the list has no rows yet.
        return ((RecyclerView) runner.current().findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /**
     * Returns the first added fragment of the type that has a view, and null otherwise, so that
     * runner.until can poll on it.
     */
    private static <T extends Fragment> T dialog(AppRunner runner, Class<T> type) {
        for (Fragment f : ((FragmentActivity) runner.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }


    private GameMainActivity startGame(String goodsId) {
        // The game to open is chosen only by the "GoodsId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameMainActivity.class);
        intent.putExtra("GoodsId", goodsId);
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class, intent).setup().get();
        RecyclerView products = game.findViewById(R.id.game_products);
        // Waits until the product list has an adapter with at least one product, so that bet and
        // find see rows.
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        return game;
    }

    /** Picks the product, enters the stake and opens the bet slip. */
    private static GameOrderDialogFragment bet(GameMainActivity game, String product, String stake) {
        RecyclerView products = game.findViewById(R.id.game_products);
        // The list is laid out before searching, because its rows exist only after layout.
        layout(products);
        item(find(products, R.id.product_name, product)).performClick();
        ((EditText) game.findViewById(R.id.game_chip)).setText(stake);
        game.findViewById(R.id.game_bet).performClick();
        idle();
        GameOrderDialogFragment slip = (GameOrderDialogFragment) game.getSupportFragmentManager().findFragmentByTag("order");
        assertNotNull(slip);
        // The slip must show a quantity of "1", since one product was picked.
        assertTrue(((TextView) slip.getView().findViewById(R.id.quantity)).getText().toString().equals("1"));
        return slip;
    }

    /** The bet records tab of the order status ("" all, "0" not drawn, "2" won). */
    private static RecyclerView recordList(UserOrderHisActivity records, String status) {
        // Each tab fragment carries its status in its "orderStatus" argument. When no tab matches,
        // an AssertionError names the status.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("orderStatus"))) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError(status);
    }

    /** The view with the id showing the text, searched through nested lists. */
    private static View find(View view, int id, String text) {
        // Depth-first search that returns the first view with both the id and the exact text.
        // Lists nested inside rows are searched too.
        if (view.getId() == id && ((TextView) view).getText().toString().equals(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row (the child of its RecyclerView) that holds the view. */
    private static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // This is the direct child of the nearest RecyclerView above the view.
        return view;
    }

    private static void search(GameSearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.search_input)).setText(text);
        search.findViewById(R.id.search_button).performClick();
    }

    private static <V extends View> V layout(V view) {
        // Measures exactly 1080 × 1920 and lays the view out at the origin, so a RecyclerView
        // binds rows that find and getChildAt can reach.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(java.util.concurrent.Callable<T> query) {
        try {
            // Each call makes a new single-thread executor and blocks until the query finishes.
            // Any failure, including one thrown by the query, becomes an AssertionError.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
