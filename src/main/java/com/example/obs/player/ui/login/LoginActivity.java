/*
 * Runs a phone-number login screen. On start it shows a message passed in the intent, a
 * maintenance dialog or, for a logged-in user, the index screen, and it shows or hides entry
 * buttons from the remote config. Three flows (request an SMS code, submit phone plus code,
 * visitor login) record their kind in verifyCodeType before verification; onVerifySuccess reads it
 * to pick the next request. LiveData observers show a loading toast on LOADING. They then either
 * store session data and open the index screen, or turn server error codes into dialogs or toasts.
 */
package com.example.obs.player.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityLoginBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.TipDialog;
import com.example.obs.player.view.dialog.TipDialogBuilder;

public class LoginActivity extends BaseLoginRegisterActivity {
    private ActivityLoginBinding binding;
    /**
     * Holds at most one resend countdown: it is cancelled before a new one replaces it and again
     * in onDestroy.
     */
    private CountDownTimer previewCountDown;
    private LoginViewModel viewModel;
    private final int TYPE_PHONE = 1;//手机号获取验证码
    private final int TYPE_SUBMIT = 2;//直接提交
    private final int TYPE_VISITOR = 3;//游客登录
    /**
     * Set by each button handler just before verification starts; onVerifySuccess reads it to
     * decide which request to send. It starts as TYPE_PHONE.
     */
    private int verifyCodeType = TYPE_PHONE;
    /**
     * Last code passed to onVerifySuccess, kept so onInviteCodeSuccess can send it with the
     * visitor login. It stays empty until verification succeeds once.
     */
    private String verifyCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShakeable = true;
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        initView();
        // Only the first matching case runs: an intent message wins over the maintenance flag,
        // which wins over an existing login. No return follows the finishing branches, so the
        // setup below still runs in every case.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("msg"))) {
            String confirm = ResourceUtils.getInstance().getString(R.string.confirm);
            new TipDialog(this).setRightBtText(confirm).setTitle(getIntent().getExtras().getString("msg")).hideLeftBt().setTipOnClickListener(new TipDialog.TipOnClickListener() {
                @Override
                public void onYes(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        } else if (App.m != null && "1".equals(App.m.getSet())) {
            String hasMaintainedTxt = ResourceUtils.getInstance().getString(R.string.server_has_maintained);
            Dialog dialog = new TipDialogBuilder(this).setTitle(hasMaintainedTxt).builder();
            // Closing the maintenance dialog in any way clears every activity tracked by
            // ActivityManager and this one, so the app cannot be used while the flag is "1".
            dialog.setOnDismissListener(dialog1 -> {
                ActivityManager.removeAllActivity();
                finish();
            });
            dialog.show();
        } else if (UserInfoManager.isLogin(this)) {
            toActivity(IndexActivity.class);
            finish();
        }
        initVerifyCode();

        // The config flag "1" shows imageView01 as a way out to the home screen. A missing config
        // or flag hides it.
        if (Constant.webConfig != null && Constant.webConfig.getOi() != null && "1".equals(Constant.webConfig.getOi().getSet())) {
            binding.imageView01.setOnClickListener(v -> {
                toHomeActivity();
                finish();
            });
            binding.imageView01.setVisibility(View.VISIBLE);
        } else {
            binding.imageView01.setVisibility(View.GONE);
        }
        isLoginMode();
    }

    /**
     * Reads Constant.webConfig and returns early when it or its lm entry is null, leaving these
     * views as the layout defines them. Example: lm "2" hides the password-login entry, so even
     * with visitor login on, the spacer between the two buttons is hidden. The spacer shows only
     * when both buttons are visible.
     */
    private void isLoginMode() {
        if (Constant.webConfig == null) {
            return;
        }
        if (Constant.webConfig.getLm() == null) {
            return;
        }
        if ("2".equals(Constant.webConfig.getLm().getSet())) {
            binding.passwordLogin.setVisibility(View.GONE);
        } else {
            binding.passwordLogin.setVisibility(View.VISIBLE);
        }

        // Registration is offered only when the flag is exactly "1"; null or any other value hides
        // it.
        if (Constant.webConfig.getOpenIsRegister() != null && Constant.webConfig.getOpenIsRegister().getSet()!=null && "1".equals(Constant.webConfig.getOpenIsRegister().getSet())) {
            binding.register.setVisibility(View.VISIBLE);
        } else {
            binding.register.setVisibility(View.GONE);
        }
        if(getVisitorLoginModel()){
            binding.btVisitorLogin.setVisibility(View.VISIBLE);
            if(binding.passwordLogin.getVisibility()==View.VISIBLE){
                binding.space.setVisibility(View.VISIBLE);
            }else {
                binding.space.setVisibility(View.GONE);
            }
        }else {
            binding.btVisitorLogin.setVisibility(View.GONE);
            binding.space.setVisibility(View.GONE);
        }
    }

    private void initView() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String v = s.toString();
                // The get-code button is enabled only at 11 or more characters. Longer input is
                // still rejected by the click handler.
                if (v.length() < 11) {
                    binding.textView3.setEnabled(false);
                } else {
                    binding.textView3.setEnabled(true);
                }
                // text2 is shown whenever the phone field is non-empty.
                if (TextUtils.isEmpty(v)) {
                    binding.text2.setVisibility(View.GONE);
                } else {
                    binding.text2.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.editText.getText().toString();
                // Input over 11 characters is refused before the format check, with the same
                // message.
                if (phone.length() > 11) {
                    String mStringPhone = ResourceUtils.getInstance().getString(R.string.phone_number_error);
                    showToast(mStringPhone);
                    return;
                }
                if (!CheckUtils.isMobileNO(phone)) {
                    String mStringPhone = ResourceUtils.getInstance().getString(R.string.phone_number_error);
                    showToast(mStringPhone);
                    return;
                }
                // Starts the SMS flow by first asking the server whether verification is needed.
                verifyCodeType = TYPE_PHONE;
                startVerify();
            }
        });
        //在线客服
        binding.textView11.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            // The view model is scoped to this activity, and each click observes the LiveData that
            // loadOnlineServiceUrl returns.
            IndexViewModel model = ViewModelProviders.of(this).get(IndexViewModel.class);
            model.loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
        });

        binding.passwordLogin.setOnClickListener(v -> toActivity(LoginActivity2.class));

        //用户注册
        binding.register.setOnClickListener(v -> register());

        binding.llRegisterProtocol.setOnClickListener(v -> toRegisterProtocolH5());

        //游客登录
        binding.btVisitorLogin.setOnClickListener(v -> {
            // The visitor flow runs verification first. onVerifySuccess then fetches an invite
            // code, and onInviteCodeSuccess sends the visitor login.
            verifyCodeType = TYPE_VISITOR;
            toVerifyCode();
        });
    }

    private void initVerifyCode() {
        //提交
        binding.submit.setOnClickListener(v -> {
            // After verification succeeds, onVerifySuccess sends newLogin with the phone, the
            // typed code and the verification code.
            verifyCodeType = TYPE_SUBMIT;
            toVerifyCode();
        });

        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // strip spaces from the input
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    binding.editText2.setText(str1);
                    binding.editText2.setSelection(start);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only once the code field holds at least 6 characters.
                if (s.toString().length() < 6) {
                    binding.submit.setEnabled(false);
                } else {
                    binding.submit.setEnabled(true);
                }
            }
        });
    }

    /**
     * Shared by login, newLogin and visitorLogin, so every login path ends in the same success and
     * error handling.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> r) {
            if (r.getStatus() == Status.LOADING) {
                String mLoadingTxt = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(mLoadingTxt);
                return;
            }
            cancelLoadToast();
            LoginInfoEntity dto = r.getBody();
            // On success the login info is saved through the view model, and the profile, visitor
            // flag and session ID are copied into UserInfoManager. The session ID is also set on
            // NetworkConfig before the index screen opens.
            if (r.getStatus() == Status.SUCCESS) {
                viewModel.saveLoginInfo(dto);
                // reportRegister runs only when the response's in field is "1".
                if (!TextUtils.isEmpty(dto.getIn()) && "1".equals(dto.getIn())) {
                    reportRegister();
                }
                UserInfoManager.setHeadPortraitUrl(getContext(), r.getBody().getHp());
                UserInfoManager.setNickName(getContext(), r.getBody().getNn());
                UserInfoManager.setSessionId(getContext(), r.getSessionID());
                UserInfoManager.setUserName(getContext(), r.getBody().getNa());
                String isVisitor = "";
                // An empty or null iv is stored as "", so UserInfoManager always receives a
                // non-null visitor flag.
                if (!TextUtils.isEmpty(r.getBody().getIv())) {
                    isVisitor = r.getBody().getIv();
                }
                UserInfoManager.setIsVisitor(getContext(), isVisitor);
                NetworkConfig.getInstance().setSessionID(r.getSessionID());
                //已登录原生自动跳转到首页
                toIndexActivity(true);
                cancelOverridePendingTransition();
                finish();
            } else {
                // Error codes choose the UI: 9945 has its own dialog, 3045 offers registration,
                // 3041 and 9986 show the server message in a tip dialog, and any other code shows
                // a toast.
                if ("9945".equals(r.getCode())) {
                    showDialog9945();
                } else if ("3045".equals(r.getCode())) {//未注册，去注册
                    unRegisterDialog(r.getMessage());

                } else if ("3041".equals(r.getCode())) {
                    showDialogTip(r.getMessage());
                } else if ("9986".equals(r.getCode())) {
                    showDialogTip(r.getMessage());
                } else {
                    showToast(r.getMessage());
                }
            }
        }
    };

    /**
     * When isNeed is "1", verification runs first, and verifyCodeType is still TYPE_PHONE, so
     * onVerifySuccess then requests the SMS with that code. Otherwise the SMS is requested at once
     * with an empty code.
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> r) {

            if (r.getStatus() == Status.LOADING) {
                String mLoadingTxt = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(mLoadingTxt);
                return;
            }
            cancelLoadToast();
            if (r.getStatus() == Status.SUCCESS) {
                if ("1".equals(r.getBody().getIsNeed())) {
                    toVerifyCode();
                } else {
                    viewModel.phoneVerifyCode(binding.editText.getText().toString(), "").observe(LoginActivity.this, phoneVerifyCodeObserver);
                }

            } else {
                showToast(r.getMessage());
            }
        }
    };

    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> r) {
            if (r.getStatus() == Status.LOADING) {
                String mLoadingTxt = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(mLoadingTxt);
                return;
            }
            cancelLoadToast();
            if (r.getStatus() == Status.SUCCESS) {
                showToast(r.getMessage());
                // The button stays disabled until the countdown's onFinish turns it back on.
                binding.textView3.setEnabled(false);
                if (previewCountDown != null) {
                    previewCountDown.cancel();
                }
                // A 61000 ms timer with 1000 ms ticks makes the first tick show about 60 seconds.
                // Integer division truncates: a remaining 59400 ms shows "59s）".
                previewCountDown = new CountDownTimer(61000, 1000) {
                    @Override
                    public void onTick(long l) {
                        String mReacquire = ResourceUtils.getInstance().getString(R.string.format_reacquire);
                        binding.textView3.setText(mReacquire + l / 1000 + "s）");
                    }

                    @Override
                    public void onFinish() {
                        String mReacquire = ResourceUtils.getInstance().getString(R.string.reacquire);
                        binding.textView3.setText(mReacquire);
                        binding.textView3.setEnabled(true);
                    }
                };
                previewCountDown.start();

            } else {//发送失败
                // 3042 opens the too-many-requests dialog. 9972 shows the message and reopens
                // verification, so the phone flow can retry with a new code.
                if ("3042".equals(r.getCode())) {//重复获取验证码超过上限
                    getMoreCheckDialog();
                } else if ("9972".equals(r.getCode())) {//验证码不正确
                    showToast(r.getMessage());
                    toVerifyCode();
                } else {
                    showToast(r.getMessage());
                }
            }
        }
    };
    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> r) {
            if (r.getStatus() == Status.LOADING) {
                String mLoadingTxt = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(mLoadingTxt);
                return;
            }
            cancelLoadToast();
            if (r.getStatus() == Status.SUCCESS) {
                // On success it logs in with the phone and the typed code, leaving the first three
                // arguments empty.
                viewModel.login("", "", "", binding.editText.getText().toString(), binding.editText2.getText().toString()).observe(LoginActivity.this, loginObserver);
            } else {
                if ("3042".equals(r.getCode())) {//重复获取验证码超过上限
                    getMoreCheckDialog();
                } else {
                    showToast(r.getMessage());
                }

            }
        }
    };

    private void startVerify() {
        // The phone is read at call time, so later edits to the field do not change this request.
        viewModel.checkIsNeedVerifyCode(binding.editText.getText().toString()).observe(this, checkIsNeedVerifyCodeObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the binding after the activity is destroyed;
        // nulling the field matches the null checks elsewhere.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so every call to finish, including those above, applies the
        // base class's transition handling.
        cancelOverridePendingTransition();
    }

    private void getMoreCheckDialog() {
        String txt1 = ResourceUtils.getInstance().getString(R.string.too_many_verification_codes);
        String txt2 = ResourceUtils.getInstance().getString(R.string.contact_custom_service);
        CodeInput2DialogBuidel builder = new CodeInput2DialogBuidel(this, txt1, txt2);
        // The dialog's second action opens the online service page through the same observer as
        // the customer-service button.
        builder.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                IndexViewModel model = ViewModelProviders.of(LoginActivity.this).get(IndexViewModel.class);
                model.loadOnlineServiceUrl().observe(LoginActivity.this, loadOnlineServiceUrlObserver);
            }
        });
        Dialog dialog = builder.builder();
        dialog.show();
    }

    @Override
    protected void onVerifySuccess(String code) {
        verifyCode = code;
        // TYPE_PHONE requests the SMS with the code, TYPE_SUBMIT logs in with it, and TYPE_VISITOR
        // first fetches an invite code. For any other value nothing is sent.
        if (verifyCodeType == TYPE_PHONE) {
            viewModel.phoneVerifyCode(binding.editText.getText().toString(), code).observe(LoginActivity.this, phoneVerifyCodeObserver);
        } else if (verifyCodeType == TYPE_SUBMIT) {
            viewModel.newLogin("", "", code, binding.editText.getText().toString(), binding.editText2.getText().toString()).observe(this, loginObserver);
        } else if (verifyCodeType == TYPE_VISITOR) {
            getAllTypeInviteCode();
        }
    }

    @Override
    protected void onInviteCodeSuccess(String inviteCode) {
        // The visitor login uses this device's ID, the code stored by onVerifySuccess and the
        // invite code just received, and it reports through loginObserver like the other logins.
        String deviceId = viewModel.getVisitorDeviceId(this);
        viewModel.visitorLogin(deviceId,verifyCode,inviteCode).observe(this,loginObserver);
    }
}
