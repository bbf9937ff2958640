package com.example.obs.applibrary.view;

/**
 * Result of BaseActivity.requestPermission / checkPermissionAndRequest.
 */
public interface OnPermissionRequestCallBack {
    void requestSuccess();

    /**
     * @param isNeverAskOrTip what PermissionManager.isShowRequest says for the denied permissions
     */
    void requestFailed(boolean isNeverAskOrTip);
}
