/*
 * Runs a phone-based sign-up screen. Text watchers keep the register and code-request buttons in
 * step with the fields. The code-request button checks the input and asks whether the number needs
 * a graphic check before an SMS code is sent, and the register button submits the form through
 * RegisterViewModel. Each network call returns LiveData of WebResponse, which one of the Observer
 * fields handles: LOADING shows a loading toast, and any other status cancels it before the result
 * is handled. The phone and inviteCode fields are state shared between watchers and requests, and
 * previewCountDown holds the resend countdown until onDestroy stops it.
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
import com.example.obs.player.databinding.ActivityRegister3Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;

public class RegisterActivity3 extends BaseLoginRegisterActivity {

    private RegisterViewModel viewModel;

    //获取注册
    Observer<WebResponse<LoginInfoEntity>> loginObserver = response -> {
        // Runs for every state the registration LiveData emits. LOADING only shows the toast;
        // every later state cancels it first.
        if (response.getStatus() == Status.LOADING) {
            String format = ResourceUtils.getInstance().getString(R.string.on_register);
            showLoadToast(format);
        }else{
            cancelLoadToast();
            LoginInfoEntity body = response.getBody();
            if (response.getStatus() == Status.SUCCESS) {
                String format1 = ResourceUtils.getInstance().getString(R.string.format_register_success_welcome);;
                showToast("" + format1);

                /**注册流程上报*/
                reportRegister();
                //保存用户信息
                viewModel.saveLoginInfo(body);

                // Profile values come from the body, while the session id below comes from the
                // response wrapper itself.
                UserInfoManager.setHeadPortraitUrl(getContext(), response.getBody().getHp());
                UserInfoManager.setNickName(getContext(), response.getBody().getNn());

                // The session id is stored in UserInfoManager and also set on NetworkConfig, so
                // requests made after moving on can carry it.
                UserInfoManager.setSessionId(getContext(), response.getSessionID());
                UserInfoManager.setUserName(getContext(), response.getBody().getNa());
                NetworkConfig.getInstance().setSessionID(response.getSessionID());

                // finish() closes the sign-up screen after moving to the index screen, so pressing
                // back does not return here.
                toIndexActivity(true);
                finish();
            } else {

                // A null code becomes an empty string because switching on a null String throws
                // NullPointerException. The empty code then falls through to the default toast.
                if (response.getCode() == null) {
                    response.setCode("");
                }
                // Two codes share the registered dialog and one code opens its own dialog. Another
                // shows the server message as a tip dialog, and any other code shows the message
                // as a toast.
                switch (response.getCode()) {
                    case "3039":
                    case "9973":
                        registeredDialog(response.getMessage());
                        break;
                    case "9945":
                        showDialog9945();
                        break;
                    case "3041":
                        showDialogTip(response.getMessage());
                        break;
                    default:
                        showToast(response.getMessage());
                        break;
                }
            }
        }
    };


    /**
     * The resend countdown started after each successful SMS request. It is kept so a new request
     * can cancel the old timer and onDestroy can stop it.
     */
    private CountDownTimer previewCountDown;
    private ActivityRegister3Binding binding;
    //邀请码
    private String inviteCode;

    //手机号
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this activity, so it lasts across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register3);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.setLifecycleOwner(this);

        //获取存储的邀请码
        inviteCode = getIntent().getStringExtra("inviteCode");


        //控制显示 选填必填
        if (Constant.webConfig != null && Constant.webConfig.getIv() != null && Constant.webConfig.getIv().getSet() != null) {
            // This runs only when the config, its iv part and its set value are all non-null;
            // otherwise the invite field keeps its layout defaults. "0" hides the field and its
            // marker, "1" marks it optional and "2" marks it required. Any other value changes
            // nothing.
            String set = Constant.webConfig.getIv().getSet();
            switch (set) {
                case "0":
                    //邀请码不显示
                    binding.textView1.setVisibility(View.GONE);
                    binding.textView111.setVisibility(View.GONE);
                    break;
                case "1":
                    //选填
                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.textView111.setVisibility(View.VISIBLE);
                    String option =  ResourceUtils.getInstance().getString(R.string.option);
                    binding.textView111.setText(option);
                    break;
                case "2":
                    //必填
                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.textView111.setVisibility(View.VISIBLE);
                    // checkText and setButtonEnable later compare the marker's text to this
                    // string, so the visible marker text also serves as the required flag.
                    String required =  ResourceUtils.getInstance().getString(R.string.required);
                    binding.textView111.setText(required);
                    break;
                default:
                    break;
            }
        }

        //邀請碼格式化 等高
        binding.textView1.setPaddingRight(40);
        initView();

        //退出登录
        UserInfoManager.quitLogin(BaseApplication.getApplication());

        // The 20-character cap matches the upper bound of the 6–20 password length check in
        // checkText.
        binding.textView3.setMaxLength(20);
        binding.textViewUser.setDigitsKey();

        // An invite code from the intent fills the field, makes it unfocusable and hides the
        // marker. With the marker hidden, checkText no longer treats an empty invite field as
        // required.
        if (!TextUtils.isEmpty(inviteCode)) {
            binding.textView111.setVisibility(View.GONE);
            binding.textView1.getEditShow().setText(inviteCode);
            binding.textView1.setUnFocusable();
            // Returning false leaves the touch to normal view handling. The toast fires when the
            // finger lifts (ACTION_UP), not on press.
            binding.textView1.getEditShow().setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    String invitation_code_cannot_modified = ResourceUtils.getInstance().getString(R.string.invitation_code_cannot_modified);
                    showToast(invitation_code_cannot_modified);
                }
                return false;
            });

        }
    }

    /**
     * 给View 控件设置 监听事件
     */
    private void initView() {
        //返回
        binding.imageView01.setOnClickListener(v -> finish());
        //登录
        binding.login.setOnClickListener(v -> toLoginActivity());

        binding.textView1.setmTextWatcher(s -> {
            setButtonEnable();
            // This keeps inviteCode equal to the field text, so submitRegister sends what is
            // currently shown.
            inviteCode = s;
        });
        binding.textView2.setmTextWatcher(s -> {
            setButtonEnable();
            // The code-request button is disabled below 11 characters and enabled from 11 up. For
            // example, typing the 11th digit enables it. The value is cached in phone for the code
            // requests.
            if (s.length() < 11) {
                binding.submit.setEnabled(false);
            } else {
                binding.submit.setEnabled(true);
            }
            phone = s;
        });
        binding.textView3.setmTextWatcher(s -> setButtonEnable());
        binding.textView4.setmTextWatcher(s -> setButtonEnable());
        binding.textViewUser.setmTextWatcher(s -> setButtonEnable());

        //注册
        binding.register.setOnClickListener(v -> {
            // Register runs the shared field checks and then also requires the verification code,
            // which checkText does not cover.
            if (checkText()) {
                if (TextUtils.isEmpty(binding.textView4.getContent())) {
                    String format_enter_verification_code =  ResourceUtils.getInstance().getString(R.string.format_enter_verification_code);
                    showToast(format_enter_verification_code);
                    return;
                }
                submitRegister();
            }
        });
        //获取验证码
        binding.submit.setOnClickListener(v -> {
            // The code-request button runs the same checks, so a code is requested only after the
            // account, phone and password pass.
            if (checkText()) {
                checkIsNeedVerifyCode();
            }
        });

        //联系客服
        binding.textView11.setOnClickListener(v -> {
            // When noMoreClick() returns true, the tap is ignored.
            if (noMoreClick()) {
                return;
            }
            // The service URL is loaded through an activity-scoped IndexViewModel and handled by
            // the base class's loadOnlineServiceUrlObserver.
            ViewModelProviders.of(this).get(IndexViewModel.class)
                    .loadOnlineServiceUrl()
                    .observe(this, loadOnlineServiceUrlObserver);
        });
    }

    /**
     * 校验输入框是否正确
     */
    private boolean checkText() {
        // Checks run in a fixed order and stop at the first failure, each showing a toast or a tip
        // dialog. For example, an empty account reports the account message even when the phone is
        // empty too.
        if (TextUtils.isEmpty(binding.textView1.getContent())) {
            // An empty invite code fails only when the marker is visible and reads the required
            // text. A hidden or optional marker lets it pass.
            boolean show = binding.textView111.getVisibility()==View.VISIBLE;
            String required = ResourceUtils.getInstance().getString(R.string.required);
            if (show && required.equals(binding.textView111.getText().toString())) {
                String enter_invitation_code =  ResourceUtils.getInstance().getString(R.string.format_enter_invitation_code);
                showToast(enter_invitation_code);
                return false;
            }
        }
        if (TextUtils.isEmpty(binding.textViewUser.getContent())) {
            String enter_account =  ResourceUtils.getInstance().getString(R.string.format_enter_account);
            showToast(enter_account);
            return false;
        }
        // An account that CheckUtils.isNumeric accepts is rejected before the length check, so it
        // gets the not-a-number tip rather than a length tip.
        if (CheckUtils.isNumeric(binding.textViewUser.getContent())) {
            String account_cannot_be_number =  ResourceUtils.getInstance().getString(R.string.account_cannot_be_number);
            showDialogTip(account_cannot_be_number);
            return false;
        }

        // The bounds are inclusive: 6 and 20 characters pass, while 5 and 21 fail.
        if (binding.textViewUser.getContent().length() < 6
                || binding.textViewUser.getContent().length() > 20) {
            String account_length =  ResourceUtils.getInstance().getString(R.string.enter_6_20_account);
            showDialogTip(account_length);
            return false;
        }
        if (TextUtils.isEmpty(binding.textView2.getContent())) {
            String enter_phone_number_1 =  ResourceUtils.getInstance().getString(R.string.format_enter_phone_number_1);
            showToast(enter_phone_number_1);
            return false;
        }
        if (!CheckUtils.isMobileNO(binding.textView2.getContent())) {
            String phone_number_error =  ResourceUtils.getInstance().getString(R.string.phone_number_error);
            showToast(phone_number_error);
            return false;
        }

        if (TextUtils.isEmpty(binding.textView3.getContent())) {
            String enter_password =  ResourceUtils.getInstance().getString(R.string.format_enter_password);
            showToast(enter_password);
            return false;
        }
        // The password uses the same inclusive 6–20 bounds, shown as a tip dialog.
        if (binding.textView3.getContent().length() < 6
                || binding.textView3.getContent().length() > 20) {
            String password_length =  ResourceUtils.getInstance().getString(R.string.enter_6_20_digit_password);
            showDialogTip(password_length);
            return false;
        }
        return true;
    }

    /**
     * 设置按钮哦是否可点击
     */
    private void setButtonEnable() {
        // Register is enabled only when the account, phone, password and verification code fields
        // are all non-empty.
        boolean invitation_code = !TextUtils.isEmpty(binding.textView1.getContent());
        if (TextUtils.isEmpty(binding.textView1.getContent())) {
            boolean show = binding.textView111.getVisibility()==View.VISIBLE;
            String required = ResourceUtils.getInstance().getString(R.string.required);
            if (show && required.equals(binding.textView111.getText().toString())) {
                invitation_code = false;
            }
        }
        boolean phone_number = !TextUtils.isEmpty(binding.textView2.getContent());
        boolean user_password = !TextUtils.isEmpty(binding.textView3.getContent());
        boolean verification_code = !TextUtils.isEmpty(binding.textView4.getContent());
        boolean enable = !TextUtils.isEmpty(binding.textViewUser.getContent()) && phone_number && user_password && verification_code;
        binding.register.setEnabled(enable);
    }


    /**
     * 查手机号是否需要图形验证码
     */
    private void checkIsNeedVerifyCode() {
        // Sends the phone value last cached by the phone watcher.
        viewModel.checkIsNeedVerifyCode(phone).observe(this, checkIsNeedVerifyCodeObserver);
    }

    /**
     * 验证图形码是否正确
     */
    private void checkVerifyCode() {
        // Sends the cached phone with the typed code. A successful result goes on to
        // submitRegister through checkVerifyCodeObserver.
        viewModel.checkVerifyCode(phone, binding.textView4.getContent())
                .observe(this, checkVerifyCodeObserver);
    }

    /**
     * 判断手机号是否需要图形验证码
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = response -> {
        if (response.getStatus() == Status.LOADING) {
            String format = ResourceUtils.getInstance().getString(R.string.format_loading_1);
            showLoadToast(format);

        }else{

            cancelLoadToast();

            if (response.getStatus() == Status.SUCCESS) {
                // Only the string "1" in isNeed routes to the graphic check. Any other value, null
                // included, requests the SMS code at once with an empty verify code.
                if ("1".equals(response.getBody().getIsNeed())) {
                    toVerifyCode();
                } else {
                    //不需要 直接发送短信
                    viewModel.phoneVerifyCode(phone, "").observe(this, this.phoneVerifyCodeObserver);
                }
            } else {
                showToast(response.getMessage());
            }
        }

    };

    /**
     * 获取验证码
     */
    Observer<WebResponse<String>> phoneVerifyCodeObserver = response -> {
        if (response.getStatus() == Status.LOADING) {
            String format = ResourceUtils.getInstance().getString(R.string.format_loading_1);
            showLoadToast(format);

        }else{
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS) {
                // On success the button is disabled, and a new countdown replaces any running one,
                // so two timers never write the button text at once.
                showToast(response.getMessage());
                //倒计时
                binding.submit.setEnabled(false);
                if (previewCountDown != null) {
                    previewCountDown.cancel();
                }
                // The countdown runs 61 s with 1 s ticks. millisUntilFinished / 1000 is integer
                // division, so 59,400 ms left shows 59s. onFinish restores the reacquire text and
                // enables the button again.
                previewCountDown = new CountDownTimer(61 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String format = ResourceUtils.getInstance().getString(R.string.format_reacquire);
                        binding.submit.setText(format + millisUntilFinished / 1000 + "s）");
                    }

                    @Override
                    public void onFinish() {
                        String format = ResourceUtils.getInstance().getString(R.string.reacquire);
                        binding.submit.setText(format);
                        binding.submit.setEnabled(true);
                    }
                };
                previewCountDown.start();
            } else if ("3042".equals(response.getCode())) {
                getMoreCheckDialog();
            } else if ("9972".equals(response.getCode())) {
                showToast(response.getMessage());
                toVerifyCode();
            } else {
                showToast(response.getMessage());
            }
        }

    };


    /**
     * 检查验证码是否正确
     */
    Observer<WebResponse<String>> checkVerifyCodeObserver = response -> {
        if (response.getStatus() == Status.LOADING) {
            String format = ResourceUtils.getInstance().getString(R.string.format_loading_1);
            showLoadToast(format);

        }else{
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS) {
                // A passed graphic code goes straight to submitRegister, which reads every field
                // from the views again.
                submitRegister();
            } else if ("3042".equals(response.getCode())) {
                getMoreCheckDialog();
            } else {
                showToast(response.getMessage());
            }
        }

    };

    /**
     * 销毁activty时停止定时器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick calls that would write to binding after the activity is gone.
        // Nulling the field leaves no timer for a later check to cancel.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    /**
     * 注册 进行提交
     */
    private void submitRegister() {
        // Values are read from the views at submit time; only inviteCode comes from the field kept
        // by its watcher or set from the intent. The local phone shadows the field of the same
        // name. The empty string fills the qq parameter.
        String enPassword = binding.textView3.getContent();
        String nickname = binding.textViewUser.getContent();
        String phone = binding.textView2.getContent();
        String verificationCode = binding.textView4.getContent();
        viewModel.register(enPassword, nickname, phone, verificationCode, "", inviteCode)
                .observe(this, loginObserver);
    }


    @Override
    protected void onVerifySuccess(String verifyCode) {
        // This override receives a verify code and asks again for the SMS code with it. The result
        // goes through the same observer as the path with no graphic check.
        viewModel.phoneVerifyCode(phone, verifyCode).observe(this, phoneVerifyCodeObserver);
    }


    /**
     * 验证码获取次数过多时弹出联系客服对话框
     */
    private void getMoreCheckDialog() {
        String format = ResourceUtils.getInstance().getString(R.string.too_many_verification_codes);
        String format1 = ResourceUtils.getInstance().getString(R.string.contact_custom_service);
        CodeInput2DialogBuidel buidel = new CodeInput2DialogBuidel(this, format, format1);
        // Only the dialog02 callback is handled. Like the customer-service link, it loads the
        // online service URL through an activity-scoped IndexViewModel.
        buidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                ViewModelProviders.of(RegisterActivity3.this).get(IndexViewModel.class)
                        .loadOnlineServiceUrl()
                        .observe(RegisterActivity3.this, loadOnlineServiceUrlObserver);
            }
        });
        buidel.builder().show();
    }
}
