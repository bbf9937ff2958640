package com.example.obs.player.bean;

import android.view.View;

/**
 * A row of the message centre: icon, title, the message index (unread counts) and what a tap does.
 */
public class MessageMainBean {
    private int icon;
    private String title;
    private LoadMassageIndexBean data;
    private View.OnClickListener listener;

    public MessageMainBean(int icon, String title, LoadMassageIndexBean data, View.OnClickListener listener) {
        this.icon = icon;
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public LoadMassageIndexBean getData() {
        return data;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
