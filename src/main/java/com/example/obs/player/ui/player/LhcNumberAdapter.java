/*
 * Shows each draw number and colours its background from two fixed lookup lists. A number in RED
 * gets the first colour, a number in BLUE gets the second, and any other integer gets the third.
 */
package com.example.obs.player.ui.player;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draw numbers of the mark-six games (showType 1): balls 1-49 in their red / blue / green wave colour.
 */
public class LhcNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Membership lists for the first two colours; a ball in neither list, such as 5 or 49, gets
     * the third colour.
     */
    private static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    public LhcNumberAdapter() {
        super(R.layout.item_lottery_number, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_number);
        textView.setText(item);
        int ball;
        try {
            ball = Integer.parseInt(item.trim());
        } catch (NumberFormatException e) {
            // Text that is not an integer keeps its text but returns before any colour is set.
            return;
        }
        // RED is checked first: "12" parses to 12 and is found in RED; "10" is not in RED but is
        // in BLUE.
        String color = RED.contains(ball) ? "#E62E2E" : BLUE.contains(ball) ? "#2E6AE6" : "#2EAE4B";
        textView.setBackgroundColor(Color.parseColor(color));
    }
}
