/*
 * Binds each string of its list as the text of one item_lottery_number row; the list starts empty,
 * so no balls show until data is supplied.
 */
package com.example.obs.player.ui.player;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;

/**
 * Draw numbers of the time-lottery games (showType 2), one ball each.
 */
public class SscNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SscNumberAdapter() {
        super(R.layout.item_lottery_number, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as given, without parsing, so a value such as "07" keeps its
        // leading zero.
        helper.setText(R.id.tv_number, item);
    }
}
