/*
 * Centered dialog with a price field. OK parses the text as an int and passes it to onOk without
 * closing, which leaves range checks and dismissal to the listener. Cancel notifies onCancel and
 * always dismisses.
 */
package com.example.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.chat.R;
import com.example.chat.databinding.ChatDlgPriceBinding;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.CenterDialogFragment;

public class PriceInputDialogFragment extends CenterDialogFragment {

    private ChatDlgPriceBinding binding;
    private OnClickOkListener listener;

    public void setListener(OnClickOkListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_dlg_price, container, false);
        initView();

        return binding.getRoot();
    }

    private void initView() {
        binding.btCancel.setOnClickListener(v -> {
            if (listener!=null) listener.onCancel();
            dismiss();
        });
        binding.btOk.setOnClickListener(v -> {
            // Empty text shows a toast and calls no listener.
            if (binding.etPrice.getText().length() <= 0){
                showToast(ResourceUtils.getInstance().getString(R.string.chat_enter_amount));
            }else{
                try {
                    // Non-digit text, or a number beyond int range such as "9999999999", throws
                    // during parsing; the format toast is shown and onOk is not called.
                    int price = Integer.valueOf(binding.etPrice.getText().toString());
                    // No dismiss here, so the dialog stays open until the listener closes it.
                    if (listener!=null) listener.onOk(price);
                }catch (Exception e){
                    e.printStackTrace();
                    showToast(ResourceUtils.getInstance().getString(R.string.chat_incorrect_input_amount_format));
                }
            }
        });
    }

    public interface OnClickOkListener{
        void onCancel();
        void onOk(int price);
    }
}
