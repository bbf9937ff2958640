/*
 * Opens the recharge page URL from the "url" extra in a WebView, with the "title" extra in the
 * header. openWeb shows the loader, and the WebChromeClient dismisses it when progress reaches
 * 100. The on-screen back button and the hardware back key both step back through the page history
 * first and leave the activity only when there is none.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityWebViewBinding;
import com.example.obs.player.view.WebViewBaseActivity;

/**
 * 充值网页界面
 */
public class RechargeWebActivity extends WebViewBaseActivity {

    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees it during its own setup.
        toIndexIfLastActivity = true;

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        // setAutoOpenApp is called with true right after the layout is set.
        setAutoOpenApp(true);

        initView();
    }

    protected void initView() {
        String url = getIntent().getStringExtra("url");
        // A missing url extra becomes an empty string before it is loaded.
        if (url == null) {
            url = "";
        }

        String title = getIntent().getStringExtra("title");
        binding.title.setText(title);

        // Settings and the progress client are installed before loadUrl, so they apply to the
        // first page.
        webviewSettingSInit(binding.webView);
        openWeb(binding.webView, url);

        binding.back.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                // 返回之前的页面
                this.finish();
            }
        });
    }
    /**
     * webview初始化设置
     */
    @Override
    protected void webviewSettingSInit(WebView mWebView) {
        WebSettings setting = mWebView.getSettings();
        // JavaScript and DOM storage are on; zoom and its controls are off.
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(false);
        setting.setDomStorageEnabled(true);

        // 设置缩放功能
        setting.setBuiltInZoomControls(false);
        // 隐藏缩放按钮
        setting.setDisplayZoomControls(false);
        //支持插件
        setting.setPluginState(WebSettings.PluginState.ON);
        // 媒体自动播放，无需用户触发
        setting.setMediaPlaybackRequiresUserGesture(false);
        // LOAD_NO_CACHE makes every load fetch pages from the network.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks HTTP resources on an HTTPS page. The setting exists only from Lollipop, hence
            // the version check.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100, so above 99 means the page has finished loading.
                if (newProgress > 99) {
                    cancelLoadToast();
                }
            }
        });
    }

    @Override
    protected void openWeb(WebView mWebView, String url) {
        //开始加载网页
        showLoadToast();
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the page history first and leaves the activity only when
        // there is nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resumeTimers applies to every WebView in the process; it is called here before this view
        // is destroyed.
        binding.webView.resumeTimers();
        binding.webView.destroy();
    }

}
