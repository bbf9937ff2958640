package com.example.obs.player.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.obs.player.R;

import java.util.Random;

/**
 * The hearts that float up beside the chat when a gift arrives: each addHeared() starts one heart at the bottom,
 * in a random colour, rising and fading out over two seconds, then removed.
 */
public class HeartViewGroup extends FrameLayout {
    private static final int[] COLORS = {Color.RED, Color.MAGENTA, Color.YELLOW, Color.CYAN, Color.GREEN};
    private final Random random = new Random();

    public HeartViewGroup(Context context) {
        super(context);
    }

    public HeartViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeared() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.ic_guanzhu);
        heart.setColorFilter(COLORS[random.nextInt(COLORS.length)]);
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        float drift = (random.nextFloat() - 0.5f) * size * 2;
        heart.animate().translationY(-Math.max(getHeight() - size, size)).translationX(drift).alpha(0f)
                .setDuration(2000).withEndAction(() -> removeView(heart)).start();
    }
}
