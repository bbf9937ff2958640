/*
 * Uploads form values and files together as one multipart POST. Subclasses call addPramValue and
 * addFileParm before request(), and builderRequest turns both maps into parts. The response body
 * is read as a string, logged and passed to requestSuccess(String). Failures are logged and
 * reported to Crasheye but never forwarded to the subclass.
 */
package com.example.obs.applibrary.http.base;

import android.util.Log;

import com.example.obs.applibrary.http.fileupload.ProgressRequestBody;
import com.example.obs.applibrary.log.LogHelper;
import com.xsj.crasheye.Crasheye;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class FileHttpRequest extends BaseHttpRequest {
    /**
     * Both maps become LinkedHashMaps when first used, so parts keep the order in which they were
     * added; a repeated key replaces the earlier value.
     */
    protected Map<String, String> parmMap;
    protected Map<String, File> fileParmMap;

    protected void addFileParm(String key, File value){
        if (fileParmMap == null){
            fileParmMap = new LinkedHashMap<>();
        }
        fileParmMap.put(key,value);
    }

    public void addPramValue(String key, String value) {
        if (parmMap == null) {
            parmMap = new LinkedHashMap<>();
        }
        parmMap.put(key, value);
    }

    @Override
    public Request builderRequest() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.ALTERNATIVE);
        //追加参数
        if (parmMap != null && parmMap.size() > 0) {
            for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        //追加文件
        if (fileParmMap != null && fileParmMap.size() > 0) {
            for (Map.Entry<String, File> entry : fileParmMap.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(MediaType.parse("image/*"), entry.getValue()));
            }
        }
        // At least one value or file must have been added, since OkHttp refuses to build a
        // multipart body with no parts.
        MultipartBody multipartBody = builder.build();
        Request.Builder rb = new Request.Builder();
        rb.url(requestUrl);
        rb.addHeader("User-Agent", "android");
        // Asks the server to close the connection after this response, so it is not reused.
        rb.addHeader("Connection", "close");
        if(null!=multipartBody) {
            ProgressRequestBody requestBody= new ProgressRequestBody(multipartBody);
            rb.post(requestBody);
        }
        return rb.build();
    }

    @Override
    protected void requestSuccess(Response response) {
        try {
            StringBuffer strLog = new StringBuffer().append("requestSuccess:\n")
                    .append("url:" + requestUrl + "\n");
            // string() reads the whole body into memory and closes it; an IOException here is
            // handled as a request failure.
            String result = response.body().string();
            LogHelper.print(Log.INFO, LOG_TAG, strLog.append("body:" + result).toString());
            requestSuccess(result);
        } catch (IOException e) {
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
        sendCrashEye(e);
    }

    /**
     * Reports the stack trace followed by the last URL path segment without .do; for example, a
     * URL ending in user/login.do appends login. Any error while reporting, such as a null
     * requestUrl, is swallowed.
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
