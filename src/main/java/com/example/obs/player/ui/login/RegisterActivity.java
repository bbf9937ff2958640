/*
 * Drives an account-name registration screen. onCreate shapes the invitation-code row from the
 * global web config, wires the inputs in initView, and asks the view model once whether
 * registration needs a verification step. The answer is kept in isNeedVerify, which decides what a
 * register click does after checkText passes: it either opens the verification flow, whose code
 * comes back through onVerifySuccess, or submits at once with an empty code. Both requests return
 * LiveData observed by this activity, and a successful registration stores the session and profile
 * before the index screen is opened.
 */
package com.example.obs.player.ui.login;

import android.os.Bundle;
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
import com.example.obs.player.databinding.ActivityRegisterBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexViewModel;

public class RegisterActivity extends BaseLoginRegisterActivity {

    /**
     * Issues the verification-need check and the register request, and stores the login info that
     * the register request returns.
     */
    private RegisterViewModel viewModel;

    private ActivityRegisterBinding binding;

    /**
     * Mirrors the account field's text through its watcher; it is the value handed to the
     * verification-need check.
     */
    private  String phone;

    /**
     * Starts as the "inviteCode" intent extra, then follows every edit of textView1; it is sent
     * with the register request.
     */
    private  String inviteCode;

    /**
     * Starts false and is set true only when the check observer sees "1"; nothing in this class
     * sets it back, so a later check answer cannot turn verification off.
     */
    private  boolean isNeedVerify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(RegisterActivity.this).get(RegisterViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setLifecycleOwner(this);
        inviteCode = getIntent().getStringExtra("inviteCode");

        // The config value sets the invitation row: "2" shows it labelled required, "1" shows it
        // labelled optional, and "0" hides field and label; any other value, or a missing config,
        // keeps the layout defaults. checkText compares textView111's text with the required
        // string, so that label text is what makes the code mandatory.
        if (Constant.webConfig != null
                && Constant.webConfig.getIv()!=null
                && Constant.webConfig.getIv().getSet()!=null) {
            switch (Constant.webConfig.getIv().getSet()){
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
        // The answer arrives later in checkIsNeedVerifyCodeObserver; until then isNeedVerify is
        // still false, so a register click takes the no-verification path.
        checkIsNeedVerifyCode();
        // Caps password entry at 20 characters, the same upper bound that checkText enforces.
        binding.textView3.setMaxLength(20);
        binding.textView2.setDigitsKey();
        // An invitation code passed in the intent is locked in place: its label is hidden, which
        // also skips checkText's required rule, and the field is made unfocusable. Returning false
        // from the touch listener leaves the touch unconsumed, and a release only shows a toast.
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

        // Each watcher calls setButtonEnable first, so the register button tracks the current
        // field contents; this one also replaces inviteCode with the typed value.
        binding.textView1.setmTextWatcher(s -> {
            setButtonEnable();
            inviteCode = s;
        });

        binding.textView2.setmTextWatcher(s->{
            setButtonEnable();
            phone = s;
        });

        binding.textView3.setmTextWatcher(s->{
            setButtonEnable();
        });

        // Validation runs first; the empty string passed to submitRegister stands for "no
        // verification code".
        binding.register.setOnClickListener(view->{
            if(checkText()) {
                if (isNeedVerify) {
                    toVerifyCode();
                } else {
                    submitRegister("");
                }
            }
        });

        // noMoreClick drops rapid repeat taps. The service URL result is handled by the inherited
        // loadOnlineServiceUrlObserver.
        binding.textView11.setOnClickListener(v->{
            // 是否频繁点击
            if (noMoreClick()) return;
            IndexViewModel viewModel = ViewModelProviders.of(RegisterActivity.this).get(IndexViewModel.class);
            viewModel.loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
        });

    }

    /**
     * Rules run in a fixed order and stop at the first failure, each showing a toast or a dialog.
     * The invitation code is checked only when its label is visible and reads as required. Then
     * the account must be non-empty, must not pass CheckUtils.isNumeric, and must be 6 to 20
     * characters. Then the password must be non-empty and 6 to 20 characters. For example, a
     * 5-character account that is not numeric fails the length rule.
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
        String account = binding.textView2.getContent();
        if (TextUtils.isEmpty(account)) {
            showToast(ResourceUtils.getInstance().getString(R.string.format_enter_account));
            return false;
        }
        if (CheckUtils.isNumeric(binding.textView2.getContent())) {
            showDialogTip(ResourceUtils.getInstance().getString(R.string.account_cannot_be_number));
            return false;
        }
        if (binding.textView2.getContent().length() < 6 || binding.textView2.getContent().length() > 20) {
            showDialogTip(ResourceUtils.getInstance().getString(R.string.enter_6_20_account));
            return false;
        }
        String password = binding.textView3.getContent();
        if (TextUtils.isEmpty(password)) {
            showToast(ResourceUtils.getInstance().getString(R.string.format_enter_password) );
            return false;
        }
        if (binding.textView3.getContent().length() < 6 || binding.textView3.getContent().length() > 20) {
            showDialogTip(ResourceUtils.getInstance().getString(R.string.enter_6_20_digit_password));
            return false;
        }
        return true;
    }

    /**
     * Enables register only when account and password are both non-empty; the length and format
     * rules wait for checkText at click time, and the invitation code plays no part.
     */
    private void setButtonEnable() {
        boolean accountFlag = !TextUtils.isEmpty(binding.textView2.getContent());
        boolean passwordFlag = !TextUtils.isEmpty(binding.textView3.getContent());
        boolean flag = accountFlag && passwordFlag;
        binding.register.setEnabled(flag);
    }


    /**
     * 是否需要验证码
     * */
    private void checkIsNeedVerifyCode() {
        // Observed with this activity as lifecycle owner, so LiveData stops delivering once the
        // activity is destroyed.
        viewModel.checkIsNeedVerifyCode(phone).observe(this, checkIsNeedVerifyCodeObserver);
    }

    /**
     * 点击注册
     * */
    private void submitRegister(String verifyCode){
        String password = binding.textView3.getContent();
        String account = binding.textView2.getContent();
        // The account goes in the second argument and the verification code in the fifth; the two
        // empty strings fill arguments this screen does not collect.
        viewModel.register(password, account, "", "", verifyCode, inviteCode).observe(this, loginObserver);
    }

    /**
     * A LOADING update shows a progress toast and returns; any other status clears that toast
     * first. On success the login info goes to the view model, the profile fields and session id
     * go to UserInfoManager, and the session id is set on the shared NetworkConfig; then the index
     * opens and this screen finishes.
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
                showToast(startText+"");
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
                if (response.getCode()==null) {
                    response.setCode("");
                }
                // Each listed code gets its own handler; any other code only shows the server
                // message.
                switch (response.getCode()) {
                    case "3039":
                    case "9973":
                        registeredDialog(response.getMessage());
                        break;
                    case "9986":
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
      * Only an explicit "1" changes the flag. On failure the message is shown and the flag keeps
      * its earlier value.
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
                if ("1".equals(response.getBody().getIsNeed())){
                    isNeedVerify = true;
                }
            } else {
                showToast(response.getMessage());
            }
        }
    };


    /**
     * Receives the code from the verification flow that toVerifyCode started and submits the
     * registration with it.
     */
    @Override
    protected void onVerifySuccess(String verifyCode) {
        submitRegister(verifyCode);
    }
}
