/*
 * Creates a PlayerActivity subclass with Robolectric, makes each navigation call and checks the
 * intent it started through the activity's shadow. Before each call, the tests set the static
 * config that call reads (CommonConstant.lm, Constant.webConfig, the stored session id), and
 * Screen records what onVerifySuccess receives.
 */
package com.example.obs.player.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.global.Constant;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigation rules of the screens' base: login and registration picks, the login gate, the captcha result. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    public static class Screen extends PlayerActivity {
        String verified;

        @Override
        protected void onVerifySuccess(String code) {
            verified = code;
        }
    }

    /**
     * JUnit builds a new instance per test, so each test gets its own created, started and resumed
     * activity.
     */
    private final Screen screen = Robolectric.setupActivity(Screen.class);

    private String next() {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the starts
        // in order; with none left it gives null and this line throws.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginGatePicksTheLoginScreenByLm() {
        // lm "2" opens LoginActivity and "1" opens LoginActivity2, and a true result goes with a
        // login screen being opened.
        CommonConstant.lm = "2";
        assertTrue(screen.checkUnLogin());
        assertEquals("com.example.obs.player.ui.login.LoginActivity", next());
        CommonConstant.lm = "1";
        assertTrue(screen.checkUnLogin());
        assertEquals("com.example.obs.player.ui.login.LoginActivity2", next());
        // With a session id stored, the gate returns false.
        UserInfoManager.setSessionId(screen, "s1");
        assertFalse(screen.checkUnLogin());
    }

    @Test
    public void registrationFormFollowsRm() {
        Bundle b = new Bundle();
        b.putString("inviteCode", "ABC");
        for (String[] c : new String[][]{{"1", "RegisterActivity"}, {"2", "RegisterActivity2"}, {"3", "RegisterActivity3"}}) {
            // The config holds only rm.set: 1, 2 and 3 select RegisterActivity, RegisterActivity2
            // and RegisterActivity3, each carrying the bundle's inviteCode.
            Constant.webConfig = new Gson().fromJson("{\"rm\":{\"set\":\"" + c[0] + "\"}}", GetWebConfigDto.class);
            screen.toRegister(b);
            Intent i = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.example.obs.player.ui.login." + c[1], i.getComponent().getClassName());
            assertEquals("ABC", i.getStringExtra("inviteCode"));
        }
    }

    @Test
    public void captchaResultReachesOnVerifySuccess() {
        screen.toVerifyCode();
        Intent req = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.example.obs.player.ui.login.VerifyCodeActivity", req.getComponent().getClassName());
        // receiveResult finds the request code of req and delivers the result to onActivityResult,
        // whose verify_code extra must reach onVerifySuccess as is.
        shadowOf(screen).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("verify_code", "t1,s1"));
        assertEquals("t1,s1", screen.verified);
    }

    @Test
    public void routeNamesReachTheLoginScreens() {
        // The path is resolved through ARouter's route table, and the bundle travels on as intent
        // extras.
        ARouter.getInstance().build("/main/login2").with(bundle("msg", "expired")).navigation(screen);
        Intent i = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.example.obs.player.ui.login.LoginActivity2", i.getComponent().getClassName());
        assertEquals("expired", i.getStringExtra("msg"));
    }

    private static Bundle bundle(String k, String v) {
        Bundle b = new Bundle();
        b.putString(k, v);
        return b;
    }
}
