/*
 * Shows a list of product buttons with name and odds, selectable up to an optional cap. Each
 * holder forwards clicks to itemOnClickListener, which toggles the selected flag, refreshes all
 * items and passes the product and its position to the outer listener. onBindViewHolder derives
 * the selected, normal or disabled look from the flags and isDisableSelect.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.databinding.GameProductItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ItemOnClickListener;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

public class PlayerProductAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<GameProductItemBinding>,
        PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> {

    /**
     * Optional; clicks still toggle selection when it is null.
     */
    private BaseItemOnClickListener baseItemOnClickListener;

    /**
     * -1 means no cap.
     */
    private int maxSelect = -1;//最大选取个数

    public PlayerProductAdapter(Context context) {
        super(context);
    }

    public BaseItemOnClickListener getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    /**
     * A click on a selected product always clears it. On an unselected one the click is ignored
     * once the cap is met, so with maxSelect 3 a fourth selection is refused until one is cleared.
     * Refreshing the whole list updates the disabled look of the other products.
     */
    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int pos) {
            if(getDataList().get(pos).isSelected()){
                getDataList().get(pos).setSelected(false);
            }else{
                if(true==isDisableSelect()){
                    return;
                }
                getDataList().get(pos).setSelected(true);
            }
            notifyDataSetChanged();
            if(baseItemOnClickListener!=null){
                baseItemOnClickListener.onItemOnClick(getDataList().get(pos),pos);
            }
        }
    };

    @Override
    public ViewDataBindingViewHolder<GameProductItemBinding> onCreateViewHolder(ViewGroup parent,
                                                                                int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.game_product_item,
                parent, false);
        ViewDataBindingViewHolder holder = new ViewDataBindingViewHolder(itemView);
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(
            ViewDataBindingViewHolder<GameProductItemBinding> holder, int pos) {
        PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean productsBean = getDataList().get(pos);
        holder.binding.productName.setText(productsBean.getProductName());
        holder.binding.productOdds.setText(productsBean.getOdds());
        // Hidden first and shown again only in the disabled branch, so a recycled holder never
        // keeps the icon from an earlier product.
        holder.binding.disableIco.setVisibility(View.GONE);
        if(productsBean.isSelected()){
            holder.binding.productName.setBackgroundResource(R.drawable.shape_game_product_item_select_bg);
            holder.binding.productName.setTextColor(Color.WHITE);
        }else{
            if(true==isDisableSelect()){
                holder.binding.productName.setBackgroundResource(R.drawable.shape_game_product_item_disable_bg);
                holder.binding.productName.setTextColor(Color.parseColor("#b9b9b9"));
                holder.binding.disableIco.setVisibility(View.VISIBLE);
            }else{
                holder.binding.productName.setBackgroundResource(R.drawable.shape_game_product_item_bg);
                holder.binding.productName.setTextColor(Color.parseColor("#951e1e"));
                holder.binding.disableIco.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recounts selected products on every call; -1 skips the count and never disables.
     */
    public boolean isDisableSelect() {
        if(maxSelect==-1){
            return false;
        }
        int selectCount = 0;
        for (PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean productsBean : getDataList()) {
            if(productsBean.isSelected()){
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
