/*
 * A compound view inflated from view_count that shows a game icon loaded through Glide and a time
 * string. Callers set content through the setters and attach a click handler to the icon, and the
 * built-in close button hides the whole view. Every constructor runs initView, so the child
 * references exist before any setter is called.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.example.obs.player.R;

public class CountView extends ConstraintLayout {
    private ImageView gameIcon;
    private TextView time;

    public void setGameIcon(String icon) {
        Glide.with(this).load(icon).into(gameIcon);
    }

    public void setTime(String timeStr) {
        time.setText(timeStr);
    }

    public void setOnClickOrder(OnClickListener l) {
        gameIcon.setOnClickListener(l);
    }

    public CountView(Context context) {
        super(context);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_count, this);
        gameIcon = findViewById(R.id.game_icon);
        time=findViewById(R.id.tv_time);

        // Closing sets GONE, so the view takes no space until a caller makes it visible again.
        findViewById(R.id.btn_close).setOnClickListener(v-> this.setVisibility(View.GONE));
    }
}
