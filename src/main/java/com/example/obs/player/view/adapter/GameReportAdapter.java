/*
 * Fills one row per platform with the bet count, the stake sum and the prize sum, and opens an
 * order screen for that platform when the row is tapped.
 */
package com.example.obs.player.view.adapter;

import android.graphics.Color;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.bean.LoadOrderStatisticsBean;
import com.example.obs.player.databinding.ItemGameReportBinding;
import com.example.obs.player.ui.index.my.order.GameOrderActivity;
import com.example.obs.player.ui.index.my.record.UserOrderHisActivity;

public class GameReportAdapter extends BaseQuickBindingAdapter<LoadOrderStatisticsBean.DatasBean, ItemGameReportBinding> {
    public GameReportAdapter() {
        super(R.layout.item_game_report);

    }

    /**
     * The prize colour depends only on whether the prize text contains a minus sign: "-12.50" gets
     * the second colour and "12.50" the first. getPrizeSum must be non-null.
     */
    @Override
    protected void onConvert(BaseBindingViewHolder<ItemGameReportBinding> holder, LoadOrderStatisticsBean.DatasBean item, ItemGameReportBinding binding) {
        binding.textView01.setText(item.getPayCount() + "");
        binding.textView02.setText("¥"+FormatUtils.formatMoney2(item.getPayMoneySum()));
        binding.textView03.setText("¥"+FormatUtils.formatMoney2(item.getPrizeSum()));
        binding.textView03.setTextColor(Color.parseColor(!item.getPrizeSum().contains("-") ? "#ED4230" : "#03C65A"));
        binding.platformName.setText(item.getPlatformName());

        // Only the game_ticket name opens UserOrderHisActivity, which gets no platform id; every
        // other name, matched or not, opens GameOrderActivity with the item's platform id. Names
        // are compared with localized strings, so a changed translation changes the route.
        holder.itemView.setOnClickListener(v->{
            String game_checkerboard = ResourceUtils.getInstance().getString(R.string.game_checkerboard);
            String ag_video = ResourceUtils.getInstance().getString(R.string.ag_video);
            String game_ticket = ResourceUtils.getInstance().getString(R.string.game_ticket);
            if(game_checkerboard.equals(item.getPlatformName())){
                GameOrderActivity.start(mContext,item.getPlatformId());
            }else if(ag_video.equals(item.getPlatformName())){
                GameOrderActivity.start(mContext,item.getPlatformId());
            }else if(game_ticket.equals(item.getPlatformName())){
                UserOrderHisActivity.start(mContext);
            }else{
                GameOrderActivity.start(mContext,item.getPlatformId());
            }
        });
    }
}
