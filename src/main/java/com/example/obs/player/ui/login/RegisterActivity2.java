/*
 * Drives a phone-number registration screen that uses an SMS code. The submit button validates the
 * form and runs the verification-need check. Depending on the answer, it either opens the
 * verification flow, whose result arrives in onVerifySuccess, or requests the SMS at once. Both
 * routes end in phoneVerifyCodeObserver, which starts a resend countdown on success. The register
 * button needs a typed code and sends phone and code in one register request, handled as on the
 * account screen. phone and inviteCode mirror the input watchers, and previewCountDown holds the
 * single resend timer, which is cancelled before it is replaced and in onDestroy.
 */
package com.example.obs.player.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityRegister2Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;

public class RegisterActivity2 extends BaseLoginRegisterActivity {

    private RegisterViewModel viewModel;

    private ActivityRegister2Binding binding;

    /**
     * Mirrors textView2's text; it is used by the verification-need check and by the SMS request.
     */
    private String phone;

    /**
     * Starts as the "inviteCode" intent extra and then follows edits of textView1.
     */
    private String inviteCode;

    /**
     * The current resend countdown, or null. Cancelling it before replacement and on destroy stops
     * a stale timer from rewriting the submit button.
     */
    private CountDownTimer previewCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(RegisterActivity2.this).get(RegisterViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register2);
        binding.setLifecycleOwner(this);
        inviteCode = getIntent().getStringExtra("inviteCode");

        // Same row rules as the account screen: "2" required, "1" optional, "0" hidden, anything
        // else keeps the layout default.
        if (Constant.webConfig != null
                && Constant.webConfig.getIv() != null
                && Constant.webConfig.getIv().getSet() != null) {
            switch (Constant.webConfig.getIv().getSet()) {
                case "2":
                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.textView111.setVisibility(View.VISIBLE);
                    binding.textView111.setText(ResourceUtils.getInstance().getString(R.string.required));
                    break;
                case "1":
                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.textView111.setVisibility(View.VISIBLE);
                    binding.textView111.setText(ResourceUtils.getInstance().getString(R.string.option));
                    break;
                case "0":
                    binding.textView1.setVisibility(View.GONE);
                    binding.textView111.setVisibility(View.GONE);
                    break;
            }

        }
        binding.textView1.setPaddingRight(40);
        initView();
        // 清除登录历史
        UserInfoManager.quitLogin(BaseApplication.getApplication());

