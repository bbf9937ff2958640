/*
 * Builds and sends a signed form POST and passes the raw reply text to a BaseCall. Callers add
 * parameters through with, addPramValue or postVal, then call load. load stores the callback,
 * request adds fixed parameters, and control passes to the base request. builderRequest sorts the
 * parameters, appends an MD5 "sign" and encodes them all as the form body. requestSuccess and
 * requestFailed log the outcome and forward it to the stored callback, and the shared parameter
 * map is cleared after a successful reply.
 */
package com.example.install;

import android.text.TextUtils;
import android.util.Log;

import com.example.obs.applibrary.http.BaseCall;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.base.BaseHttpRequest;
import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.MD5Util;
import com.example.obs.applibrary.util.Security;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class InstallLoader extends BaseHttpRequest {

    /**
     * Created lazily on the first addPramValue; a repeated key keeps only its last value.
     */
    protected Map<String, String> parmMap;


    private BaseCall loaderCall;

    public static InstallLoader with(String url) {
        InstallLoader loader = new InstallLoader();
        loader.setRequestUrl(url);
        return loader;
    }

    public void addPramValue(String key, String val) {
        if (parmMap == null) {
            parmMap = new HashMap<>();
        }
        // Null values become empty strings, so neither the form body nor the sign input ever holds
        // null.
        if (val == null) {
            val = "";
        }
        parmMap.put(key, val);
    }


    @Override
    public Request builderRequest() {
        FormBody body = null;
        // Without parameters no body is built, and OkHttp's Request.Builder then defaults to GET.
        // request always adds parameters first, so calls made through load are posted.
        if (parmMap != null && parmMap.size() > 0) {
            FormBody.Builder builder = new FormBody.Builder();
            List<String> keyList = new ArrayList<>();
            StringBuffer tmpBuffer = new StringBuffer();
            for (Map.Entry<String, String> en : parmMap.entrySet()) {
                keyList.add(en.getKey());
            }
            final Comparator<String> CASE_INSENSITIVE_ORDER = new Comparator<String>() {

                @Override
                public int compare(String o1, String o2) {
                    return o1.toLowerCase().compareTo(o2.toLowerCase());
                }
            };
            // Keys are ordered ignoring case and their values are concatenated with no separator,
            // e.g. {b:"2", A:"1"} gives "12".
            Collections.sort(keyList, CASE_INSENSITIVE_ORDER);
            for (String key : keyList) {
                tmpBuffer.append(parmMap.get(key));
            }

            // sign = md5(md5(values ordered by key, case-insensitive) + install key)
            String sign = MD5Util.md5(MD5Util.md5(tmpBuffer.toString()) + JniUtils.getInstallKey());
            // "sign" is added only after the digest is taken, so it is sent in the form but is not
            // part of its own input.
            parmMap.put("sign", sign);
            for (Map.Entry<String, String> en : parmMap.entrySet()) {
                builder.add(en.getKey(), en.getValue());
            }
            Log.e("InstallLoader", tmpBuffer.toString());
            Log.e("InstallLoader", sign);
            body = builder.build();
        }
        Request.Builder builder = new Request.Builder();
        builder.url(requestUrl);
        if (body != null) {
            builder.post(body);
        }
        requestLog();

        return builder.build();
    }


    @Override
    protected void requestSuccess(Response response) {
        String result;
        try {
            // Clearing lets the same loader be reused without resending old parameters or feeding
            // a stale "sign" into the next sign input.
            parmMap.clear();

            StringBuffer logTxt = new StringBuffer();
            logTxt.append("requestSuccess:\n")
                    .append("url:" + requestUrl + "\n");
            // An OkHttp body can be read only once, so the text is kept in result for both the log
            // and the callback.
            result = response.body().string();
            logTxt.append("body:" + result);
            LogHelper.print(Log.INFO, "HttpRequest", logTxt.toString());
            if (loaderCall != null) {
                loaderCall.requestSuccess(result);
            }

        } catch (IOException e) {
            requestFailed(e);
            e.printStackTrace();

        }

    }

    @Override
    protected void requestFailed(IOException e) {
        StringBuffer logTxt = new StringBuffer();
        logTxt.append("requestFailed:\n")
                .append("url:" + requestUrl + "\n")
                .append("msg:" + e.getMessage());
        LogHelper.print(Log.INFO, "HttpRequest", logTxt.toString());

        if (loaderCall != null) {
            loaderCall.requestFailed(e);
        }

    }

    public void load(BaseCall loaderCall) {
        // The callback must be stored before request(), which notifies it through requestIng.
        this.loaderCall = loaderCall;

        request();
    }

    public InstallLoader postVal(String key, String val) {
        addPramValue(key, val);
        return this;
    }

    @Override
    public void request() {
        NetworkConfig config = NetworkConfig.getInstance();
        addPramValue("comId", AppUtil.getChannelId());

        addPramValue("n", "1");
        String ip = config.getUserIP();
        // A non-empty user IP is sent encrypted as "wi"; an empty or null one is sent as an empty
        // string through addPramValue.
        if (!TextUtils.isEmpty(ip)) {
            ip = Security.encryptComId(ip);
        }
        addPramValue("wi", ip);
        if (loaderCall != null) {
            loaderCall.requestIng();
        }
        super.request();
    }

    private void requestLog() {

    }

}
