package com.example.obs.applibrary.http;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.application.BaseApplication;

/**
 * Callback for answers that are not in the server envelope (e.g. a plain-text IP lookup): the raw
 * body becomes the body of a successful WebResponse. Errors end as ERROR. Every final outcome goes
 * to loadEnd; the loading stage is not reported.
 */
public abstract class NoWebResponseLoadCall<T> extends BaseCall {

    protected abstract void loadEnd(WebResponse<T> webResponse);

    @Override
    public void requestIng() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestSuccess(String body) {
        WebResponse<T> response = new WebResponse<>();
        response.setBody((T) body);
        response.setStatus(Status.SUCCESS);
        loadEnd(response);
    }

    private void error(int messageId) {
        loadEnd(WebResponse.<T>createError(BaseApplication.getApplication().getString(messageId)));
    }

    @Override
    protected void requestTimeOut() {
        error(R.string.connect_time_out);
    }

    @Override
    protected void unknownHostException() {
        error(R.string.unknown_host_exception);
    }

    @Override
    protected void requestSystemError() {
        error(R.string.sys_error);
    }

    @Override
    protected void requestNoNetWork() {
        error(R.string.connect_failed_noNetWork);
    }

    @Override
    protected void connectError() {
        error(R.string.connect_failed_server);
    }

    @Override
    protected void noRouteToHost() {
        error(R.string.unknown_host_exception);
    }
}
