/*
 * Shows lottery numbers as a sum expression by inserting operator cells between them, with
 * operator cells drawn on a transparent background.
 */
package com.example.obs.player.ui.player;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;
import java.util.List;

public class XyebNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public XyebNumberAdapter() {
        super(R.layout.item_lottery_number, new ArrayList<String>());
    }

    @Override
    public void setNewData(List<String> data) {
        if(data.size()>1){
            data.add(1,"+");
        }
        if(data.size()>3){
            data.add(3,"+");
        }
        if(data.size()>5){
            data.add(5,"=");
        }
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = (TextView) helper.getView(R.id.tv_number);
        textView.setText(item);
        // The view's first background is cached in its own tag, so a recycled cell that was made
        // transparent for an operator can get that background back.
        Object cellBackground = textView.getTag(R.id.tv_number);
        if(cellBackground == null){
            cellBackground = textView.getBackground();
            textView.setTag(R.id.tv_number, cellBackground);
        }
        if(item.equals("+") || item.equals("=") ){
            textView.setBackgroundResource(R.color.transparent);
        }else{
            textView.setBackground((Drawable) cellBackground);
        }
    }
}
