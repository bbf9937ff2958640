/*
 * A non-cancelable centered dialog that counts down 30 seconds, updating a remaining-seconds label
 * and a progress bar on each one-second tick, then dismisses itself. The timer is created and
 * started when the view is created and cancelled in onDestroy.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogUserRebateBinding;

public class DialogUserRebate extends BaseCenterDialog {
    private CountDownTimer timer;
    private DialogUserRebateBinding binding;
    private String contact;
    private String left;
    private String right;

    private onClickListener mOnClickListener;

    public DialogUserRebate() {
    }

    public DialogUserRebate(String contact, String left, String right) {
        this.contact = contact;
        this.left = left;
        this.right = right;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_rebate, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        isCancelable = false;
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String string = ResourceUtils.getInstance().getString(R.string.format_wait_patiently_during_upgrade);
                // Seconds are truncated by integer division, so with 29,600 ms left the label
                // shows "29s)" after the formatted prefix.
                binding.text2.setText(string + millisUntilFinished / 1000 + "s)");

                // Dividing the elapsed time by 300 maps the 30000 ms window onto 0 to 100; with
                // 15000 ms left, (30000 − 15000) / 300 = 50.
                int i = (int) ((30000 - millisUntilFinished) / 300);
                binding.l66.setProgress(i);
            }

            @Override
            public void onFinish() {
                // When the count reaches zero the dialog closes, and no callback is made to the
                // registered listener.
                dismiss();
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling here stops any further ticks from writing to the binding after the fragment
        // is destroyed.
        timer.cancel();
    }

    public void setmOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface onClickListener {
        void onRight();
    }
}
