/*
 * Shows the explanation page for invite code rebates in a WebView with JavaScript and zoom turned
 * on.
 */
package com.example.obs.player.ui.index.my.group;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityWebViewBinding;
import com.example.obs.player.view.PlayerActivity;

public class ExplainWebViewActivity extends PlayerActivity {
    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.setLifecycleOwner(this);
        webviewSettingSInit();
        binding.webView.loadUrl("http://www.baidu.com");
        // A plain WebViewClient makes links followed from the page load inside this WebView
        // instead of being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    private void webviewSettingSInit() {
        WebSettings webSettings = binding.webView.getSettings();
        //支持javaScript
        webSettings.setJavaScriptEnabled(true);
//可缩
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom from the built-in controls stays on while the on-screen zoom buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
    }
}
