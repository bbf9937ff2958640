/*
 * Shows the login screen, first handling a startup message, a server-maintenance flag or an
 * existing session, then running two login paths through a verification-code step. The login
 * button checks the input, sets verifyCodeType to TYPE_SUBMIT and calls toVerifyCode; the visitor
 * button sets TYPE_VISITOR and calls the same method. When verification succeeds, onVerifySuccess
 * uses the stored type to choose between newLogin and fetching an invite code, and
 * onInviteCodeSuccess then starts visitor login. Both paths report to loginObserver1, which saves
 * the session into UserInfoManager and NetworkConfig and opens the index screen, or shows the
 * server's message and enables the button again.
 */
package com.example.obs.player.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.databinding.ActivityLogin2Binding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.ui.index.my.password.FindPasswordActivity1;
import com.example.obs.player.view.dialog.TipDialog;
import com.example.obs.player.view.dialog.TipDialogBuilder;

public class LoginActivity2 extends BaseLoginRegisterActivity{

    private ActivityLogin2Binding binding;

    private LoginViewModel viewModel;

    //验证码类型  1 类型：登录
    private final int TYPE_SUBMIT = 1;
    //验证码类型  2 游客登录
    private final int TYPE_VISITOR = 2;
    /**
     * Set just before each toVerifyCode call and read in onVerifySuccess; only TYPE_SUBMIT and
     * TYPE_VISITOR lead to any action there.
     */
    private int verifyCodeType = 1;

