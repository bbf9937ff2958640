package com.example.obs.player.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the hot live list: wraps a live list item; every row is the live type (1).
 */
public class HotLiveBean implements MultiItemEntity {
    private Object item;

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
