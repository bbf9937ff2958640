/*
 * Sends a GET to one URL and passes the raw response text to a BaseCall. with() sets the URL.
 * load() stores the call and reports requestIng before request() sends. builderRequest supplies
 * the GET, and the two result overrides log the outcome before handing it on.
 */
package com.example.obs.applibrary.http;

import android.util.Log;

import com.example.obs.applibrary.http.base.BaseHttpRequest;
import com.example.obs.applibrary.log.LogHelper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET; the raw body goes to the call.
 */
public class GetLoader extends BaseHttpRequest {
    private BaseCall loaderCall;

    public static GetLoader with(String url) {
        GetLoader loader = new GetLoader();
        loader.setRequestUrl(url);
        return loader;
    }

    public void load(BaseCall loaderCall) {
        // The call is stored before request() so the result overrides can reach it. With a null
        // call the request still goes out, and its result is only logged.
        this.loaderCall = loaderCall;
        if (loaderCall != null) {
            loaderCall.requestIng();
        }
        request();
    }

    @Override
    public Request builderRequest() {
        return new Request.Builder().url(requestUrl).get().build();
    }

    @Override
    protected void requestSuccess(Response response) {
        try {
            // string() reads the whole body. An IOException while reading goes to requestFailed,
            // so a read error ends as a failure rather than being lost.
            String result = response.body().string();
            LogHelper.print(Log.INFO, LOG_TAG, "requestSuccess:\nurl:" + requestUrl + "\nbody:" + result);
            if (loaderCall != null) {
                loaderCall.requestSuccess(result);
            }
        } catch (IOException e) {
            requestFailed(e);
        }
    }

    @Override
    protected void requestFailed(IOException e) {
        LogHelper.print(Log.INFO, LOG_TAG, "requestFailed:\nurl:" + requestUrl + "\nmsg:" + e.getMessage());
        if (loaderCall != null) {
            loaderCall.requestFailed(e);
        }
    }
}
