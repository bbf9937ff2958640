/*
 * Shows each draw number as text and colours the row's background by car number. The list starts
 * empty, and the base adapter calls convert once for each row.
 */
package com.example.obs.player.ui.player;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;

/**
 * Draw numbers of the racing games (showType 4): cars 1-10, each in its own colour.
 */
public class BjscNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Indexed by car number minus one, so car 1 takes the first entry and car 10 the last.
     */
    private static final String[] COLORS = {"#E6DE00", "#0092DD", "#4B4B4B", "#FF7600", "#17E2E5",
            "#5234FF", "#BFBFBF", "#FF2600", "#780B00", "#07BF00"};

    public BjscNumberAdapter() {
        super(R.layout.item_lottery_number, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_number);
        textView.setText(item);
        int car;
        try {
            // Surrounding spaces are trimmed first, so " 7 " parses to 7 and takes COLORS[6].
            car = Integer.parseInt(item.trim());
        } catch (NumberFormatException e) {
            // Text that is not an integer becomes car 0, which falls outside 1..10, so no
            // background colour is set.
            car = 0;
        }
        if (car >= 1 && car <= COLORS.length) {
            textView.setBackgroundColor(Color.parseColor(COLORS[car - 1]));
        }
    }
}
