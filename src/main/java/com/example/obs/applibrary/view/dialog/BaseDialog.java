package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

/**
 * Root of the app's plain dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Null or empty text is dropped.
     */
    public void showToast(String toast) {
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        ToastUtils.show(toast);
    }
}
