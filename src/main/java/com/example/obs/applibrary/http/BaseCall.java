package com.example.obs.applibrary.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.obs.applibrary.application.BaseApplication;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Receives the outcome of a request from a loader: requestIng before it is sent (on the caller's
 * thread), then requestSuccess with the raw body or requestFailed with the transport error (on
 * OkHttp's threads). requestFailed sorts the error into one of the callbacks below.
 */
public abstract class BaseCall {

    public abstract void requestIng();

    public abstract void requestSuccess(String body);

    public void requestFailed(IOException e) {
        if (!isNetworkConnected()) {
            requestNoNetWork();
        } else if (e instanceof SocketTimeoutException) {
            requestTimeOut();
        } else if (e instanceof UnknownHostException) {
            unknownHostException();
        } else if (e instanceof NoRouteToHostException) {
            noRouteToHost();
        } else if (e instanceof ConnectException) {
            connectError();
        } else {
            requestSystemError();
        }
    }

    private static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    protected abstract void requestTimeOut();

    protected abstract void unknownHostException();

    protected abstract void requestSystemError();

    protected abstract void requestNoNetWork();

    protected abstract void connectError();

    protected abstract void noRouteToHost();
}
