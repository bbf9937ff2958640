package com.example.obs.player.bean.customize;

import android.view.View;

/**
 * A menu row of the "my" page: icon, title and what a tap does.
 */
public class SettingItemBean {
    private int iconRes;
    private String title;
    private View.OnClickListener listener;

    public SettingItemBean(int iconRes, String title, View.OnClickListener listener) {
        this.iconRes = iconRes;
        this.title = title;
        this.listener = listener;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
