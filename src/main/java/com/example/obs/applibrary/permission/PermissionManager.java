/*
 * Static wrappers around ActivityCompat for checking, requesting and querying runtime permissions.
 */
package com.example.obs.applibrary.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionManager {

    /**
     * 检测单个权限是否有授权
     *
     * @return 如果有此权限, 返回true; 否则返回false
     */
    public static boolean checkPermission(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted; an empty array counts as all granted and
     * returns true.
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限
     */
    public static void requestPermission(Activity activity, String[] permission, int permissionCode) {
        // Either branch requests the array passed in under permissionCode, and the answer arrives
        // in the activity's onRequestPermissionsResult with that same code.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_CONTACTS)) {
            ActivityCompat.requestPermissions(activity, permission, permissionCode);
        } else {
            ActivityCompat.requestPermissions(activity, permission, permissionCode);
        }
    }

    /**
     * 检测权限是否给过拒绝
     *
     * @return true为给过拒绝，false为从未拒绝
     */
    public static boolean isShowRequest(Activity activity, String[] permissions) {
        // True only when the rationale flag is set for every permission, and an empty array
        // returns true. The flag is false both for a permission never asked and for one denied
        // with "don't ask again", so false does not prove the user never refused.
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }

}
