/*
 * Drives the login, registration, SMS, password-reset and captcha screens under Robolectric
 * against an in-process server whose State each test seeds beforehand and checks afterwards. setUp
 * starts a new server for each test and copies its web config into the static Constant.webConfig
 * before any screen is built, and tearDown stops that server. Most tests build a single activity
 * with Robolectric.setupActivity, fill its data-binding fields, click, and then poll with
 * waitUntil for server state, a tip-dialog title or the next started intent. The first test
 * instead runs the whole app through AppRunner. Captcha screens are opened for a result, so
 * passCaptcha builds the captcha activity that was started, solves it and hands its result back to
 * the caller.
 */
package com.example.obs.player.ui.login;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.logInFromHome;
import static com.example.obs.player.TestSupport.solveCaptcha;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.TestSupport;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.databinding.ActivityFindPassword1Binding;
import com.example.obs.player.databinding.ActivityFindPassword3Binding;
import com.example.obs.player.databinding.ActivityLogin2Binding;
import com.example.obs.player.databinding.ActivityLoginBinding;
import com.example.obs.player.databinding.ActivityRegisterBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.SettingActivity;
import com.example.obs.player.ui.index.my.password.FindPasswordActivity1;
import com.example.obs.player.ui.index.my.password.FindPasswordActivity3;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/** Account jobs L1-L7 against the in-process stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /** The home screen (opened by class name: it is built once the whole app compiles). */
    private static final String HOME = "com.example.obs.player.ui.index.IndexActivity";
    private StubServer server;
    private State st;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps users, codes and orders from one test out of the next.
        server = startServer();
        st = server.state();
        // The server's web config goes through a Gson round-trip into the DTO, so that screens
        // built later read the server's values.
        Constant.webConfig = new Gson().fromJson(st.webConfig().toString(), GetWebConfigDto.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void captchaLoginLogOutRegisterAndLogInAgain() throws Exception {
        // The runner is stopped in finally, so a failed wait or assertion does not leave the app
        // running for the next test.
        AppRunner runner = new AppRunner();
        try {
            runner.launch(null);
            // The first launch gets 20 s because it starts the whole app. Later screen changes get
            // 5 to 10 s.
            runner.until(() -> runner.current() instanceof IndexActivity, 20000);
            logInFromHome(runner, "demo01", "123456");
            logOut(runner);
            runner.current().findViewById(R.id.loginBt).performClick();
            runner.until(() -> runner.current() instanceof LoginActivity2, 5000);
            ((ActivityLogin2Binding) binding(runner.current())).register.performClick();
            runner.until(() -> runner.current() instanceof RegisterActivity, 5000);
            ActivityRegisterBinding rb = binding(runner.current());
            rb.textView2.getEditShow().setText("alice01");
            rb.textView3.getEditShow().setText("secret88");
            rb.register.performClick();
            // Both conditions are needed. The home screen alone could still be the one shown
            // before registering, while the stored user name shows that registering also logged
            // alice01 in.
            runner.until(() -> runner.current() instanceof IndexActivity && "alice01".equals(UserInfoManager.getUserName(runner.app)), 10000);
            logOut(runner);
            logInFromHome(runner, "alice01", "secret88");
            // The nickname shows that the second login loaded the account registered just above.
            assertEquals("alice01", UserInfoManager.getNickName(runner.app));
        } finally {
            runner.stop();
        }
    }

    /** My tab, its Settings row, Log out: the home screen again, with no expiry message. */
    private void logOut(AppRunner runner) throws Exception {
        runner.current().findViewById(R.id.bottomMy).performClick();
        runner.until(() -> runner.screenText().contains(runner.app.getString(R.string.setting)), 5000);
        runner.tap(runner.app.getString(R.string.setting));
        runner.until(() -> runner.current() instanceof SettingActivity, 5000);
        runner.current().findViewById(R.id.btnLogout).performClick();
        // The runner settles for a while instead of waiting on a condition, because the checks
        // that follow include an absence (no expiry text), which a polling wait could not confirm.
        runner.settle(5000, 1500);
        assertTrue(runner.current() instanceof IndexActivity);
        // The screen text is passed as the failure message, so a failing run shows what was on
        // screen.
        assertFalse(runner.screenText(), runner.screenText().contains("Login expired"));
        assertFalse(UserInfoManager.isLogin(runner.app));
    }

    @Test
    public void anInviteCodeIsLookedUpAndJoinsItsOwnersTeam() {
        State.User demo = st.user("demo01");
        // The same JsonObject is added to the server's list and kept here, so the inviteNum check
        // at the end reads whatever the server wrote into it.
        com.google.gson.JsonObject code = new com.google.gson.JsonObject();
        code.addProperty("ownerId", demo.id);
        code.addProperty("inviteCode", "12345678");
        code.addProperty("inviteNum", "0");
        st.inviteCodes.add(code);
        RegisterActivity reg = Robolectric.setupActivity(RegisterActivity.class);
        ActivityRegisterBinding rb = binding(reg);
        // The first attempt uses 87654321, which matches no code in the list. It must show the
        // error dialog and create no user.
        rb.textView1.getEditShow().setText("87654321");
        rb.textView2.getEditShow().setText("bob00001");
        rb.textView3.getEditShow().setText("secret88");
        rb.register.performClick();
        waitUntil(() -> "The invitation code does not exist".equals(dialogTitle()));
        assertNull(st.user("bob00001"));

        // The second attempt stays on the same screen with the owner's code. It should open home,
        // make bob00001 demo01's only member and raise inviteNum from "0" to "1".
        rb.textView1.getEditShow().setText("12345678");
        rb.register.performClick();
        assertEquals(HOME, waitForStart(reg).getComponent().getClassName());
        assertEquals(java.util.List.of(st.user("bob00001")), st.members(demo));
        assertEquals("1", code.get("inviteNum").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheErrorDialog() {
        LoginActivity2 login = Robolectric.setupActivity(LoginActivity2.class);
        ActivityLogin2Binding lb = binding(login);
        lb.loginInputUser.setText("demo01");
        lb.loginInputPassword.setText("wrong999");
        lb.loginBt.performClick();
        // Login first opens the captcha screen for a result, so the error dialog can only appear
        // after passCaptcha.
        passCaptcha(login);
        waitUntil(() -> dialogTitle() != null && dialogTitle().contains("Wrong account or password"));
        // After the error the login button must be enabled again, so the user can retry.
        assertTrue(lb.loginBt.isEnabled());
        assertTrue(!UserInfoManager.isLogin(login));
    }

    @Test
    public void smsLoginWithTheIssuedCode() {
        // Binding the phone to demo01 is what lets the SMS login below resolve to that account.
        st.bindPhone(st.user("demo01"), "13800138000");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        b.editText.setText("13800138000");
        b.textView3.performClick();
        waitUntil(() -> st.smsCode("13800138000") != null);
        // The code is read from the server's state, standing in for the user reading the SMS.
        b.editText2.setText(st.smsCode("13800138000"));
        b.submit.performClick();
        passCaptcha(login);
        Intent home = waitForStart(login);
        assertEquals(HOME, home.getComponent().getClassName());
        assertEquals("demo01", UserInfoManager.getUserName(login));
    }

    @Test
    public void visitorLogin() {
        LoginActivity2 login = Robolectric.setupActivity(LoginActivity2.class);
        ActivityLogin2Binding lb = binding(login);
        assertEquals(android.view.View.VISIBLE, lb.btVisitorLogin.getVisibility());
        lb.btVisitorLogin.performClick();
        passCaptcha(login);
        Intent home = waitForStart(login);
        assertEquals(HOME, home.getComponent().getClassName());
        assertEquals("1", UserInfoManager.getIsVisitor(login));
    }

    @Test
    public void captchaPayloadReachesTheSmsRequest() throws Exception {
        // Before running anything, this checks that the bundled verify.html holds
        // TestSupport.VERIFY_URL and the yzmKey1 name.
        String page = new String(login2Assets("verify.html"), StandardCharsets.UTF_8);
        assertTrue(page.contains(TestSupport.VERIFY_URL) && page.contains("yzmKey1"));
        // With the captcha required, the SMS request waits for passCaptcha, so no code exists for
        // the number until the captcha is solved.
        st.setCaptchaNeeded(true);
        st.bindPhone(st.user("demo01"), "13900139000");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        b.editText.setText("13900139000");
        b.textView3.performClick();
        passCaptcha(login);
        waitUntil(() -> st.smsCode("13900139000") != null);

        // the Aliyun pages (provider "2") answer the same way
        for (Class<?> c : new Class<?>[]{AliyunVerifyCodeActivity.class, AliyunSlideVerifyCodeActivity.class}) {
            // Each extra captcha activity is built straight from an intent with the login screen
            // as context and then solved. Its verify_code result must end with the same key
            // suffix.
            Activity verify = runCaptcha(new Intent(login, c));
            assertTrue(shadowOf(verify).getResultIntent().getStringExtra("verify_code").endsWith(",own-captcha-key-2"));
        }
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCode() {
        st.bindPhone(st.user("demo01"), "13700137000");
        FindPasswordActivity1 find = Robolectric.setupActivity(FindPasswordActivity1.class);
        ActivityFindPassword1Binding b = binding(find);
        b.textView1.getEditShow().setText("13700137000");
        b.next.performClick();
        // Step one shows textView2 only after it accepts the phone number. Only then does submit
        // ask for the SMS code.
        waitUntil(() -> b.textView2.getVisibility() == android.view.View.VISIBLE);
        b.submit.performClick();
        waitUntil(() -> st.smsCode("13700137000") != null);
        b.textView2.getEditShow().setText(st.smsCode("13700137000"));
        b.next.performClick();
        Intent step3 = waitForStart(find);
        // Step three is built from the intent that step one started, so it gets whatever extras
        // step one put into that intent.
        FindPasswordActivity3 reset = Robolectric.buildActivity(FindPasswordActivity3.class, step3).setup().get();
        ActivityFindPassword3Binding rb = binding(reset);
        rb.textView1.getEditShow().setText("newpass1");
        rb.textView2.getEditShow().setText("newpass1");
        rb.submit.performClick();
        // The server keeps hashes, so the new password is compared through State.passwordHash and
        // not as plain text.
        waitUntil(() -> State.passwordHash("newpass1").equals(st.user("demo01").password));
    }

    @Test
    public void alreadyRegisteredOffersLogin() {
        RegisterActivity reg = Robolectric.setupActivity(RegisterActivity.class);
        ActivityRegisterBinding rb = binding(reg);
        rb.textView2.getEditShow().setText("demo01");
        rb.textView3.getEditShow().setText("123456");
        rb.register.performClick();
        waitUntil(() -> "This account is already registered".equals(dialogTitle()));
    }

    @Test
    public void customerServiceLinkOpensTheServicePage() {
        LoginActivity2 login = Robolectric.setupActivity(LoginActivity2.class);
        ((ActivityLogin2Binding) binding(login)).textView.performClick();
        Intent web = waitForStart(login);
        // The expected URL is built from the server's root, so it follows whatever address the
        // server was started on.
        assertEquals(server.rootUrl() + "/web/service.html", web.getStringExtra("url"));
    }

    @Test
    public void maintenanceFlagStopsSmsLoginToo() {
        // A config whose set field is "1" puts the app into maintenance. The SMS login screen
        // shows the maintenance title as soon as it is set up, before any click.
        App.m = new Gson().fromJson("{\"set\":\"1\"}", GetWebConfigDto.SetBean.class);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(login.getString(R.string.server_has_maintained), dialogTitle());
    }

    @Test
    public void screenChecksRefuseBeforeAnyRequest() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((ActivityLoginBinding) binding(login)).textView3.performClick();   // empty phone
        idle();
        // Clicking for a code with an empty phone field must give the phone-number toast.
        assertEquals(login.getString(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());

        LoginActivity2 login2 = Robolectric.setupActivity(LoginActivity2.class);
        ActivityLogin2Binding lb = binding(login2);
        lb.loginInputUser.setText("demo01");
        lb.loginInputPassword.setText("12345");
        lb.loginBt.performClick();
        idle();
        // A 5-character password is refused with the 6-20 length toast.
        assertEquals(login2.getString(R.string.password_must_be_6_20), ShadowToast.getTextOfLatestToast());
        // Neither screen started an activity, neither for a result nor plainly, so both refusals
        // happened before any captcha or request.
        assertNull(shadowOf(login2).getNextStartedActivityForResult());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---- helpers

    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity a) {
        // The first child of the content view is the root of the inflated layout, and
        // DataBindingUtil returns its binding. T comes from the caller's assignment or cast, so a
        // wrong binding type fails there with a ClassCastException.
        return (T) androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Runs the captcha screen the caller opened and hands its result back to the caller. */
    private void passCaptcha(Activity caller) {
        // This waits for the captcha intent the caller started for a result, not for a plain
        // start.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = waitForResultStart(caller);
        Activity verify = runCaptcha(started.intent);
        // The captcha's result code and intent are delivered to the caller as onActivityResult
        // would be. idle then runs the work that follows.
        shadowOf(caller).receiveResult(started.intent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        idle();
    }

    /** The captcha page gets the server's key; its button's URL (key inside the payload) ends the screen. */
    private Activity runCaptcha(Intent intent) {
        return solveCaptcha(Robolectric.buildActivity(classOf(intent), intent).setup().get());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            // An unknown class name becomes an AssertionError, so the test fails at this point
            // instead of later.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] login2Assets(String name) throws Exception {
        try (java.io.InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    /** Title of the newest showing tip dialog (the protocol dialog may be open too). */
    private static String dialogTitle() {
        // The list is walked from the end, so the most recently shown dialog wins. Hidden dialogs
        // are skipped, and so are dialogs without a dialog_tip_title view, such as the protocol
        // dialog.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView t = shown.get(i).isShowing() ? shown.get(i).findViewById(R.id.dialog_tip_title) : null;
            if (t != null) return t.getText().toString();
        }
        return null;
    }

    private static org.robolectric.shadows.ShadowActivity.IntentForResult waitForResultStart(Activity a) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] out = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // The one-element array lets the lambda hand the polled intent out. Each poll takes an
        // entry off the started-for-result queue.
        waitUntil(() -> (out[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        return out[0];
    }

    /** The next started activity other than a captcha screen (those are also listed as plain starts). */
    private static Intent waitForStart(Activity a) {
        Intent[] out = new Intent[1];
        waitUntil(() -> {
            // Each call removes one started intent from the queue, so captcha intents polled here
            // are dropped. Polling goes on until a started intent that is not a captcha screen
            // turns up.
            Intent i = shadowOf(a).getNextStartedActivity();
            if (i != null && i.getComponent() != null && !i.getComponent().getClassName().contains("VerifyCodeActivity")) {
                out[0] = i;
            }
            return out[0] != null;
        });
        return out[0];
    }
}
