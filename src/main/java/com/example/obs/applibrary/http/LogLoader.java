package com.example.obs.applibrary.http;

import com.example.obs.applibrary.http.base.HttpRequest;

import java.io.IOException;

/**
 * Signed report request whose answer is of no interest (the call may be null). One loader is
 * reused for every report, so its fields are cleared once a request has been built.
 */
public class LogLoader extends HttpRequest {
    private BaseCall loaderCall;

    public static LogLoader with(String url) {
        LogLoader loader = new LogLoader();
        loader.setRequestUrl(url);
        return loader;
    }

    public void load(BaseCall loaderCall) {
        this.loaderCall = loaderCall;
        if (loaderCall != null) {
            loaderCall.requestIng();
        }
        request();
        if (parmMap != null) {
            parmMap.clear();
        }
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
