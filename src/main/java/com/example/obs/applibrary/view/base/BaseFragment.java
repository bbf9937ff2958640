/*
 * Base fragment. It forwards toasts to a BaseActivity host, keeps its own single loading dialog on
 * the host activity and opens screens through ActivityManager or an ARouter path. It guards
 * repeated clicks with a 500 ms and a 2000 ms window that share one timestamp.
 */
package com.example.obs.applibrary.view.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.R;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.dialog.QMUITipDialog;

public abstract class BaseFragment extends Fragment {
    private QMUITipDialog tipDialog;

    public void showToast(String toast) {
        // If the host is not a BaseActivity, the toast is silently dropped.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                activity.showToast(toast);
            }
        }
    }


    public void showLoadToast(String msg) {
        // No dialog is created while the fragment is detached or its host is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    public void showLoadToast() {
        showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_2));
    }

    /**
     * 跳转到Activity
     */
    public void toActivity(Class clazz) {
        // Passes getActivity(), while the Bundle overload below passes getContext().
        ActivityManager.toActivity(getActivity(), clazz);
    }

    /**
     * 跳转到Activity
     */
    public void toActivity(Class clazz, Bundle bundle) {
        ActivityManager.toActivity(getContext(), clazz, bundle);
    }

    /**
     * 通过路由跳转到Activity
     */
    public void toActivity(String url) {
        // The url is used as an ARouter path and navigated with no context argument.
        ARouter.getInstance().build(url).navigation();
    }

    public void cancelLoadToast() {
        // Runs on the caller's thread, unlike BaseActivity.cancelLoadToast.
        if (tipDialog != null) {
            tipDialog.cancel();
        }
        tipDialog = null;
    }

    /**
     * Shared by noMoreClick and noMoreClick2, so a click checked by either starts the window of
     * the other.
     */
    final long[] mLastClickTime = {0};

    protected boolean noMoreClick() {
        if ((System.currentTimeMillis() - mLastClickTime[0]) < 500) {
            showToast(ResourceUtils.getInstance().getString(R.string.error_message_click_too_fast_interval_5_again));
            mLastClickTime[0] = System.currentTimeMillis();
            return true;
        }
        mLastClickTime[0] = System.currentTimeMillis();
        return false;
    }

    protected boolean noMoreClick2() {
        // A click passed by noMoreClick at 0 ms followed by noMoreClick2 at 1500 ms is rejected,
        // because 1500 < 2000.
        if ((System.currentTimeMillis() - mLastClickTime[0]) < 2000) {
            showToast(ResourceUtils.getInstance().getString(R.string.error_message_click_too_fast_interval_20_again));
            mLastClickTime[0] = System.currentTimeMillis();
            return true;
        }
        mLastClickTime[0] = System.currentTimeMillis();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
