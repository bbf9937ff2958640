/*
 * Downloads a remote file into a local file and reports the outcome through one Listener. The
 * public start methods first check that a current activity exists. They then ask it for storage
 * read and write permission, and on grant pass the URL and a destination file from FileManager to
 * downApkAndInstall, which runs the download and posts the result to the main thread.
 * startDownloadTxt2 skips the activity and permission step and takes its file from FileManager2.
 * The instance holds a single listener, so downloads started on the same instance all report to
 * it.
 */
package com.example.obs.player.util;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.obs.applibrary.http.base.FileDownCallBack;
import com.example.obs.applibrary.http.base.FileDownLoadHttpRequest;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.FileManager2;

import java.io.File;
import java.io.IOException;

/**
 * Every success and failure path calls mListener without a null check. The callers set it right
 * after starting a download, so a finished download reaches it through the main thread, after them.
 */
public class DownLoadUtils {
    /**
     * Bound to the main Looper, so it can be created on any thread and runs posted callbacks on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void startDownload(String svgaUrl){
        // Without a current activity there is no way to ask for permission, so the method returns
        // and the listener is never called.
        if(ActivityManager.getCurrentActivity() == null){
            return;
        }
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
                downApkAndInstall(svgaUrl, FileManager.getSVGAFile(svgaUrl));
            }

            @Override
            public void requestFailed(boolean goSetting) {
                mainHandler.post(() -> mListener.onFail());
            }
        });
    }


    public void startDownloadZip(String svgaUrl){
        if(ActivityManager.getCurrentActivity() == null){
            return;
        }
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
                downApkAndInstall(svgaUrl, FileManager.getZipFile(svgaUrl));
            }

            @Override
            public void requestFailed(boolean goSetting) {
                // Unlike startDownload, onFail is called directly on the thread that delivers the
                // permission result rather than posted to the main thread.
                mListener.onFail();
            }
        });
    }

    public void startDownloadTxt(String svgaUrl){
        if(ActivityManager.getCurrentActivity() == null){
            return;
        }
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
                downApkAndInstall(svgaUrl, FileManager.getTxtFile(svgaUrl));
            }

            @Override
            public void requestFailed(boolean goSetting) {
                mainHandler.post(() -> mListener.onFail());
            }
        });
    }

    /**
     * No activity or permission check here; the download starts at once into a file from
     * FileManager2.
     */
    public void startDownloadTxt2(String svgaUrl){

        downApkAndInstall(svgaUrl, FileManager2.getTxtFile(svgaUrl));
    }


    private void downApkAndInstall(String api, File downFile) {
        // Progress callbacks are ignored; only completion and failure reach the listener.
        FileDownLoadHttpRequest.downUrl(api).downFilePath(downFile)
                .downCallBack(new FileDownCallBack() {
                    @Override
                    public void downLoading(long total, long current, long speed) {

                    }

                    @Override
                    public void downSuccess() {
                        // The listener receives the same destination file that was passed in.
                        mainHandler.post(() -> mListener.onSuccessListener(downFile));
                    }

                    @Override
                    protected void requestFailed(IOException e) {
                        // The IOException is dropped, so the listener gets onFail with no details.
                        mainHandler.post(() -> mListener.onFail());
                    }

                }).startDown2();
    }




    public void startDownloadJson(String json) {
        startDownloadJson(json, "");
    }

    public void startDownloadJson(String json, final String dir) {
        // Null or empty json ends here before any permission request, and the listener is not
        // told.
        if(TextUtils.isEmpty(json)){
            return;
        }
        if(ActivityManager.getCurrentActivity() == null){
            return;
        }
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
                // json is used both as the download address and as the argument to getJsonFile
                // along with dir.
                downApkAndInstall(json, FileManager.getJsonFile(json,dir));
            }

            @Override
            public void requestFailed(boolean goSetting) {
                // onFail runs directly here, not through mainHandler.
                mListener.onFail();
            }
        });
    }

    private Listener mListener;

    /**
     * Replaces the single listener. The posted callbacks read mListener when they run, so a
     * download already under way reports to whichever listener is set when it ends.
     */
    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }

    public interface Listener {
        void onSuccessListener(File file);

        void onFail();
    }
}
