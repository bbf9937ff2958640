package com.example.obs.player.ui.index.my;

import static com.example.obs.player.TestSupport.galleryPhoto;
import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.loginBeforeStart;
import static com.example.obs.player.TestSupport.logInFromHome;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.pendingRecharge;
import static com.example.obs.player.TestSupport.placeBet;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.tap;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.databinding.ActivityBankManageBinding;
import com.example.obs.player.databinding.ActivityBindBankBinding;
import com.example.obs.player.databinding.ActivityEditPasswordBinding;
import com.example.obs.player.databinding.ActivityProxyMoneyBinding;
import com.example.obs.player.databinding.ActivityAuditBinding;
import com.example.obs.player.databinding.ActivityWithdrawBinding;
import com.example.obs.player.databinding.DepositFragmentBinding;
import com.example.obs.player.databinding.FragmentGameReportBinding;
import com.example.obs.player.databinding.Recharge5FragmentBinding;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.dev.Screens;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.bank.BankManageActivity;
import com.example.obs.player.ui.index.my.bank.BindBankActivity;
import com.example.obs.player.ui.index.my.bank.BindBankViewModel;
import com.example.obs.player.ui.index.my.order.GameOrderActivity;
import com.example.obs.player.ui.index.my.order.GameOrderDetailActivity;
import com.example.obs.player.ui.index.my.order.GameReportActivity;
import com.example.obs.player.ui.index.my.proxy.ProxyMoneyActivity;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment01;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment02;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment03;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment05;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.ui.index.my.recharge.RechargeWebActivity;
import com.example.obs.player.ui.index.my.recharge.UploadScreenShotActivity;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.databinding.Recharge5FragmentBinding;
import com.example.obs.player.ui.index.my.withdraw.AuditActivity;
import com.example.obs.player.ui.index.my.withdraw.WithdrawActivity;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.bean.LiveShareBean;
import com.example.obs.player.view.dialog.AnchorContaceDialog;
import com.example.obs.player.view.dialog.ConversionDialog;
import com.example.obs.player.view.dialog.LiveShareDialog;
import com.example.obs.player.view.dialog.TipDialog4;
import com.example.obs.player.view.dialog.TipDialog6;
import com.example.obs.player.view.dialog.group.ButtonCodeListDialogFragment;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** My-page jobs against the in-process stand-in server, logged in as demo01. */
@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {
    private StubServer server;
    private State st;
    private State.User demo;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        st = server.state();
        demo = st.user("demo01");
        login(server, "demo01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bindACardThenListIt() {
        BindBankActivity bind = Robolectric.setupActivity(BindBankActivity.class);
        ActivityBindBankBinding b = binding(bind);
        BankListDto.RowsBean bank = new com.google.gson.Gson().fromJson(
                "{\"sid\":\"2\",\"bankName\":\"China Construction Bank\"}", BankListDto.RowsBean.class);
        ViewModelProviders.of(bind).get(BindBankViewModel.class).setSelectBank(bank);   // the bank sheet's choice
        b.edName.setText("Zhang San");
        b.edNum.setText("6222000011112222");
        b.edKhwd.setText("Beijing branch");
        b.edAddress.setText("Beijing Beijing");
        b.edPayPassword.setText("123456");
        b.bindBt.performClick();
        waitUntil(bind::isFinishing);
        assertEquals("6222000011112222", st.cards(demo).get(0).get("cardNumber").getAsString());

        BankManageActivity list = Robolectric.setupActivity(BankManageActivity.class);
        ActivityBankManageBinding lb = binding(list);
        waitUntil(() -> lb.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, lb.bindBankBt.getVisibility());
    }

    @Test
    public void aSixthCardIsRefused() {
        for (int i = 0; i < 5; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("sid", "90" + i);
            c.addProperty("cardNumber", "62220000000000" + i);
            c.addProperty("bank", "Bank of China");
            c.addProperty("isDefault", i == 0 ? 1 : 0);
            st.cards(demo).add(c);
        }
        BankManageActivity list = Robolectric.setupActivity(BankManageActivity.class);
        ActivityBankManageBinding lb = binding(list);
        waitUntil(() -> lb.recyclerView.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, lb.bindBankBt.getVisibility());

        BindBankActivity bind = Robolectric.setupActivity(BindBankActivity.class);
        ActivityBindBankBinding b = binding(bind);
        ViewModelProviders.of(bind).get(BindBankViewModel.class).setSelectBank(
                new com.google.gson.Gson().fromJson("{\"sid\":\"4\",\"bankName\":\"Bank of China\"}", BankListDto.RowsBean.class));
        b.edName.setText("Zhang San");
        b.edNum.setText("6222000099990000");
        b.edKhwd.setText("Shanghai branch");
        b.edAddress.setText("Shanghai Shanghai");
        b.edPayPassword.setText("123456");
        b.bindBt.performClick();
        waitUntil(() -> "You can bind up to 5 bank cards".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, st.cards(demo).size());
    }

    @Test
    public void changeTheLoginPassword() {
        Intent intent = new Intent().putExtra("editType", 1);
        EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class, intent).setup().get();
        ActivityEditPasswordBinding b = binding(edit);
        b.oldPassword.setText("123456");
        b.newPassword.setText("newpass88");
        b.checkPassword.setText("newpass88");
        assertEquals("Submit", b.title.getRightTextView().getText().toString());
        assertTrue(b.title.getRightTextView().getWidth() > 0);
        b.title.getRightTextView().performClick();
        waitUntil(() -> State.passwordHash("newpass88").equals(demo.password));
    }

    @Test
    public void rechargeFromTheMyTabByBankTransferOnlineAndAgent() throws Exception {
        AppRunner runner = new AppRunner();
        try {
            State rs = runner.server.state();
            loginBeforeStart(runner.server, "demo01");
            runner.launch(null);
            runner.until(() -> runner.current() instanceof IndexActivity, 20000);
            runner.current().findViewById(R.id.bottomMy).performClick();
            runner.until(() -> runner.current().findViewById(R.id.btnRecharge).isShown(), 5000);
            runner.current().findViewById(R.id.btnRecharge).performClick();
            for (String amount : new String[]{"200", "350.25"}) {   // bank transfer, twice
                DepositFragmentBinding b = DataBindingUtil.getBinding(channelPageOf(runner, " or more and get a bonus of 10.00, up to 100.00 per recharge"));
                b.editText.setText(amount);
                b.textView06.setText("Li Si");
                assertTrue(b.textView11.getHeight() > 0);   // the form fits: Submit is laid out below the methods
                b.textView11.performClick();
                runner.until(() -> runner.screenText().contains("Your order is submitted. Please make the bank transfer now, then tap Done."), 5000);
                tap(runner, "Done");
                runner.until(() -> runner.current() instanceof RechargeResultActivity, 5000);
                runner.current().findViewById(R.id.go_back).performClick();
            }
            channelPageOf(runner, "Bank transfer");
            tap(runner, "Online payment");   // its first channel opens the payment page
            ((EditText) channelPageOf(runner, "Select a channel").findViewById(R.id.etRechargeAmount)).setText("80");
            tap(runner, "Submit");
            runner.until(() -> runner.current() instanceof RechargeWebActivity, 5000);
            runner.current().finish();
            tap(runner, "Agent recharge");
            ((EditText) channelPageOf(runner, "Your account: agent01").findViewById(R.id.editText)).setText("120");
            tap(runner, "QQ");
            runner.until(() -> runner.screenText().contains("Contact the agent to finish the recharge"), 5000);
            long[] amounts = rs.rechargeOrders.stream().mapToLong(o -> o.get("amount").getAsLong()).toArray();
            assertArrayEquals(new long[]{20000, 35025, 8000, 12000}, amounts);
            assertEquals("104", rs.rechargeOrders.get(3).get("channelId").getAsString());
        } finally {
            runner.stop();
        }
    }

    @Test
    public void aBankTransferBelowTheMinimumIsRefused() {
        RechargeActivity recharge = Robolectric.setupActivity(RechargeActivity.class);
        Fragment[] channel = new Fragment[1];
        waitUntil(() -> (channel[0] = channelPage(recharge)) != null && channel[0].getView() != null);
        DepositFragmentBinding b = DataBindingUtil.getBinding(channel[0].getView());
        b.editText.setText("99.99");
        b.textView06.setText("Li Si");
        b.textView11.performClick();
        waitUntil(() -> "The amount must be between 100 and 50000".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(st.rechargeOrders.isEmpty());
    }

    @Test
    public void presetAmountsAndTheUsdtRateReadAsTheStandInMeansThem() {
        RechargeActivity recharge = Robolectric.setupActivity(RechargeActivity.class);
        Fragment[] channel = new Fragment[1];
        waitUntil(() -> (channel[0] = channelPage(recharge)) != null && channel[0].getView() != null);
        // bank transfer (at least 100.00): presets of 100, 500 and 1000 yuan
        RecyclerView presets = ((DepositFragmentBinding) DataBindingUtil.getBinding(channel[0].getView())).recyclerView;
        layout(presets);
        assertEquals("100.00", ((TextView) presets.getChildAt(0).findViewById(R.id.textView02)).getText().toString());
        assertEquals("1000.00", ((TextView) presets.getChildAt(2).findViewById(R.id.textView02)).getText().toString());
        // USDT at the withdrawal's rate, 0.14 USDT a yuan
        RecyclerView methods = layout(recharge.findViewById(R.id.liveList));
        methods.getChildAt(3).performClick();
        waitUntil(() -> channelPage(recharge) instanceof RechargeFragment05 && channelPage(recharge).getView() != null);
        Recharge5FragmentBinding usdt = DataBindingUtil.getBinding(channelPage(recharge).getView());
        usdt.editText.setText("700");
        idle();
        assertEquals("USDT：98.00", usdt.exchangeRateCurrency.getText().toString());
        usdt.editText.setText("50");
        idle();
        assertEquals("USDT：7.00", usdt.exchangeRateCurrency.getText().toString());
    }

    @Test
    public void aRechargeAskedForACaptchaGoesThroughAfterIt() throws Exception {
        st.setRechargeCaptchaNeeded(true);
        RechargeActivity recharge = Robolectric.setupActivity(RechargeActivity.class);
        Fragment[] channel = new Fragment[1];
        waitUntil(() -> (channel[0] = channelPage(recharge)) != null && channel[0].getView() != null);
        DepositFragmentBinding b = DataBindingUtil.getBinding(channel[0].getView());
        b.editText.setText("200");
        b.textView06.setText("Li Si");
        b.textView11.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult[] captcha = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        waitUntil(() -> {   // the captcha screen (the storage-permission request is skipped)
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(recharge).getNextStartedActivityForResult();
            if (r != null && r.intent.getComponent() != null) captcha[0] = r;
            return captcha[0] != null;
        });
        shadowOf(recharge).receiveResult(captcha[0].intent, Activity.RESULT_OK, new Intent().putExtra("verify_code", "ticket-1"));
        waitUntil(() -> !st.isRechargeCaptchaNeeded());
        assertTrue(st.rechargeOrders.isEmpty());
        Thread.sleep(2100);   // the submit button refuses taps less than 2 s apart (BaseFragment.noMoreClick2)
        b.textView11.performClick();
        waitUntil(() -> st.rechargeOrders.size() == 1);
    }

    @Test
    public void backOnAMethodItsFirstChannelIsSelectedAndUsed() {
        RechargeActivity recharge = Robolectric.setupActivity(RechargeActivity.class);
        waitUntil(() -> channelPage(recharge) != null && channelPage(recharge).getView() != null);
        RecyclerView methods = layout(recharge.findViewById(R.id.liveList));
        methods.getChildAt(1).performClick();   // online payment: its third channel, then bank transfer and back
        waitUntil(() -> channelPage(recharge) instanceof RechargeFragment02 && channelPage(recharge).getView() != null);
        layout((RecyclerView) methodPage(recharge).getView().findViewById(R.id.chanelList)).getChildAt(2).performClick();
        waitUntil(() -> channelPage(recharge) instanceof RechargeFragment03);
        methods.getChildAt(0).performClick();
        waitUntil(() -> channelPage(recharge) instanceof RechargeFragment01);
        methods.getChildAt(1).performClick();
        waitUntil(() -> channelPage(recharge) instanceof RechargeFragment02 && channelPage(recharge).getView() != null);
        ((EditText) channelPage(recharge).getView().findViewById(R.id.etRechargeAmount)).setText("80");
        channelPage(recharge).getView().findViewById(R.id.btRechargeSubmit).performClick();
        waitUntil(() -> st.rechargeOrders.size() == 1);
        assertEquals("102", st.rechargeOrders.get(0).get("channelId").getAsString());
    }

    @Test
    public void aRecreatedRechargeScreenStillListsTheChannelsOfItsMethod() {
        ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class).setup();
        waitUntil(() -> channelPage(screen.get()) != null);
        layout((RecyclerView) screen.get().findViewById(R.id.liveList)).getChildAt(1).performClick();   // online payment
        waitUntil(() -> channelPage(screen.get()) instanceof RechargeFragment02);
        server.stop();   // the method list cannot load again: what is shown comes from the saved screen
        screen.recreate();
        idle();
        RecyclerView channels = methodPage(screen.get()).getView().findViewById(R.id.chanelList);
        assertEquals(3, channels.getAdapter().getItemCount());
    }

    @Test
    public void dialogsShowingWhenTheirScreenIsRecreatedCloseWithoutACrash() {
        ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class).setup();
        FragmentManager dialogs = screen.get().getSupportFragmentManager();
        new TipDialog4("Bind your phone first", "Cancel", "Bind").show(dialogs, "");
        new TipDialog6("Withdraw 100.00?", "Cancel", "Submit").show(dialogs, "");
        new ConversionDialog(amount -> { }, true).show(dialogs, "");
        new AnchorContaceDialog("WeChat anchor01").show(dialogs, "");
        ButtonCodeListDialogFragment codes = new ButtonCodeListDialogFragment(screen.get());
        codes.setBankList(new java.util.ArrayList<>());
        codes.show(dialogs, "");
        new LiveShareDialog(new com.google.gson.Gson().fromJson("{\"con\":\"Share\",\"vList\":[]}", LiveShareBean.class)).show(dialogs, "");
        idle();
        assertEquals(6, dialogs.getFragments().stream().filter(f -> f instanceof DialogFragment).count());
        screen.recreate();
        idle();
        assertEquals(0, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).count());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: real image files
    public void usdtRechargeWithAScreenshot() throws Exception {
        AppRunner runner = new AppRunner();
        try {
            st = runner.server.state();
            UserInfoManager.quitLogin(runner.app); // not setUp's session: this run logs in itself
            runner.gallery = galleryPhoto();
            runner.launch(null);
            runner.until(() -> runner.current() instanceof IndexActivity, 20000);
            logInFromHome(runner, "demo01", "123456");
            runner.current().findViewById(R.id.bottomMy).performClick();
            runner.until(() -> runner.current().findViewById(R.id.btnRecharge) != null, 5000);
            runner.current().findViewById(R.id.btnRecharge).performClick();
            runner.until(() -> runner.current() instanceof RechargeActivity && runner.screenText().contains("USDT"), 10000);
            runner.tap("USDT");
            Fragment[] page = new Fragment[1];
            runner.until(() -> (page[0] = channelPage((FragmentActivity) runner.current())) instanceof RechargeFragment05, 5000);
            Recharge5FragmentBinding b = DataBindingUtil.getBinding(page[0].getView());
            b.editText.setText("200");
            b.textView11.performClick();
            runner.until(() -> runner.current() instanceof UploadScreenShotActivity, 5000);
            runner.current().findViewById(R.id.btScreenShot).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottom_photo_gallery).performClick();
            runner.until(() -> runner.current().findViewById(R.id.btnFinish).isEnabled(), 10000);
            runner.settle(2000, 600); // taps less than 500 ms apart are refused
            runner.current().findViewById(R.id.btnFinish).performClick();
            runner.until(() -> runner.current() instanceof RechargeResultActivity, 10000);
            JsonObject order = st.rechargeOrders.get(0);
            assertEquals(20000, order.get("amount").getAsLong());
            assertTrue(st.fileUploads.containsKey(order.get("imageUrl").getAsString()));
        } finally {
            runner.stop();
        }
    }

    @Test
    public void aVisitorCannotWithdraw() {
        State.User visitor = withdrawer("visitor_x1");
        visitor.visitor = "1";

        WithdrawActivity withdraw = Robolectric.setupActivity(WithdrawActivity.class);
        ActivityWithdrawBinding b = binding(withdraw);
        waitUntil(() -> b.bankName.getText().length() > 0);
        assertEquals("Minimum withdrawal ¥100.00, maximum ¥50000.00 per withdrawal", b.textView13.getText().toString());
        b.amount.setText("200");
        b.payPassword.setText("123456");
        b.withdrawBt.performClick();
        waitUntil(() -> "Visitor accounts cannot withdraw, please bind a phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(st.withdrawOrders.isEmpty());
        assertEquals(50000, visitor.balance);
    }

    @Test
    public void aWithdrawalAmountThatIsNoNumberAsksForTheAmountAgain() {
        withdrawer("withdraw_x1");

        WithdrawActivity withdraw = Robolectric.setupActivity(WithdrawActivity.class);
        ActivityWithdrawBinding b = binding(withdraw);
        waitUntil(() -> b.bankName.getText().length() > 0);
        b.amount.setText(".");
        b.payPassword.setText("123456");
        b.withdrawBt.performClick();
        assertEquals("Enter withdrawal amount", ShadowToast.getTextOfLatestToast());
        assertTrue(st.withdrawOrders.isEmpty());
    }

    /** A logged-in user with 500.00 and a default bank card, as the withdraw screen needs. */
    private State.User withdrawer(String name) {
        State.User user = st.addUser(name, "123456");
        user.balance = 50000;
        JsonObject card = new JsonObject();
        card.addProperty("sid", "77");
        card.addProperty("cardNumber", "6222000011113333");
        card.addProperty("bank", "Bank of China");
        card.addProperty("subBankName", "Branch");
        card.addProperty("isDefault", 1);
        st.cards(user).add(card);
        NetworkConfig.getInstance().setSessionID(st.newSession(user));
        return user;
    }

    /** Withdraw -> Audit: a credited recharge needs bets of its amount, placed since; until then it is not withdrawable. */
    @Test
    public void theAuditCountsTheBetsPlacedSinceTheRecharge() throws Exception {
        pendingRecharge(st, demo, "601", 30000, "2026-12-17 09:00:00");
        placeBet(server, demo, 5000, 0);   // before the recharge is credited: not counted
        st.approveRecharge("601");
        placeBet(server, demo, 10000, 0);
        ActivityAuditBinding audit = audit();
        waitUntil(() -> rows(audit.recyclerView) == 1);
        assertEquals("¥100.00", ((TextView) row(audit.recyclerView, 0).findViewById(R.id.tvAuditDoneBet)).getText().toString());
        assertEquals("¥300.00", audit.tvBtx.getText().toString());
        assertEquals("¥" + FormatUtils.formatMoney(String.valueOf(demo.balance - 30000)), audit.tvTx.getText().toString());

        placeBet(server, demo, 20000, 0);
        ActivityAuditBinding done = audit();
        waitUntil(() -> rows(done.recyclerView) == 1);
        assertEquals("¥300.00", ((TextView) row(done.recyclerView, 0).findViewById(R.id.tvAuditDoneBet)).getText().toString());
        assertEquals("¥0.00", done.tvBtx.getText().toString());
    }

    /** The audit screen as the withdraw screen's audit link opens it. */
    private ActivityAuditBinding audit() {
        WithdrawActivity withdraw = Robolectric.setupActivity(WithdrawActivity.class);
        ((ActivityWithdrawBinding) binding(withdraw)).txClick.performClick();
        AuditActivity a = Robolectric.buildActivity(AuditActivity.class, shadowOf(withdraw).getNextStartedActivity()).setup().get();
        ActivityAuditBinding b = binding(a);
        waitUntil(() -> b.tvBtx.getText().length() > 0);
        return b;
    }

    @Test
    public void bindAPhoneInThreeSteps() {
        com.example.obs.player.ui.index.my.phone.BindPhoneActivity1 one =
                Robolectric.setupActivity(com.example.obs.player.ui.index.my.phone.BindPhoneActivity1.class);
        one.findViewById(R.id.submit).performClick();
        Activity two = Robolectric.buildActivity(com.example.obs.player.ui.index.my.phone.BindPhoneActivity2.class,
                shadowOf(one).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) two.findViewById(R.id.editText)).setText("13900139000");
        two.findViewById(R.id.submit).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(two).getNextStartedActivity()) != null);
        Activity three = Robolectric.buildActivity(com.example.obs.player.ui.index.my.phone.BindPhoneActivity3.class, next[0]).setup().get();
        ((android.widget.EditText) three.findViewById(R.id.editText)).setText(st.smsCode("13900139000"));
        three.findViewById(R.id.submit).performClick();
        waitUntil(three::isFinishing);
        assertEquals("13900139000", demo.phone);
    }

    @Test
    public void agentEarningsArePerCodeAndPeriod() {
        JsonObject code = new JsonObject();
        code.addProperty("ownerId", demo.id);
        code.addProperty("inviteCode", "12345678");
        code.addProperty("rebates", "0.10");
        code.addProperty("inviteNum", "0");
        st.inviteCodes.add(code);
        st.join(demo, bettor("member_a", 1000), demo.inviteCode());
        st.join(demo, bettor("member_b", 5000), "12345678");
        ProxyMoneyActivity proxy = Robolectric.setupActivity(ProxyMoneyActivity.class);
        ActivityProxyMoneyBinding b = binding(proxy);
        // the user's own code, today: one member, 10.00 bet, 0.30% of it earned
        waitUntil(() -> "10.00".equals(b.t62.getText().toString()));
        assertEquals("1", b.t6.getText().toString());
        assertEquals("0.03", b.t63.getText().toString());
        b.t2.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // the code handing 0.10% to its players
        waitUntil(() -> "50.00".equals(b.t62.getText().toString()));
        assertEquals("0.10", b.t63.getText().toString());
        b.t4.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // yesterday
        waitUntil(() -> "0".equals(b.t6.getText().toString()));
        assertEquals("0.00", b.t62.getText().toString());
    }

    @Test
    public void theGameReportShowsThePlatformPlayedAndItsOrders() throws Exception {
        st.platformBalances.computeIfAbsent(demo.id, k -> new java.util.concurrent.ConcurrentHashMap<>()).put("1", 10000L);
        GameReportActivity start = Robolectric.setupActivity(GameReportActivity.class);
        H5GameUtil.login("0", "1", "KY", "301", start);   // what the KY game's tile does
        Intent[] h5 = new Intent[1];
        waitUntil(() -> (h5[0] = shadowOf(start).getNextStartedActivity()) != null);
        // the web game's page (H5GameActivity shows it): its two bet links followed as the web view would
        Matcher bet = Pattern.compile("href=\"([^\"]+)\"").matcher(get(h5[0].getStringExtra("url")));
        while (bet.find()) get(server.rootUrl() + bet.group(1));

        GameReportActivity report = Robolectric.setupActivity(GameReportActivity.class);
        FragmentGameReportBinding today = reportTab(report, 0), yesterday = reportTab(report, 1);
        waitUntil(() -> rows(today.recyclerView) == 1 && yesterday.total1.getText().length() > 0);
        assertEquals(0, rows(yesterday.recyclerView));
        View ky = row(today.recyclerView, 0);
        assertEquals("KY", ((TextView) ky.findViewById(R.id.platformName)).getText().toString());
        assertEquals("2", ((TextView) ky.findViewById(R.id.textView01)).getText().toString());
        assertEquals("¥60.00", ((TextView) ky.findViewById(R.id.textView02)).getText().toString());
        ky.performClick();

        GameOrderActivity orders = Robolectric.buildActivity(GameOrderActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);   // the day's header, then its two orders newest first
        row(list, 1).findViewById(R.id.con1).performClick();
        GameOrderDetailActivity detail = Robolectric.buildActivity(GameOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals(st.gameOrders.get(1).get("orderId").getAsString(), ((TextView) detail.findViewById(R.id.tvOrderNumber)).getText().toString());
        assertEquals("Dragon Poker", ((TextView) detail.findViewById(R.id.tvChair)).getText().toString());
        assertEquals("¥50.00", ((TextView) detail.findViewById(R.id.tvAmount)).getText().toString());
    }

    // ---- helpers

    /** A new user with one bet of the given cents placed now. */
    private State.User bettor(String name, long cents) {
        State.User u = st.addUser(name, "123456");
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", "T" + name);
        order.addProperty("userId", u.id);
        order.addProperty("goodName", "Fast 3");
        order.addProperty("total", cents);
        order.addProperty("nowTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        order.add("orders", new com.google.gson.JsonArray());
        st.orders.add(order);
        return u;
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static FragmentGameReportBinding reportTab(FragmentActivity a, int index) {
        Fragment[] tab = new Fragment[1];
        waitUntil(() -> a.getSupportFragmentManager().getFragments().size() > index
                && (tab[0] = a.getSupportFragmentManager().getFragments().get(index)).getView() != null);
        return DataBindingUtil.getBinding(tab[0].getView());
    }

    private static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The recharge screen's channel page, once the screen shows the text. */
    private static View channelPageOf(AppRunner runner, String text) throws Exception {
        runner.until(() -> runner.current() instanceof RechargeActivity && runner.screenText().contains(text)
                && channelPage((FragmentActivity) runner.current()) != null, 10000);
        return channelPage((FragmentActivity) runner.current()).getView();
    }

    private static Fragment methodPage(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static Fragment channelPage(FragmentActivity a) {
        Fragment method = methodPage(a);
        return method == null ? null : method.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private static <V extends View> V layout(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity a) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }
}
