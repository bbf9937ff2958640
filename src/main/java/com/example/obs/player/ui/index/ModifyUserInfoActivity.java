/*
 * Edits one profile field on a single screen. The launcher packs a title, hints, a field key, the
 * starting text and an input type into extras, and onCreate copies them into the view model and
 * the edit box. The title bar's right-hand action checks the entry by the rules for that key, then
 * sends it through the view model's modify. The screen closes only when the server reports
 * success, and a new nickname is also stored locally before it closes.
 */
package com.example.obs.player.ui.index;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityModifyUserInfoBinding;
import com.example.obs.player.util.CheckRealNameUtil;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class ModifyUserInfoActivity extends PlayerActivity {
    private ModifyUserInfoViewModel viewModel;
    private ActivityModifyUserInfoBinding binding;

    /**
     * The bundle keys must match the extra names onCreate reads back. defaultVal becomes the
     * starting text, and inputType sets the edit box's input type, for example
     * InputType.TYPE_CLASS_NUMBER for a numeric keypad.
     */
    public static void toModifyUserInfoActivity(PlayerActivity activity, String editHint, String hint, String modifyTitle, String modifyKey, String defaultVal, int inputType) {
        Bundle bundle = new Bundle();
        bundle.putString("editHint", editHint);
        bundle.putString("hint", hint);
        bundle.putString("modifyTitle", modifyTitle);
        bundle.putString("modifyKey", modifyKey);
        bundle.putInt("inputType", inputType);
        bundle.putString("defaultVal", defaultVal);
        activity.toActivity(ModifyUserInfoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ModifyUserInfoViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_user_info);
        viewModel.setEditHint(getIntent().getStringExtra("editHint"));
        viewModel.setHint(getIntent().getStringExtra("hint"));
        viewModel.setModifyTitle(getIntent().getStringExtra("modifyTitle"));
        viewModel.setModifyKey(getIntent().getStringExtra("modifyKey"));
        // If the inputType extra is missing, the box falls back to plain text input.
        viewModel.setInputType(getIntent().getIntExtra("inputType", InputType.TYPE_CLASS_TEXT));
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the binding would not refresh when LiveData it reads from the
        // view model changes.
        binding.setLifecycleOwner(this);
        binding.title.setTitleText(viewModel.getModifyTitle());
        binding.editText.setInputType(viewModel.getInputType());
        // The starting text is read straight from the extras and is not kept on the view model.
        binding.editText.setText(getIntent().getStringExtra("defaultVal"));
        Editable etext = binding.editText.getText();
        // Puts the cursor after the starting text, so typing adds to the end instead of the front.
        Selection.setSelection(etext, etext.length());

        binding.title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every plain space is removed first, so "138 0000 0000" is checked and sent as
                // "13800000000". Each branch below runs only when modifyKey equals its literal, so
                // modifyKey must be non-null here. A key that matches no branch skips every check
                // and goes straight to the request.
                String val = binding.editText.getText().toString().replace(" ", "");

                //手机号应为11-20位数字，且纯数字、无空格
                if (viewModel.getModifyKey().equals("phone")) {
                    // The digit test comes before the length test. "12ab" gets the pure-content
                    // message, while a 10-digit entry passes the digit test and fails on length,
                    // since 11 to 20 digits are allowed.
                    if (!CheckUtils.isInteger(val)) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.content_must_be_purely);
                        showToast(promptStr);
                        return;
                    }
                    if (val.length() < 11 || val.length() > 20) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.phone_number_wrong);
                        showToast(promptStr);
                        return;
                    }
                }

                //QQ号码为1-15位数字
                if (viewModel.getModifyKey().equals("qq")) {
                    // An empty entry gets its own prompt first. After that the lower bound of 1
                    // always holds, so only entries longer than 15 reach the length message, such
                    // as 16 digits.
                    if (TextUtils.isEmpty(val)) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.enter_qq_number);
                        showToast(promptStr);
                        return;
                    }
                    if (val.length() < 1 || val.length() > 15) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.qq_number_length_error);
                        showToast(promptStr);
                        return;
                    }
                    // In this branch the digit test comes last, so a 16-character non-numeric
                    // entry reports its length first.
                    if (!CheckUtils.isInteger(val)) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.content_must_purely);
                        showToast(promptStr);
                        return;
                    }
                }

                //真实姓名不能为空且须通过校验
                if (viewModel.getModifyKey().equals("name")) {
                    // An empty name and a name refused by CheckRealNameUtil.checkRealName2 show
                    // the same message.
                    if (TextUtils.isEmpty(val)) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.real_name_be_2_13_words);
                        showToast(promptStr);
                        return;
                    }
                    if (!CheckRealNameUtil.checkRealName2(val)) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.real_name_be_2_13_words);
                        showToast(promptStr);
                        return;
                    }
                }

                //昵称不可包含空格
                if (viewModel.getModifyKey().equals("nickname")) {
                    // checks the text as typed: val has its spaces stripped, so a nickname with a space was never refused
                    if (CheckUtils.containSpace(binding.editText.getText().toString())) {
                        String prompt = ResourceUtils.getInstance().getString(R.string.nickname_cannot_contain_spaces);
                        showToast(prompt);
                        return;
                    }
                    // The space test reads the raw text, but this emptiness test reads the
                    // stripped value. The prompt here is a literal, not a string resource.
                    if (TextUtils.isEmpty(val)) {
                        String prompt = "请输入昵称";
                        showToast(prompt);
                        return;
                    }
                    // 昵称不可包含保留关键字
                    String managerStr = ResourceUtils.getInstance().getString(R.string.management);
                    String employeeStr = ResourceUtils.getInstance().getString(R.string.employee);
                    String systemStr = ResourceUtils.getInstance().getString(R.string.system);
                    String customerStr = ResourceUtils.getInstance().getString(R.string.customer_service);
                    List<String> list = new ArrayList<>();
                    list.add(managerStr);
                    list.add(employeeStr);
                    list.add(systemStr);
                    list.add(customerStr);
                    list.add("admin");
                    // This is a case-sensitive substring match on the stripped value. "myadmin" is
                    // refused but "Admin" passes, and so does any nickname that holds none of the
                    // four resource words.
                    for (int i = 0; i < list.size(); i++) {
                        if (val.contains(list.get(i))) {
                            String prompt = ResourceUtils.getInstance().getString(R.string.illegal_nickname_re_enter);
                            showToast(prompt);
                            return;
                        }
                    }
                }

                //微信号码应为1-25位字符
                if (viewModel.getModifyKey().equals("wechat")) {
                    // Same order as the QQ branch, but with no rule on which characters are
                    // allowed. A 26-character ID fails the length test.
                    if (TextUtils.isEmpty(val)) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.enter_wechat);
                        showToast(promptStr);
                        return;
                    }
                    if (val.length() < 1 || val.length() > 25) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.wechat_account_length_wrong);
                        showToast(promptStr);
                        return;
                    }
                }

                // Reaching this line means the matching branch, if any, accepted the value. The
                // loading toast stays up until a response that is not LOADING arrives.
                String promptStr1 = ResourceUtils.getInstance().getString(R.string.format_under_revision);
                showLoadToast(promptStr1);
                // Each click calls modify again and attaches a new observer tied to this
                // activity's lifecycle.
                viewModel.modify(val).observe(ModifyUserInfoActivity.this, new Observer<WebResponse<String>>() {
                    @Override
                    public void onChanged(WebResponse<String> stringWebResponse) {
                        // LOADING updates are skipped so the loading toast stays up. Any other
                        // status closes it.
                        if (stringWebResponse.getStatus() == Status.LOADING) {
                            return;
                        }
                        cancelLoadToast();
                        if (stringWebResponse.getStatus() == Status.SUCCESS) {
                            // Only a nickname is copied into UserInfoManager. The profile screen
                            // picks up the other fields when it reloads in onResume.
                            if (viewModel.getModifyKey().equals("nickname")) {
                                UserInfoManager.setNickName(getContext(), val);
                            }
                            String promptStr = ResourceUtils.getInstance().getString(R.string.modified_success);
                            showToast(promptStr);
                            finish();
                        } else {
                            // Any status other than SUCCESS or LOADING shows the server's message
                            // and leaves the screen open for another try.
                            showToast(stringWebResponse.getMessage());
                        }
                    }
                });
            }
        });
    }
}
