/*
 * Hosts a web page in a WebView and loads the URL passed through getInstance as soon as the view
 * is created. webviewSettingSInit sets up the WebView and installs two clients. The chrome client
 * turns the page's file inputs into a gallery pick, shows JavaScript alerts as native dialogs and
 * hides the loading toast at full progress. The view client cancels any load that hits an SSL
 * error. For a file request, the page's callback is stored in uploadMessage or uploadMessageAboveL
 * and uploadPicture launches the picker; onActivityResult later gives the picked image, or null,
 * to whichever callback is stored and clears it.
 */
package com.example.obs.player.ui.index.home.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.databinding.FragmentHomeWebviewBinding;
import com.example.obs.player.view.PlayerBaseFragment;

public class HomeWebViewFragment extends PlayerBaseFragment {

    private FragmentHomeWebviewBinding binding;
    private String url;

    /**
     * Single-Uri callback from openFileChooser; it is held until onActivityResult answers it.
     */
    protected ValueCallback<Uri> uploadMessage;
    /**
     * Same value as Activity.RESULT_OK; onActivityResult compares resultCode against it.
     */
    public static final int RESULT_OK = -1;// 结果【ok】标志位
    /**
     * Uri-array callback from onShowFileChooser; it is held until onActivityResult answers it.
     */
    protected ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code for the gallery pick; onActivityResult ignores results that carry any other
     * code.
     */
    protected final int GALLERY1REQUESTCODE = 220;// 选择系统【图片选择】


    public static HomeWebViewFragment getInstance(String url) {
        HomeWebViewFragment fragment = new HomeWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.fragment_home_webview, container, false);
        // A missing url argument falls back to an empty string, which initView then passes to
        // loadUrl.
        url = getArguments().getString("url", "");

        initView();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public void initView() {

        webviewSettingSInit(binding.webView);

        binding.webView.loadUrl(url);
    }

    protected void webviewSettingSInit(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 开启Javascript
        webSettings.setSupportZoom(false);// 禁止缩放
        webSettings.setDomStorageEnabled(true);// 允许存储
        webSettings.setBuiltInZoomControls(false);// 禁用内置缩放装置
        webSettings.setDisplayZoomControls(false);
        // Every load goes to the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP resources inside an HTTPS page are blocked. The mixed
            // content setting does not exist below that level.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //调整js弹出框
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app will answer filePathCallback. It
                // must later receive a value, even null, before the page's file input works again.
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                return true;
            }

            // Stores the single-Uri callback and opens the same gallery picker as
            // onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                uploadMessage = uploadFile;
                uploadPicture();
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a progress of 100 passes this check, so the loading toast is hidden once
                // the page has finished.
                if (newProgress > 99) {
                    cancelLoadToast();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(ResourceUtils.getInstance().getString(R.string.prompt));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                // The dialog can only be closed with OK, and OK is what confirms the page's alert
                // call.
                builder.setCancelable(false);
                builder.create().show();
                // Returning true means the WebView shows no dialog of its own for this alert.
                return true;
            }
        });
        //调整Client客户端
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load for every certificate error; no page with
                // an SSL error is shown.
                handler.cancel();// 证书无效时中止加载
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                        WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                }
            }
        });
    }

    /**
     * 上传图片到【h5】-<input>-【接口】【图片】
     */
    protected void uploadPicture() {
        // 选择系统图片
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The result comes back to onActivityResult with this request code.
        startActivityForResult(intent, GALLERY1REQUESTCODE);
    }

    /**
     * 把【图片选择】的结果回传给网页的文件选择回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == GALLERY1REQUESTCODE) {
            if (uploadMessage != null || uploadMessageAboveL != null) {
                // A cancelled or failed pick still answers each pending callback with null and
                // clears it, so a later file request can be stored.
                if (resultCode != RESULT_OK) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                } else {
                    // Takes the Uri from the returned intent, or null if no intent came back. The
                    // array callback then gets a one-element array, or null when there is no Uri.
                    Uri result = requestCode == GALLERY1REQUESTCODE && intent != null ? intent.getData() : null;
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                        uploadMessageAboveL = null;
                    }
                }
            }
        }
    }


}
