/*
 * Lists amount strings formatted by FormatUtils.formatMoney, with at most one row selected,
 * tracked in MoneyCheckPosition. A tap records the row, reports the position and formatted amount
 * to the listener, and redraws every row so that only the chosen one is highlighted.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.graphics.Color;
import android.view.View;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.databinding.ItemRecharge03Binding;

public class RechargeAdapter03 extends BaseQuickBindingAdapter<String, ItemRecharge03Binding> {
    private onClickListener mOnClickListener;
    /**
     * -1 means no row is selected, so every row starts with the normal background and text color.
     */
    private int MoneyCheckPosition = -1;

    public RechargeAdapter03() {
        super(R.layout.item_recharge_03);
    }

    @Override
    protected void onConvert(final BaseBindingViewHolder<ItemRecharge03Binding> baseViewHolder, final String item, ItemRecharge03Binding binding) {
        binding.textView02.setText(FormatUtils.formatMoney(item));

        // The position captured at bind time is used by the click listener. notifyDataSetChanged
        // rebinds every row, which refreshes it.
        final int pos = baseViewHolder.getAdapterPosition();
        if (MoneyCheckPosition == pos) {
            baseViewHolder.setBackgroundRes(R.id.main_layout, R.mipmap.zhongzhi08);
            baseViewHolder.setTextColor(R.id.textView02, Color.parseColor("#fffe4564"));
        } else {
            baseViewHolder.setBackgroundRes(R.id.main_layout, R.drawable.bg_ball15);
            baseViewHolder.setTextColor(R.id.textView02, Color.parseColor("#FF606060"));

        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is updated before the listener call and the redraw, even when no
                // listener is set.
                MoneyCheckPosition = pos;
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(pos, FormatUtils.formatMoney(item));
                }
                notifyDataSetChanged();
            }
        });
    }

    public interface onClickListener {
        void onClick(int position, String strMoney);
    }

    public void setmOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

}
