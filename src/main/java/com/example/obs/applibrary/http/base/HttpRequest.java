/*
 * Sends signed form POST requests that share static state. builderRequest sorts the parameter
 * names, hashes their values together with a key from JniUtils, stores the result as sign and
 * posts every parameter as a form body; the static ip field adds an optional forwarded-for header.
 * Responses are logged, passed to requestSuccess(String) and counted in success statistics shared
 * by every instance. Failures are logged and reported through HttpLogUtil and Crasheye.
 */
package com.example.obs.applibrary.http.base;

import android.util.Log;

import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.HttpLogUtil;
import com.example.obs.applibrary.util.MD5Util;
import com.xsj.crasheye.Crasheye;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpRequest extends BaseHttpRequest {
    public static String ip = "0.0.0.0";
    public static String comId = "";
    /**
     * Static, so successes from every HttpRequest instance count toward the same reporting window.
     */
    private static int count = 0;
    private static long lastCleanTime = System.currentTimeMillis();
    protected Map<String, String> parmMap;
    private long reportTime = 0;

    public void setReportTime(long time) {
        reportTime = time;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Request builderRequest() {
        // Stays null when there are no parameters, and the request then goes out as a GET.
        FormBody requestBody = null;
        if (parmMap != null && parmMap.size() > 0) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            List<String> al = new ArrayList<>();
            StringBuffer str_tmp = new StringBuffer();
            for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                al.add(entry.getKey());
            }
            // Names are sorted ignoring case, so b, A, c become A, b, c. The values are then
            // joined in that order with no separator; names do not enter the hash.
            Collections.sort(al, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.toLowerCase().compareTo(rhs.toLowerCase());
                }
            });
            for (String str : al) {
                str_tmp.append(parmMap.get(str));
            }
            String tmp = MD5Util.md5(str_tmp.toString());
            // The hash of the values is hashed again with the request key appended.
            tmp = MD5Util.md5(tmp + JniUtils.getRequestKey());
            // sign stays in parmMap, so a later builderRequest on the same object hashes the
            // previous sign along with the other values. A caller-supplied sign entry is
            // overwritten.
            parmMap.put("sign", tmp);
            // Form fields follow HashMap iteration order, which can differ from the signing order;
            // the signature does not depend on the order of the fields.
            for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            requestBody = formBuilder.build();
        }
        Request.Builder rb = new Request.Builder();
        rb.url(requestUrl).addHeader("Connection", "close");
        if(!ip.equals("0.0.0.0"))
        rb.addHeader("x-forwarded-for", ip);
        if (null != requestBody) {
            rb.post(requestBody);
        }
        requestLog();

        return rb.build();
    }

    /**
     * 添加参数
     *
     * @param key
     * @param value
     */
    public void addPramValue(String key, String value) {
        if (parmMap == null) {
            parmMap = new HashMap<>();
        }
        // A null would be appended as the text null in the signature string, so an empty value is
        // stored instead.
        if (value == null) {
            value = "";
        }
        parmMap.put(key, value);
    }

    private void requestLog() {
    }

    /**
     * Logs the headers actually sent, taken from the request of the network response rather than
     * the one this class built.
     */
    private void printRequestHeader(Response response) {
        StringBuffer strLog = new StringBuffer();
        strLog.append("requestHeader:\n");

        Headers headers = response.networkResponse().request().headers();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String k = headers.name(i);
            String v = headers.get(k);
            strLog.append(k);
            strLog.append(":");
            strLog.append(v);
            strLog.append("\n");
        }
        LogHelper.e("header", strLog.toString());
        strLog.delete(0, strLog.length());
    }

    @Override
    protected void requestSuccess(Response response) {
        try {
            StringBuffer strLog = new StringBuffer().append("requestSuccess:\n")
                    .append("url:" + requestUrl + "\n");
            String result = response.body().string();
            LogHelper.print(Log.INFO, LOG_TAG, strLog.append("body:" + result).toString());
            requestSuccess(result);
            long timeConsuming = (response.receivedResponseAtMillis() - response.sentRequestAtMillis()) / 1000;
            // At most every 45 s, the successes counted so far are reported with the current URL
            // and the count is reset. The check runs before this success is counted. Example: 10
            // successes, then one arriving 46 s after the last report, reports 10 and leaves count
            // at 1.
            if ((System.currentTimeMillis() - lastCleanTime) > 45 * 1000) {
                lastCleanTime = System.currentTimeMillis();
                HttpLogUtil.success(requestUrl, count);
                count = 0;
            }
            count++;
        } catch (IOException e) {
            // A body read error counts as a failure, and the statistics are not updated.
            requestFailed(e);
            e.printStackTrace();
        }
    }

    @Override
    protected void requestFailed(IOException e) {
        LogHelper.print(Log.INFO, LOG_TAG, new StringBuffer().append("requestFailed:\n")
                .append("url:" + requestUrl + "\n")
                .append("msg:" + e.getMessage())
                .toString());
        HttpLogUtil.fail(requestUrl, e.getMessage());
        sendCrashEye(e);
    }

    /**
     * Builds the same report as FileHttpRequest: the stack trace followed by the last URL segment
     * without .do. Any error while reporting is swallowed.
     */
    private void sendCrashEye(IOException e) {
        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);

            e.printStackTrace(printWriter);
            String[] urls = requestUrl.split("/");
            String requestType = urls[urls.length - 1].replace(".do", "");
            writer.append(requestType);
            String stackTrace = writer.toString();
            String excMsg = e.toString();
            Crasheye.sendScriptException(excMsg, stackTrace);
        }catch (Exception ex){

        }
    }

    public abstract void requestSuccess(String data);
}
