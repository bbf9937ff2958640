/*
 * Shows a grid of selectable product chips with an optional cap on how many may be selected at
 * once. Each holder sends clicks to itemOnClickListener, which toggles the product's selected
 * flag, refreshes every chip and then notifies the outer listener. onBindViewHolder draws each
 * chip as selected, normal or disabled from that flag and from isDisableSelect. isCircle picks
 * round or plain drawables and takes effect on the next bind.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.player.R;
import com.example.obs.player.databinding.LmpGroupItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ItemOnClickListener;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

public class OneProductItemAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItemBinding>, ProductsModel> {
    private boolean isCircle = false;

    /**
     * -1 turns the cap off; 0 disables every unselected chip, because zero selected already meets
     * it.
     */
    private int maxSelect = -1;//最大选取个数

    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;

    /**
     * Deselecting is always allowed, while selecting is refused, with no refresh or callback, once
     * the cap is reached. The whole list is refreshed rather than just pos because reaching or
     * leaving the cap changes the disabled look of every other chip.
     */
    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int pos) {
            if(getDataList().get(pos).isSelect()){
                getDataList().get(pos).setSelect(false);
            }else{
                if(true==isDisableSelect()){
                    return;
                }
                getDataList().get(pos).setSelect(true);
            }
            notifyDataSetChanged();
            if(baseItemOnClickListener!=null){
                baseItemOnClickListener.onItemOnClick(getDataList().get(pos),pos);
            }
        }
    };

    public OneProductItemAdapter(Context context) {
        super(context);
    }

    public boolean isCircle() {
        return isCircle;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    public BaseItemOnClickListener<ProductsModel> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    @Override
    public ViewDataBindingViewHolder<LmpGroupItemBinding> onCreateViewHolder(ViewGroup parent,
                                                                             int viewType) {
        ViewDataBindingViewHolder holder = new ViewDataBindingViewHolder<>(
                LayoutInflater.from(getContext()).inflate(R.layout.lmp_group_item, parent, false));
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<LmpGroupItemBinding> holder,
                                 int position) {
        ProductsModel productsModel = getDataList().get(position);
        // Odds are never shown in this grid.
        holder.binding.odds.setVisibility(View.GONE);
        holder.binding.productName.setText(productsModel.getProductName());
        if (productsModel.isSelect()) {
            holder.binding.disableIco.setVisibility(View.GONE);
            holder.binding.productName.setTextColor(Color.parseColor("#ffffff"));
            if (isCircle) {
                holder.binding.productName.setBackgroundResource(
                        R.drawable.shape_game_group_select_circle_bg);
            } else {
                holder.binding.productName.setBackgroundResource(
                        R.drawable.shape_game_group_select_bg);
            }
        } else {
            holder.binding.productName.setTextColor(Color.parseColor("#951E1E"));
            if (isCircle) {
                holder.binding.productName.setBackgroundResource(
                        R.drawable.shape_game_group_circle_bg);
            } else {
                holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_bg);
            }

            // Only unselected chips can look disabled: with maxSelect 2 and two chips selected,
            // every other chip gets grey text, the disabled background and the icon.
            if(true==isDisableSelect()){
                holder.binding.disableIco.setVisibility(View.VISIBLE);
                holder.binding.productName.setTextColor(Color.parseColor("#b9b9b9"));
                if (isCircle) {
                    holder.binding.productName.setBackgroundResource(
                            R.drawable.shape_game_group_circle_disabled_bg);
                } else {
                    holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_disabled_bg);
                }
            }else{
                holder.binding.disableIco.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts selected items on each call, so the result follows the current flags; true means the
     * count has reached or passed maxSelect.
     */
    public boolean isDisableSelect() {
        if(maxSelect==-1){
            return false;
        }
        int selectCount = 0;
        for (ProductsModel productsModel : getDataList()) {
            if(productsModel.isSelect()){
                selectCount++;
            }
        }
        return selectCount>=maxSelect;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }
}
