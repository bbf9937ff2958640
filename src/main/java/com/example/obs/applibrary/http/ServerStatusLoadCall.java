package com.example.obs.applibrary.http;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.application.BaseApplication;

import org.json.JSONObject;

/**
 * Callback for the server-status check made before anything else: it reads the envelope (code
 * "0000" is SUCCESS with obj as the body, any other code FAILED) but neither sends the user to
 * login nor shows server notices. Every final outcome goes to loadEnd; the loading stage is not
 * reported; errors end as in NoWebResponseLoadCall.
 */
public abstract class ServerStatusLoadCall<T> extends NoWebResponseLoadCall<T> {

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
}
