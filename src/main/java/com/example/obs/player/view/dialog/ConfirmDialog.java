/*
 * A centered two-button confirmation dialog whose message and button captions default to string
 * resources and can be replaced through setters. The stored texts and click listeners are copied
 * into the inflated layout only once, in onCreateView through initView. Every setter therefore has
 * to be called before the dialog is shown, and later changes do not reach a view that already
 * exists.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogConfirmBinding;

public class ConfirmDialog extends BaseCenterDialog {

    private DialogConfirmBinding binding;
    /**
     * These defaults are resolved through ResourceUtils when the instance is constructed, not when
     * it is shown.
     */
    private String contentTxt = ResourceUtils.getInstance().getString(R.string.prompt_exit_live_room);
    private String leftTxt = ResourceUtils.getInstance().getString(R.string.cancel);
    private String rightTxt = ResourceUtils.getInstance().getString(R.string.confirm);
    /**
     * The left button closes the dialog unless a caller replaces this listener, and a replacement
     * gets no automatic dismiss.
     */
    private View.OnClickListener onLeftClick = view -> dismiss();
    /**
     * This has no default, so if nothing is set before the view is built, the OK button is given a
     * null listener and a tap does nothing.
     */
    private View.OnClickListener onRightClick;

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getLeftTxt() {
        return leftTxt;
    }

    public void setLeftTxt(String leftTxt) {
        this.leftTxt = leftTxt;
    }

    public String getRightTxt() {
        return rightTxt;
    }

    public void setRightTxt(String rightTxt) {
        this.rightTxt = rightTxt;
    }

    public View.OnClickListener getOnLeftClick() {
        return onLeftClick;
    }

    public void setOnLeftClick(View.OnClickListener onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    public View.OnClickListener getOnRightClick() {
        return onRightClick;
    }

    public void setOnRightClick(View.OnClickListener onRightClick) {
        this.onRightClick = onRightClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvContent.setText(contentTxt);
        binding.btnCancel.setText(leftTxt);
        binding.btnOk.setText(rightTxt);
        binding.btnCancel.setOnClickListener(onLeftClick);
        binding.btnOk.setOnClickListener(onRightClick);
    }
}
