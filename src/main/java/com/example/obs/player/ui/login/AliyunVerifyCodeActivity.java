/*
 * Loads a local HTML verification page in a WebView and passes its success result back to whoever
 * started this screen. onCreate first configures the WebView and its clients, then requests an app
 * id from VerifyViewModel. That id is appended as a query parameter to the asset page URL, which
 * is then loaded; a failed request shows a message and finishes. URL loads from the page are
 * intercepted. The first one that carries the success marker ends the screen with RESULT_OK, with
 * the trailing text stored under KEY_VERIFY_CODE.
 */
package com.example.obs.player.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityVerifyCodeBinding;
import com.example.obs.player.view.PlayerActivity;

public class AliyunVerifyCodeActivity extends PlayerActivity {
    /**
     * Callers read the verification text from the result intent with this key.
     */
    public static final String KEY_VERIFY_CODE = "verify_code";
    public static final int VERIFY_ACTIVITY = 32345;
    private ActivityVerifyCodeBinding binding;
    private VerifyViewModel viewModel;
    /**
     * Set only by a SUCCESS response, just before initData uses it to build the page URL.
     */
    private String appKey="";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // webviewSettingSInit reads binding.webView, so the content view has to be bound first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        viewModel = ViewModelProviders.of(this).get(VerifyViewModel.class);
        // Runs before initAppKey so that JavaScript, zoom and the URL interceptor are already set
        // when loadUrl is first called.
        webviewSettingSInit();
        //网页版
        initAppKey();
    }
    private void initAppKey() {
        showLoadToast();
        // Only a final status matters here. Success stores the key and loads the page. Any other
        // final status shows its message and closes this screen.
        viewModel.getCaptchaAppId("2")
                .observe(this, webKeyResponse -> {
                    if (webKeyResponse.getStatus() == Status.LOADING) {
                        return;
                    }
                    cancelLoadToast();
                    if (webKeyResponse.getStatus() == Status.SUCCESS) {
                        appKey = webKeyResponse.getBody();
                        initData();
                    } else {
                        showToast(webKeyResponse.getMessage());
                        finish();
                    }
                });
    }
    // 本地离线H5渲染链接
    private static final String localHtmlPath = "file:///android_asset/aliyun_verify/aliyun_verify.html";

    private void initData() {
        // appKey is concatenated as is, so "k1" yields localHtmlPath + "?yzmKey1=k1".
        String localUrl = localHtmlPath + "?yzmKey1=" + appKey;
        binding.webView.loadUrl(localUrl);
    }

    private void webviewSettingSInit() {
        WebSettings accountWEBSetting = binding.webView.getSettings();
        // JavaScript and DOM storage are needed by the script-driven local page.
        accountWEBSetting.setJavaScriptEnabled(true);
        accountWEBSetting.setSupportZoom(true);
        accountWEBSetting.setDomStorageEnabled(true);
        accountWEBSetting.setBuiltInZoomControls(true);
        accountWEBSetting.setDisplayZoomControls(false);
        // Resources are always loaded fresh rather than from the WebView cache.
        accountWEBSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The guard keeps API levels below 21, which lack setMixedContentMode, from calling it.
        if (Build.VERSION.SDK_INT >= 21) {
            accountWEBSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogHelper.e(AliyunVerifyCodeActivity.class.getSimpleName(),"url2 : " + url);
                // The marker is found by substring search, so it may appear anywhere in the URL;
                // the text after its first occurrence is the result.
                if (url.contains(verifyCompare)) {
                    String verifyCode = url.substring(url.indexOf(verifyCompare) + verifyCompare.length());
                    // The four parts are split out only for logging. A result with fewer than four
                    // parts throws an index exception, which is caught, and the full text is
                    // returned anyway.
                    try {
                        String[] split = verifyCode.split(",");
                        final String sessionId = split[0];
                        // jstonative://onVerificationSuccess?sessionId,sig,token,scene
                        final String sig = split[1];
                        final String token = split[2];
                        final String scene = split[3];
                        LogHelper.e(AliyunVerifyCodeActivity.class.getSimpleName(),"sessionId : " + sessionId);
                        LogHelper.e(AliyunVerifyCodeActivity.class.getSimpleName(),"sig : " + sig);
                        LogHelper.e(AliyunVerifyCodeActivity.class.getSimpleName(),"token : " + token);
                        LogHelper.e(AliyunVerifyCodeActivity.class.getSimpleName(),"scene : " + scene);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The result is written into the activity's own launch intent, so extras it
                    // arrived with go back to the caller as well.
                    getIntent().putExtra(KEY_VERIFY_CODE, verifyCode);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                // Every navigation request is consumed, so the WebView never leaves the loaded
                // page; only the marker URL causes any action.
                return true;
            }});
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only a progress of exactly 100 hides the bar; every other value shows it with
                // that progress.
                if (progress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);
                    binding.progressBar1.setProgress(progress);
                }
            }
        });
    }
    // 设置验证码OK的跳转地址
    private static final String verifyCompare = "jstonative://onVerificationSuccess?";
}
