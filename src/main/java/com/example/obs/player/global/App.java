/*
 * Sets up process-wide services for the app and tracks how many activities exist and how many are
 * visible. The static block installs default pull-to-refresh settings, header and footer, and
 * attachBaseContext installs multidex. onCreate starts crash reporting in every process.
 * Statistics, routing, install tracking and the lifecycle callbacks start only in the main
 * process, and non-main processes get their own WebView data directory. The callbacks keep two
 * counters: created minus destroyed activities starts and stops LogService, and started minus
 * stopped activities posts "appOnStart" and "appOnStop" strings on the default EventBus.
 */
package com.example.obs.player.global;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.GetWebConfigDto;
import com.fm.openinstall.OpenInstall;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xsj.crasheye.Crasheye;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public class App extends BaseApplication {
    /**
     * Activities created and not yet destroyed. Going from 0 to 1 starts LogService, and falling
     * back to 0 stops it.
     */
    private int activityCount;
    /**
     * Set to false the first time every started activity has stopped; this class never sets it
     * back to true.
     */
    public static boolean firstOpen = true;
    /**
     * Activities started and not yet stopped; zero or less means no activity of this app is in the
     * foreground.
     */
    private int frontActivityCount = 0;
    public  static GetWebConfigDto.OpenIsRegisterBean openIsRegister ;
    public static GetWebConfigDto.SetBean m;
    /**
     * Wall-clock time in milliseconds when the foreground count last dropped to zero.
     */
    private long lastStopTime;
    static {
        // A static initializer runs when App is loaded, so these defaults are in place before any
        // SmartRefreshLayout is created afterwards.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setHeaderHeight(40);
            layout.setEnableAutoLoadMore(false);
            layout.setEnableLoadMoreWhenContentNotFull(false);
            layout.setEnableOverScrollBounce(false);
            layout.setEnableOverScrollDrag(false);
            // Both rates are multiples of the 40 dp header height: a pull must pass 40 × 1.5 = 60
            // dp to trigger a refresh, and dragging stops at 40 × 3 = 120 dp.
            layout.setHeaderTriggerRate(1.5f);
            layout.setHeaderMaxDragRate(3f);
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader header = new ClassicsHeader(context).setAccentColor(Color.parseColor("#AAAAAA")).setEnableLastTime(false).setTextSizeTitle(12).setDrawableSize(13).setDrawableMarginRight(3);
            header.setBackgroundResource(R.color.page_bg);
            return header;
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context).setDrawableSize(20).setAccentColor(Color.parseColor("#878A99"));
            footer.setBackgroundResource(R.color.page_bg);
            return footer;
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the main-process check so that crashes in every process are reported.
        initCrashEye();
        // The block runs only in the main process, so secondary processes do not set up routing,
        // statistics or activity tracking a second time.
        if (isMainProcess()) {
            initBaiduMTJ();
            // AppCache hashes AppUtil.CHANNEL_ID when it builds download paths, so the value has
            // to be set before those loads run.
            AppUtil.CHANNEL_ID = "a126";
            // lifecycleCallbacks is an instance field initialized during construction, so it is
            // already non-null here even though it is declared further down.
            registerActivityLifecycleCallbacks(lifecycleCallbacks);
            ARouter.init(App.this);
            initInvite();
        }
        // Runs in all processes; only processes whose name differs from the package get a WebView
        // directory suffix.
        compatibleWebView();
    }

    private void initInvite() {
        OpenInstall.init(this);
    }

    private void initCrashEye() {
        Crasheye.setIsBetaVersion(false);
        Crasheye.setChannelID("126");
        Crasheye.setAppVersion("1.98.1253");
        Crasheye.setUserIdentifier("126");
        Crasheye.setLogging(100);
        Crasheye.init(this, "YOUR_CRASHEYE_APP_KEY");
    }


    private void initBaiduMTJ() {
        StatService.setAuthorizedState(this, true);
        StatService.setAppChannel(this, "126", true);
        StatService.setOn(this, 16);
        StatService.setAppVersionName(this, "1.98.1253");//自定义版本号
        StatService.setDebugOn(false);
        StatService.enableDeviceMac(this, true);
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // The first created activity starts the log service; later ones only raise the count.
            if (activityCount == 0) {
                LogHelper.e("logservice", "startService");
                Intent service = new Intent(App.this, LogService.class);
                App.this.startService(service);
            }
            activityCount++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Posts on any value of zero or less, not just exactly zero, so the next start always
            // announces the return to the foreground.
            if (frontActivityCount <= 0) {
                EventBus.getDefault().post("appOnStart");
            }
            frontActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The count is lowered before the check, so stopping the last visible activity (1 → 0)
            // posts "appOnStop".
            frontActivityCount--;
            if (frontActivityCount <= 0) {
                //在后台
                EventBus.getDefault().post("appOnStop");
                firstOpen = false;
                lastStopTime = System.currentTimeMillis();
            }
        }


        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityCount--;
            // The last destroyed activity stops the log service; a new activity created later
            // starts it again through onActivityCreated.
            if (activityCount == 0) {
                LogHelper.e("logservice", "stopService");
                Intent service = new Intent(App.this, LogService.class);
                App.this.stopService(service);
            }
        }
    };


    /**
     * 兼容webview，非主进程使用独立的数据目录
     */
    private void compatibleWebView() {
        // From Android P, WebView does not let several processes share one data directory, so each
        // non-main process uses its own process name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = AppUtil.getProcessName(this);
            // Keeps only the text before the first ':'.
            String packageName = getPackageName().split(":")[0];
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds the running-process entry with this pid and reports whether its name equals the
     * package name, which is the name of the main process. It returns false when no entry matches.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes from secondary dex files can
        // be loaded by anything that runs during onCreate.
        MultiDex.install(this);
    }


    /**
     * 防止短时间内重复点击
     */
    private void fixViewMutiClickInShortTime(final Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                proxyOnlick(activity.getWindow().getDecorView(), 5);
            }
        });
    }

    /**
     * Skips invisible views together with their whole subtree. A group is wrapped unless it is a
     * list view reached with depth ≤ 0; in that case its children are visited with depth 1. A
     * positive depth grows by one per level, so a walk started at 5 never reaches 0 and list views
     * are wrapped too.
     */
    private void proxyOnlick(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            //不可见就不用管了
            return;
        }

        if (view instanceof ViewGroup) {
            boolean deep = depth > 0;
            ViewGroup group = (ViewGroup) view;

            if (!(group instanceof AbsListView) && !(group instanceof ListView) || deep) {
                getClickListenerForView(view); //view有点击，需要添加上去
                if (deep) {
                    depth++;
                }
            } else {
                depth = 1;
            }

            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                proxyOnlick(group.getChildAt(i), depth);
            }
        } else {
            getClickListenerForView(view);
        }
    }

    /**
     * Uses reflection to reach View's hidden ListenerInfo and swaps its click listener for a
     * ProxyOnclickListener wrapping the old one. An existing proxy is left alone, so repeated
     * layout passes do not nest proxies. A view with no listener gets a proxy around null, which
     * does nothing on click. Any reflection failure is printed and the view is left unchanged.
     */
    public static void getClickListenerForView(View v) {
        try {
            Method getListenerInfo = Class.forName("android.view.View").getDeclaredMethod("getListenerInfo");
            if (!getListenerInfo.isAccessible()) {
                getListenerInfo.setAccessible(true);
            }
            Object listenerInfo = getListenerInfo.invoke(v);

            Field mOnClickListenerField = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
            if (mOnClickListenerField != null) {
                if (!mOnClickListenerField.isAccessible()) {
                    mOnClickListenerField.setAccessible(true);
                }
                View.OnClickListener customOnClickListener = (View.OnClickListener) mOnClickListenerField.get(listenerInfo);

                if (customOnClickListener == null || !(customOnClickListener instanceof App.ProxyOnclickListener)) {
                    ProxyOnclickListener proxyOnclickListener = new ProxyOnclickListener(customOnClickListener);
                    mOnClickListenerField.set(listenerInfo, proxyOnclickListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops clicks that follow the last accepted click by 1000 ms or less.
     */
    static class ProxyOnclickListener implements View.OnClickListener {
        private View.OnClickListener onclick;
        private int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        public ProxyOnclickListener(View.OnClickListener onclick) {
            this.onclick = onclick;
        }

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();

            // Example: a first click at 5000 passes (lastClickTime 0), one at 5800 is dropped (800
            // ≤ 1000), and one at 6001 passes (1001 > 1000). Dropped clicks do not move
            // lastClickTime.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;

                if (onclick != null) {
                    onclick.onClick(v);
                }
            }
        }
    }
}
