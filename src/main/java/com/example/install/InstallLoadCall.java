/*
 * Turns a raw HTTP response body into a typed WebResponse and routes every outcome through
 * callbacks that end in the subclass's loadEnd. requestSuccess parses the JSON envelope, converts
 * its "obj" field to the type argument given by the subclass, and picks loadSuccess or loadFailed
 * by the envelope code. The transport-error overrides build an error response from a string
 * resource and call loadError. Because loadSuccess, loadFailed and loadError all forward to
 * loadEnd, a subclass that only implements loadEnd sees each outcome once and must inspect the
 * code itself.
 */
package com.example.install;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.BaseCall;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class InstallLoadCall<T> extends BaseCall {

    public void loadIng(WebResponse<T> webResponse) {

    }

    @Override
    public void requestIng() {

    }

    public void loadSuccess(WebResponse<T> webResponse) {
        loadEnd(webResponse);
    }



    /**
     * Receives every outcome routed here, whether success, failure or transport error, so
     * implementations tell them apart by the response's code.
     */
    protected abstract void loadEnd(WebResponse<T> webResponse);

    public void loadFailed(WebResponse<T> webResponse) {
        loadEnd(webResponse);
    }

    public void loadError(WebResponse<T> webResponse) {
        loadEnd(webResponse);
    }

    @Override
    public void requestSuccess(String body) {
        Gson gson = new Gson();
        WebResponse<T> webResponse = new WebResponse<>();
        // Reads the type argument from the direct superclass, so an anonymous subclass such as new
        // InstallLoadCall<OpenBean>() {} yields OpenBean. When the direct superclass is not
        // parameterized, the body is kept as a raw string.
        Type superClass = getClass().getGenericSuperclass();
        Type type;
        if (superClass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) superClass;
            type = parameterizedType.getActualTypeArguments()[0];
        } else {
            type = String.class;
        }
        try {
            JSONObject jsonObject;
            try {
                // A body that is not a JSON object ends here with a failure response carrying code
                // "-233", so loadSuccess is never reached.
                jsonObject = new JSONObject(body);
            } catch (Exception e) {
                loadFailed(new WebResponse<T>("-233", "网络连接失败，请稍后重试"));
                e.printStackTrace();
                return;
            }
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            String dataStr = jsonObject.optString("obj");
            webResponse.setCode(code);
            webResponse.setMessage(msg);
            // optString renders a JSON null as the text "null", so such an "obj" leaves the body
            // unset while code and message are still dispatched below.
            if (dataStr != null && !"null".equals(dataStr)) {
                if (type == String.class) {
                    webResponse.setBody((T) dataStr);
                } else if (type instanceof ParameterizedType) {
                    ParameterizedType parameterizedType1 = (ParameterizedType) type;
                    // For a List<E> type argument each array element is converted separately to E,
                    // e.g. an "obj" array of two objects gives a two-element list; Gson is never
                    // handed the list type itself.
                    if (parameterizedType1.getRawType() != null && parameterizedType1.getRawType() == List.class) {
                        type = parameterizedType1.getActualTypeArguments()[0];
                        JSONArray jsonArray = new JSONArray(dataStr);
                        List<T> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            T t = gson.fromJson(jsonArray.getString(i), type);
                            list.add(t);
                        }
                        webResponse.setBody((T) list);
                    } else {
                        T t = gson.fromJson(dataStr, type);
                        webResponse.setBody(t);
                    }
                } else {
                    T t = gson.fromJson(dataStr, type);
                    webResponse.setBody(t);
                }
            }
        } catch (Exception e) {
            // Any conversion failure, such as malformed array text or a Gson type mismatch, is
            // reported like a parse failure and returns before the code check.
            loadFailed(new WebResponse<T>("-233", "网络连接失败，请稍后重试"));
            e.printStackTrace();
            return;
        }

        // Only the envelope code "0000" counts as success; any other code goes to loadFailed with
        // the parsed body still attached.
        if ("0000".equals(webResponse.getCode())) {
            webResponse.setStatus(Status.SUCCESS);
            loadSuccess(webResponse);
        } else {
            webResponse.setStatus(Status.FAILED);
            loadFailed(webResponse);
        }
    }

    /**
     * Each transport failure becomes an error response built from a localized string resource;
     * unknown host and no route to host share one message.
     */
    @Override
    protected void requestTimeOut() {
        loadError(WebResponse.<T>createError(
                BaseApplication.getApplication().getString(R.string.connect_time_out)));

    }

    @Override
    protected void unknownHostException() {
        loadError(WebResponse.<T>createError(
                BaseApplication.getApplication().getString(R.string.unknown_host_exception)));

    }

    @Override
    protected void requestSystemError() {
        loadError(
                WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.sys_error)));

    }

    @Override
    protected void requestNoNetWork() {
        loadError(
                WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.connect_failed_noNetWork)));

    }

    @Override
    protected void connectError() {
        loadError(WebResponse.<T>createError(
                BaseApplication.getApplication().getString(R.string.connect_failed_server)));

    }

    @Override
    protected void noRouteToHost() {
        loadError(WebResponse.<T>createError(
                BaseApplication.getApplication().getString(R.string.unknown_host_exception)));

    }

}
