/*
 * Base screen. On creation it marks the window secure, which blocks screenshots and recording, and
 * registers itself with ActivityManager; every setContentView overload reapplies the light status
 * bar. It offers one loading dialog, one PubDialog alert, toasts through ToastUtils and a 500 ms
 * double-click guard. Permission callbacks are kept in a map keyed by a random request code until
 * onRequestPermissionsResult finds the matching code. isDestroy, set in onDestroy, stops new
 * dialogs from opening after destruction.
 */
package com.example.obs.applibrary.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.permission.PermissionManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.applibrary.view.dialog.PubDialog;
import com.example.obs.applibrary.view.dialog.QMUITipDialog;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class BaseActivity extends BaseUI {

    /**
     * When set to true, onDestroy skips removing this activity from ActivityManager.
     */
    public void setRemoveAllAct(boolean removeAllAct) {
        isRemoveAllAct = removeAllAct;
    }

    private QMUITipDialog tipDialog;
    private PubDialog mAlertDialog;
    /**
     * Maps request code to callback; a code drawn twice replaces the earlier callback.
     */
    private Map<Integer, OnPermissionRequestCallBack> permissionRuestMap = new HashMap();
    private Toast toast;
    /**
     * Checked by showLoadToast and showPubDialog, so neither opens a dialog once onDestroy has
     * run.
     */
    private boolean isDestroy = false;
    private boolean isRemoveAllAct = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ActivityManager.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The status bar mode is applied after the content is installed, and the same call follows
        // each overload.
        initStatusBarLightMode();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initStatusBarLightMode();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initStatusBarLightMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the concrete class name of each resumed screen at INFO level under the tag
        // BaseActivity.
        LogHelper.print(Log.INFO, "BaseActivity", this.getClass().getName());
    }

    public int getResColor(int colorid) {
        return ContextCompat.getColor(this, colorid);
    }

    @Override
    public void showToast(String toast, int duration) {
        // The duration argument is ignored, and ToastUtils decides how long the toast stays.
        ToastUtils.show(toast);
    }

    /**
     * OR-ed into the system UI visibility only on OPPO devices from Lollipop up to but not
     * including Marshmallow, where View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR does not exist yet.
     */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    public void initStatusBarLightMode() {
        // OPPO devices get the light status bar flags set directly; every other device goes
        // through Eyes with opaque white.
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The current flags are read and OR-ed, so flags that are already set stay set.
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                systemUiVisibility |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        } else {
            Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);
        }
    }

    public void showLoadToast() {
        showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_2));
    }

    /**
     * Runs on the caller's thread, unlike cancelLoadToast, and does nothing after destruction.
     */
    public void showLoadToast(String msg) {
        if (isDestroy) {
            return;
        }
        // The old dialog is dismissed before it is replaced, so the activity shows at most one
        // loading dialog.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    public void cancelLoadToast() {
        // Posted through runOnUiThread so background threads can call this; on the UI thread it
        // runs at once.
        runOnUiThread(() -> {
            if (tipDialog != null) {
                tipDialog.cancel();
            }
            tipDialog = null;
        });
    }

    public void showToast(String toast) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        runOnUiThread(() -> {
            showToast(toast, Toast.LENGTH_SHORT);
        });
    }

    public void showPubDialog(String content) {
        // While an alert is open, later calls are ignored and their content is dropped; the
        // dismiss listener clears the field so the next call can show.
        if (mAlertDialog == null && !isDestroy) {
            mAlertDialog = new PubDialog(BaseActivity.this,content);
            mAlertDialog.setmOnClickListener(new PubDialog.OnClickListener() {
                @Override
                public void onYes(Dialog dialog) {
                    // The yes button only closes the alert, and onDismiss then resets
                    // mAlertDialog.
                    dialog.dismiss();
                }
            });
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mAlertDialog = null;
                }
            });
            mAlertDialog.show();
        }
    }

    public Bundle getExtras() {
        return getIntent().getExtras();
    }

    /**
     * @param permissions
     * @param callBack
     * @Description 申请权限
     */
    public void requestPermission(String[] permissions, OnPermissionRequestCallBack callBack) {
        // nextInt(500) yields 0 to 499, which is already non-negative, so Math.abs leaves it
        // unchanged; two pending requests can draw the same code.
        int requestCode = Math.abs(new Random().nextInt(500));
        permissionRuestMap.put(requestCode, callBack);
        PermissionManager.requestPermission(BaseActivity.this, permissions, requestCode);
    }

    /**
     * 检测权限
     * @param permissions
     * @return
     */
    public boolean checkPermission(String[] permissions) {
        return PermissionManager.checkPermission(this, permissions);
    }

    /**
     * @param permissions
     * @param callBack
     * @Description 先检测再申请权限
     */
    public void checkPermissionAndRequest(String[] permissions, OnPermissionRequestCallBack callBack) {
        boolean checkPermission = PermissionManager.checkPermission(BaseActivity.this, permissions);
        if (checkPermission) {
            // When every permission is already granted, the callback runs synchronously and no
            // system prompt appears.
            callBack.requestSuccess();
        } else {
            //申请权限
            requestPermission(permissions, callBack);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionRuestMap == null || permissionRuestMap.isEmpty()) {
            return;
        }
        // Only the callback whose code matches is invoked. Any denied permission reports failure
        // with PermissionManager.isShowRequest's result. An empty grantResults also reports
        // failure.
        Iterator<Integer> iterator = permissionRuestMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            OnPermissionRequestCallBack callback = permissionRuestMap.get(key);
            if (requestCode == key) {//匹配
                // allow starts true only for a non-empty result; for example {GRANTED, DENIED}
                // ends false and calls requestFailed.
                boolean allow = grantResults.length > 0;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        allow = false;
                    }
                }
                if (!allow) {
                    boolean isTip = PermissionManager.isShowRequest(BaseActivity.this, permissions);
                    callback.requestFailed(isTip);
                } else {
                    callback.requestSuccess();
                }
                // Dispatch stops at the first key that matches.
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (!isRemoveAllAct) {
            ActivityManager.removeActivity(this);
        }
        if (toast != null) {
            toast.cancel();
        }
        // The loading dialog is closed through runOnUiThread after isDestroy is set.
        cancelLoadToast();
    }

    public Context getContext() {
        return BaseActivity.this;
    }

    /**
     * A one-element final array whose slot holds the time of the last accepted or rejected click;
     * it starts at 0, so the first click always passes.
     */
    final long[] mLastClickTime = {0};

    protected boolean noMoreClick() {
        // Clicks at 1000 and 1300 ms: 300 < 500, so the second is rejected and the timestamp moves
        // to 1300, which means a third at 1700 (400 ms later) is also rejected.
        if ((System.currentTimeMillis() - mLastClickTime[0]) < 500) {
            showToast(ResourceUtils.getInstance().getString(R.string.error_message_click_too_fast_interval_5_again));
            mLastClickTime[0] = System.currentTimeMillis();
            return true;
        }
        mLastClickTime[0] = System.currentTimeMillis();
        return false;
    }
}
