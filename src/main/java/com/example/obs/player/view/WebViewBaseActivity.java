/*
 * Base activity for screens that show a page in a WebView. webviewSettingSInit configures the view
 * and installs its clients, and openWeb then loads a URL with a channel id and optional visitor
 * info appended. When the page asks for a file, the chrome client stores the page's callback in
 * uploadMessage or uploadMessageAboveL and opens the system gallery; onActivityResult later
 * delivers the picked Uri and clears the callback. The view client hands non-http links to other
 * apps when autoOpenApp is set, stops on certificate errors, and swaps to H5ErrorActivity when the
 * main page fails. onPause takes transient audio focus, and onResume and onDestroy give it back.
 */
package com.example.obs.player.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.my.H5ErrorActivity;

public class WebViewBaseActivity extends  PlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        toIndexIfLastActivity=true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Releases the transient audio focus taken in onPause; it does nothing if focus is not
        // held.
        getAudioFocus();
        super.onResume();
    }

    protected void setAutoOpenApp(boolean autoOpenApp){
        this.autoOpenApp=autoOpenApp;
    }
    /**
     * False by default, so every link stays inside the WebView unless a subclass turns this on.
     */
    private boolean autoOpenApp=false;
    @Override
    protected void onPause() {
        // Requests transient focus while the page is hidden, so other players pause.
        stopAudio();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Gives up focus here as well, in case the activity is destroyed while paused and still
        // holding it.
        getAudioFocus();
        super.onDestroy();
    }

    /**
     * Call webviewSettingSInit first: the loading toast shown here is only cancelled by the
     * progress handler installed there.
     */
    protected void openWeb(final WebView webView, String urlStr) {
        if (urlStr.contains("?")) {
            urlStr +=  "&comId=" +Security.urlEncode(AppUtil.getChannelId());
        } else {
            urlStr +=  "?comId=" + Security.urlEncode(AppUtil.getChannelId());
        }
        String userName = getIntent().getStringExtra("userName");
        // "&" is always correct here because comId has already started the query string.
        if (!TextUtils.isEmpty(userName)) {
            urlStr += "&visitorInfo=" + Security.urlEncode("KFUserId:" + userName);
        }
        showLoadToast();
        webView.loadUrl(urlStr);
    }

    protected void webviewSettingSInit(final WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true); // 设置使用够The DOM storage API
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Every load goes to the network, so pages are never served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21; on secure pages, mixed http content is
        // blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> mUploadMsg, String acceptType, String capture) {
                // Single-Uri callback form; onActivityResult answers it with one Uri or null.
                uploadMessage = mUploadMsg;
                uploadPicture();

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Kept until onActivityResult answers it. Returning true tells the WebView the app
                // will invoke it.
                uploadMessageAboveL = filePathCallback;
                try {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    if (acceptTypes != null) {
                        // Only the first accept type is checked. A video type opens the video
                        // picker and anything else opens the image picker. An empty array throws,
                        // and the catch falls back to the image picker.
                        if (acceptTypes[0].contains("video")) {
                            uploadMedia();
                        } else if (acceptTypes[0].contains("image")) {
                            uploadPicture();
                        } else {
                            uploadPicture();
                        }
                    }
                } catch (Exception e) {
                    uploadPicture();
                }

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Fires only at 100, when the page has finished loading.
                if (newProgress > 99) {
                    cancelLoadToast();
                }
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {

                // Shows the page's alert as a native dialog that cannot be cancelled, so the
                // JsResult is only confirmed through OK and the page's script waits until then.
                AlertDialog.Builder b2 = new AlertDialog.Builder(WebViewBaseActivity.this);
                b2.setTitle(ResourceUtils.getInstance().getString(R.string.prompt));
                b2.setMessage(message);
                b2.setPositiveButton(android.

                        R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b2.setCancelable(false);
                b2.create().show();
                return true;
            }

        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // With autoOpenApp off, the default handling lets the WebView load every URL
                // itself.
                if (autoOpenApp) {
                    String oldUrl = "";
                    if (!TextUtils.isEmpty(view.getUrl())) {
                        oldUrl = view.getUrl();
                    }
                    String newUrl = "";
                    if (!TextUtils.isEmpty(request.getUrl().toString())) {
                        newUrl = request.getUrl().toString();
                    }
                    LogHelper.e("webview", "oldUrl" + oldUrl);
                    LogHelper.e("webview", "newUrl" + newUrl);
                    // 跳转到其他App
                    if (!newUrl.startsWith("http")) {

                        try {
                            // Any non-http(s) scheme is handed to the system. If no app can handle
                            // it, the exception is caught and only logged.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 返回到原始Web页面
                        view.goBack();
                        // Returning true stops the WebView from trying to load the custom scheme
                        // itself.
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时中止加载
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the top-level page leaves the activity; failed images, scripts
                // and other sub-resources are ignored.
                if (request.isForMainFrame()) {
                    toActivity(H5ErrorActivity.class);
                    finish();
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based overload above handles errors, so this older one
                // only acts below that level.
                if (Build.VERSION.SDK_INT >= 23) {
                    return;
                }
                toActivity(H5ErrorActivity.class);
                finish();
            }
        });
    }

    protected ValueCallback<Uri> uploadMessage;
    protected ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * One request code is shared by the picture and video pickers, so onActivityResult treats both
     * the same way.
     */
    protected final int GALLERY1REQUESTCODE = 220;

    protected void uploadPicture() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK, null);
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(innerIntent, GALLERY1REQUESTCODE);
    }

    protected void uploadMedia() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK, null);
        innerIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(innerIntent, GALLERY1REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == GALLERY1REQUESTCODE) {
            Uri result = null;
            // Nothing is waiting for a file, e.g. the result belongs to a picker that was already
            // answered.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                if (requestCode == GALLERY1REQUESTCODE) {
                    if (null != intent) {
                        result = intent.getData();
                    }
                }
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                if (null != uploadMessageAboveL) {
                    // The array-based callback receives the single picked Uri wrapped in an array,
                    // or null when no data came back.
                    uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                    uploadMessageAboveL = null;
                }

            } else {
                // Each stored callback is answered exactly once, with null on cancel, and then
                // cleared so a stale one is never reused.
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                if (null != uploadMessageAboveL) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        }
    }
    private AudioManager audioManager;
    private   AudioManager.OnAudioFocusChangeListener listener;

    private void stopAudio(){
         // A fresh listener is created on each pause and ignores focus changes; the same instance
         // must be passed to abandonAudioFocus later.
         audioManager= (AudioManager) getSystemService(AUDIO_SERVICE);
         listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };

        // 临时抢占音频焦点，使其他应用暂停播放
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    private void getAudioFocus(){
        if (audioManager!=null) {
            audioManager.abandonAudioFocus(listener);
            // Nulling the manager makes a second call a no-op until stopAudio runs again.
            audioManager=null;
        }

    }
}
