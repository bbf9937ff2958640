/*
 * Builds the home feed as one header row followed by live room cards. Position 0 is always the
 * header, which hosts a horizontal goods strip backed by HomeGoodsAdapters and an auto-scrolling
 * banner of TurnListBean pages. Every later position p shows the room at data index p - 1. The
 * goods, banner entries and room list are set separately and appear only after the caller notifies
 * the adapter. Taps on rooms, goods and banner pages all go to one onHomeItemClickListener.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.databinding.HomeHeadLayoutBinding;
import com.example.obs.player.databinding.HomeLiveItemBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.home.LocalImageHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder, HomeLiveListDto.RowsBean> {


    /**
     * Items for the header's goods strip. When not null, they are copied into the strip's adapter
     * each time the header is bound.
     */
    private ArrayList<HomeInfoEntity.GoodsListBean> goodsList;

    private Lifecycle lifecycle;

    public HomeLiveAdapter(Context context, Lifecycle mLifecycleRegistry) {
        super(context);
        this.lifecycle = mLifecycleRegistry;
    }

    /**
     * Appends to the current data list without notifying the adapter. If no list has been set yet,
     * the new rows are dropped.
     */
    public void appEnd(List<HomeLiveListDto.RowsBean> infoBeanArrayList) {
        if (getDataList() != null) {
            getDataList().addAll(infoBeanArrayList);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so n rooms give a count of n + 1.
        return super.getItemCount() + 1;
    }

    public ArrayList<HomeInfoEntity.GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<HomeInfoEntity.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public ArrayList<HomeInfoEntity.TurnListBean> getTurnListBeans() {
        return turnListBeans;
    }

    public void setTurnListBeans(ArrayList<HomeInfoEntity.TurnListBean> turnListBeans) {
        this.turnListBeans = turnListBeans;
    }

    private ArrayList<HomeInfoEntity.TurnListBean> turnListBeans;

    public onHomeItemClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(onHomeItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    private onHomeItemClickListener itemOnClickListener;

    @NonNull
    @Override
    public ViewDataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only for position 0; every other position gets a room card.
        if (viewType == 1) {
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.home_head_layout, parent, false);
            return new HeadViewHoler(headView);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_live_item, parent, false);
        ViewDataBindingViewHolder holder = new ViewDataBindingViewHolder(view);
        // Click positions count the header, so one is subtracted to index the room list. A click
        // at position 3 reports the room at index 2.
        holder.setItemOnClickListener((int w) -> {
            if (itemOnClickListener != null) {
                itemOnClickListener.onLiveItem(getDataList().get(w - 1), w - 1);
            }

        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            HeadViewHoler headViewHoler = (HeadViewHoler) holder;
            // A null goods list leaves the strip showing whatever it was given before.
            if (goodsList != null) {
                headViewHoler.mGoodsAdapters.setmList(goodsList);
                headViewHoler.mGoodsAdapters.notifyDataSetChanged();
            }
            // The banner and its background show only when there are entries. Each header bind
            // sets the pages and delay again, then calls pause followed by start.
            if (turnListBeans != null && !turnListBeans.isEmpty()) {
                headViewHoler.binding.topBg.setVisibility(View.VISIBLE);
                headViewHoler.binding.convenientBanner.setPages(turnListBeans, () -> new LocalImageHolder());
                headViewHoler.binding.convenientBanner.setDelayedTime(3000);
                headViewHoler.binding.convenientBanner.pause();
                headViewHoler.binding.convenientBanner.start();
            } else {
                headViewHoler.binding.topBg.setVisibility(View.GONE);
            }
        } else {
            // Shifts by one to skip the header, so adapter position 1 maps to room index 0.
            HomeLiveListDto.RowsBean rowsBean = getDataList().get(position - 1);
            Glide.with(((HomeLiveItemBinding) holder.binding).cover).load(rowsBean.getCu()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(getContext(), 9)))).into(((HomeLiveItemBinding) holder.binding).cover);
            ((HomeLiveItemBinding) holder.binding).name.setText(rowsBean.getAn());
            ((HomeLiveItemBinding) holder.binding).rd.setVisibility(View.GONE);
            // The status badge shows only when getGn is non-empty, while the rd view is hidden on
            // every bind.
            if (TextUtils.isEmpty(rowsBean.getGn())) {
                ((HomeLiveItemBinding) holder.binding).states.setVisibility(View.GONE);
            } else {
                ((HomeLiveItemBinding) holder.binding).states.setVisibility(View.VISIBLE);
            }
            // A getFe value of 4 shows fees_lable2, 2 or 3 shows fees_lable1, and any other value
            // hides the label. Every branch sets visibility because holders are recycled.
            if (rowsBean.getFe() == 4) {
                ((HomeLiveItemBinding) holder.binding).roomType.setImageResource(R.mipmap.fees_lable2);
                ((HomeLiveItemBinding) holder.binding).roomType.setVisibility(View.VISIBLE);
            } else if (rowsBean.getFe() == 2 || rowsBean.getFe() == 3) {
                ((HomeLiveItemBinding) holder.binding).roomType.setImageResource(R.mipmap.fees_lable1);
                ((HomeLiveItemBinding) holder.binding).roomType.setVisibility(View.VISIBLE);
            } else {
                ((HomeLiveItemBinding) holder.binding).roomType.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Declares its own binding field, which hides the base holder's binding, and fills it with
     * DataBindingUtil.bind. onBindViewHolder reaches the header views through this field.
     */
    class HeadViewHoler extends ViewDataBindingViewHolder<HomeHeadLayoutBinding> {
        private HomeGoodsAdapters mGoodsAdapters;
        private HomeHeadLayoutBinding binding;

        public HeadViewHoler(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            initGoodsPage();
        }

        /**
         * Runs once per header holder. It lays out the goods strip horizontally and installs click
         * forwarding for goods and banner pages. Both handlers read the outer listener and
         * turnListBeans at click time.
         */
        private void initGoodsPage() {
            mGoodsAdapters = new HomeGoodsAdapters(HomeLiveAdapter.this.getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeLiveAdapter.this.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.homeGoods.setLayoutManager(linearLayoutManager);
            binding.homeGoods.setAdapter(mGoodsAdapters);
            mGoodsAdapters.setItemOnClickListener((itemdata, position) -> {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onGoods(itemdata, position);
                }
            });
            binding.convenientBanner.setBannerPageClickListener((convenientBannerclick, position) -> {
                // Looks up the clicked page in the current turnListBeans, so that list must still
                // match the pages given to the banner.
                HomeInfoEntity.TurnListBean turnListBean = turnListBeans.get(position);
                if (turnListBean != null) {
                    String type = turnListBean.getType();
                    // Type "1" opens the screen that Constant's page map gives for the entry's tag
                    // and passes along its parameters. Type "2" passes the pid and pn parameters
                    // to onLoginGame. Any other type does nothing.
                    switch (type) {
                        case "1":
                            if (Constant.getPageMap() != null) {
                                ActivityManager.toActivity(HomeLiveAdapter.this.getContext(), Constant.getPageMap().get(turnListBean.getTag()), turnListBean.getPar());
                            }
                            break;

                        case "2":
                            if (itemOnClickListener != null) {
                                itemOnClickListener.onLoginGame(turnListBean.getPar().get("pid"), turnListBean.getPar().get("pn"));
                            }
                            break;
                    }
                }
            });

        }

    }

    /**
     * Receives taps from the room cards, the goods strip and type "2" banner pages.
     */
    public interface onHomeItemClickListener {
        void onBanner();

        void onLiveItem(HomeLiveListDto.RowsBean rowsBean, int positon);

        void onGoods(HomeInfoEntity.GoodsListBean bean, int position);

        //游戏的跳转逻辑
        void onLoginGame(String pid, String platformName);

    }

}
