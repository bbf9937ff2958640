/*
 * Runs the first screen of password recovery, with two stages on one layout. While the code field
 * is hidden, next() checks the typed account through checkUser. checkUserObserver then either
 * reveals the code field and send button for a mobile number, or opens FindPasswordActivity2. The
 * send button asks whether an extra check is needed before an SMS code is sent; a successful send
 * starts a 61-second resend countdown. With the code field shown, next() checks the code and
 * passes it on to FindPasswordActivity3. The phone and username fields are written only by next()
 * and read by every request and observer after it.
 */
package com.example.obs.player.ui.index.my.password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityFindPassword1Binding;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.ui.login.BaseLoginRegisterActivity;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;

public class FindPasswordActivity1 extends BaseLoginRegisterActivity  {

    /**
     * Data-binding handle for activity_find_password1; textView1 holds the account or phone and
     * textView2 the SMS code.
     */
    private ActivityFindPassword1Binding binding;
    private PasswordViewModel viewModel;
    /**
     * Set from textView1 on each next(); checkIsNeedVerifyCode and onVerifySuccess reuse whatever
     * value the last next() stored.
     */
    private String phone;
    /**
     * Read from the same input as phone, so both hold the same text after next().
     */
    private String username;
    /**
     * Resend countdown on the send button; replaced on each successful send and cancelled in
     * onDestroy.
     */
    private CountDownTimer previewCountDown;//倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShakeable = true;
        viewModel = ViewModelProviders.of(this).get(PasswordViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password1);
        binding.setLifecycleOwner(this);
        initView();
    }

    /**
     * Wires the three buttons; the send button only starts the verification chain, and next()
     * drives both stages.
     */
    private void initView() {
        binding.submit.setOnClickListener(view1 -> {
            checkIsNeedVerifyCode();
        });
        binding.register.setOnClickListener(view2 -> {
            toRegister();
        });
        binding.next.setOnClickListener(view3 -> {
            next();
        });


        binding.textView2.setPaddingRight(80);

    }

    /**
     * Chooses the stage from textView2's visibility: GONE means the account has not been checked
     * yet, anything else means a code must be checked.
     */
    private void next() {
        phone = binding.textView1.getContent();
        username = binding.textView1.getContent();
        // An empty account stops both stages before any request is made.
        if (TextUtils.isEmpty(phone)) {
            String msg = ResourceUtils.getInstance().getString(R.string.phone_number_and_account_cannot_empty);
            showToast(msg);
            return;
        }

        if (binding.textView2.getVisibility() == View.GONE) {
            // A null image code marks the first attempt; the 9995 branch of checkUserObserver
            // retries with the code the user types into the image dialog.
            viewModel.checkUser(phone, null).observe(FindPasswordActivity1.this, checkUserObserver);
        } else {
            // The code field must be non-empty before checkVerifyCode is called; an empty field
            // only shows a toast.
            if (TextUtils.isEmpty(binding.textView2.getContent())) {
                String msg = ResourceUtils.getInstance().getString(R.string.verification_code_not_empty);
                showToast(msg);
                return;
            }
            //验证验证码
            viewModel.checkVerifyCode(phone, binding.textView2.getContent(), username).observe(FindPasswordActivity1.this, checkVerifyCodeObserver);
        }

    }

    /**
     * Uses phone and username as last stored by next(), not the live text of textView1.
     */
    private void checkIsNeedVerifyCode() {
        viewModel.checkIsNeedVerifyCode(phone, username).observe(this, checkIsNeedVerifyCodeObserver);
    }

    /**
     * Handles the code check: LOADING shows the load toast, and every other status hides it before
     * the result is handled.
     */
    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                //显示
                String msg = ResourceUtils.getInstance()
                        .getString(R.string.format_loading_1);
                FindPasswordActivity1.this.showLoadToast(msg);
            } else {
                FindPasswordActivity1.this.cancelLoadToast();
                if (webResponse.getStatus() == Status.SUCCESS) {
                    // The code, phone and username travel as extras under the keys that
                    // FindPasswordActivity3 reads in onCreate.
                    Bundle bundle = new Bundle();
                    bundle.putString("verifyCode", binding.textView2.getContent());
                    bundle.putString("phone", phone);
                    bundle.putString("username", username);
                    FindPasswordActivity1.this.toActivity(FindPasswordActivity3.class, bundle);
                    // Finishing here takes this screen off the back stack, so leaving step 3 does
                    // not return to an already-verified form.
                    finish();
                } else {
                    // Response code 3042 opens the customer-service dialog from getMoreCheckDialog
                    // instead of a plain toast.
                    if ("3042".equals(webResponse.getCode())) {
                        getMoreCheckDialog();
                    } else {
                        FindPasswordActivity1.this.showToast(webResponse.getMessage());
                    }

                }
            }
        }
    };

    /**
     * Handles the account check. It is observed again on each image-code retry, so a fresh 9995
     * reply reopens the image dialog.
     */
    Observer<WebResponse<String>> checkUserObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                //显示
                String msg = ResourceUtils.getInstance()
                        .getString(R.string.format_loading_1);
                FindPasswordActivity1.this.showLoadToast(msg);
            } else {
                FindPasswordActivity1.this.cancelLoadToast();
                if (webResponse.getStatus() == Status.SUCCESS) {
                    // Only a value that CheckUtils.isMobileNO accepts moves to the code stage. The
                    // input is locked and the code field and send button are revealed, so the next
                    // click of next() checks a code. Any other account opens
                    // FindPasswordActivity2.
                    if (CheckUtils.isMobileNO(phone)) {
                        binding.textView2.setVisibility(View.VISIBLE);
                        binding.submit.setVisibility(View.VISIBLE);
                        binding.textView1.setUnFocusable();
                    } else {
                        FindPasswordActivity1.this.toActivity(FindPasswordActivity2.class);
                    }

                } else {

                    // Code 3048 shows a two-message dialog whose second action loads the
                    // online-service URL through IndexViewModel. Code 3047 goes to
                    // unRegisterDialog with the server message.
                    if ("3048".equals(webResponse.getCode())) {
                        String msg1 = ResourceUtils.getInstance().getString(R.string.account_is_not_bind_phone_number);
                        String msg2 = ResourceUtils.getInstance().getString(R.string.contact_custom_service);
                        CodeInput2DialogBuidel codeInput2DialogBuidel = new CodeInput2DialogBuidel(FindPasswordActivity1.this, msg1, msg2);

                        codeInput2DialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {

                            @Override
                            public void dialog02() {
                                //客服
                                ViewModelProviders.of(FindPasswordActivity1.this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(FindPasswordActivity1.this, loadOnlineServiceUrlObserver);
                            }
                        });
                        codeInput2DialogBuidel.builder().show();
                    } else if ("3047".equals(webResponse.getCode())) {
                        unRegisterDialog(webResponse.getMessage());
                    } else if ("9995".equals(webResponse.getCode())) {
                        // Code 9995 opens an image-code dialog. The image URL is the verifyCode
                        // endpoint with the device id as cacheName and cacheType=2.
                        String msg3 = ResourceUtils.getInstance().getString(R.string.too_many_visits_enter_verification_code);

                        CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(FindPasswordActivity1.this, msg3);

                        codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                            @Override
                            public void onYes(String code) {
                                // The dialog is dismissed before the retry, so a second 9995 reply
                                // opens a fresh dialog rather than stacking on this one.
                                if (codeInputDialogBuidel != null) codeInputDialogBuidel.dismiss();

                                viewModel.checkUser(phone, code).observe(FindPasswordActivity1.this, checkUserObserver);

                            }

                            @Override
                            public void onRefreshCode() {
                                // Refresh reloads the image from the same URL built at first show,
                                // so the image is tied to the device id.
                                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                            }
                        });
                        // loadCodeImg returns the builder, which allows the chained
                        // builder().show() on one line.
                        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
                    } else {
                        FindPasswordActivity1.this.showToast(webResponse.getMessage());
                    }
                }
            }
        }
    };

    /**
     * Decides how the SMS code is requested. When isNeed is "1", toVerifyCode runs and sending
     * waits for onVerifySuccess. Any other value sends at once.
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                //显示
                String msg = ResourceUtils.getInstance()
                        .getString(R.string.format_loading_1);
                FindPasswordActivity1.this.showLoadToast(msg);
            } else {
                FindPasswordActivity1.this.cancelLoadToast();
                if (webResponse.getStatus() == Status.SUCCESS) {

                    if ("1".equals(webResponse.getBody().getIsNeed())) {
                        //验证验证码
                        toVerifyCode();
                    } else {
                        // The empty string takes the place of the verification ticket that
                        // onVerifySuccess passes on the other path.
                        viewModel.phoneVerifyCode(phone, "", username).observe(FindPasswordActivity1.this, phoneVerifyCodeObserver);
                    }

                } else {
                    FindPasswordActivity1.this.showToast(webResponse.getMessage());
                }
            }
        }
    };

    /**
     * Handles the SMS send. Success disables the send button and restarts the countdown. Code 3042
     * opens the customer-service dialog, and 9972 shows the message and then falls back to
     * toVerifyCode.
     */
    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                //显示
                String msg = ResourceUtils.getInstance()
                        .getString(R.string.format_loading_1);
                FindPasswordActivity1.this.showLoadToast(msg);
            } else {
                FindPasswordActivity1.this.cancelLoadToast();
                if (webResponse.getStatus() == Status.SUCCESS) {

                    FindPasswordActivity1.this.showToast(webResponse.getMessage());
                    binding.submit.setEnabled(false);
                    // Cancelling any earlier timer stops two timers from writing the button text
                    // in turn.
                    if (previewCountDown != null) {
                        previewCountDown.cancel();
                    }
                    // 61,000 ms in 1,000 ms steps. A tick with 45,500 ms left shows 45 after the
                    // reacquire text, and onFinish restores the label and enables the button.
                    previewCountDown = new CountDownTimer(1000 * 61, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            String msg = ResourceUtils.getInstance().getString(R.string.format_reacquire);
                            binding.submit.setText(msg + millisUntilFinished / 1000 + "s）");
                        }

                        @Override
                        public void onFinish() {
                            String msg = ResourceUtils.getInstance().getString(R.string.reacquire);
                            binding.submit.setText(msg);
                            binding.submit.setEnabled(true);
                        }
                    };
                    previewCountDown.start();

                } else {

                    if ("3042".equals(webResponse.getCode())) {
                        getMoreCheckDialog();
                    } else if ("9972".equals(webResponse.getCode())) {
                        FindPasswordActivity1.this.showToast(webResponse.getMessage());
                        toVerifyCode();
                    } else {
                        FindPasswordActivity1.this.showToast(webResponse.getMessage());
                    }

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer runs apart from the activity, so it is cancelled here to stop onTick and
        // onFinish from touching the binding after destroy.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    /**
     * Base-class hook carrying a ticket. The ticket is sent as the verification argument of
     * phoneVerifyCode, and the result goes to the same observer as the direct path.
     */
    @Override
    protected void onVerifySuccess(String ticket) {
        viewModel.phoneVerifyCode(phone, ticket, username).observe(this, phoneVerifyCodeObserver);
    }

    /**
     * Shared by the 3042 replies of the code check and the SMS send. Its second action loads the
     * online-service URL and hands it to the inherited loadOnlineServiceUrlObserver.
     */
    private void getMoreCheckDialog() {
        String msg1 = ResourceUtils.getInstance().getString(R.string.too_many_verification_codes);
        String msg2 = ResourceUtils.getInstance().getString(R.string.contact_custom_service);

        CodeInput2DialogBuidel codeInput2DialogBuidel = new CodeInput2DialogBuidel(this, msg1, msg2);

        codeInput2DialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {

            @Override
            public void dialog02() {
                //客服
                ViewModelProviders.of(FindPasswordActivity1.this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(FindPasswordActivity1.this, loadOnlineServiceUrlObserver);
            }
        });
        codeInput2DialogBuidel.builder().show();
    }
}
