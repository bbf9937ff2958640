/*
 * Shows a page in a WebView, taking the URL and title from the launching intent. Both the toolbar
 * back button and the hardware back key step back through the page history before leaving the
 * screen.
 */
package com.example.obs.player.ui.index.my.group;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityWebViewBinding;
import com.example.obs.player.view.WebViewBaseActivity;

public class WebViewActivity extends WebViewBaseActivity {
    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        toIndexIfLastActivity=true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        initView();
    }
    protected void initView(){
        String url = getIntent().getStringExtra("url");
        // A missing URL becomes an empty string, so openWeb is never handed null.
        if (url == null) {
           url ="";
        }
        String title=  getIntent().getStringExtra("title");
        binding.title.setText(title);
        webviewSettingSInit(binding.webView);
        openWeb(binding.webView,url);
        binding.back.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) binding.webView.goBack();
            else finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK&&binding.webView.canGoBack()){
            binding.webView.goBack();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resumeTimers acts on every WebView in the process, so timers are running again before
        // this view is destroyed.
        binding.webView.resumeTimers();
        binding.webView.destroy();
    }
}
