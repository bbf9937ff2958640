/*
 * Reports this install to a remote service and keeps the returned OpenBean, whose id and invite
 * code later calls use. open gathers device and app details and attaches a previously issued id
 * when one is known. On a "200" reply, open stores the result in memory and in a serialized file
 * named by the channel id; other replies schedule limited retries. register sends the known id to
 * a second endpoint without a callback, and getInviteCode reads the cached bean. All state is
 * static, so one bean and one retry counter serve the whole process.
 */
package com.example.install;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class LiveInstall {
    /**
     * The host base depends on whether the channel id is one of two listed values; the open and
     * register endpoints are fixed from it when the class loads.
     */
    private static String host = AppUtil.CHANNEL_ID.equals("a099")||AppUtil.CHANNEL_ID.equals("a100") ?
            "https://test.install.example/liveInstall/" : "https://cdn.install.example/liveInstall/";
    private static String open = host + "open";
    private static String register = host + "register";
    private static OpenBean openBean;

    /**
     * new Handler() binds to the Looper of the thread that first initializes this class, so that
     * thread must have a Looper, and retries run on it.
     */
    private static Handler handler = new Handler();
    /**
     * Counts scheduled retries of open and is reset to 0 after a "200" reply.
     */
    private static int retryTime = 0;

    public static void open(final Context context) {
        try {
            String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            InstallLoader loader = InstallLoader.with(open);
            final File cache = getCache();
            // The disk cache is read only while nothing is in memory, so after one successful
            // deserialization it is not read again in this process.
            if (openBean == null && cache.exists()) {
                openBean = deserialize(cache);
            }
            if (openBean != null && !TextUtils.isEmpty(openBean.getId())) {
                loader.addPramValue("id", openBean.getId());
            }
            loader.addPramValue("phoneName", "android");
            loader.addPramValue("serialNum", ANDROID_ID);
            loader.addPramValue("macAddress", AppUtil.getMacAddress(context));
            // Dots are removed, and a trailing zero triggers removal of every zero except for
            // "10", e.g. "8.1.0" becomes "810" and then "81".
            String androidSystemMajorVersion = Build.VERSION.RELEASE.replace(".", "");
            if (androidSystemMajorVersion.endsWith("0") && !"10".equals(androidSystemMajorVersion)) {
                androidSystemMajorVersion = androidSystemMajorVersion.replace("0", "");
            }
            loader.addPramValue("osVersion", androidSystemMajorVersion);
            loader.addPramValue("osVersionCode", AppUtil.getLocalVersion(context) + "");
            loader.addPramValue("pkg", context.getPackageName());
            loader.addPramValue("pkg", context.getPackageName());
            loader.addPramValue("devType", Build.MODEL.replace(" ", ""));
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
                Point point = new Point();
                wm.getDefaultDisplay().getRealSize(point);
                int screenWidth = point.x;
                int screenHeight = point.y;
                // Real pixel size is divided by density and rounded up, e.g. 1080 px at density
                // 2.75 gives 392.73, which is sent as "393".
                BigDecimal screenWidthDp = new BigDecimal(screenWidth / dm.density).setScale(0, RoundingMode.CEILING);
                BigDecimal screenHeightDp = new BigDecimal(screenHeight / dm.density).setScale(0, RoundingMode.CEILING);
                loader.addPramValue("screenWidth", screenWidthDp.toString());
                loader.addPramValue("screenHeight", screenHeightDp.toString());
            }

            loader.load(new InstallLoadCall<OpenBean>() {
                @Override
                protected void loadEnd(WebResponse<OpenBean> webResponse) {
                    // loadEnd receives every outcome, and only code "200" counts as success here,
                    // so any other code, including a transport error, takes the retry path.
                    if ("200".equals(webResponse.getCode())) {
                        openBean = webResponse.getBody();
                        serialize(openBean, cache);
                        retryTime = 0;
                    } else {
                        // retryTime is raised inside the delayed task before open runs again, so
                        // values 0, 1 and 2 each schedule a retry 5000 ms later and 3 stops. That
                        // allows at most three more attempts after the first failure.
                        if (retryTime < 3) {
                            handler.postDelayed(() -> {
                                retryTime++;
                                open(context);
                            }, 5000);
                        }
                    }
                }

            });
        } catch (Exception e) {
            // An exception while building the request is only printed and schedules no retry.
            e.printStackTrace();
        }
    }

    private static File getCache() {
        return new File(FileUtils.getInvitePath() + "/" + AppUtil.getChannelId() + ".a");
    }

    /**
     * Returns null on any read or cast failure, and open then proceeds without an id.
     */
    private static OpenBean deserialize(File cache) {
        try (FileInputStream fileInputStream = new FileInputStream(cache);
             ObjectInputStream objectInputStream =
                    new ObjectInputStream(fileInputStream)) {
            OpenBean openBean = (OpenBean) objectInputStream.readObject();
            LogHelper.e("liveInstall","反序列化");
            return openBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void serialize(OpenBean openBean, File cache) {
        try {
            // Missing parent directories are created first, and any existing file is overwritten.
            if (!cache.getParentFile().exists()) {
                cache.getParentFile().mkdirs();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(cache);
                 ObjectOutputStream objectOutputStream =
                    new ObjectOutputStream(fileOutputStream)) {
            objectOutputStream.writeObject(openBean);
            LogHelper.e("liveInstall","序列化成功");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void register() {
        InstallLoader loader = InstallLoader.with(register);
        // Without a bean from open or the cache, the request carries only the fixed parameters
        // added by InstallLoader.request.
        if (openBean != null) {
            loader.addPramValue("id", openBean.getId());
            loader.addPramValue("phoneName", "android");
        }
        // Passing null sends the request with no callback, so its reply is not handled.
        loader.load(null);
    }

    public static String getInviteCode(){
        // Stays null until open has loaded a bean from the cache or received a "200" reply.
        if (openBean == null){
            return null;
        }else {
            return openBean.getInviteCode();
        }
    }



}
