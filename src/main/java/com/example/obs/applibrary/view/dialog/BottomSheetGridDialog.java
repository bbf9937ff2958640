/*
 * Bottom-anchored dialog that slides its content up on show and down before dismissing. Every
 * setContentView overload records the content view; show runs animUp, and dismiss runs animDown,
 * whose end listener posts the real dismissal. onCreate sizes the window from the hidden-shadow
 * and full-screen flags, so those setters must be called before the dialog is first shown. Without
 * a content view, dismiss closes immediately.
 */
package com.example.obs.applibrary.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.view.helper.DisplayHelper;

public class BottomSheetGridDialog extends BaseDialog {
    public BottomSheetGridDialog(Context context) {
        // Uses the BottomSheet style by default.
        super(context, R.style.BottomSheet);
    }

    public BottomSheetGridDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 是否隐藏阴影
     */
    private boolean isHiddenShadow = false;
    /**
     * 是否全屏高度
     */
    private boolean isFullScreen = false;
    /**
     * 根视图
     */
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flags are read only here, and Dialog.onCreate runs once on the first show, so later
        // setter calls do not resize the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int width = DisplayHelper.getScreenWidthPix(getContext());
        int height = DisplayHelper.getScreenHeightPix(getContext());
        if (isFullScreen) {
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The width is the shorter screen side: 1080×2340 portrait or 2340×1080 landscape both
        // give 1080.
        lp.width = width >= height ? height : width;
        if (isHiddenShadow) {
            // A transparent background plus a zero dim amount removes the shadow behind the sheet.
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            lp.dimAmount = 0f;
        }
        getWindow().setAttributes(lp);
        // The window attributes are set before the base onCreate runs.
        super.onCreate(savedInstanceState);
    }

    /**
     * 上滑动画
     */
    public void animUp() {
        if (contentView == null) {
            return;
        }
        AnimationSet animationSet = new AnimationSet(true);
        // Moves from one full height of the view below its place (y = 1.0 of itself) up to its
        // place.
        Animation topAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        // The slide takes 200 ms while the fade takes 500 ms; fill-after keeps the final state.
        topAnim.setDuration(200);

        Animation alpAnim = new AlphaAnimation(0.0f, 1.0f);
        alpAnim.setDuration(500);

        animationSet.addAnimation(topAnim);
        animationSet.addAnimation(alpAnim);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setFillAfter(true);

        contentView.startAnimation(animationSet);
    }

    /**
     * 下滑消失
     */
    public void animDown() {
        if (contentView == null) {
            return;
        }
        AnimationSet animationSet = new AnimationSet(true);

        // Slides from its place down by one full height of the view.
        Animation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        transAnim.setDuration(220);

        Animation alpAnim = new AlphaAnimation(1.0f, 0.0f);
        alpAnim.setDuration(210);

        animationSet.addAnimation(transAnim);
        animationSet.addAnimation(alpAnim);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setFillAfter(true);
        // 监听动画结束，移除当前界面
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted, so the window closes on a later message loop pass, after this callback
                // returns.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Calls Dialog's dismiss directly; calling this class's dismiss would
                        // start animDown again.
                        BottomSheetGridDialog.super.dismiss();
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
    }

    @Override
    public void show() {
        super.show();
        // Animates after super.show, once the content is attached to the window.
        animUp();
    }

    @Override
    public void dismiss() {
        if (contentView == null) {
            super.dismiss();
            return;
        }
        animDown();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(View view) {
        this.contentView = view;
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.contentView = view;
        super.setContentView(contentView, params);
    }

    //设置是否隐藏阴影
    public void setHiddenShadow(boolean hiddenShadow) {
        // Takes effect only if called before the dialog is first created.
        this.isHiddenShadow = hiddenShadow;
    }

    //设置是否全屏高度
    public void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }
}
