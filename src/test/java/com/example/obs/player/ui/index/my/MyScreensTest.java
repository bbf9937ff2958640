package com.example.obs.player.ui.index.my;

import static com.example.obs.player.TestSupport.galleryPhoto;
import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.logInFromHome;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.databinding.ActivityBankManageBinding;
import com.example.obs.player.databinding.ActivityBindBankBinding;
import com.example.obs.player.databinding.ActivityEditPasswordBinding;
import com.example.obs.player.databinding.ActivityWithdrawBinding;
import com.example.obs.player.databinding.DepositFragmentBinding;
import com.example.obs.player.databinding.FragmentMemberBinding;
import com.example.obs.player.ui.index.my.bank.BankManageActivity;
import com.example.obs.player.ui.index.my.bank.BindBankActivity;
import com.example.obs.player.ui.index.my.bank.BindBankViewModel;
import com.example.obs.player.ui.index.my.group.GroupActivity;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.ui.index.my.recharge.UploadScreenShotActivity;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment05;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.databinding.Recharge5FragmentBinding;
import com.example.obs.player.ui.index.my.withdraw.WithdrawActivity;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My-page jobs M3, M6, M8, M9 and T1 against the in-process stand-in server, logged in as demo01. */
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
        b.title.getRightTextView().performClick();
        waitUntil(() -> State.passwordHash("newpass88").equals(demo.password));
    }

    @Test
    public void aRechargeOrderSendsTheAmountTimes100() {
        RechargeActivity recharge = Robolectric.setupActivity(RechargeActivity.class);
        Fragment[] channel = new Fragment[1];
        waitUntil(() -> (channel[0] = channelPage(recharge)) != null && channel[0].getView() != null);
        DepositFragmentBinding b = DataBindingUtil.getBinding(channel[0].getView());
        b.editText.setText("150.5");
        b.textView06.setText("Li Si");
        b.textView11.performClick();
        waitUntil(() -> !st.rechargeOrders.isEmpty());
        JsonObject order = st.rechargeOrders.get(0);
        assertEquals(15050, order.get("amount").getAsLong());
        assertEquals("201", order.get("sysBankId").getAsString());
        assertEquals("0", order.get("status").getAsString());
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
        State.User visitor = st.addUser("visitor_x1", "123456");
        visitor.visitor = "1";
        visitor.balance = 50000;
        JsonObject card = new JsonObject();
        card.addProperty("sid", "77");
        card.addProperty("cardNumber", "6222000011113333");
        card.addProperty("bank", "Bank of China");
        card.addProperty("subBankName", "Branch");
        card.addProperty("isDefault", 1);
        st.cards(visitor).add(card);
        NetworkConfig.getInstance().setSessionID(st.newSession(visitor));

        WithdrawActivity withdraw = Robolectric.setupActivity(WithdrawActivity.class);
        ActivityWithdrawBinding b = binding(withdraw);
        waitUntil(() -> b.bankName.getText().length() > 0);
        b.amount.setText("200");
        b.payPassword.setText("123456");
        b.withdrawBt.performClick();
        waitUntil(() -> "Visitor accounts cannot withdraw, please bind a phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(st.withdrawOrders.isEmpty());
        assertEquals(50000, visitor.balance);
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
    public void theTeamPageListsMembers() {
        st.addMember(demo, st.addUser("member_a", "123456"));
        st.addMember(demo, st.addUser("member_b", "123456"));
        GroupActivity group = Robolectric.setupActivity(GroupActivity.class);
        group.findViewById(R.id.layout_member).performClick();
        idle();
        FragmentMemberBinding fb = DataBindingUtil.getBinding(visibleFragment(group).getView());
        waitUntil(() -> fb.recyclerView.getAdapter() != null && fb.recyclerView.getAdapter().getItemCount() == 2);
    }

    // ---- helpers

    private static Fragment channelPage(FragmentActivity a) {
        Fragment method = a.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return method == null ? null : method.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private static Fragment visibleFragment(FragmentActivity a) {
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        for (Fragment f : all) if (f.isVisible() && f.getView() != null && DataBindingUtil.getBinding(f.getView()) instanceof FragmentMemberBinding) return f;
        throw new AssertionError("member tab not shown");
    }

    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity a) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }
}
