/*
 * Bottom-sheet payment dialog that inflates its own layout in the constructor and forwards taps to
 * an OnPlayerPayListener. Each tap does nothing when no listener is set. Callers fill it through
 * setTitle, setExcess, setPrice or setBtnText, and switch between its two layouts with setState.
 * The back key and the close button share one path: the dialog dismisses only after
 * setCancelable(true), and otherwise finishes the stored Activity. Both auto-fee check boxes start
 * from the value UserInfoManager holds and report their new state through autoCheck.
 */
package com.example.obs.player.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.PlayerPayDialogBinding;
import com.example.obs.player.global.Constant;

public class PlayerPayDialog extends BottomSheetGridDialog {

    private PlayerPayDialogBinding binding;

    private OnPlayerPayListener onPlayerPayListener;

    /**
     * Mirrors the value passed to setCancelable. It starts false, so by default the back key
     * finishes the activity instead of closing the dialog.
     */
    private boolean cancelable;

    private Activity activity;

    /**
     * Replaces the activity that onBackPressed finishes when the dialog is not cancelable.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public PlayerPayDialog(@NonNull Activity activity) {
        super(activity, R.style.BottomSheet2);
        this.activity = activity;
        setHiddenShadow(true);
        // buildView must run first, because it creates the binding that setContentView needs.
        buildView();
        setContentView(binding.getRoot());
    }

    public String getTitle() {
        return binding.title.getText().toString();
    }

    public void setTitle(String title) {
        if (title != null) {
            binding.title.setText(title);
        }
    }

    public void setState(int state) {
        // A state of 1 shows autoLayout2 and hides autoLayout and the pay button; any other value
        // does the reverse.
        if (state == 1) {
            binding.autoLayout2.setVisibility(View.VISIBLE);
            binding.autoLayout.setVisibility(View.GONE);
            binding.payBt.setVisibility(View.GONE);
        } else {
            binding.autoLayout2.setVisibility(View.GONE);
            binding.autoLayout.setVisibility(View.VISIBLE);
            binding.payBt.setVisibility(View.VISIBLE);
        }
    }

    public void setBtnText(String text) {
        if (text != null && binding.payBt != null) {
            binding.payBt.setText(text);
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    public OnPlayerPayListener getOnPlayerPayListener() {
        return onPlayerPayListener;
    }

    public void setOnPlayerPayListener(OnPlayerPayListener onPlayerPayListener) {
        this.onPlayerPayListener = onPlayerPayListener;
    }

    public String getExcess() {
        return binding.excessTxt.getText().toString();
    }

    public void setExcess(String excess) {
        String s = ResourceUtils.getInstance().getString(R.string.format_balance_1);
        // The label is prepended as-is: setExcess("12.5") shows the format_balance_1 text followed
        // by 12.5, and getExcess then returns that whole combined text.
        binding.excessTxt.setText(s + excess);
    }

    public void setPrice(String price) {
        // Writes the same button as setBtnText, but without its null check.
        binding.payBt.setText(price);
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            dismiss();
        } else {
            // Finishes the host activity, so a non-cancelable pay sheet closes the screen behind
            // it too.
            activity.finish();
        }
    }

    private void buildView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View content = inflater.inflate(R.layout.player_pay_dialog, null, false);
        binding = DataBindingUtil.bind(content);
        binding.payBt.setOnClickListener(v -> {
            if (onPlayerPayListener != null) {
                onPlayerPayListener.onPay(this);
            }
        });
        binding.excessLayout.setOnClickListener(v -> {
            if (onPlayerPayListener != null) {
                onPlayerPayListener.onExcess(this);
            }
        });
        binding.textView.setOnClickListener(v -> {
            if (onPlayerPayListener != null) {
                onPlayerPayListener.goTuiGuang(this);
            }
        });
        binding.autoCheck.setOnClickListener(v -> {
            if (onPlayerPayListener != null) {
                onPlayerPayListener.autoCheck(binding.autoCheck.isChecked());
            }
        });
        binding.autoCheck2.setOnClickListener(v -> {
            if (onPlayerPayListener != null) {
                onPlayerPayListener.autoCheck(binding.autoCheck2.isChecked());
            }
        });
        // The close button goes through onBackPressed, so it follows the same cancelable rule as
        // the back key.
        binding.close.setOnClickListener(v -> onBackPressed());
        binding.autoCheck.setChecked(UserInfoManager.getAutoFee(getContext()));
        binding.autoCheck2.setChecked(UserInfoManager.getAutoFee(getContext()));
        // A value of zero hides textView and textView2; any other value shows them, including
        // textView, whose tap calls goTuiGuang.
        if (Constant.YouQianOp == 0) {
            binding.textView2.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
        } else {
            binding.textView2.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnPlayerPayListener {
        void onPay(Dialog dialog);

        void onExcess(Dialog dialog);

        void goTuiGuang(Dialog dialog);

        void autoCheck(boolean check);
    }
}
