/*
 * A centered recharge confirmation dialog whose text comes entirely from its layout; only the two
 * button click handlers can be configured. They are attached when onCreateView builds the view, so
 * both setters must be called before the dialog is shown.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogConfirmRechargeBinding;

public class ConfirmRechargeDialog extends CenterDialogFragment {

    private DialogConfirmRechargeBinding binding;
    /**
     * Cancel defaults to closing the dialog, and a replacement listener must call dismiss itself
     * if it wants the same effect.
     */
    private View.OnClickListener onLeftClick = view -> dismiss();
    /**
     * This stays null unless setOnRightClick is called, and while it is null the OK button has no
     * click handler.
     */
    private View.OnClickListener onRightClick;

    public ConfirmRechargeDialog() {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_recharge, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {
        binding.btnCancel.setOnClickListener(onLeftClick);
        binding.btnOk.setOnClickListener(onRightClick);
    }
}
