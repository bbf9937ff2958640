/*
 * Changes either the login password or the transaction password, chosen by the editType intent
 * extra. A value of 1 means login password; any other value, including the default 0, means
 * transaction password. The type is kept in the view model and decides the title, the length rule
 * and the request used. The title bar's right action reads the three fields with spaces removed,
 * validates them in order and submits through the view model, observing the result. A shared
 * watcher warns whenever a field contains Chinese characters. After a successful login-password
 * change the user is logged out and sent to login after a delay.
 */
package com.example.obs.player.ui.index.my;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityEditPasswordBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.TipDialog;

public class EditPasswordActivity extends PlayerActivity {
    private ActivityEditPasswordBinding binding;
    EditPasswordViewModel viewModel;
    /**
     * One instance watches all three fields; it only shows a toast and neither alters nor blocks
     * the text.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void afterTextChanged(Editable editable) {
            if (CheckUtils.isContainChinese(editable.toString())) {
                String text = ResourceUtils.getInstance().getString(R.string.password_cannot_contain_chinese);
                showToast(text);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_password);
        viewModel = ViewModelProviders.of(this).get(EditPasswordViewModel.class);
        // Stored in the view model so the same type drives both the title here and the request
        // chosen in modifyPassword.
        viewModel.setEditType(getIntent().getIntExtra("editType", 0));
        if (viewModel.getEditType() == 1) {
            String str = ResourceUtils.getInstance().getString(R.string.change_login_password);
            binding.title.setTitleText(str);
        } else {
            String str = ResourceUtils.getInstance().getString(R.string.modify_transaction_password);
            binding.title.setTitleText(str);
        }
        binding.setViewModel(viewModel);

        binding.title.setRightTextListener(view -> {
            // Spaces are stripped before the length and match checks, so "ab cd" counts as four
            // characters.
            String oldPwd = binding.oldPassword.getText().toString().replace(" ", "");
            String newPwd = binding.newPassword.getText().toString().replace(" ", "");
            String checkPwd = binding.checkPassword.getText().toString().replace(" ", "");
            // Checks stop at the first failure, in this order: empty old, new and confirmation
            // fields, then Chinese characters in each field (checked on the raw text), then
            // length, then match.
            if (oldPwd.length() < 1) {
                showToast(ResourceUtils.getInstance().getString(R.string.old_password_cannot_be_empty));
            } else if (newPwd.length() < 1) {
                showToast(ResourceUtils.getInstance().getString(R.string.new_password_cannot_be_empty));
            } else if (checkPwd.length() < 1) {
                showToast(ResourceUtils.getInstance().getString(R.string.enter_confirmation_password));
            } else if (CheckUtils.isContainChinese(binding.oldPassword.getText().toString())) {
                showToast(ResourceUtils.getInstance().getString(R.string.original_password_cannot_contain_chinese));
                return;
            } else if (CheckUtils.isContainChinese(binding.newPassword.getText().toString())) {
                showToast(ResourceUtils.getInstance().getString(R.string.new_password_cannot_contain_chinese));
                return;
            } else if (CheckUtils.isContainChinese(binding.checkPassword.getText().toString())) {
                showToast(ResourceUtils.getInstance().getString(R.string.confirm_password_cannot_contain_chinese));
                return;
            } else {
                if (viewModel.getEditType() == 1) {
                    // A login password must be 6 to 20 characters after stripping; a transaction
                    // password must be 4 to 20. A 5-character new password passes for transaction
                    // but fails for login.
                    if (newPwd.length() < 6 || newPwd.length() > 20) {
                        showToast(ResourceUtils.getInstance().getString(R.string.password_must_be_6_20));
                        return;
                    }
                } else {
                    if (newPwd.length() < 4 || newPwd.length() > 20) {
                        showToast(ResourceUtils.getInstance().getString(R.string.password_must_be_4_20));
                        return;
                    }
                }

                // Only the new and confirmation values are compared here; the old password is sent
                // as entered.
                if (!newPwd.equals(checkPwd)) {
                    showToast(ResourceUtils.getInstance().getString(R.string.two_password_are_inconsistent));
                    return;
                }
                showLoadToast(ResourceUtils.getInstance().getString(R.string.under_revision));
                // The confirmation value is sent as well, although at this point it equals newPwd.
                viewModel.modifyPassword(oldPwd, newPwd, checkPwd).observe(this, new Observer<WebResponse<String>>() {
                    @Override
                    public void onChanged(WebResponse<String> response) {
                        // Returns before touching the loading toast or other UI if the activity
                        // was destroyed while the request ran.
                        if (EditPasswordActivity.this.isDestroyed()) return;
                        dismissLoadToast();
                        if (response.isSuccess()) {

                            String str = ResourceUtils.getInstance().getString(R.string.operation_is_successful);
                            showToast(str);
                            // A login password change signs the user out through toLogin; a
                            // transaction password change just closes the screen.
                            if (viewModel.getEditType() == 1) {
                                toLogin();
                            } else {
                                EditPasswordActivity.this.finish();
                            }
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                });
                return;
            }
        });
        binding.oldPassword.addTextChangedListener(watcher);
        binding.newPassword.addTextChangedListener(watcher);
        binding.checkPassword.addTextChangedListener(watcher);
        setEditTextInhibitInputSpace(binding.oldPassword);
        setEditTextInhibitInputSpace(binding.newPassword);
        setEditTextInhibitInputSpace(binding.checkPassword);
    }

    private void TipDialog() {
        String RightText = ResourceUtils.getInstance().getString(R.string.login_right_now);
        String str = ResourceUtils.getInstance().getString(R.string.reset_password_complete);
        new TipDialog(this).setRightBtText(RightText)
                .setTitle(str)
                .hideLeftBt()
                .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                    @Override
                    public void onYes(Dialog dialog) {
                        dialog.dismiss();
                        ActivityManager.removeAllActivity();
                        UserInfoManager.quitLogin(EditPasswordActivity.this);
                        EditPasswordActivity.this.toLoginActivity();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * After a 2000ms delay, clears the login through UserInfoManager using the application
     * context, then opens the login screen with an empty bundle.
     */
    public void toLogin() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                UserInfoManager.quitLogin(BaseApplication.getApplication());
                EditPasswordActivity.this.toLoginActivity(bundle);
            }
        }, 2000);
    }
}
