/*
 * Bottom dialog fragment with a gift-count text field and a send button. The send button passes
 * the field's raw text to an OnMessageListener and leaves parsing and closing to it. The view is
 * inflated in onCreateView, the window's dim is removed and focus moves to the field. A layout
 * listener then keeps trying to open the soft keyboard until it succeeds. Both dismiss() and a
 * cancel notify the optional OnCancelEvent, and dismiss() also hides the keyboard first.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogGiftCountInputBinding;

public class BottomGiftCountInputDialog extends BottomDialogFragment {

    //弹窗布局
    private DialogGiftCountInputBinding binding;

    private OnMessageListener onMessageListener;
    private OnCancelEvent onCancelEvent;

    public OnMessageListener getOnMessageListener() {
        return onMessageListener;
    }

    public BottomGiftCountInputDialog setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
        return this;
    }

    public BottomGiftCountInputDialog setOnCancelListener(OnCancelEvent onCancelEvent) {
        this.onCancelEvent = onCancelEvent;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // buildView must assign binding before getRoot() is read on the next line.
        buildView(container);
        return binding.getRoot();
    }

    /**
     * Relies on getDialog() already existing when it runs, which holds while it is called from
     * onCreateView of a DialogFragment.
     */
    public void buildView(ViewGroup container) {
        View message = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_count_input, container, false);
        binding = DataBindingUtil.bind(message);
        // The text goes out unchanged, so it may be empty. The listener receives this fragment so
        // it can dismiss it.
        binding.giftCountSendBt.setOnClickListener(view -> {
            if (onMessageListener != null) {
                onMessageListener.onSendMessage(this, binding.giftCountEditview.getText().toString());
            }
        });
        // Returning false leaves the touch unconsumed, so the field still gets focus and cursor
        // handling after the clipboard is cleared.
        binding.giftCountEditview.setOnTouchListener((v, event) -> {
            AppUtil.clearClipboard(getActivity());
            return false;
        });
        getDialog().getWindow().setDimAmount(0); // 背景透明
        setSoftKeyboard();
    }


    /**
     * The keyboard is hidden only when the focused view is a TextView, using its window token. The
     * cancel callback then runs before the fragment is actually dismissed.
     */
    @Override
    public void dismiss() {
        View view = getDialog().getCurrentFocus();
        if (view instanceof TextView) {
            // 收起键盘
            ((InputMethodManager) (getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
        if (onCancelEvent != null) {
            onCancelEvent.onCancelListener();
        }
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (onCancelEvent != null) {
            onCancelEvent.onCancelListener();
        }
        super.onCancel(dialog);
    }


    /**
     * dialog is this fragment, so the listener can close it after handling the message.
     */
    public interface OnMessageListener {
        void onSendMessage(DialogFragment dialog, String message);
    }

    /**
     * Called from both dismiss() and onCancel, so implementations should tolerate being called
     * more than once.
     */
    public interface OnCancelEvent {
        void onCancelListener();
    }

    //自动弹出键盘
    private void setSoftKeyboard() {
        binding.giftCountEditview.setFocusable(true);                         //设置输入框可聚集
        binding.giftCountEditview.setFocusableInTouchMode(true);               //设置触摸聚焦
        binding.giftCountEditview.requestFocus();                                 //请求焦点
        // showSoftInput can fail before the window has focus. The listener therefore runs on every
        // layout pass and removes itself only once the call returns true, which stops repeated
        // attempts.
        binding.giftCountEditview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {   //布局完成后尝试弹出键盘
            @Override
            public void onGlobalLayout() {
                InputMethodManager inputManager = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null && inputManager.showSoftInput(binding.giftCountEditview, 0)) {      //若返回true，则表示输入法打开
                    binding.giftCountEditview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }
}
