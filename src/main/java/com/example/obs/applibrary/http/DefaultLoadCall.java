package com.example.obs.applibrary.http;

/**
 * A LoadCall that hands every final outcome (success, failure, error) to loadEnd. The loading
 * stage is not reported.
 */
public abstract class DefaultLoadCall<T> extends LoadCall<T> {

    protected abstract void loadEnd(WebResponse<T> webResponse);

    @Override
    public void loadIng(WebResponse<T> webResponse) {
    }

    @Override
    public void loadSuccess(WebResponse<T> webResponse) {
        loadEnd(webResponse);
    }

    @Override
    public void loadFailed(WebResponse<T> webResponse) {
        loadEnd(webResponse);
    }

    @Override
    public void loadError(WebResponse<T> webResponse) {
        loadEnd(webResponse);
    }
}
