/*
 * Makes one item_lottery_number view per string of its list, with the string as that view's text;
 * the adapter starts with an empty list and shows nothing until given data.
 */
package com.example.obs.player.ui.player;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;

/**
 * Dice of the fast-three games (showType 7), one die face number each.
 */
public class YfksNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public YfksNumberAdapter() {
        super(R.layout.item_lottery_number, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each die appears as its plain text value, with no face image or range check, so a "7"
        // would be displayed as it is.
        helper.setText(R.id.tv_number, item);
    }
}
