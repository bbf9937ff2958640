package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogConversionBinding;
import com.example.obs.player.util.ToastUtils;

/**
 * Transfer-amount dialog. isOut picks the transfer-out or transfer-into wording for the title, the
 * hint and the "all" button.
 */
public class ConversionDialog extends BaseCenterDialog {

    private DialogConversionBinding binding;
    private String amount;
    private String leftTxt = ResourceUtils.getInstance().getString(R.string.cancel);
    private String rightTxt = ResourceUtils.getInstance().getString(R.string.confirm);
    private final boolean isOut;
    private OnClickConversionListener listener;

    /**
     * The framework re-creates a dialog that was showing through this constructor, after its
     * activity was re-created. Its listener and amount are not kept, so it then closes.
     */
    public ConversionDialog() {
        this(null, false);
    }

    public ConversionDialog(OnClickConversionListener listener, boolean isOut) {
        this.listener = listener;
        this.isOut = isOut;
    }

    public void setAmount(String amount) {
        // The amount is stored already formatted. The "all" button copies this string into the
        // input as-is.
        this.amount = FormatUtils.formatIntMoney(amount);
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) { // re-created by the framework: see the no-argument constructor
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_conversion, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.btnCancel.setText(leftTxt);
        binding.btnOk.setText(rightTxt);
        binding.btnCancel.setOnClickListener(view -> dismiss());
        binding.btnOk.setOnClickListener(view -> {
            // Blank or whitespace-only input shows a toast and leaves the dialog open. Otherwise
            // the untrimmed text goes to the listener, e.g. " 100 " is passed with its spaces.
            if (TextUtils.isEmpty(binding.etInput.getText().toString().trim()))
                ToastUtils.l(ResourceUtils.getInstance().getString(R.string.enter_amount));
            else {
                // The listener is called before dismiss(), so it runs while the dialog is still
                // attached.
                listener.onClickOk(binding.etInput.getText().toString());
                dismiss();
            }
        });
        // If setAmount was never called, amount is still null here.
        binding.btnAllIn.setOnClickListener(v -> binding.etInput.setText(amount));
        String outTxt = ResourceUtils.getInstance().getString(R.string.transfer_out);
        String inTxt = ResourceUtils.getInstance().getString(R.string.transfer_into);
        String prefix = ResourceUtils.getInstance().getString(R.string.sentence_please_enter_1);
        String suffix = ResourceUtils.getInstance().getString(R.string.sentence_please_enter_2);
        String display = isOut ? outTxt : inTxt;
        // The hint is the two sentence halves around the direction word, e.g. prefix +
        // transfer-out text + suffix.
        String hint = prefix + display + suffix;
        binding.etInput.setHint(hint);
        String all = ResourceUtils.getInstance().getString(R.string.all);
        String allTxt = all + display;
        binding.btnAllIn.setText(allTxt);
        binding.tvTitle.setText(display);
    }

    public interface OnClickConversionListener {
        void onClickOk(String money);
    }
}
