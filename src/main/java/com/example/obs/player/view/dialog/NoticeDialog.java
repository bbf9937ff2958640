/*
 * Shows a notice whose title and content come from a NoticeBean passed to setBean before the view
 * is created. The dialog's window is given the base application window type. The OK and close
 * buttons share one click handler, which only dismisses.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.bean.NoticeBean;
import com.example.obs.player.databinding.DialogNoticeBinding;

public class NoticeDialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogNoticeBinding binding;

    private NoticeBean bean;

    public void setBean(NoticeBean bean) {
        this.bean = bean;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (null != window){
            // When getWindow returns null, the window keeps whatever type the base dialog gave it.
            window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // A null bean leaves the layout's own title and text, but both buttons are still wired.
        if (bean!=null){
            binding.tvTitle.setText(bean.getNt());
            binding.tvContent.setText(bean.getNc());
        }
        binding.btnOk.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This handles both btnOk and btnClose, since the class registers itself as the listener
        // for each.
        dismiss();
    }
}
