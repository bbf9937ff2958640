/*
 * Sets the new password as the last step of recovery. It reads verifyCode, phone and username from
 * the extras that FindPasswordActivity1 puts in its bundle, and checks both typed passwords
 * locally before fandUserPassWord sends them with those values. Success shows a one-button dialog
 * that clears the activity stack, logs the user out and opens the login screen.
 */
package com.example.obs.player.ui.index.my.password;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityFindPassword3Binding;
import com.example.obs.player.ui.login.BaseLoginRegisterActivity;
import com.example.obs.player.view.dialog.TipDialog;

public class FindPasswordActivity3 extends BaseLoginRegisterActivity {
    private ActivityFindPassword3Binding binding;
    private PasswordViewModel viewModel;
    /**
     * All three fields come from intent extras and stay null if the starting intent lacks them.
     */
    private String verifyCode;
    private String phone;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShakeable = true;
        viewModel = ViewModelProviders.of(this).get(PasswordViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password3);
        binding.setLifecycleOwner(this);
        verifyCode = getIntent().getStringExtra("verifyCode");
        phone = getIntent().getStringExtra("phone");
        username = getIntent().getStringExtra("username");
        initView();

        binding.textView1.setPaddingRight(40);
        binding.textView2.setPaddingRight(40);
    }

    private void initView() {
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String psw1 = binding.textView1.getContent();
                String psw2 = binding.textView2.getContent();
                // Mismatched entries are caught first and shown as a toast, before the length is
                // checked.
                if (!psw1.equals(psw2)) {
                    String msg = ResourceUtils.getInstance().getString(R.string.two_password_are_inconsistent);
                    showToast(msg);
                } else if (psw1.length() > 20 || psw1.length() < 6) {
                    String msg = ResourceUtils.getInstance().getString(R.string.enter_6_20_digit_password);
                    showDialogTip(msg);
                } else {
                    // Only psw1 is sent, because reaching this branch means psw2 is equal to it.
                    viewModel.fandUserPassWord(verifyCode, phone, psw1, username).observe(FindPasswordActivity3.this, observer);
                }
            }
        });
        binding.register.setOnClickListener(v -> {
            toRegister();
        });

    }

    /**
     * LOADING shows the load toast; any other status hides it. A failure shows only the server
     * message, leaving the form in place for another try.
     */
    Observer<WebResponse<String>> observer = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                //显示
                String msg = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                FindPasswordActivity3.this.showLoadToast(msg);
            } else {
                FindPasswordActivity3.this.cancelLoadToast();
                if (webResponse.getStatus() == Status.SUCCESS) {
                    String yes = ResourceUtils.getInstance().getString(R.string.login_right_now);
                    String title = ResourceUtils.getInstance().getString(R.string.reset_password_complete);
                    // hideLeftBt leaves one button, so onYes is the usual way out of the dialog.
                    new TipDialog(FindPasswordActivity3.this).setRightBtText(yes).setTitle(title).hideLeftBt().setTipOnClickListener(new TipDialog.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog d) {
                            d.dismiss();
                            // The stack is cleared and the session ended before the login screen
                            // starts, so the recovery screens are gone when login appears.
                            ActivityManager.removeAllActivity();
                            UserInfoManager.quitLogin(FindPasswordActivity3.this);
                            FindPasswordActivity3.this.toLoginActivity();
                        }

                        @Override
                        public void onCancel(Dialog d) {
                            d.dismiss();
                        }
                    }).show();
                } else {
                    FindPasswordActivity3.this.showToast(webResponse.getMessage());
                }
            }
        }
    };

}
