package com.example.obs.applibrary.http.base;

import java.io.IOException;

/**
 * Progress and outcome of a file download (FileDownLoadHttpRequest), called on OkHttp's thread.
 */
public abstract class FileDownCallBack {

    /** total and current in bytes, speed in bytes per second. */
    public abstract void downLoading(long total, long current, long speed);

    public abstract void downSuccess();

    protected abstract void requestFailed(IOException e);
}
