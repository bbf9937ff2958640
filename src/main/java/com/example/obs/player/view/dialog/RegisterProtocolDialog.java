/*
 * Asks the user to accept the registration terms, in a dialog whose window uses the base
 * application window type. Accepting stores the agreement through UserInfoManager and dismisses
 * the dialog; declining calls ActivityManager.removeAllActivity instead. The last six characters
 * of the prompt text become a coloured, underline-free link that opens a bundled HTML page in
 * WebViewActivity.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DlgRegisterProtocolBinding;
import com.example.obs.player.ui.index.my.group.WebViewActivity;

/**
 * @Description : 注册协议
 */
public class RegisterProtocolDialog extends BaseCenterDialog {
    private DlgRegisterProtocolBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (null != window){
            window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_register_protocol, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.btnCancel.setOnClickListener(v -> {
            // 取消
            ActivityManager.removeAllActivity();
        });

        binding.btnOk.setOnClickListener(v -> {
            // 同意
            UserInfoManager.setRegisterProtocol(getActivity(), true);
            dismiss();
        });

        String str = ResourceUtils.getInstance().getString(R.string.prompt_terms_of_service_1);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // The colour span and the click span cover the same final six characters. The string
        // resource must be at least six characters long, or the start index goes negative and
        // setSpan throws.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#54A8FE")), builder.length() - 6, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                // Loads a page from the app's own assets, and the bundle carries no title, unlike
                // the service page in MaintenanceDialog.
                bundle.putString("url", "file:///android_asset/app/index.html");
                ActivityManager.toActivity(getActivity(), WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns off the default link underline; the colour comes from the separate
                // foreground span instead.
                ds.setUnderlineText(false);
            }
        }, builder.length() - 6, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(builder);
        // Clears the base class's isCancelable flag after the buttons are wired, as
        // MaintenanceDialog does.
        this.isCancelable = false;
    }
}
