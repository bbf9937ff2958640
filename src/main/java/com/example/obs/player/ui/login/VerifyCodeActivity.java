/*
 * Shows a graphic verification page from app assets in a WebView and returns its result to the
 * caller. An app key is fetched first, and the page loads only after the key arrives, with the key
 * as a query parameter. The page reports success by navigating to a marker URL. The WebViewClient
 * catches that URL, puts the text after the marker into the result intent under KEY_VERIFY_CODE
 * and finishes with RESULT_OK.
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

public class VerifyCodeActivity extends PlayerActivity {

    private VerifyViewModel viewModel;
    private ActivityVerifyCodeBinding binding;
    private String appKey = "";


    //本地验证页面
    private static final String localHtmlPath = "file:///android_asset/verify.html";

    //返回结果中验证码的参数键
    public static final String KEY_VERIFY_CODE = "verify_code";
    //验证页面请求码
    public static final int VERIFY_ACTIVITY = 12345;

    /**
     * This marker is 35 characters long, which matches the offset used below to cut the code out
     * of the URL.
     */
    private static final String verifyCompare = "jstonative://onVerificationSuccess?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        viewModel = ViewModelProviders.of(this).get(VerifyViewModel.class);
        webviewSettingSInit();
        initAppKey();
    }


    /**
     * 初始化AppKey
     */
    private void initAppKey() {
        showLoadToast();
        // Any finished result other than SUCCESS shows its message and closes this
        // screen. The page loads only after a key arrives.
        viewModel.getCaptchaAppId("1")
                .observe(this, response -> {
                    if (response.getStatus() == Status.LOADING) {
                        return;
                    }
                    cancelLoadToast();
                    if (response.getStatus() == Status.SUCCESS) {
                        appKey = response.getBody();
                        initData();
                    } else {
                        showToast(response.getMessage());
                        finish();
                    }
                });
    }

    /**
     * 加载图形验证码视图
     */
    private void initData() {
        String url = localHtmlPath + "?yzmKey1=" + appKey;
        binding.webView.loadUrl(url);
    }

    /**
     * 设置
     */
    private void webviewSettingSInit() {
        WebSettings webSettings = binding.webView.getSettings();
        //开启支持js
        webSettings.setJavaScriptEnabled(true);

        //支持变焦 //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);

        // 使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes each load skip the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogHelper.e(VerifyCodeActivity.class.getSimpleName(), "shouldOverrideUrlLoading url : " + url);
                if (url.contains(verifyCompare)) {
                    // The code is everything after the marker. For a URL ending in
                    // "onVerificationSuccess?abc", indexOf finds where the marker starts, and
                    // adding its length of 35 leaves "abc".
                    String verifyCode = url.substring(url.indexOf(verifyCompare) + 35);
                    LogHelper.e(VerifyCodeActivity.class.getSimpleName(), "verifyCode2 : " + verifyCode);
                    // The result reuses the launching intent, so its original extras go back along
                    // with the code.
                    getIntent().putExtra(KEY_VERIFY_CODE, verifyCode);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                // Returning true stops the WebView from loading any navigated URL itself. Only the
                // marker URL has an effect, and other links leave the page as it is.
                return true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows the current value for anything lower.
                if (newProgress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);
                    binding.progressBar1.setProgress(newProgress);
                }
            }
        });

    }

}
