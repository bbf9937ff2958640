/*
 * Shows a splash screen driven by one splash record from SplashScreenViewModel. With no record it
 * goes straight to the home screen; otherwise it loads the record's image and counts its seconds
 * down on the skip label, then opens home. Tapping the label skips ahead, and tapping the image
 * opens the record's URL in WebViewActivity. The skip and image paths cancel the shared
 * countDownTimer first, so its onFinish cannot open home a second time.
 */
package com.example.obs.player.ui.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.SplashScreenEntity;
import com.example.obs.player.databinding.ActivitySplashScreenBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.view.PlayerActivity;

public class SplashScreenActivity extends PlayerActivity {
    private ActivitySplashScreenBinding binding;
    /**
     * Null until a splash record arrives; it is created together with the image click handler, so
     * that handler can cancel it without a null check.
     */
    private CountDownTimer countDownTimer;
    private Handler handler;
    private SplashScreenViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(SplashScreenViewModel.class);
        handler = new Handler();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        binding.setLifecycleOwner(this);

        binding.timeText.setOnClickListener(v -> {
            // The label is clickable before any record loads, so the timer may not exist yet.
            if (countDownTimer != null) countDownTimer.cancel();
            toHomeActivity();
            finish();
        });

        viewModel.getScreenEntityLiveData().observe(this, new Observer<SplashScreenEntity>() {
            @Override
            public void onChanged(SplashScreenEntity splashScreenEntity) {
                // Detaching on the first value means the record is handled once; later emissions
                // from the same LiveData would otherwise start another timer or navigate again. An
                // anonymous class is used so that this refers to the observer.
                viewModel.getScreenEntityLiveData().removeObserver(this);
                if (splashScreenEntity == null) {
                    if (UserInfoManager.isLogin(SplashScreenActivity.this)) {
                        toHomeActivity();
                        finish();
                    } else {
                        toHomeActivity();
                        finish();
                    }
                } else {
                    // The prefix comes from a string resource, and the literal "S)" appended after
                    // the seconds closes it.
                    String text = ResourceUtils.getInstance().getString(R.string.format_skip);
                    GlideUtils.load(splashScreenEntity.getImg(), binding.splashImage);
                    binding.timeText.setText(text + splashScreenEntity.getSec() + "S)");
                    // The extra 100 ms keeps the first label equal to the full count despite
                    // integer division: with sec = 5 the timer runs 5100 ms, and the first tick
                    // shows 5100 / 1000 = 5 rather than 4. Ticks then show 4, 3, 2, 1, and
                    // onFinish follows once under a second remains.
                    countDownTimer = new CountDownTimer(splashScreenEntity.getSec() * 1000 + 100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("text", "" + millisUntilFinished);
                            binding.timeText.setText(text + millisUntilFinished / 1000 + "S)");
                        }

                        @Override
                        public void onFinish() {
                            if (UserInfoManager.isLogin(SplashScreenActivity.this)) {
                                toHomeActivity();
                                finish();
                            } else {
                                toHomeActivity();
                                finish();
                            }
                        }
                    };
                    countDownTimer.start();

                    binding.splashImage.setOnClickListener(v -> {
                        // With no URL the tap is ignored and the countdown keeps running.
                        if (TextUtils.isEmpty(splashScreenEntity.getUrl())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", splashScreenEntity.getUrl());
                        bundle.putString("title", splashScreenEntity.getTt());
                        countDownTimer.cancel();
                        toActivity(WebViewActivity.class, bundle);
                        finish();
                    });
                }
            }
        });
    }

    /**
     * Ignores LOADING updates; any other status dismisses the load toast, and only SUCCESS stores
     * the body in the global Constant field.
     */
    private void loadDistrbutorConfig() {
        viewModel.loadDistrbutorConfig().observe(this, loadDistrbutorConfigBeanWebResponse -> {
            if (loadDistrbutorConfigBeanWebResponse.getStatus() == Status.LOADING)
                return;
            cancelLoadToast();
            if (loadDistrbutorConfigBeanWebResponse.getStatus() == Status.SUCCESS) {
                Constant.loadDistrbutorConfigBean = loadDistrbutorConfigBeanWebResponse.getBody();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from writing to the binding and onFinish from navigating after the activity
        // is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
