/*
 * Turns envelope outcomes into UI effects. A success posts the body to a MediatorLiveData. A
 * failure or error shows its message as a toast on the current BaseActivity. Every UI step is
 * posted to the main thread through one Handler, and each step looks up the activity only when it
 * runs. The loading dialog is shown and hidden only when setShowLoading(true) was called before
 * the request.
 */
package com.example.obs.applibrary.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;

import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseActivity;

/**
 * A LoadCall that posts the body of a successful answer to the target and shows the message of a
 * failed one as a toast on the current screen; with setShowLoading(true) the loading dialog shows
 * while the request runs.
 */
public abstract class ToastLoadCall<T> extends LoadCall<T> {
    /**
     * Results arrive on OkHttp's threads, but activity UI calls must run on the main thread. All
     * posts go through this one handler, so they run in the order they were made.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MediatorLiveData<T> target;
    private boolean showLoading;

    public ToastLoadCall(MediatorLiveData<T> target) {
        this.target = target;
    }

    public ToastLoadCall<T> setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    @Override
    public void loadIng(WebResponse<T> webResponse) {
        if (showLoading) {
            // If no activity is current when this runs, nothing is shown.
            mainHandler.post(() -> {
                BaseActivity activity = ActivityManager.getCurrentActivity();
                if (activity != null) {
                    activity.showLoadToast();
                }
            });
        }
    }

    @Override
    public void loadSuccess(WebResponse<T> webResponse) {
        cancelLoading();
        // postValue is usable off the main thread. If several values are posted before delivery,
        // observers receive only the last one.
        target.postValue(webResponse.getBody());
    }

    @Override
    public void loadFailed(WebResponse<T> webResponse) {
        // On failure the target is never updated, so its observers hear nothing; only the toast
        // tells the user.
        showMessage(webResponse.getMessage());
    }

    @Override
    public void loadError(WebResponse<T> webResponse) {
        showMessage(webResponse.getMessage());
    }

    private void cancelLoading() {
        // The hide is posted to the same handler as loadIng's show, which ran earlier, so the
        // dialog is always shown before it is cancelled.
        if (showLoading) {
            mainHandler.post(() -> {
                BaseActivity activity = ActivityManager.getCurrentActivity();
                if (activity != null) {
                    activity.cancelLoadToast();
                }
            });
        }
    }

    private void showMessage(String message) {
        cancelLoading();
        mainHandler.post(() -> {
            BaseActivity activity = ActivityManager.getCurrentActivity();
            if (activity != null) {
                activity.showToast(message);
            }
        });
    }
}
