/*
 * Binds ProductsModel entries into lmp_group_item rows that show only the product name, with the
 * odds view always hidden. Each holder gets its own click listener, which toggles the tapped
 * item's select flag, rebinds the list and forwards the item to baseItemOnClickListener. During
 * binding, whether an unselected item is disabled is decided by the OnProductIsDiable callback
 * together with the adapter's groupId; without a callback nothing is disabled. The load* methods
 * apply each visual state, and isCircle picks round or plain backgrounds for all of them.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.player.R;
import com.example.obs.player.databinding.LmpGroupItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ItemOnClickListener;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

public class ZxProductItemAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItemBinding>, ProductsModel> {

    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;

    /**
     * Passed unchanged to the OnProductIsDiable callback; the adapter itself does not interpret
     * it.
     */
    private String groupId;

    private OnProductIsDiable onProductIsDiable;

    public ZxProductItemAdapter(Context context) {
        super(context);
    }

    public BaseItemOnClickListener<ProductsModel> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    private boolean isCircle = false;

    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int pos) {
        }
    };

    @Override
    public ViewDataBindingViewHolder<LmpGroupItemBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        LogHelper.e("ZxProductItemAdapter", "onCreateViewHolder");
        ViewDataBindingViewHolder<LmpGroupItemBinding> holder = new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(R.layout.lmp_group_item, viewGroup, false));
        // A new listener is made for each holder. It toggles the flag unconditionally, and a row
        // drawn as disabled does not block the tap.
        holder.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemOnClick(int pos) {
                ProductsModel model = getDataList().get(pos);
                if (getDataList().get(pos).isSelect()) {
                    getDataList().get(pos).setSelect(false);
                }else {
                    getDataList().get(pos).setSelect(true);
                }
                // Every row is rebound, so the callback re-evaluates each unselected row's
                // disabled state after this change.
                notifyDataSetChanged();

                if (baseItemOnClickListener != null) {
                    baseItemOnClickListener.onItemOnClick(getDataList().get(pos), pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<LmpGroupItemBinding> viewDataBindingViewHolder, int i) {
        LogHelper.e("ZxProductItemAdapter", "onBindViewHolder");
        ProductsModel data = getDataList().get(i);
        viewDataBindingViewHolder.binding.odds.setVisibility(View.GONE);
        viewDataBindingViewHolder.binding.productName.setText(data.getProductName());
        // A recycled holder may still carry the previous item's look. Each branch therefore resets
        // the disable icon: loadSelect hides it itself, and the unselected branch sets it through
        // loadDisable or loadNotDisable.
        if (data.isSelect()) {
            loadSelect(viewDataBindingViewHolder, data);
        } else {
            // loadNotSelect runs first so that loadDisable can then override the text color and
            // background it set.
            loadNotSelect(viewDataBindingViewHolder, data);
            if (isDisableSelect(data)) {
                loadDisable(viewDataBindingViewHolder, data);
            } else {
                loadNotDisable(viewDataBindingViewHolder, data);
            }
        }
    }

    /**
     * Needed on recycled holders that last showed a disabled item.
     */
    public void loadNotDisable(ViewDataBindingViewHolder<LmpGroupItemBinding> binding, ProductsModel data) {
        binding.binding.disableIco.setVisibility(View.GONE);
    }

    /**
     * Grey text and a disabled background replace the normal look. It must follow loadNotSelect,
     * or its colors would be overwritten.
     */
    public void loadDisable(ViewDataBindingViewHolder<LmpGroupItemBinding> binding, ProductsModel data) {
        binding.binding.disableIco.setVisibility(View.VISIBLE);
        binding.binding.productName.setTextColor(Color.parseColor("#b9b9b9"));
        if (isCircle) {
            binding.binding.productName.setBackgroundResource(R.drawable.shape_game_group_circle_disabled_bg);
        } else {
            binding.binding.productName.setBackgroundResource(R.drawable.shape_game_group_disabled_bg);
        }
    }

    /**
     * Leaves disableIco untouched, so callers must pair it with loadDisable or loadNotDisable.
     */
    public void loadNotSelect(ViewDataBindingViewHolder<LmpGroupItemBinding> binding, ProductsModel data) {
        binding.binding.productName.setTextColor(Color.parseColor("#951E1E"));
        if (isCircle) {
            binding.binding.productName.setBackgroundResource(R.drawable.shape_game_group_circle_bg);
        } else {
            binding.binding.productName.setBackgroundResource(R.drawable.shape_game_group_bg);
        }
    }

    /**
     * Also hides the disable icon, because a selected row is never drawn as disabled.
     */
    public void loadSelect(ViewDataBindingViewHolder<LmpGroupItemBinding> binding, ProductsModel data) {
        binding.binding.disableIco.setVisibility(View.GONE);
        binding.binding.productName.setTextColor(Color.parseColor("#ffffff"));
        if (isCircle) {
            binding.binding.productName.setBackgroundResource(R.drawable.shape_game_group_select_circle_bg);
        } else {
            binding.binding.productName.setBackgroundResource(R.drawable.shape_game_group_select_bg);
        }
    }


    /**
     * With no callback set the result is false. Otherwise the callback gets the product and the
     * current groupId, which stays null until setGroupId is called.
     */
    public boolean isDisableSelect(ProductsModel product) {
        if (onProductIsDiable == null) {
            return false;
        } else {
            return onProductIsDiable.isDisable(product, groupId);
        }
    }

    private int maxSelect = -1;

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public OnProductIsDiable getOnProductIsDiable() {
        return onProductIsDiable;
    }

    public void setOnProductIsDiable(OnProductIsDiable onProductIsDiable) {
        this.onProductIsDiable = onProductIsDiable;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    /**
     * The implementer decides from the product and group id. It is asked once per unselected row
     * on every bind, including the full rebind after each tap.
     */
    public interface OnProductIsDiable {

        public boolean isDisable(ProductsModel product, String groupId);
    }
}
