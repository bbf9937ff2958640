/*
 * Checks for app updates by fetching server version info, decrypting it and comparing its sysVer
 * with the installed versionCode. When the server version is newer, it shows a download dialog
 * once storage permissions are granted. Also reads the installed version code and name, and
 * percent-encodes characters above 255. All UI feedback goes to whatever activity ActivityManager
 * reports as current when a callback runs.
 */
package com.example.obs.player.config;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UpdateDto;
import com.example.obs.player.ui.index.my.SettingActivity;
import com.example.obs.player.view.dialog.UpdateTipDialog;
import com.google.gson.Gson;

/*****************************
 *
 * 描    述：APP相关公用方法
 *
 * *************************
 */

public class AppUtil {

    private static Handler handler = new Handler();


    /**
     * 检查更新
     */
    public static void checkAppUpdate() {
        // observeForever attaches the listener without a lifecycle owner, so it stays active
        // whichever screen is showing. Only SUCCESS responses are acted on; every other status is
        // ignored.
        Webservice.loadAppVerInfo().observeForever(response -> {
            if (response.getStatus() == Status.SUCCESS) {
                if (!TextUtils.isEmpty(response.getBody())) {
                    try {
                        String str = Security.decryptComId(response.getBody());
                        // Only the text before the last comma is parsed as JSON. With no comma,
                        // lastIndexOf gives -1, substring throws, and the catch below shows the
                        // failure toast.
                        int index = str.lastIndexOf(",");
                        String json = str.substring(0, index);
                        UpdateDto updateDto = (new Gson()).fromJson(json, UpdateDto.class);
                        // For example, a server sysVer of 12 against an installed versionCode of
                        // 11 shows the dialog; an equal or lower value falls through to the
                        // up-to-date branch.
                        if (updateDto != null && updateDto.getSysVer() > getLocalVersion(BaseApplication.getApplication())) {  //显示更新框
                            // An isForceUpdate of 0 makes the dialog cancelable; any other value
                            // makes it non-cancelable.
                            showAppUpdateDialog(updateDto.getUpdateRemark(), updateDto.getDownloadUrl(), updateDto.getIsForceUpdate() == 0);
                        } else if (ActivityManager.getCurrentActivity() instanceof SettingActivity) {   //已经是最新版本
                            String toast = ResourceUtils.getInstance().getString(R.string.already_latest_version);
                            ActivityManager.getCurrentActivity().showToast(toast);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String toast = ResourceUtils.getInstance().getString(R.string.update_information_acquisition_fail);
                        ActivityManager.getCurrentActivity().showToast(toast);
                    }
                } else {
                    String toast = ResourceUtils.getInstance().getString(R.string.update_information_acquisition_fail);
                    ActivityManager.getCurrentActivity().showToast(toast);
                }
            }
        });
    }

    /**
     * 显示更新提示框，点击确定跳转到指定浏览器链接进行下载
     *
     * @param verContext 版本内容
     * @param downUrl    下载链接
     * @param cancel     是否可取消
     */
    public static void showAppUpdateDialog(final String verContext, final String downUrl, final boolean cancel) {
        // The link is decrypted once, before the permission request, and the click lambda below
        // reuses it.
        String url = Security.decryptComId(downUrl);
        // The dialog is built only inside requestSuccess. If either storage permission is refused,
        // requestFailed does nothing and no dialog appears.
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
                final UpdateTipDialog dialog = new UpdateTipDialog(ActivityManager.getCurrentActivity(), R.style.NotTranslucentDialog);
                dialog.setContext(verContext);
                dialog.setCancelable(cancel);
                Window w = dialog.getWindow();
                if (w != null) {
                    w.setType(99);
                }
                dialog.setUpdateListener(view -> {
                    Uri downloadUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, downloadUri);
                    ActivityManager.getCurrentActivity().startActivity(intent);
                });
                dialog.show();
            }

            @Override
            public void requestFailed(boolean isNeverAsk) {

            }
        });
    }

    /**
     * 获取本地版本
     */
    public static int getLocalVersion(Context context) {
        int vc = 0;
        try {
            vc = context.getApplicationContext().getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Returns 0 when the package lookup fails, and any server sysVer of 1 or more exceeds
        // that.
        return vc;
    }

    /**
     * 获取版本名称
     */
    public static String getLocalVersionName(Context context) {
        String vn = "";
        try {
            vn = context.getApplicationContext().getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return vn;
    }

    /**
     * 字符串转16进制UTF-8
     */
    public static String toUtf8String(String value) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);

            // Chars from 0 to 255 are copied unchanged, so ASCII and Latin-1 text, including
            // spaces and percent signs, passes through unencoded.
            if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                // A valid surrogate pair is encoded together as one code point; a lone surrogate
                // is taken as a single char.
                int end = i + (Character.isHighSurrogate(c) && i + 1 < value.length()
                        && Character.isLowSurrogate(value.charAt(i + 1)) ? 2 : 1);
                byte[] b;
                try {
                    b = value.substring(i, end).getBytes("utf-8");
                } catch (Exception ex) {
                    System.out.println(ex);
                    b = new byte[0];
                }
                // Setting i to end minus 1 lets the loop's increment step past both halves of a
                // pair.
                i = end - 1;

                for (int j = 0; j < b.length; j++) {
                    int k = b[j];

                    // Java bytes are signed, so adding 256 maps, for example, -28 to 228, which
                    // prints as E4; this way 中 becomes %E4%B8%AD.
                    if (k < 0) {
                        k += 256;
                    }

                    sb.append("%" + Integer.toHexString(k).toUpperCase());
                }
            }
        }

        return sb.toString();
    }
}
