/*
 * Shows rows of sales promotions, where each row is a list of SalesBean rendered as a
 * ConvenientBanner carousel whose pages are built by a SalesBannerCreator. Each bound row adds its
 * creator and its banner to two lists. refreshBanner uses the creators to redraw every page's
 * countdown or progress, and onDestroy uses the banners to stop every carousel's auto-turning. The
 * adapter registers with EventBus when constructed and handles, on the main thread, a
 * "SALES_COUNT" tag, updated SalesBean objects and progress changes. setNewData and onSalesBean
 * clear the tracked lists before rows are bound again, and the owner must call unregister to
 * detach the adapter from EventBus.
 */
package com.example.obs.player.ui.player.sales;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.example.obs.applibrary.view.adapter.BaseBindingViewHolder;
import com.example.obs.applibrary.view.adapter.BaseQuickBindingAdapter;
import com.example.obs.player.R;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.bean.danmu.ProgressChangeBean;
import com.example.obs.player.databinding.ListItemSalesBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠活动
 */
public class SalesAdapter extends BaseQuickBindingAdapter<List<SalesBean>, ListItemSalesBinding> {

    /**
     * Passed into every SalesBannerCreator so its pages can report a promotion whose countdown has
     * run out; onConvert reads it at bind time, so it must be set before rows are bound.
     */
    private SalesBannerCreator.OnTimeOverListener timeOverListener; // 到计时
    private OnClickSalesListener listener;
    /**
     * Each bind appends here, so a row that is bound twice is tracked twice until onDestroy clears
     * the list.
     */
    private List<SalesBannerCreator> salesBannerCreators = new ArrayList<>();
    /**
     * Time of the last accepted page click, shared by every row, so the one-second throttle
     * applies across all banners.
     */
    private long lastClickTime;
    private List<ConvenientBanner> banners = new ArrayList<>();

    public SalesAdapter() {
        super(R.layout.list_item_sales);
        EventBus.getDefault().register(this); // 注册
    }

    public void setTimeOverListener(SalesBannerCreator.OnTimeOverListener timeOverListener) {
        this.timeOverListener = timeOverListener;
    }

    public void setListener(OnClickSalesListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ListItemSalesBinding> helper, List<SalesBean> item, ListItemSalesBinding binding) {
        // An empty or null row hides its banner and returns early, so nothing is added to the
        // tracking lists.
        if (item == null || item.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        //设置数据
        SalesBannerCreator salesBannerCreator = new SalesBannerCreator(timeOverListener);
        salesBannerCreators.add(salesBannerCreator);
        banners.add(binding.banner);
        binding.banner.setPages(salesBannerCreator, item);
        binding.banner.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With several pages the indicator uses distinct selected and unselected dots; a single
        // page uses the same drawable for both states.
        if (item.size() > 1) {
            binding.banner.setPageIndicator(new int[]{R.drawable.point_sales_unselected, R.drawable.point_sales_selected});
        } else {
            binding.banner.setPageIndicator(new int[]{R.drawable.point_sales_def, R.drawable.point_sales_def});
        }
        binding.banner.setOnPageChangeListener(new OnPageChangeListener() {

            // lastIndex starts at 0, so selecting the first page again does nothing; recyclerView
            // is captured from the latest scroll callback and redrawn when a different page is
            // selected.
            private int lastIndex = 0;
            private RecyclerView recyclerView;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                this.recyclerView = recyclerView;
            }

            @Override
            public void onPageSelected(int newState) {
                if (lastIndex == newState) return;
                recyclerView.getAdapter().notifyDataSetChanged();
                lastIndex = newState;
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {

            }
        });

        // Every touch is forwarded to the banner itself and consumed by returning true.
        binding.banner.setOnTouchListener((view, motionEvent) -> {
            binding.banner.onTouchEvent(motionEvent);
            return true;
        });

        //设置指示器的方向(居中对齐显示)
        binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                // 设置点击事件
                .setOnItemClickListener(position -> {
                    // A click goes through only when a listener is set, more than 1000 ms have
                    // passed since the last accepted click and the position lies inside this row;
                    // for example, clicks at 0 ms and 700 ms deliver only the first, and a third
                    // at 1200 ms is delivered.
                    long timeStamp = System.currentTimeMillis();
                    if(null!=listener&&((timeStamp-lastClickTime)>1000)&&(item.size()>position)){
                        lastClickTime=timeStamp;
                        listener.onClickSales(item.get(position));
                    }
                });

        // A single page neither loops nor auto-turns; only rows with two or more pages start
        // turning.
        if (item.size() <= 1) {
            binding.banner.setCanLoop(false);
        } else {
            binding.banner.startTurning();
        }

    }

    @Override
    public void setNewData(List<List<SalesBean>> data) {
        // Old banners are stopped and forgotten before the new rows bind.
        onDestroy();
        super.setNewData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTag(String tag) {
        // 刷新横幅状态
        if ("SALES_COUNT".equals(tag)) {
            refreshBanner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSalesBean(SalesBean salesBean) {
        // Every entry with a matching id is replaced in every row; tracking is then cleared before
        // the full rebind.
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).size(); j++) {
                if (mData.get(i).get(j).id.equals(salesBean.id)) {
                    mData.get(i).set(j, salesBean);
                }
            }
        }
        onDestroy();
        notifyDataSetChanged();
    }

    public void refreshBanner() {
        // 通知刷新跑马灯状态
        for (SalesBannerCreator salesBannerCreator : salesBannerCreators) {
            salesBannerCreator.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChange(ProgressChangeBean progress) {
        for (List<SalesBean> data : mData) {
            for (SalesBean salesBean : data) {
                // Progress is updated in place on entries whose aid matches, and the pages are
                // redrawn without a rebind.
                if (salesBean.aid.equals(progress.getActId())) {
                    salesBean.progress = progress.getBar();
                }
            }
        }
        refreshBanner();
    }

    public void onDestroy() {
        // After this, refreshBanner reaches nothing until rows are bound again.
        for (ConvenientBanner banner : banners) {
            banner.stopTurning();
        }
        salesBannerCreators.clear();
        banners.clear();
    }

    public void unregister(){
        // Counterpart of the registration in the constructor; until this runs, EventBus keeps
        // delivering events to the adapter.
        EventBus.getDefault().unregister(this); // 反注册
    }

    public interface OnClickSalesListener {
        void onClickSales(SalesBean salesBean);
    }
}
