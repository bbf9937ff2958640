package com.example.obs.player.ui.message;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityWebAndTextBinding;
import com.example.obs.player.view.WebViewBaseActivity;

public class WebAndTextActivity extends WebViewBaseActivity {
    private ValueCallback<Uri> uploadMessage;
    private final int GALLERY1REQUESTCODE = 0x00dc;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ActivityWebAndTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        toIndexIfLastActivity = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_and_text);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        String txt = getIntent().getStringExtra("txt");
        LogHelper.e("WebAndTextActivity", "title:" + title);
        LogHelper.e("WebAndTextActivity", "url:" + url);
        LogHelper.e("WebAndTextActivity", "txt:" + txt);
        webviewSettingSInit(binding.webView);
        binding.title.setText(title);
        binding.back.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return;
            }
            finish();
        });
        if (!TextUtils.isEmpty(url)) {
            openWeb(binding.webView, url);
        } else if (!TextUtils.isEmpty(txt)) {
            openWebHtmlCode(txt);
        }
    }

    private void openWebHtmlCode(String htmlCode) {
        showLoadToast();
        String code= Base64.encodeToString(htmlCode.getBytes(), Base64.NO_PADDING);
        binding.webView.loadData(code,"text/html; charset=UTF-8", "base64");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {  //表示按返回键
            binding.webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.resumeTimers();
        binding.webView.destroy();
    }
}
