package com.example.chat.bean;

import com.example.chat.R;
import com.example.obs.applibrary.util.ResourceUtils;

/**
 * A game of the chat server's game list (loadAllGoodList). A bean made here, not by Gson, is the
 * "not chosen" entry the game dialog puts first: its name is the not-chosen text.
 */
public class ChoiceGameBean {
    private String goodsId;
    private String showGoodsName;
    private String imgUrl;
    private boolean selected;

    public ChoiceGameBean() {
        showGoodsName = ResourceUtils.getInstance().getString(R.string.chat_not_choose);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getShowGoodsName() {
        return showGoodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
