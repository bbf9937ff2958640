/*
 * Shows a web page inside a BottomSheetGridDialog set with setFullScreen(true), with the channel
 * id appended to the url as comId. The constructor inflates the layout, rewrites the url and
 * configures the WebView, but the page only loads in show. A loading animation runs until progress
 * reaches 90, and a main-frame load error reveals the empty view. File-picker requests from the
 * page go to the OnListener set through setmOnListener, while the page's callback is kept in
 * uploadMessage or uploadMessageAboveL for the caller to answer. dismiss stops and destroys the
 * WebView.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.FrgWebviewBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewDialog extends BottomSheetGridDialog {

    private Context context;
    private String url;
    private FrgWebviewBinding binding;
    /**
     * Hold the page's pending file-chooser callback: uploadMessage for the openFileChooser path
     * and uploadMessageAboveL for onShowFileChooser. Whoever handles upload answers the one that
     * was set.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;

    public WebViewDialog(Context context, String url) {
        super(context);
        this.url = url;
        // A null url becomes empty so that the contains check and the concatenation in initView
        // cannot throw.
        if (this.url == null) {
            this.url = "";
        }
        initView(context);
        setFullScreen(true);

    }

    private void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.frg_webview, null, false);
        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(view -> {
            dismiss();
        });
        // The separator depends on whether a query already exists: a url ending in page?a=1 gets
        // &comId= appended, and one ending in page gets ?comId=. The channel id is url-encoded as
        // UTF-8, and if encoding throws, the url is left unchanged.
        if (url.contains("?")) {
            try {
                url = url + "&comId=" + URLEncoder.encode(AppUtil.getChannelId(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            try {
                url = url + "?comId=" + URLEncoder.encode(AppUtil.getChannelId(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        webviewSettingSInit();
        binding.svga.startAnimation();
    }

    private void webviewSettingSInit() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);   //设置WebView是否支持使用JavaScript
        webSettings.setSupportZoom(false);   //设置是否支持变焦
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);//设置是否使用内置的缩放机制
        webSettings.setDisplayZoomControls(false);//设置是否使用屏幕上的缩放机制
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存加载方式
        // Mixed-content mode exists only from Lollipop on. Compatibility mode lets a secure page
        // load some insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app will answer filePathCallback later
                // through uploadMessageAboveL.
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String captureType) {
                uploadMessage = valueCallback;
                uploadPicture();
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Progress runs from 0 to 100, and the animation is hidden at 90 rather than
                // waiting for a full load.
                if (i >= 90) {
                    binding.svga.stopAnimation();
                    binding.svga.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // A JavaScript alert() is shown as a native dialog that cannot be cancelled, so
                // the page stays blocked until OK calls confirm.
                AlertDialog.Builder b = new AlertDialog.Builder(context);
                b.setTitle(ResourceUtils.getInstance().getString(R.string.prompt));
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });

                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only failures of the main document show the empty view, so a failed image or
                // script leaves the page visible.
                if (request.isForMainFrame()) {
                    binding.empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0及以上由另一个onReceivedError处理
                    return;
                }
                binding.empty.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Loading happens on each show rather than in the constructor, and the final url,
        // including comId, is logged.
        binding.webView.loadUrl(url);
        LogHelper.e("webViewDialog", url);
    }

    @Override
    public void dismiss() {
        // Stops the animation and any loading, then detaches the WebView from content before
        // destroying it.
        super.dismiss();
        binding.svga.stopAnimation();
        binding.webView.stopLoading();
        binding.content.removeView(binding.webView);
        binding.webView.destroy();
    }


    private void uploadPicture() {
        mOnListener.upload();
    }

    public interface OnListener {
        void upload();
    }

    private OnListener mOnListener;

    public void setmOnListener(OnListener mOnListenerList) {
        mOnListener = mOnListenerList;
    }
}
