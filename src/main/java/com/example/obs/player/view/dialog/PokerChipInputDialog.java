/*
 * Centered dialog that reads a custom chip amount from a text field and hands it to an
 * OnPokerChipListener. The binding is inflated in a field initializer, which runs after
 * super(context), so getLayoutInflater already has a context when the constructor sets the content
 * view. The confirm button validates the text and reports only amounts from 1 to 10000 as a float.
 * The other button reports a cancel. Neither button dismisses the dialog itself, so each callback
 * receives the dialog to close it.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogCustomPokerChipBinding;

public class PokerChipInputDialog extends CenterDialog {

    private DialogCustomPokerChipBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_custom_poker_chip, null, false);

    private OnPokerChipListener onPokerChipListener;

    public OnPokerChipListener getOnPokerChipListener() {
        return onPokerChipListener;
    }

    public void setOnPokerChipListener(OnPokerChipListener onPokerChipListener) {
        this.onPokerChipListener = onPokerChipListener;
    }

    public PokerChipInputDialog(@NonNull Context context) {
        super(context);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.dialogCodeInputYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = binding.dialogInput.getText().toString();
                // An empty field shows the enter-amount prompt rather than the range message.
                if ("".equals(s)) {
                    String str = ResourceUtils.getInstance().getString(R.string.enter_chip_amount);
                    showToast(str);
                    return;
                }
                float f;
                try {
                    f = Float.parseFloat(s);
                } catch (NumberFormatException e) {
                    showToast(ResourceUtils.getInstance().getString(R.string.format_custom_range_1_10000));
                    return;
                }
                // Both ends are inclusive: 1 and 10000 pass, while 0.5 and 10000.5 are rejected.
                if(f <1 || f > 10000){
                    String noSocket = ResourceUtils.getInstance().getString(R.string.format_custom_range_1_10000);
                    showToast(noSocket);
                    return;
                }
                if (onPokerChipListener != null) {
                    onPokerChipListener.onYes(PokerChipInputDialog.this, f);
                }

            }
        });
        binding.dialogRefreshBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPokerChipListener != null) {
                    onPokerChipListener.onCancel(PokerChipInputDialog.this);
                }
            }
        });
        //打开软键盘
        setSoftKeyboard();


    }

    private void setSoftKeyboard() {
        binding.dialogInput.setFocusable(true);
        binding.dialogInput.setFocusableInTouchMode(true);
        binding.dialogInput.requestFocus();
        // Asks for the keyboard on every layout pass until showSoftInput returns true, then
        // removes the listener so it stops asking.
        binding.dialogInput.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Without an input method service nothing is shown, and the listener stays
                        // registered for the next pass.
                        if (null == imm) {
                            return;
                        }
                        if (imm.showSoftInput(binding.dialogInput, 0)) {
                            //移除布局变化监听
                            binding.dialogInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                    }
                });
    }

    public interface OnPokerChipListener {
        void onYes(Dialog dialog, float f);

        void onCancel(Dialog dialog);
    }
}
