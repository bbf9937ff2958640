/*
 * Binds each game platform row. It shows the row's balance, loads its background image, and
 * enables the In and Out buttons from two flags set by the activity plus the row's own amount.
 * Clicks go to the OnExchangeClickListener that ConversionActivity passes to the constructor.
 */
package com.example.obs.player.ui.index.my.conversion;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.bean.ExchangeBean;
import com.example.obs.player.databinding.ItemExchangeGameBinding;

import java.util.List;

/**
 * 额度转换列表适配器
 */
public class ConversionAdapter extends BaseQuickBindingAdapter<ExchangeBean.PlatformsBean, ItemExchangeGameBinding> {

    private OnExchangeClickListener listener;
    /**
     * Whether the central balance is at least 100, which gates the In button. It is set by
     * setNewData or by setEnough; after setEnough the caller must call notifyDataSetChanged
     * itself.
     */
    private boolean isEnough;
    /**
     * When true, both transfer buttons in every row look closed and ignore clicks.
     */
    private boolean isAutoExchange;

    public void setListener(OnExchangeClickListener listener) {
        this.listener = listener;
    }

    public ConversionAdapter(OnExchangeClickListener listener) {
        super(R.layout.item_exchange_game);
        this.listener = listener;
    }

    public void setEnough(boolean isEnough) {
        this.isEnough = isEnough;
    }

    public void setAutoExchange(boolean autoExchange) {
        isAutoExchange = autoExchange;
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemExchangeGameBinding> helper, ExchangeBean.PlatformsBean bean, ItemExchangeGameBinding binding) {
        binding.tvMoney.setText(FormatUtils.formatMoney2(bean.getExcess()));
        // Out is allowed only when this platform holds 100 or more and auto exchange is off. For
        // example, 100 passes and 99.5 does not; the same test guards the click below.
        double money = Double.valueOf(bean.getExcess());
        binding.btnOut.setBackgroundResource(money >= 100 && !isAutoExchange ? R.drawable.bg_exchange_out : R.drawable.bg_btn_exchange_close);
        binding.btnIn.setBackgroundResource(isEnough && !isAutoExchange ? R.drawable.bg_exchange_in : R.drawable.bg_btn_exchange_close);
        binding.btnIn.setOnClickListener(v -> {
            // The flags are checked again at click time because the button only looks disabled and
            // still receives clicks.
            if (isEnough && !isAutoExchange) {
                listener.onClickIn(bean);
            }
        });
        binding.btnOut.setOnClickListener(v -> {
            if (money >= 100 && !isAutoExchange) {
                listener.onClickOut(bean);
            }
        });
        binding.btnRefresh.setOnClickListener(v -> listener.onClickRefresh(bean));

        // The bitmap becomes the whole row's background rather than an ImageView's content, so a
        // ViewTarget on itemView is used.
        GlideApp.with(mContext)
                .asBitmap()
                .load(bean.getBackgroundImg())
                .into(new ViewTarget<View, Bitmap>(helper.itemView) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        view.setBackground(drawable);
                    }
                });
    }


    public void setNewData(@Nullable List<ExchangeBean.PlatformsBean> data, boolean isEnough) {
        super.setNewData(data);
        this.isEnough = isEnough;
    }


    /**
     * Implemented by ConversionActivity. Each method receives the row's bean, which the handlers
     * change in place before calling notifyDataSetChanged.
     */
    interface OnExchangeClickListener {
        //刷新
        void onClickRefresh(ExchangeBean.PlatformsBean bean);
        //转出
        void onClickOut(ExchangeBean.PlatformsBean bean);
        //转入
        void onClickIn(ExchangeBean.PlatformsBean bean);
    }
}
