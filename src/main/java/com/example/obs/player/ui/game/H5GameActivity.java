/*
 * Hosts an H5 game page in a WebView loaded from the "url" intent extra, with a draggable floating
 * button that opens a menu. onCreate configures the WebView before loading, wires the menu
 * buttons, shows a first-run transfer prompt tracked in the "Game" preferences, and sends a launch
 * log. Touch handling moves the button and both menus together, uses the button's position against
 * the screen midpoint to pick which menu shows (llMenu on the right half, llMenu1 on the left),
 * and treats a short press-and-release as a tap that toggles the menu. Main-frame load errors
 * replace this screen with H5Error2Activity, and onDestroy detaches and destroys the WebView.
 */
package com.example.obs.player.ui.game;

import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.db.SharedPreferencesHelper;
import com.example.obs.applibrary.http.LogLoader;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.databinding.ActivityH5GameBinding;
import com.example.obs.player.global.LogService;
import com.example.obs.player.ui.index.my.H5Error2Activity;
import com.example.obs.player.ui.index.my.conversion.ConversionActivity;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.ConfirmDialog;

public class H5GameActivity extends PlayerActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Read only by sendLog: "1" makes the fifth log value "5", any other value, including null,
     * makes it "4".
     */
    public static String PLATFORMID;

    private ActivityH5GameBinding binding;
    /**
     * Raw screen coordinates: last* holds the previous event for move deltas, start* holds the
     * press point for tap detection.
     */
    private int lastX, lastY, startX, startY;
    /**
     * isOpen tracks whether a menu is shown; isLeft is set by checkPosition and starts false, so
     * opening before any drag shows llMenu.
     */
    private boolean isOpen, isLeft;
    /**
     * Created lazily on the first back press at the start of history and reused afterwards.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        needSetOrientation = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_game);

        String url = getIntent().getStringExtra("url");
        // Settings and the client are applied before loadUrl so the first load already uses them
        // and its errors reach the client.
        webviewSettingSInit();
        binding.webView.loadUrl(url);
        GlideUtils.loadCircle(R.mipmap.ic_launcher, binding.btnSwitch);
        binding.btnSwitch.setOnTouchListener(this);
        binding.btnSwitch2.setOnTouchListener(this);

        binding.btnBack.setOnClickListener(this);
        binding.btnBack1.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);
        binding.btnRefresh1.setOnClickListener(this);
        binding.btnChange.setOnClickListener(this);
        binding.btnChange1.setOnClickListener(this);

        SharedPreferencesHelper helper = SharedPreferencesHelper.with(this, "Game");
        // The flag defaults to true and is saved false right after the prompt is shown, whichever
        // button is pressed, so leaving without a choice still counts as seen.
        boolean isFirstTime = helper.getBoolean("isFirstTime", true);
        if (isFirstTime) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setLeftTxt(ResourceUtils.getInstance().getString(R.string.ignore));
            dialog.setRightTxt(ResourceUtils.getInstance().getString(R.string.go_transfer_in));
            String string = ResourceUtils.getInstance().getString(R.string.format_whether_to_transfer_game_amount);
            dialog.setContentTxt(string);
            dialog.setOnLeftClick(v -> {
                dialog.dismiss();
            });
            dialog.setOnRightClick(v -> {
                toConversion();
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "");

            helper.putVal("isFirstTime", false).commit();
        }
        sendLog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void webviewSettingSInit() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true); // 设置支持javascript
        settings.setSupportZoom(true); // 设置出现缩放工具
        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Every page and resource load goes to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, so older versions keep the WebView
            // default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 拒绝无效证书
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failing main frame closes the game; failed images, scripts and other
                // subresources are ignored.
                if (request.isForMainFrame()) {
                    toActivity(H5Error2Activity.class);
                    finish();
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Newer versions are handled by the request-based overload
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                // Below API 23 every error reported through this callback closes the game and
                // opens the error screen.
                toActivity(H5Error2Activity.class);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and asks to confirm leaving only once no earlier page
        // remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog();
                String string = ResourceUtils.getInstance().getString(R.string.format_sure_to_exit_game);
                confirmDialog.setContentTxt(string);
                confirmDialog.setOnRightClick(v -> {
                    finish();
                });
            }
            confirmDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is stopped, cleared and destroyed, and
        // super.onDestroy runs last.
        ViewParent parent = binding.webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(binding.webView);
        }
        binding.webView.stopLoading();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.clearHistory();
        binding.webView.clearView();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    private void toConversion() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isH5", true);
        toActivity(ConversionActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // Each case pairs two ids with the same action: back returns through ActivityManager, the
        // refresh ids open the transfer screen, and the change ids reload the page.
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.btn_back1:
                ActivityManager.toBack();
                break;
            case R.id.btn_refresh:
            case R.id.btn_refresh1:
                toConversion();
                break;
            case R.id.btn_change:
            case R.id.btn_change1:
                binding.webView.reload();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Raw coordinates keep the deltas in screen space, unaffected by the button moving under
        // the finger.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                startX = x;
                startY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken from the previous event, not the press: a finger at x 100
                // moving to 110 and then 125 shifts the button by 10 and then 15.
                int dx = x - lastX;
                int dy = y - lastY;

                moveBtn(dx, dy);
                lastX = x;
                lastY = y;

                // The side is rechecked after every move so an open menu swaps sides during the
                // drag.
                checkPosition();
                break;
            // For example, a press at (200, 300) released at (230, 320) stays under 40 px on both
            // axes and toggles the menu.
            case MotionEvent.ACTION_UP:
                // A release close to the press point counts as a tap
                if (Math.abs(x - startX) < 40 && Math.abs(y - startY) < 40) {
                    switchMenu();
                }
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this
        // listener.
        return true;
    }

    private void switchMenu() {
        // Opening hides both menus first, then shows only the one on the button's side, and swaps
        // btnSwitch for btnSwitch2.
        if (!isOpen) {
            binding.llMenu.setVisibility(View.INVISIBLE);
            binding.llMenu1.setVisibility(View.INVISIBLE);
            if (!isLeft) {
                binding.llMenu.setVisibility(View.VISIBLE);
            } else {
                binding.llMenu1.setVisibility(View.VISIBLE);
            }
            binding.btnSwitch.setVisibility(View.INVISIBLE);
            binding.btnSwitch2.setVisibility(View.VISIBLE);
        } else {
            // Closing hides only the menu on the current side and restores btnSwitch.
            if (!isLeft) {
                binding.llMenu.setVisibility(View.INVISIBLE);
            } else {
                binding.llMenu1.setVisibility(View.INVISIBLE);
            }
            binding.btnSwitch.setVisibility(View.VISIBLE);
            binding.btnSwitch2.setVisibility(View.INVISIBLE);
        }
        isOpen = !isOpen;
    }

    private void checkPosition() {
        // The left edge, not the center, is compared with half the screen width: on a 1080 px
        // screen a left edge of 539 counts as left and 540 as right.
        int left = binding.btnSwitch.getLeft();
        int half = QMUIDisplayHelper.getScreenWidth(this) / 2;
        if (left < half) {
            isLeft = true;
            // While open, crossing the midpoint swaps the visible menu at once.
            if (isOpen) {
                binding.llMenu1.setVisibility(View.VISIBLE);
                binding.llMenu.setVisibility(View.INVISIBLE);
            }
        } else {
            isLeft = false;
            if (isOpen) {
                binding.llMenu.setVisibility(View.VISIBLE);
                binding.llMenu1.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void moveBtn(int dx, int dy) {
        int left, right, top, bottom;
        left = binding.btnSwitch.getLeft() + dx;
        right = binding.btnSwitch.getRight() + dx;
        top = binding.btnSwitch.getTop() + dy;
        bottom = binding.btnSwitch.getBottom() + dy;

        // Views are repositioned directly with layout() rather than through layout params, so a
        // later layout pass can put them back.
        binding.btnSwitch.layout(left, top, right, bottom);
        binding.btnSwitch2.layout(left, top, right, bottom);

        // Both menus, visible or not, shift by the same delta so whichever one is shown stays
        // beside the button.
        binding.llMenu.layout(binding.llMenu.getLeft() + dx, binding.llMenu.getTop() + dy,
                binding.llMenu.getRight() + dx, binding.llMenu.getBottom() + dy);
        binding.llMenu1.layout(binding.llMenu1.getLeft() + dx, binding.llMenu1.getTop() + dy,
                binding.llMenu1.getRight() + dx, binding.llMenu1.getBottom() + dy);
    }

    private void sendLog() {
        // The log goes to the UrlConfig.listener() address: the channel id is sent plain under
        // "1", the other values pass through Security.encryptComId, "2" is added only when
        // LogService.uid is set, and load is called with null.
        LogLoader loader = LogLoader.with(UrlConfig.listener().toString());
        NetworkConfig instance = NetworkConfig.getInstance();

        loader.addPramValue("1", AppUtil.getChannelId());

        if (LogService.uid != null) {
            loader.addPramValue("2", Security.encryptComId(LogService.uid));
        }
        loader.addPramValue("3", Security.encryptComId(instance.getDeviceId()));
        loader.addPramValue("4", Security.encryptComId("android"));

        loader.addPramValue("5", Security.encryptComId("1".equals(PLATFORMID) ? "5" : "4"));

        loader.load(null);
    }
}
