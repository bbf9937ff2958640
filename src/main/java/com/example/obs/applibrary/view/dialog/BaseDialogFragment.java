/*
 * DialogFragment base that shows toasts through ToastUtils and keeps a single replaceable loading
 * dialog built on the fragment's context. showLoadToast dismisses any earlier dialog before
 * creating the next one, and cancelLoadToast closes it and clears the field.
 */
package com.example.obs.applibrary.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.util.ResourceUtils;
import com.hjq.toast.ToastUtils;

public class BaseDialogFragment extends DialogFragment {
    private QMUITipDialog tipDialog;
    private Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void showToast(String toast, int duration) {
        // The duration argument is ignored, and ToastUtils picks the length.
        ToastUtils.show(toast);
    }

    public void showToast(String toast) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        showToast(toast,Toast.LENGTH_SHORT);
    }

    protected void showLoadToast() {
        showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_2));
    }

    public void showLoadToast(String msg) {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        // Built on getContext(), which is null while the fragment is not attached.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    public void cancelLoadToast() {
        if (tipDialog != null) {
            tipDialog.cancel();
        }
        // The field is cleared even when no dialog existed, so repeated calls are harmless.
        tipDialog = null;
    }

}
