package com.example.obs.applibrary.http;

import android.text.TextUtils;

import com.example.obs.applibrary.http.base.HttpRequest;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.Security;

import java.io.IOException;

/**
 * Signed form request to the app server. load() adds the common fields (channel, session, the
 * encrypted user IP), reports the loading stage on the calling thread and sends the request; the
 * answer goes to the call on OkHttp's thread.
 */
public class ObjectLoader extends HttpRequest {
    private BaseCall loaderCall;

    public static ObjectLoader with(String url) {
        ObjectLoader loader = new ObjectLoader();
        loader.setRequestUrl(url);
        return loader;
    }

    public static ObjectLoader with(ApiUrl url) {
        return with(url.toString());
    }

    public ObjectLoader postVal(String key, String value) {
        addPramValue(key, value);
        return this;
    }

    public ObjectLoader postVal(String key, int value) {
        addPramValue(key, String.valueOf(value));
        return this;
    }

    public void load(BaseCall loaderCall) {
        this.loaderCall = loaderCall;
        NetworkConfig config = NetworkConfig.getInstance();
        addPramValue("comId", AppUtil.getChannelId());
        addPramValue("n", "1");
        String ip = config.getUserIP();
        if (!TextUtils.isEmpty(ip)) {
            ip = Security.encryptComId(ip);
        }
        addPramValue("wi", ip);
        addPramValue("sessionID", config.getSessionID());
        if (loaderCall != null) {
            loaderCall.requestIng();
        }
        request();
    }

    /**
     * As load(call): the class argument is not used, the call's own type argument decides how the
     * body is read.
     */
    public void load(Class<?> bodyClass, BaseCall loaderCall) {
        load(loaderCall);
    }

    @Override
    public void requestSuccess(String data) {
        if (loaderCall != null) {
            loaderCall.requestSuccess(data);
        }
    }

    @Override
    protected void requestFailed(IOException e) {
        super.requestFailed(e);
        if (loaderCall != null) {
            loaderCall.requestFailed(e);
        }
    }
}
