/*
 * Binds live-room rows into item_live_list cards, one view type, for the hot tab's two-column
 * grid. Each card shows the game tag, paid badge, area, viewer count, cover, and two text lines,
 * and opens PlayerVideoActivity with the anchor id when tapped. The host can veto the tap through
 * Listener and can tint every card through setBgColor.
 */
package com.example.obs.player.ui.index.home.hot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.bean.HotLiveBean;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.util.GlideUtils;

import java.text.DecimalFormat;

public class HotLiveAdapter extends BaseMultiItemQuickAdapter<HotLiveBean, BaseViewHolder> {

    /**
     * Only rows that report this view type are bound in convert; others are left as inflated.
     */
    public static final int LIVE = 1;


    private int i = 0;

    /**
     * -1 means keep the layout's own background; any other value is applied to every bound card.
     */
    private int bgColor = -1;

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public HotLiveAdapter() {
        // Starts with no data; rows arrive later through setNewData and addData.
        super(null);
        addItemType(LIVE, R.layout.item_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotLiveBean item) {
        if (helper.getItemViewType() == LIVE) {
            HomeLiveListDto.RowsBean bean = ((HomeLiveListDto.RowsBean) item.getItem());
            //gn:游戏名， fe 2:付费直播间  on:人数 cu:封面
            if (TextUtils.isEmpty(bean.getGn())) {
                // setGone shows the view when passed true and hides it when passed false. A named
                // game is then shown only if BuildConfig.openGame is set.
                helper.setGone(R.id.tv_tag, false);
            } else {
                helper.setGone(R.id.tv_tag, true);
                helper.setText(R.id.tv_tag, bean.getGn());
                helper.setGone(R.id.tv_tag, BuildConfig.openGame);
            }

            // The paid badge shows when fe is 2.
            helper.setGone(R.id.tv_charges, bean.getFe() == 2);
            if (TextUtils.isEmpty(bean.getAr())) {
                helper.setGone(R.id.tv_city, false);
            } else {
                helper.setGone(R.id.tv_city, true);
                helper.setText(R.id.tv_city, bean.getAr());

            }
            // on must parse as a long. Counts above 10000 are divided by 10000 and given one
            // decimal before the R.string.thousand suffix, so 25300 shows "2.5" plus the suffix,
            // while exactly 10000 shows as is.
            if (Long.parseLong(bean.getOn()) > 10000L) {
                helper.setText(R.id.tv_viewer_num, new DecimalFormat("0.0").format(Long.parseLong(bean.getOn()) / 10000.0f)
                        + ResourceUtils.getInstance().getString(R.string.thousand));
            } else {
                helper.setText(R.id.tv_viewer_num, bean.getOn());
            }
            GlideUtils.loadWithPlaceholder(bean.getCu(), helper.getView(R.id.img_live_cover), R.mipmap.live_placeholder);

            // Taps within one second of the last are dropped. If the listener's check returns
            // true, the room is not opened.
            ClickUtil.clicks(helper.itemView).throttleFirst(1000L).setOnClickListener(v -> {
                if (null != mListener) {
                    if (mListener.check()) {
                        return;
                    }
                }
                Bundle b = new Bundle();
                b.putString("anchorId", bean.getAid());
                ActivityManager.toActivity(mContext, PlayerVideoActivity.class, b);
            });

            helper.setText(R.id.textView01, bean.getVn());
            helper.setText(R.id.textView02, bean.getAn());

            // Layout position counts the header view, so with one header the first card, at
            // position 1, aligns right and the second aligns left.
            if (helper.getLayoutPosition() % 2 == 0) {
                ((LinearLayout) helper.itemView).setGravity(Gravity.START);
            } else {
                ((LinearLayout) helper.itemView).setGravity(Gravity.RIGHT);
            }
            if (bgColor != -1) {
                helper.itemView.setBackgroundColor(bgColor);
            }
        }

    }

    private Listener mListener;

    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }

    interface Listener {
        boolean check();
    }

}
