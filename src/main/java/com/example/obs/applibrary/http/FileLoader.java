package com.example.obs.applibrary.http;

import com.example.obs.applibrary.http.base.FileHttpRequest;

import java.io.IOException;

/**
 * Multipart upload to the app's file servers (fields and files, no sign). The answer is the
 * server envelope and goes to the call; the class argument is not used, the call's own type
 * argument decides how the body is read.
 */
public class FileLoader extends FileHttpRequest {
    private BaseCall loaderCall;

    public void load(Class<?> bodyClass, BaseCall loaderCall) {
        this.loaderCall = loaderCall;
        if (loaderCall != null) {
            loaderCall.requestIng();
        }
        request();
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