        binding.textView3.setMaxLength(20);
        // An intent-supplied code is locked: label hidden, field unfocusable, and a touch release
        // only shows a toast.
        if (!TextUtils.isEmpty(inviteCode)) {
            binding.textView111.setVisibility(View.GONE);
            binding.textView1.getEditShow().setText(inviteCode);
            binding.textView1.setUnFocusable();
            binding.textView1.getEditShow().setOnTouchListener((view , event)->{
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showToast(ResourceUtils.getInstance().getString(R.string.invitation_code_cannot_modified));
                }
                return false;
            });
        }
    }

    private void initView() {

        binding.imageView01.setOnClickListener(view -> finish());

        binding.login.setOnClickListener(view -> toLoginActivity());

        binding.textView1.setmTextWatcher(s -> {
            setButtonEnable();
            inviteCode = s;
        });

        binding.textView2.setmTextWatcher(s -> {
            setButtonEnable();
            // Submit is enabled by length alone: 10 characters keep it disabled and 11 enable it.
            // The phone format is checked only in checkText.
            if (s.length() < 11) {
                binding.submit.setEnabled(false);
            } else {
                binding.submit.setEnabled(true);
            }
            phone = s;
        });

        binding.textView3.setmTextWatcher(s -> {
            setButtonEnable();
        });

        // The SMS-code field only refreshes the register button's enabled state.
        binding.textView4.setmTextWatcher(s -> {
            setButtonEnable();
        });

        // After form validation, the typed SMS code need only be non-empty here; it travels inside
        // the register request.
        binding.register.setOnClickListener(view -> {
            if(checkText()) {
                if (TextUtils.isEmpty(binding.textView4.getContent())) {
                    showToast(ResourceUtils.getInstance().getString(R.string.format_enter_verification_code));
                } else {
                    submitRegister();
                }
            }
        });

        // The same validation runs before any code request, so an invalid phone or password never
        // reaches the check.
        binding.submit.setOnClickListener(view -> {
            if(checkText()) {
                checkIsNeedVerifyCode();
            }
        });

        binding.textView11.setOnClickListener(v -> {
            // 是否频繁点击
            if (noMoreClick()) return;
            IndexViewModel viewModel = ViewModelProviders.of(RegisterActivity2.this).get(IndexViewModel.class);
            viewModel.loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
        });

    }

    /**
     * Stops at the first failure. The invitation code is checked only when its label is visible
     * and reads as required. Then the phone must be non-empty and pass CheckUtils.isMobileNO, and
     * the password must be non-empty and 6 to 20 characters. Unlike the account screen, there is
     * no numeric rule.
     */
    private boolean checkText() {
        String invitationCode = binding.textView1.getContent();
        if (binding.textView111.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(invitationCode) &&
                ResourceUtils.getInstance().getString(R.string.required)
                        .equals(binding.textView111.getText().toString())
        ) {
            showToast(ResourceUtils.getInstance().getString(R.string.format_enter_invitation_code));
            return false;
        }
        String phone = binding.textView2.getContent();
        if (TextUtils.isEmpty(phone)) {
            showToast(ResourceUtils.getInstance().getString(R.string.format_enter_phone_number_1));
            return false;
        }
        if (!CheckUtils.isMobileNO(binding.textView2.getContent())) {
            showToast(ResourceUtils.getInstance().getString(R.string.phone_number_error));
            return false;
        }
        String password = binding.textView3.getContent();
        if (TextUtils.isEmpty(password)) {
            showToast(ResourceUtils.getInstance().getString(R.string.format_enter_password));
            return false;
        }
        if (binding.textView3.getContent().length() < 6 || binding.textView3.getContent().length() > 20) {
            showDialogTip(ResourceUtils.getInstance().getString(R.string.enter_6_20_digit_password));
            return false;
        }
        return true;
    }

    /**
     * Register is enabled only when phone, password and SMS code are all non-empty.
     */
    private void setButtonEnable() {
        boolean accountFlag = !TextUtils.isEmpty(binding.textView2.getContent());
        boolean passwordFlag = !TextUtils.isEmpty(binding.textView3.getContent());
        boolean codeFlag = !TextUtils.isEmpty(binding.textView4.getContent());
        boolean flag = accountFlag && passwordFlag&& codeFlag;
        binding.register.setEnabled(flag);

    }


    /**
     * 是否需要验证码
     */
    private void checkIsNeedVerifyCode() {
        viewModel.checkIsNeedVerifyCode(phone).observe(this, checkIsNeedVerifyCodeObserver);
    }

    /**
     * "1" opens the verification flow, whose code later comes to onVerifySuccess. Any other answer
     * requests the SMS straight away with an empty second argument.
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> response) {
            if (response.getStatus() == Status.LOADING) {
                String tip = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(tip);
                return;
            }
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS) {
                // "1" 表示需要验证码
                if ("1".equals(response.getBody().getIsNeed())) {
                    toVerifyCode();
                } else {
                    // RegisterActivity2.this is needed as the owner because inside the anonymous
                    // observer "this" is the observer itself.
                    viewModel.phoneVerifyCode(phone, "").observe(RegisterActivity2.this, phoneVerifyCodeObserver);
                }
            } else {
                showToast(response.getMessage());
            }
        }
    };


    /**
     * Handles both SMS request routes. Success shows the message and locks submit behind a
     * countdown. On failure, "3042" opens getMoreCheckDialog, "9972" shows the message and
     * restarts the verification flow, and other codes only toast.
     */
    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> response) {
            if (response.getStatus() == Status.LOADING) {
                String tip = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(tip);
                return;
            }
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS) {
                showToast(response.getMessage());
                // Submit stays disabled until onFinish; any older timer is cancelled so that only
                // one drives the button text.
                binding.submit.setEnabled(false);
                if (previewCountDown != null) {
                    previewCountDown.cancel();
                }
                // Runs for 61000 ms with 1000 ms ticks. The label shows whole seconds by integer
                // division: 45600 ms left reads "45s".
                previewCountDown = new CountDownTimer(61000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String tip = ResourceUtils.getInstance().getString(R.string.format_reacquire);
                        // Appends the seconds, "s" and a closing full-width parenthesis to the
                        // format_reacquire text.
                        binding.submit.setText(tip + millisUntilFinished / 1000 + "s" + "）");
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, submit gets the plain reacquire text and is
                        // enabled again for another request.
                        String tip = ResourceUtils.getInstance().getString(R.string.reacquire);
                        binding.submit.setText(tip);
                        binding.submit.setEnabled(true);
                    }
                };
                previewCountDown.start();
            } else {
                if ("3042".equals(response.getCode())) {
                    getMoreCheckDialog();
                }else if ("9972".equals(response.getCode())) {
                    showToast(response.getMessage());
                    // This re-enters the verification flow, so a new SMS request follows from
                    // onVerifySuccess.
                    toVerifyCode();
                } else {
                    showToast(response.getMessage());
                }
            }
        }
    };


    /**
     * 短信验证码校验
     */
    private void checkVerifyCode() {
        viewModel.checkVerifyCode(phone, binding.textView4.getContent()).observe(this, checkVerifyCodeObserver);
    }

    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> response) {
            if (response.getStatus() == Status.LOADING) {
                String tip = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(tip);
                return;
            }
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS) {
                submitRegister();
            } else {
                if ("3042".equals(response.getCode())) {
                    getMoreCheckDialog();
                } else {
                    showToast(response.getMessage());
                }
            }
        }
    };


    /**
     * 点击注册
     */
    private void submitRegister() {
        // Reads phone, password and code straight from the fields at call time, so the values sent
        // are whatever is typed when register is clicked.
        String password = binding.textView3.getContent();
        String account = binding.textView2.getContent();
        String verifyCode = binding.textView4.getContent();
        // Here the phone goes in the third argument and the SMS code in the fourth; the account
        // screen uses the second and fifth instead.
        viewModel.register(password, "", account, verifyCode, "", inviteCode).
                observe(this, loginObserver);
    }

    /**
     * Same success path as the account screen: the login info, profile fields and session id are
     * stored, the index opens, and this screen finishes. Failures are dispatched by response code.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> response) {
            if (response.getStatus() == Status.LOADING) {
                String loadingText = ResourceUtils.getInstance().getString(R.string.on_register);
                showLoadToast(loadingText);
                return;
            }

            cancelLoadToast();
            LoginInfoEntity entity = response.getBody();
            if (response.getStatus() == Status.SUCCESS) {
                String startText = ResourceUtils.getInstance().getString(R.string.format_register_success_welcome);
                showToast(startText + "");
                reportRegister();
                viewModel.saveLoginInfo(entity);
                UserInfoManager.setHeadPortraitUrl(getContext(), response.getBody().getHp());
                UserInfoManager.setNickName(getContext(), response.getBody().getNn());
                UserInfoManager.setSessionId(getContext(), response.getSessionID());
                UserInfoManager.setUserName(getContext(), response.getBody().getNa());
                NetworkConfig.getInstance().setSessionID(response.getSessionID());
                toIndexActivity(true);
                finish();
            } else {
                // 处理错误信息
                if (response.getCode() == null) {
                    response.setCode("");
                }
                // Each listed code gets its own handler, and the code that reloads the web config
                // differs from the account screen's; any other code only shows the server message.
                switch (response.getCode()) {
                    case "3039":
                    case "9973":
                        registeredDialog(response.getMessage());
                        break;
                    case "9812":
                        loadWebConfig(getExtras());
                        break;
                    case "9945":
                        showDialog9945();
                        break;
                    case "3041":
                        showDialogTip(response.getMessage());
                        break;
                    default:
                        showToast(response.getMessage());
                }
            }
        }
    };


    /**
     * Cancels the resend timer so its callbacks no longer run against this destroyed activity's
     * views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    /**
     * 获取验证码次数过多
     */
    private void getMoreCheckDialog() {
        String tip = ResourceUtils.getInstance().getString(R.string.too_many_verification_codes);
        String contactText = ResourceUtils.getInstance().getString(R.string.contact_custom_service);

        CodeInput2DialogBuidel dialogBuidel = new CodeInput2DialogBuidel(this, tip, contactText);
        dialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                ViewModelProviders.of(RegisterActivity2.this).get(IndexViewModel.class)
                        .loadOnlineServiceUrl().observe(RegisterActivity2.this, loadOnlineServiceUrlObserver);
            }
        });
        dialogBuidel.builder().show();
    }


    /**
     * Sends the code from the verification flow with the SMS request. Its result reaches
     * phoneVerifyCodeObserver, where "9972" can start the flow again.
     */
    @Override
    protected void onVerifySuccess(String s) {
        viewModel.phoneVerifyCode(phone, s).observe(this, phoneVerifyCodeObserver);
    }
}
