/*
 * Shows a bottom sheet with a text field and a send button, and passes the typed text to an
 * OnMessageListener together with the dialog itself. onCreateView builds the layout through
 * buildView, which also wires the listeners and schedules the soft keyboard to open. dismiss and
 * onDestroyView both close the keyboard again. The listener field is read at click time, so it can
 * be set before or after the view exists.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogMessageInputBinding;

public class BottomMessageInputDialog extends BottomDialogFragment {

    private DialogMessageInputBinding binding;
    private OnMessageListener onMessageListener;

    public OnMessageListener getOnMessageListener() {
        return onMessageListener;
    }

    public BottomMessageInputDialog setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        buildView(container);
        return binding.getRoot();
    }

    /**
     * 初始化view
     */
    public void buildView(@Nullable ViewGroup container) {
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.dialog_message_input, container, false));
        // The text is passed unchanged, empty text included, and the dialog stays open; closing it
        // is left to the listener through the dialog argument.
        binding.sendBt.setOnClickListener(view -> {
            if (onMessageListener != null) {
                onMessageListener.onSendMessage(this, binding.message.getText().toString());
            }
        });
        // Each touch on the field clears the clipboard; returning false lets the field still
        // handle the touch as usual.
        binding.message.setOnTouchListener((view, motionEvent) -> {
            AppUtil.clearClipboard(getActivity());
            return false;
        });
        // getDialog() is used here, so buildView only works once the dialog has been created, as
        // it is by the time onCreateView runs.
        getDialog().getWindow().setDimAmount(0); //设置灰度为0
        setSoftKeyboard();
    }

    @Override
    public void dismiss() {
        closeSoftKeyboard();
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        closeSoftKeyboard();
        super.onDestroyView();
    }

    private void setSoftKeyboard() {
        try {
            // Opening is posted on the field 150 ms later rather than done at once, so it runs
            // after the view has been attached.
            binding.message.postDelayed(() -> {
                LogHelper.e("Dialog", "open");
                UiUtil.openSoftInputFormEditText(binding.message.getContext(), binding.message, 0);
            }, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeSoftKeyboard() {
        try {
            LogHelper.e("Dialog", "close");
            UiUtil.closeSoftInputFormEditText(binding.message.getContext(), binding.message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnMessageListener {
        void onSendMessage(DialogFragment dialog, String message);
    }
}
