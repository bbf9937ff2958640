package com.example.obs.player.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.player.R;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.ui.login.RegisterActivity;
import com.example.obs.player.ui.login.RegisterActivity2;
import com.example.obs.player.ui.login.RegisterActivity3;
import com.example.obs.player.ui.login.VerifyCodeActivity;
import com.example.obs.player.util.PasswordCharSequence;
import com.example.obs.player.view.dialog.RegisterProtocolDialog;

import java.util.HashMap;

/**
 * Base of the app's screens: navigation to home, login, registration and the captcha step, and the helpers the
 * login and form screens share.
 */
public class PlayerActivity extends BaseActivity {
    /** Request codes of the three captcha screens; the result carries the code under "verify_code". */
    static final int[] VERIFY_REQUESTS = {12345, 32345, 42345};
    /** The registration protocol page (the same page the protocol dialog links to). */
    static final String PROTOCOL_URL = "file:///android_asset/app/index.html";

    /** Set by the start and login screens; nothing in this build reads it. */
    protected boolean isShakeable;
    /** Portrait is forced unless a screen clears this before super.onCreate. */
    protected boolean needSetOrientation = true;
    /** When this screen is the last one open, finishing it opens the home screen. */
    protected boolean toIndexIfLastActivity;

    /** Opens the online customer-service page that /dict/loadOnlineServiceUrl.do names. */
    protected Observer<WebResponse<HashMap<String, String>>> loadOnlineServiceUrlObserver = response -> {
        if (response.getStatus() == Status.LOADING) return;
        cancelLoadToast();
        if (response.getStatus() == Status.SUCCESS && response.getBody() != null
                && !TextUtils.isEmpty(response.getBody().get("url"))) {
            Bundle bundle = new Bundle();
            bundle.putString("url", response.getBody().get("url"));
            bundle.putString("title", ResourceUtils.getInstance().getString(R.string.online_service));
            toActivity(WebViewActivity.class, bundle);
        } else {
            showToast(response.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (needSetOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }

    public void toActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void toActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void toHomeActivity() {
        toIndexActivity(true);
    }

    /** Opens the home screen; clearTop brings a running one to the front (it reloads the user in onNewIntent). */
    public void toIndexActivity(boolean clearTop) {
        Intent intent = new Intent(this, IndexActivity.class);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /** The login route the session-expiry handling also takes: lm "2" is SMS login, else password login. */
    public void toLoginActivity() {
        toLoginActivity(null);
    }

    /** The login screen with extras (e.g. after a password change). */
    public void toLoginActivity(Bundle bundle) {
        ARouter.getInstance().build("2".equals(CommonConstant.lm) ? "/main/login" : "/main/login2").with(bundle).navigation(this);
    }

    /** True (and the login screen opened) when nobody is logged in. */
    public boolean checkUnLogin() {
        if (UserInfoManager.isLogin(this)) return false;
        toLoginActivity();
        return true;
    }

    /** The registration form without an invite code (forgot-password screens). */
    public void toRegister() {
        toRegister(null);
    }

    /** Opens the registration form the web config's rm picks: "2" phone + SMS, "3" account + phone, else account. */
    public void toRegister(Bundle bundle) {
        GetWebConfigDto config = Constant.webConfig;
        String rm = config == null || config.getRm() == null ? null : config.getRm().getSet();
        toActivity("2".equals(rm) ? RegisterActivity2.class : "3".equals(rm) ? RegisterActivity3.class : RegisterActivity.class, bundle);
    }

    public void toRegisterProtocolH5() {
        Bundle bundle = new Bundle();
        bundle.putString("url", PROTOCOL_URL);
        toActivity(WebViewActivity.class, bundle);
    }

    /** Shows the registration protocol once, until the user agrees to it. */
    public void showRegisterProtocolDialog() {
        if (UserInfoManager.getRegisterProtocol(this)) return;
        if (getSupportFragmentManager().findFragmentByTag("registerProtocol") != null) return;
        new RegisterProtocolDialog().show(getSupportFragmentManager(), "registerProtocol");
    }

    /** Opens the captcha step; its result arrives in onVerifySuccess. */
    public void toVerifyCode() {
        startActivityForResult(new Intent(this, VerifyCodeActivity.class), VERIFY_REQUESTS[0]);
    }

    /** Called with the captcha payload when the captcha step succeeds; the screens that ask for one override it. */
    protected void onVerifySuccess(String code) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int code : VERIFY_REQUESTS) {
            if (code == requestCode && resultCode == RESULT_OK && data != null
                    && !TextUtils.isEmpty(data.getStringExtra("verify_code"))) {
                onVerifySuccess(data.getStringExtra("verify_code"));
            }
        }
    }

    /** Reloads the web config (the registration mode may have changed), then opens the registration it names. */
    public void loadWebConfig(Bundle bundle) {
        showLoadToast();
        new Webservice().getWebConfig().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) return;
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS && response.getBody() != null) {
                Constant.webConfig = response.getBody();
                toRegister(bundle);
                finish();
            } else {
                showToast(response.getMessage());
            }
        });
    }

    public void cancelOverridePendingTransition() {
        overridePendingTransition(0, 0);
    }

    public void dismissLoadToast() {
        cancelLoadToast();
    }

    /** Refuses a typed space (pasted text is kept). */
    public void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> " ".contentEquals(source) ? "" : null;
        editText.setFilters(new InputFilter[]{filter});
    }

    /** Shows the password as '*'. */
    public void setPassHiddenStyle01(EditText editText) {
        editText.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return new PasswordCharSequence(source);
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            }
        });
    }

    @Override
    public void finish() {
        if (toIndexIfLastActivity && ActivityManager.getActivityList() != null
                && ActivityManager.getActivityList().size() == 1 && ActivityManager.getCurrentActivity() == this) {
            toHomeActivity();
        }
        super.finish();
    }
}
