/*
 * Lists amount strings with single selection, like RechargeAdapter03, in one of two display modes.
 * isUSDT shows a layout with an icon loaded from iconUrl, or a plain RMB text, and both texts hold
 * the same formatted amount. A tap records the row, reports the position and formatted amount, and
 * redraws the list. changeUsdt and setIconUrl only store values; rows pick them up the next time
 * they are bound, so the caller must refresh the adapter.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.databinding.ItemRecharge05Binding;

public class RechargeAdapter05 extends BaseQuickBindingAdapter<String, ItemRecharge05Binding> {
    private onClickListener mOnClickListener;
    /**
     * -1 means no amount is chosen; getCheckPosition returns it unchanged.
     */
    private int MoneyCheckPosition = -1;
    private boolean isUSDT = false;
    private String iconUrl = "";

    public RechargeAdapter05() {
        super(R.layout.item_recharge_05);
    }

    @Override
    protected void onConvert(final BaseBindingViewHolder<ItemRecharge05Binding> baseViewHolder, final String item, ItemRecharge05Binding binding) {
        binding.usdtTxt.setText(FormatUtils.formatMoney(item));
        binding.rmbTxt.setText(FormatUtils.formatMoney(item));
        // Exactly one of usdtLay and rmb_txt is visible, chosen by isUSDT.
        baseViewHolder.setVisible(R.id.usdtLay, isUSDT);
        baseViewHolder.setVisible(R.id.rmb_txt, !isUSDT);

        final int pos = baseViewHolder.getAdapterPosition();
        // The selected row gets the selected background, highlight text color on both texts and
        // the check image; others get the default style.
        if (MoneyCheckPosition == pos) {
            baseViewHolder.setBackgroundRes(R.id.main_layout, R.drawable.bg_recharge_selected);
            baseViewHolder.setTextColor(R.id.usdt_txt, Color.parseColor("#fffc4564"));
            baseViewHolder.setTextColor(R.id.rmb_txt, Color.parseColor("#fffc4564"));
            baseViewHolder.setVisible(R.id.selectImg, true);
        } else {
            baseViewHolder.setBackgroundRes(R.id.main_layout, R.drawable.bg_ball15);
            baseViewHolder.setTextColor(R.id.usdt_txt, Color.parseColor("#FF5F5F5F"));
            baseViewHolder.setTextColor(R.id.rmb_txt, Color.parseColor("#FF5F5F5F"));
            baseViewHolder.setVisible(R.id.selectImg, false);

        }

        // The icon is loaded as a Bitmap into a SimpleTarget that sets usdtIcon when ready, on
        // every bind.
        GlideApp.with(binding.usdtIcon)
                .asBitmap()
                .load(iconUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.usdtIcon.setImageBitmap(resource);
                    }
                });
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is stored before the listener call and the full redraw, so the
                // highlight follows the tap even without a listener.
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

    /**
     * 切换显示 RMB or USDT
     */
    public void changeUsdt(boolean showUsdt) {
        // Only the flag changes; visible rows keep their mode until rebound.
        isUSDT = showUsdt;
    }

    public int getCheckPosition() {
        return MoneyCheckPosition;
    }

    public void setIconUrl(String url) {
        // Used on the next bind of each row; rows already drawn keep their earlier icon.
        iconUrl = url;
    }
}