    /**
     * Keeps the code from the last verification, so the visitor path can still pass it to
     * visitorLogin after its extra invite-code round trip.
     */
    private String verifyCode = "";
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isShakeable = true;
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login2);
        binding.setLifecycleOwner(this);
        // Restores the typed account and password after the activity is recreated, using the same
        // "user" and "password" keys that onSaveInstanceState writes.
        if (savedInstanceState!=null){
            binding.loginInputUser.setText(savedInstanceState.getString("user"));
            binding.loginInputPassword.setText(savedInstanceState.getString("password"));
        }


        // The three startup branches are checked in order and only one runs: an intent message
        // wins, then the maintenance flag "1", then an existing login. Only the last one leaves
        // the screen at once, and the rest of onCreate still runs afterwards because finish() does
        // not return from this method.
        if (getIntent().getExtras()!=null && !TextUtils.isEmpty(getIntent().getExtras().getString("msg"))){
            String text = ResourceUtils.getInstance().getString(R.string.confirm);

            new TipDialog(this)
                    .setRightBtText(text)
                    .setTitle(getIntent().getExtras().getString("msg"))
                    .hideLeftBt()
                    .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        }else if (App.m!=null
                && "1".equals(App.m.getSet())){
            String text = ResourceUtils.getInstance().getString(R.string.server_has_maintained);
            Dialog dialog = new TipDialogBuilder(LoginActivity2.this)
                    .setTitle(text)
                    .builder();
            // Dismissing the maintenance notice closes every activity tracked by ActivityManager
            // and then this one, so the app cannot be used past that dialog.
            dialog.setOnDismissListener(dialogInterface -> {
                ActivityManager.removeAllActivity();
                LoginActivity2.this.finish();
            });
            dialog.show();

        }else if (UserInfoManager.isLogin(this)){
            toActivity(IndexActivity.class);
            finish();
        }



        // The password starts masked; the checkbox below switches between the plain transformation
        // and this same hidden style.
        setPassHiddenStyle01(binding.loginInputPassword);
        binding.passwordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.passwordShow.setButtonDrawable(R.mipmap.login_pass_show);
                    binding.loginInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.passwordShow.setButtonDrawable(R.mipmap.login_pass_hidden);
                    setPassHiddenStyle01(binding.loginInputPassword);
                }
                // Puts the cursor after the last character once the transformation has changed.
                binding.loginInputPassword.setSelection(binding.loginInputPassword.getText().toString().length());
            }
        });
        isLoginMode2();

        // The image that leads to the home screen is shown only when the web config's getOi switch
        // equals "1"; a missing config or switch hides it.
        if (Constant.webConfig!=null && Constant.webConfig.getOi()!=null &&
                "1".equals(Constant.webConfig.getOi().getSet())){
            binding.imageView01.setOnClickListener(v -> {
                toHomeActivity();
                LoginActivity2.this.finish();
            });
            binding.imageView01.setVisibility(View.VISIBLE);
        }else{
            binding.imageView01.setVisibility(View.GONE);
        }


        //登录按钮
        binding.loginBt.setOnClickListener(v -> {
            // The account is only trimmed, but every space is removed from the password, so " ab
            // cd ef " counts as 6 characters and passes the 6–20 check.
            String user = binding.loginInputUser.getText().toString().trim();
            String password = binding.loginInputPassword.getText().toString().replace(" ","");

            if (user.length()<1){
                showToast(ResourceUtils.getInstance().getString(R.string.enter_account));
                return;
            }
            if (password.length()<1){
                showToast(ResourceUtils.getInstance().getString(R.string.enter_password));
                return;
            }
            // Bounds are inclusive: lengths 6 and 20 pass, while 5 and 21 are rejected.
            if (password.length()<6 || password.length()>20){
                showToast(ResourceUtils.getInstance().getString(R.string.password_must_be_6_20));
                return;
            }
            // trim() has already removed outer spaces, so this catches only spaces inside the
            // account, such as "ab cd".
            if (user.contains(" ")){
                showToast(ResourceUtils.getInstance().getString(R.string.account_cannot_contain_special_characters));
                return;
            }
            String text = ResourceUtils.getInstance().getString(R.string.format_login);
            // The button shows the in-progress text and stays disabled until a login observer
            // restores it.
            binding.loginBt.setText(text);
            binding.loginBt.setEnabled(false);
            //弹出验证码
            verifyCodeType = TYPE_SUBMIT;
            toVerifyCode();
        });


        //注册
        binding.register.setOnClickListener(v -> register());


        //账号密码登录
        binding.zhmm.setOnClickListener(v -> toActivity(LoginActivity.class));


        //在线客服
        binding.textView.setOnClickListener(v -> {
            // noMoreClick returns true to drop a tap that comes too soon after the last one, so
            // repeated taps do not start another service-URL request.
            if (noMoreClick()) return;

            ViewModelProviders.of(LoginActivity2.this).get(IndexViewModel.class).loadOnlineServiceUrl()
                    .observe(LoginActivity2.this, loadOnlineServiceUrlObserver);
        });


        // Applied to both fields, so spaces are also filtered while typing, not only in the click
        // checks.
        setEditTextInhibitInputSpace(binding.loginInputUser);
        setEditTextInhibitInputSpace(binding.loginInputPassword);

        //忘记密码
        binding.textView3.setOnClickListener(v -> toActivity(FindPasswordActivity1.class));

        //清空密码
        binding.imageView02.setOnClickListener(v -> binding.loginInputPassword.setText(""));




        //用户名变化
        binding.loginInputUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    binding.textUser.setVisibility(View.GONE);
                }else{
                    binding.textUser.setVisibility(View.VISIBLE);
                }

                // Called after every edit so the button's enabled state always follows the current
                // text of both fields.
                checkBtn();
            }
        });

        //密码变化
        binding.loginInputPassword.addTextChangedListener(new TextWatcher() {
            // The watcher keeps its own reference to the password field and the 20-character limit
            // that onTextChanged enforces.
            private EditText editText = binding.loginInputPassword;
            private int maxLen = 20;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = editText.getText();
                int len = editable.length();

                // Example: pasting text that makes the field 25 characters long keeps the first
                // 20, and a cursor at 25 is moved back to 20. The setText call runs this watcher
                // again, but at length 20 nothing more is cut.
                if (len > maxLen) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, maxLen);
                    editText.setText(newStr);
                    editable = editText.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint label and the clear button are shown only while the password field has
                // text.
                if (TextUtils.isEmpty(s.toString())){
                    binding.textPassword.setVisibility(View.GONE);
                    binding.imageView02.setVisibility(View.GONE);
                }else{
                    binding.textPassword.setVisibility(View.VISIBLE);
                    binding.imageView02.setVisibility(View.VISIBLE);
                }

                checkBtn();
            }
        });



        //注册协议
        binding.llRegisterProtocol.setOnClickListener(v -> {
            toRegisterProtocolH5();
        });



        //游客登录
        binding.btVisitorLogin.setOnClickListener( v ->{
            // Visitor login skips the account and password checks and goes straight to
            // verification.
            verifyCodeType = TYPE_VISITOR;
            toVerifyCode();
        });
    }


    /**
     * Shows a loading toast while the request is in progress. On success it stores the session and
     * opens the index screen; on failure it picks a dialog, a new verification or a toast based on
     * the response code.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> response) {

            if (response.getStatus() == Status.LOADING){
                String string = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(string);
            }else{
                cancelLoadToast();
                LoginInfoEntity data = response.getBody();
                if (response.getStatus() == Status.SUCCESS){
                    viewModel.saveLoginInfo(data);
                    UserInfoManager.setHeadPortraitUrl(getContext(),response.getBody().getHp());
                    UserInfoManager.setNickName(getContext(),response.getBody().getNn());
                    UserInfoManager.setSessionId(getContext(),response.getSessionID());
                    UserInfoManager.setUserName(getContext(),response.getBody().getNa());
                    UserInfoManager.setIsVisitor(getContext(),response.getBody().getIv());
                    NetworkConfig.getInstance().setSessionID(response.getSessionID());

                    toIndexActivity(true);
                    cancelOverridePendingTransition();
                    finish();
                }else if ("9995".equals(response.getCode())){//输入验证码
                    toVerifyCode();
                }else if ("9987".equals(response.getCode()) || "9981".equals(response.getCode()) || "9940".equals(response.getCode())){
                    showDialogTip(response.getMessage());
                }else if ( "9945".equals(response.getCode())){
                    showDialog9945();
                }else if ("3041".equals(response.getCode())){
                    showDialogTip(response.getMessage());
                }else if ("9986".equals(response.getCode())) {
                    showDialogTip(response.getMessage());
                }else {
                    showToast(response.getMessage());
                }
                // Every outcome that is not loading, success included, restores the button's text
                // and enables it.
                String string = ResourceUtils.getInstance().getString(R.string.login);
                binding.loginBt.setText(string);
                binding.loginBt.setEnabled(true);
            }
        }
    };







    /**
     * Sets which controls are visible from the web config. A missing config or getLm value returns
     * early, which also leaves the register and visitor controls as the layout defines them.
     */
    private void isLoginMode2(){
        if (Constant.webConfig==null)return;
        if (Constant.webConfig.getLm()==null)return;
        if ("1".equals(Constant.webConfig.getLm().getSet())){
            binding.zhmm.setVisibility(View.GONE);
        }else{
            binding.zhmm.setVisibility(View.VISIBLE);
        }

        if (Constant.webConfig.getOpenIsRegister()!=null && Constant.webConfig.getOpenIsRegister().getSet()!=null &&
                "1".equals(Constant.webConfig.getOpenIsRegister().getSet())
        ){
            binding.register.setVisibility(View.VISIBLE);
        }else{
            binding.register.setVisibility(View.GONE);
        }


        //游客登录
        if (getVisitorLoginModel()){
            binding.btVisitorLogin.setVisibility(View.VISIBLE);
            // The spacer appears only when both the visitor button and zhmm are visible, and so
            // sits between them.
            if (binding.zhmm.getVisibility() == View.VISIBLE){
                binding.space.setVisibility(View.VISIBLE);
            } else {
                binding.space.setVisibility(View.GONE);
            }
        }else{
            binding.btVisitorLogin.setVisibility(View.GONE);
            binding.space.setVisibility(View.GONE);
        }



    }


    /**
     * Enables the button only when the password is not empty and the account has at least 6
     * characters. For example, "abcde" with "x" leaves it disabled, while "abcdef" with "x"
     * enables it; the click handler then rejects the 1-character password.
     */
    private void checkBtn(){
        if (!TextUtils.isEmpty(binding.loginInputUser.getText().toString()) &&
                !TextUtils.isEmpty(binding.loginInputPassword.getText().toString()) &&
                binding.loginInputUser.getText().toString().length()>=6){
            binding.loginBt.setEnabled(true);
        }else{
            binding.loginBt.setEnabled(false);
        }
    }


    //屏幕旋转等情况处理
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the raw field text, before any trimming or space removal, to be restored in
        // onCreate.
        outState.putString("user",binding.loginInputUser.getText().toString());
        outState.putString("password",binding.loginInputPassword.getText().toString());
        super.onSaveInstanceState(outState);
    }



    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, so each exit path, including the explicit finish calls in the
        // observers, cancels the transition animation.
        cancelOverridePendingTransition();
    }

    @Override
    protected void onVerifySuccess(String code) {
        // Stored before branching because the visitor path needs it later in onInviteCodeSuccess.
        verifyCode = code ;

        if (verifyCodeType == TYPE_SUBMIT){
            // Reads the account and password again from the fields at this point. The empty fourth
            // argument is turned into null by newLogin.
            viewModel.newLogin(
                    binding.loginInputUser.getText().toString(),
                    binding.loginInputPassword.getText().toString(),
                    code,
                    "",
                    ""
            ).observe(this, loginObserver1);
        } else if (verifyCodeType == TYPE_VISITOR){
            getAllTypeInviteCode();
        }

    }

    /**
     * Ignores LOADING and does nothing then. On success it saves the login info, reports a new
     * registration when flagged, stores the session and moves to the index screen. Failure codes
     * are handled in the same way as in loginObserver.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver1 = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> response) {

            if (response.getStatus() == Status.LOADING){
                return;
            }
            LoginInfoEntity data = response.getBody();
            if (response.getStatus() == Status.SUCCESS){
                viewModel.saveLoginInfo(data);
                //新注册用户上报
                if(!TextUtils.isEmpty(data.getIn()) && "1".equals(data.getIn())){
                    reportRegister();
                }
                UserInfoManager.setHeadPortraitUrl(getContext(),response.getBody().getHp());
                UserInfoManager.setNickName(getContext(),response.getBody().getNn());
                UserInfoManager.setSessionId(getContext(),response.getSessionID());
                UserInfoManager.setUserName(getContext(),response.getBody().getNa());
                // Defaults to an empty string so setIsVisitor never receives null when the
                // response leaves getIv empty.
                String iv = "";
                if (!TextUtils.isEmpty(response.getBody().getIv())){
                    iv = response.getBody().getIv();
                }
                UserInfoManager.setIsVisitor(getContext(),iv);
                NetworkConfig.getInstance().setSessionID(response.getSessionID());

                toIndexActivity(true);
                cancelOverridePendingTransition();
                finish();
            }else if ("9987".equals(response.getCode()) || "9981".equals(response.getCode()) || "9940".equals(response.getCode())){
                showDialogTip(response.getMessage());
            }else if ( "9945".equals(response.getCode())){
                showDialog9945();
            }else if ("3041".equals(response.getCode())){
                showDialogTip(response.getMessage());
            }else if ("9986".equals(response.getCode())) {
                showDialogTip(response.getMessage());
            }else {
                showToast(response.getMessage());
            }
            String string = ResourceUtils.getInstance().getString(R.string.login);
            binding.loginBt.setText(string);
            binding.loginBt.setEnabled(true);
        }
    };

    /**
     * Final step of the visitor path: combines the file-backed device id, the code saved in
     * onVerifySuccess and the invite code just received.
     */
    @Override
    protected void onInviteCodeSuccess(String code) {
        String deviceId = viewModel.getVisitorDeviceId(this);
        viewModel.visitorLogin(deviceId, verifyCode, code).observe(this, loginObserver1);
    }
}
