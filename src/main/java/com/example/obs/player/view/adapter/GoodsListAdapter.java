/*
 * Shows a vertical list of titled sections, each holding its own three-column grid of
 * GameSortListBean items. onBindViewHolder reads the GoodsListModel at the bound position. It
 * builds one GoodsAdapter per view holder the first time that holder is bound and keeps it on the
 * holder. On every bind it swaps in that section's items and title. The click listener set here is
 * passed to each inner grid only when that grid is built, so set it before any rows are bound.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.databinding.GoodsListItemBinding;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHoldel<GoodsListItemBinding>> {

    /**
     * Backing list of sections. It stays null until setGoodsListDtoList is called, and while null
     * getItemCount reports zero.
     */
    List<GoodsListModel> goodsListDtoList;

    public BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    private BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> baseItemOnClickListener;

    private Context context;

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    public void setGoodsListDtoList(List<GoodsListModel> goodsListDtoList) {
        this.goodsListDtoList = goodsListDtoList;
    }

    /**
     * Appends to the list passed in earlier, so setGoodsListDtoList must first supply a mutable
     * list. No change notification is sent here, so the caller must notify the adapter.
     */
    public void addGoodsListDtoList(GoodsListModel goodsList) {
        this.goodsListDtoList.add(goodsList);
    }

    @NonNull
    @Override
    public GoodsViewHoldel<GoodsListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_list_item, parent, false);
        return new GoodsViewHoldel<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHoldel<GoodsListItemBinding> holder, int position) {
        GoodsListModel goodsListModel = goodsListDtoList.get(position);
        // A recycled holder keeps its GoodsAdapter and grid layout, so only a fresh holder builds
        // them. A listener set after that point does not reach grids that already exist.
        if (holder.getGoodsAdapter() == null) {
            GoodsAdapter goodsAdapter = new GoodsAdapter(context);
            // GridLayoutManager extends LinearLayoutManager, and a span count of 3 lays the items
            // out three per row.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
            holder.binding.recyclerView.setAdapter(goodsAdapter);
            holder.binding.recyclerView.setLayoutManager(linearLayoutManager);
            goodsAdapter.setBaseItemOnClickListener(baseItemOnClickListener);
            holder.setGoodsAdapter(goodsAdapter);
        }
        // The inner grid is reloaded in full on every bind because the recycled holder may have
        // shown a different section before.
        holder.getGoodsAdapter().setGoodsEntities(goodsListModel.getList());
        holder.getGoodsAdapter().notifyDataSetChanged();
        holder.binding.listName.setText(goodsListModel.getTitle());
    }

    @Override
    public int getItemCount() {
        return goodsListDtoList == null ? 0 : goodsListDtoList.size();
    }

    /**
     * The type parameter named GoodsListItemBinding hides the generated binding class of the same
     * name. The holder also carries the inner grid adapter across recycling.
     */
    class GoodsViewHoldel<GoodsListItemBinding extends ViewDataBinding> extends ViewDataBindingViewHolder<GoodsListItemBinding> {
        private GoodsAdapter goodsAdapter;

        public GoodsViewHoldel(View view) {
            super(view);
        }

        public GoodsAdapter getGoodsAdapter() {
            return goodsAdapter;
        }

        public void setGoodsAdapter(GoodsAdapter goodsAdapter) {
            this.goodsAdapter = goodsAdapter;
        }
    }

    public static class GoodsListModel {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<LoadGoodListByGroupIdDto.GameSortListBean> getList() {
            return list;
        }

        public void setList(List<LoadGoodListByGroupIdDto.GameSortListBean> list) {
            this.list = list;
        }

        private List<LoadGoodListByGroupIdDto.GameSortListBean> list;
    }

}
