/*
 * Displays game entries, each with a rounded, center-cropped image and a name, and aligns each
 * item's content left, center or right by its column in rows of three. Data comes from
 * setGoodsEntities. One click listener, shared by every holder, maps the tapped position back to
 * its entry and forwards both to an optional listener.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.databinding.GoodsListGoodsItemBinding;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<GoodsListGoodsItemBinding>> {
    public BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    private BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> baseItemOnClickListener;
    private Context context;
    /**
     * A single instance is shared by all holders. It receives only the position and resolves the
     * entry from the current list, so that position must still exist in the list when the tap
     * arrives.
     */
    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            if (baseItemOnClickListener != null){
                baseItemOnClickListener.onItemOnClick(goodsEntities.get(position),position);
            }
        }
    };
    /**
     * Replaces the list reference without notifying, so the new entries appear only after a notify
     * call or a rebind.
     */
    public void setGoodsEntities(List<LoadGoodListByGroupIdDto.GameSortListBean> goodsEntities) {
        this.goodsEntities = goodsEntities;
    }

    private List<LoadGoodListByGroupIdDto.GameSortListBean> goodsEntities;
    public GoodsAdapter(Context context) {
        this.context=context;
    }

    @Override
    public ViewDataBindingViewHolder<GoodsListGoodsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.goods_list_goods_item, parent, false);
        ViewDataBindingViewHolder holder= new ViewDataBindingViewHolder<GoodsListGoodsItemBinding>(inflate);
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<GoodsListGoodsItemBinding> holder, int position) {
        LoadGoodListByGroupIdDto.GameSortListBean data = goodsEntities.get(position);
        // index is position+1 for the first three positions and (position+1)%3 after that. For
        // example, 0→1 left, 1→2 center, 2→3 right, 3→1 left, 4→2 center, 5→0 right. Cases 3 and 0
        // both mean the third column.
        int index=0;
        if(position>2){
            index=(position+1)%3;
        }else{
            index=position+1;
        }
        switch (index){
            case 1:
                holder.binding.main.setGravity(Gravity.LEFT);
                break;
            case 2:
                holder.binding.main.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 3:
                holder.binding.main.setGravity(Gravity.RIGHT);
                break;
            case 0:
                holder.binding.main.setGravity(Gravity.RIGHT);
                break;
        }
        // The image is cropped to fill before its corners are rounded by 9 dp, so the rounding
        // applies to the final bounds. The placeholder shows until the image loads.
        GlideApp.with(holder.binding.goodsImg).load(data.getUrl()).apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(UiUtil.dp2px(context,9)))).placeholder(R.mipmap.game_placeholder).into(holder.binding.goodsImg);
        holder.binding.goodsTxt.setText(data.getShowName());
    }

    @Override
    public int getItemCount() {
        // A null list reports no items, so onBindViewHolder is not reached before data is set.
        return goodsEntities == null ? 0 : goodsEntities.size();
    }
}
