/*
 * Binds each EventBean to an item_trade_detail row by copying its title, creation time and
 * content. The list starts empty, and the base adapter calls convert once for each row it shows.
 */
package com.example.obs.player.ui.message;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.EventNoticeBean;

import java.util.ArrayList;

/**
 * Trade messages: title, time and the message text, shown in full in the list.
 */
public class TradeDetailAdapter extends BaseQuickAdapter<EventNoticeBean.EventBean, BaseViewHolder> {

    public TradeDetailAdapter() {
        super(R.layout.item_trade_detail, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, EventNoticeBean.EventBean item) {
        // A null content becomes an empty string, so Html.fromHtml only receives real text; any
        // other content is parsed so its markup shows as styled text.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getCreateTime())
                .setText(R.id.content, item.getContent() == null ? "" : Html.fromHtml(item.getContent()));
    }
}
