/*
 * Shows a local HTML slide-verification page in a WebView and returns its result to the calling
 * screen. On creation the WebView settings and clients are installed first. Then the view model is
 * asked for an app id. A successful response is appended to the asset page URL and that page is
 * loaded; a failed one shows its message and closes the screen. The WebViewClient watches every
 * URL the page tries to open. When one contains the success marker, the text after the marker is
 * put into the launch intent and returned with RESULT_OK.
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

public class AliyunSlideVerifyCodeActivity extends PlayerActivity {
    /**
     * Extra key under which the text after the success marker is returned in the result intent.
     */
    public static final String KEY_VERIFY_CODE = "verify_code";
    public static final int VERIFY_ACTIVITY = 42345;
    private ActivityVerifyCodeBinding binding;
    private VerifyViewModel viewModel;
    /**
     * Stays empty until a SUCCESS response arrives; initData reads it, so the page URL is only
     * built after that response.
     */
    private String appKey="";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before webviewSettingSInit runs, because that method reads
        // binding.webView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        viewModel = ViewModelProviders.of(this).get(VerifyViewModel.class);
        // Settings and clients are in place before initAppKey can reach loadUrl, so the first page
        // load already has JavaScript on and URL interception active.
        webviewSettingSInit();
        //网页版
        initAppKey();
    }
    private void initAppKey() {
        showLoadToast();
        // LOADING is ignored, so the load toast stays up until a final status arrives. Any status
        // other than SUCCESS shows its message and closes this screen.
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
    private static final String localHtmlPath = "file:///android_asset/aliyun_verify/aliyun_slide_verify.html";
    private void initData() {
        // The key is appended without escaping. For example, appKey "abc" gives localHtmlPath +
        // "?yzmKey1=abc".
        String localUrl = localHtmlPath+"?yzmKey1=" + appKey;
        binding.webView.loadUrl(localUrl);
    }
    private void webviewSettingSInit() {
        WebSettings accountWEBSetting = binding.webView.getSettings();
        // The page is script-driven, so JavaScript and DOM storage are switched on for it.
        accountWEBSetting.setJavaScriptEnabled(true);
        accountWEBSetting.setSupportZoom(true);
        accountWEBSetting.setDomStorageEnabled(true);
        accountWEBSetting.setBuiltInZoomControls(true);
        accountWEBSetting.setDisplayZoomControls(false);
        // The WebView cache is bypassed, so each open fetches the page's resources again.
        accountWEBSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode only exists from API 21, so this guard keeps older devices from
        // calling it.
        if (Build.VERSION.SDK_INT >= 21) {
            accountWEBSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogHelper.e(AliyunVerifyCodeActivity.class.getSimpleName(),"url2 : " + url);
                // The marker may sit anywhere in the URL. indexOf finds its first occurrence, and
                // everything after it becomes the result.
                if (url.contains(verifyCompare)) {
                    String verifyCode = url.substring(url.indexOf(verifyCompare) + verifyCompare.length());
                    // The split only feeds the log lines. With fewer than four comma parts, the
                    // index exception is caught here, and the whole verifyCode is still returned.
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
                    // The result travels on the activity's own launch intent, so any extras it was
                    // started with also go back to the caller.
                    getIntent().putExtra(KEY_VERIFY_CODE, verifyCode);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                // Returning true consumes every navigation request, so links never move the
                // WebView off the loaded page; only a URL containing the marker has an effect.
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is hidden only at 100; any lower value shows it and updates its
                // progress.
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
