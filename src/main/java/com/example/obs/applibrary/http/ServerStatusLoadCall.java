package com.example.obs.applibrary.http;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.application.BaseApplication;

import org.json.JSONObject;

/**
 * Callback for the server-status check made before anything else: it reads the envelope (code
 * "0000" is SUCCESS with obj as the body, any other code FAILED) but neither sends the user to
 * login nor shows server notices. Every final outcome goes to loadEnd; the loading stage is not
 * reported.
 */
public abstract class ServerStatusLoadCall<T> extends BaseCall {

    protected abstract void loadEnd(WebResponse<T> webResponse);

    @Override
    public void requestIng() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestSuccess(String body) {
        WebResponse<T> response = new WebResponse<>();
        try {
            JSONObject jo = new JSONObject(body);
            String obj = jo.optString("obj");
            response.setCode(jo.optString("code"));
            response.setMessage(jo.optString("msg"));
            response.setSessionID(jo.optString("sessionID"));
            if (!"null".equals(obj)) {
                response.setBody((T) obj);
            }
        } catch (Exception e) {
            loadEnd(new WebResponse<T>("-233", BaseApplication.getApplication().getString(R.string.sys_error)));
            return;
        }
        response.setStatus("0000".equals(response.getCode()) ? Status.SUCCESS : Status.FAILED);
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
