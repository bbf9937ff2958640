/*
 * Turns the raw response text of a file-upload request into a typed WebResponse<T> and routes it
 * to the subclass callbacks. Of the BaseCall hooks overridden here, requestIng reports the loading
 * state and requestSuccess handles the body text. The remaining hooks map each transport failure
 * to loadError with a localized message. requestSuccess first resolves T from the subclass's
 * generic superclass, then parses the JSON envelope and converts the body. Next it checks session
 * codes that log the user out and open a login screen instead of calling back. Otherwise it calls
 * loadSuccess for code "0000" and loadFailed for anything else, and may post a dialog afterwards.
 */
package com.example.obs.applibrary.http.fileupload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.R;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.BaseCall;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FileLoadCall<T> extends BaseCall {

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates this call, and that thread must have one; the tip dialog is posted here and runs on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void requestIng() {
        loadIng(WebResponse.<T>createLoadIng());
    }

    public abstract void loadIng(WebResponse<T> WebResponse);

    @Override
    public void requestSuccess(String response) {
        Gson gson = new Gson();
        WebResponse<T> resp = new WebResponse<T>();


        Type type;
        // T is taken as the first type argument of the direct superclass, which matches T when the
        // concrete class extends FileLoadCall<Foo> directly; a direct superclass that is not
        // parameterized falls back to String, so the body is kept as raw text.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        } else {
            type = String.class;
        }
        JSONObject jo;
        // Text that is not a JSON object is reported through loadFailed with code "-233" and the
        // sys_error string, and nothing further runs.
        try {
            jo = new JSONObject(response);
        } catch (Exception e) {
            try {
                String sysErrorStr = ResourceUtils.getInstance().getString(R.string.sys_error);
                loadFailed(new WebResponse<T>("-233", sysErrorStr));
                e.printStackTrace();
            } catch (Exception se) {
                String sysErrorStr = ResourceUtils.getInstance().getString(R.string.sys_error);
                loadFailed(new WebResponse<T>("-233", sysErrorStr));
                se.printStackTrace();
            }
            return;
        }
        try {
            // optString yields "" for missing keys, so absent fields become empty strings rather
            // than null; obj is still the body as text at this point.
            String code = jo.optString("code");
            String isTip = jo.optString("isTip");
            String message = jo.optString("msg");
            String sessionID = jo.optString("sessionID");
            String valid = jo.optString("valid");
            String obj = jo.optString("obj");

            resp.setCode(code);
            resp.setMessage(message);
            resp.setSessionID(sessionID);
            resp.setIsTip(isTip);

            // A JSON null body comes back from optString as the text "null", so it leaves the body
            // unset instead of being parsed.
            if (obj != null && !"null".equals(obj)) {
                if (type == String.class) {
                    resp.setBody((T) obj);
                } else if (type instanceof ParameterizedType) {// body是个列表
                    ParameterizedType paramType = (ParameterizedType) type;
                    Type rawType = paramType.getRawType();
                    // For List<X>, each array element is converted separately into X; e.g. obj
                    // [{"id":1},{"id":2}] with T = List<Item> gives an ArrayList of two Items. Any
                    // other parameterized type is handed to Gson whole.
                    if (rawType != null && rawType == java.util.List.class) {
                        Type argType = paramType.getActualTypeArguments()[0];
                        JSONArray array = new JSONArray(obj);
                        List<T> li = new ArrayList<T>();
                        for (int j = 0; j < array.length(); j++) {
                            T item = gson.fromJson(array.getString(j), argType);
                            li.add(item);
                        }
                        resp.setBody((T) li);
                    } else {
                        T body = (T) gson.fromJson(obj, type);
                        resp.setBody(body);
                    }
                } else {
                    T body = (T) gson.fromJson(obj, type);
                    resp.setBody(body);
                }
            }
            resp.setValid(valid);
        } catch (Exception e) {
            // Any failure while reading fields or converting the body, such as malformed array
            // text or a Gson type mismatch, ends in loadFailed with "-233" before any response
            // code is checked.
            String sysErrorStr = ResourceUtils.getInstance().getString(R.string.sys_error);
            loadFailed(new WebResponse<T>("-233", sysErrorStr));
            e.printStackTrace();
            return;
        }
        // ------------------ 对返回代码做判断

        if ("9989".equals(resp.getCode())) {
            // The session codes from here down clear the stored and in-memory session and open a
            // login screen carrying the server message; none of them calls loadSuccess or
            // loadFailed, so the caller receives no callback for these responses.
            Bundle bundle = new Bundle();
            bundle.putString("msg", resp.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bundle);
            return;
        }

        if ("9982".equals(resp.getCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", resp.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bundle);
            return;
        }
        if ("9000".equals(resp.getCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", resp.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bundle);
            return;
        }
        // 9992 also empties the activity stack before navigating, as do 3072 and 9979 below; 9989,
        // 9982 and 9000 leave existing activities in place.
        if ("9992".equals(resp.getCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", resp.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            NetworkConfig.getInstance().setSessionID("");
            ActivityManager.removeAllActivity();
            toLoginActivity(bundle);
            return;
        }

        if ("3072".equals(resp.getCode())) {
            ActivityManager.removeAllActivity();
            Bundle bundle = new Bundle();
            bundle.putString("msg", resp.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bundle);
            return;
        }

        if ("9979".equals(resp.getCode())) {
            ActivityManager.removeAllActivity();
            Bundle bundle = new Bundle();
            bundle.putString("msg", resp.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bundle);
            return;
        }

        // ----------响应代码
        if ("0000".equals(resp.getCode())) {
            resp.setStatus(Status.SUCCESS);
            loadSuccess(resp);
        } else {
            // Every code other than "0000", including an empty or missing one, lands here with
            // status FAILED.
            resp.setStatus(Status.FAILED);
            loadFailed(resp);
        }
        // isTip 为 0 时弹框提示
        if(!TextUtils.isEmpty(resp.getIsTip()) && "0".equals(resp.getIsTip())){
            //需要弹框
            String msg = resp.getMessage();
            // The message is captured before it is cleared, so the posted dialog shows the
            // original text on the handler's thread even though the callbacks above have already
            // run.
            handler.post(() -> {
                ActivityManager.getCurrentActivity().showPubDialog(msg);
            });
            // Cleared only after loadSuccess or loadFailed has returned, so the callbacks still
            // see the message while later readers of resp find it empty.
            resp.setMessage("");
        }
    }

    /**
     * loadSuccess receives only "0000" responses; loadFailed receives other codes and parse
     * errors; loadError receives transport failures.
     */
    public abstract void loadSuccess(WebResponse<T> tWebResponse);

    public abstract void loadFailed(WebResponse<T> tWebResponse);

    public abstract void loadError(WebResponse<T> errorResp);

    /**
     * Each transport hook wraps a localized string in an error response and reports it through
     * loadError; unknown host and no route to host share the same message.
     */
    @Override
    protected void requestTimeOut() {
        loadError(WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.connect_time_out)));
    }

    @Override
    protected void unknownHostException() {
        loadError(WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.unknown_host_exception)));
    }

    @Override
    protected void requestSystemError() {
        loadError(WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.sys_error)));
    }

    @Override
    protected void requestNoNetWork() {
        loadError(WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.connect_failed_noNetWork)));
    }

    @Override
    protected void connectError() {
        loadError(WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.connect_failed_server)));
    }

    @Override
    protected void noRouteToHost() {
        loadError(WebResponse.<T>createError(BaseApplication.getApplication().getString(R.string.unknown_host_exception)));
    }

    private void toLoginActivity(Bundle bundle) {
        // CommonConstant.lm picks the login route: "2" opens /main/login and any other value opens
        // /main/login2; the bundle carries the server message under "msg".
        switch (CommonConstant.lm) {
            case "2":
                ARouter.getInstance().build("/main/login")
                        .with(bundle)
                        .navigation();
                break;

            default:
                ARouter.getInstance().build("/main/login2")
                        .with(bundle)
                        .navigation();
                break;

        }


    }

}
