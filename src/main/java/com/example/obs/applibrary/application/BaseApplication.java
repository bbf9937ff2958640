package com.example.obs.applibrary.application;

import android.app.Application;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.hjq.toast.ToastUtils;

/**
 * Base of the app's Application: keeps the instance for code without a Context and sets up the
 * toast, resource and network helpers before any screen starts.
 */
public class BaseApplication extends Application {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ToastUtils.init(this);
        ResourceUtils.init(this);
        // A session saved by an earlier run is sent again, so a stored login stays valid.
        NetworkConfig config = NetworkConfig.getInstance();
        config.setSessionID(UserInfoManager.getSessionID(this));
        config.setDeviceId(UserInfoManager.getDeviceId(this));
    }
}
