/*
 * Builds the page holders for one sales banner carousel and keeps every holder it creates, so that
 * refresh can update all of them at once. Each holder shows a promotion's animation or image. For
 * promotions whose jumpMoudle is "6", a holder also shows either a countdown or a progress bar.
 * updateUI converts the bean's times, stores the bean and then calls refreshStatus, which reads
 * that stored bean, so updateUI must run first. When a countdown has passed, the
 * OnTimeOverListener given to the constructor is told and the bean's status is set to "1".
 */
package com.example.obs.player.ui.player.sales;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.TextProgressBar;
import com.example.obs.player.R;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.util.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;

public class SalesBannerCreator implements CBViewHolderCreator {

    /**
     * Holders are appended by createHolder and never removed, so refresh walks every holder this
     * creator has produced.
     */
    private ArrayList<SalesBannerViewHolder> list = new ArrayList<>();
    private String tag = "test1";
    private OnTimeOverListener listener;

    public SalesBannerCreator(OnTimeOverListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder createHolder(View itemView) {
        SalesBannerViewHolder salesBannerViewHolder = new SalesBannerViewHolder(itemView);
        list.add(salesBannerViewHolder);
        return salesBannerViewHolder;
    }

    public void refresh() {
        for (SalesBannerViewHolder salesBannerViewHolder : list) {
            salesBannerViewHolder.refreshStatus();
        }
    }

    public class SalesBannerViewHolder extends Holder<SalesBean> {

        private SVGAImageView svgaImageView;
        private TextProgressBar progressBar;
        private TextView time;
        private SvgaUtils svgaUtils = new SvgaUtils();

        public SalesBannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            svgaImageView = (SVGAImageView) itemView.findViewById(R.id.svga);
            progressBar = (TextProgressBar) itemView.findViewById(R.id.progress);
            time = (TextView) itemView.findViewById(R.id.time);
        }

        /**
         * Bean from the last updateUI call, read by every later refreshStatus.
         */
        private SalesBean salesBean;

        @Override
        public void updateUI(SalesBean salesBean) {
            // Both times are converted with the same pattern and subtracted in refreshStatus,
            // which treats their difference as milliseconds.
            salesBean.currentTime2 = DateTimeUtil.stampToTime(salesBean.currentTime, "yyyy-MM-dd HH:mm:ss");
            salesBean.nextTime2 = DateTimeUtil.stampToTime(salesBean.nextTime, "yyyy-MM-dd HH:mm:ss");
            this.salesBean = salesBean;
            refreshStatus();
            // Media loads only while a current activity exists: imt "1" plays svga as an SVGA
            // animation, and any other value loads it as an image with a default placeholder.
            if (null != ActivityManager.getCurrentActivity()) {
                if ("1".equals(salesBean.imt)) {
                    svgaUtils.playSvgaByUrl(salesBean.svga, svgaImageView, ActivityManager.getCurrentActivity());
                } else {
                    GlideUtils.loadWithPlaceholder(salesBean.svga, svgaImageView, R.mipmap.def_sales);
                }
            }
        }

        public void refreshStatus() {
            // Both indicators are hidden first so that at most one reappears; beans whose
            // jumpMoudle is not "6" show neither.
            time.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            if(!"6".equals(salesBean.jumpMoudle)){return;}
            // Remaining time is the next-minus-current gap at the moment of stamp, less the time
            // elapsed since stamp; for example, a gap of 60000 ms with stamp taken 20000 ms ago
            // leaves 40000 ms, shown as 40 seconds.
            long timeLong = (salesBean.nextTime2 - salesBean.currentTime2) - (System.currentTimeMillis() - salesBean.stamp);
            // Up to 500 ms below zero still counts as running. Once past that, every later refresh
            // calls onOver again for the same bean.
            if (timeLong < -500) { // 已结束
                listener.onOver(salesBean);
                salesBean.status = "1";
            } else { // 未结束
                if ("1".equals(salesBean.type)) { // 时间
                    time.setVisibility(View.VISIBLE);
                    // Integer division truncates, so a value between -500 and 0 shows as 0
                    // seconds.
                    time.setText(DateTimeUtil.getHourStrBySec(timeLong / 1000));
                } else { // 进度
                    progressBar.setVisibility(View.VISIBLE);
                    try {
                        // progress is parsed as a double and truncated, so "45.8" sets 45; an
                        // unparsable value only prints the exception, and the text below still
                        // shows the raw string with "%".
                        progressBar.setProgress((int) (Double.valueOf(salesBean.progress).doubleValue()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressBar.setText(salesBean.progress + "%");
                }
            }
            // A bean with status "1", whether it just ended or was already marked, shows no
            // indicator.
            if ("1".equals(salesBean.status)) {
                time.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }

        private void log(String s) {
            LogHelper.e(tag, s);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_item_sales;
    }

    public interface OnTimeOverListener {
        void onOver(SalesBean salesBean);
    }
}
