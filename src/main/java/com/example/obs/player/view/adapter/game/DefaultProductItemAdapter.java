/*
 * Renders ProductsModel entries into lmp_group_item rows and keeps a per-entry selected flag that
 * clicks toggle, optionally capped by maxSelect. At bind time each entry's property JSON supplies
 * a "color". That colour, the selected flag and the isCircle flag choose the text colour and the
 * background drawable, and unselected rows are greyed out once the cap is hit. isCircle starts
 * from setCircle but is also raised by any bound entry whose "isBall" property is "true", and it
 * stays raised for later rows. Clicks run through itemOnClickListener, which updates the model,
 * refreshes every row and then calls an optional BaseItemOnClickListener.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.obs.player.R;
import com.example.obs.player.databinding.LmpGroupItemBinding;
import com.example.obs.player.util.GetBgFormNum;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ItemOnClickListener;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import org.json.JSONObject;

/**
 * 六合彩专用product适配器
 */
public class DefaultProductItemAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItemBinding>, ProductsModel> {

    /**
     * 是否是圆点背景,也可通过属性来设置
     */
    private boolean isCircle = false;

    /**
     * 只能够选择几个
     */
    private int maxSelect = -1;

    /**
     * 显示每种选项最多时的提示
     */
    private String showToast = "";
    /**
     * 点击事件
     */
    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;
    /**
     * 是否显示赔率
     */
    private boolean isShowOdds = true;

    /**
     * 是否是圆点背景
     *
     * @return
     */
    public boolean isCircle() {
        return isCircle;
    }

    /**
     * 是否是圆点背景
     *
     * @param circle
     */
    public void setCircle(boolean circle) {
        // Sets the starting shape; a later bind of an entry with isBall "true" can still switch it
        // on, but binding never switches it off.
        isCircle = circle;
    }

    /**
     * 点击事件
     *
     * @return
     */
    public BaseItemOnClickListener<ProductsModel> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    /**
     * 点击事件
     *
     * @param baseItemOnClickListener
     */
    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        // Null is allowed; selection still works without it.
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    public DefaultProductItemAdapter(Context context) {
        super(context);

    }

    @Override
    public ViewDataBindingViewHolder<LmpGroupItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // All holders get the single itemOnClickListener field, which reads the entry by position
        // from getDataList() when clicked.
        ViewDataBindingViewHolder<LmpGroupItemBinding> holder = new ViewDataBindingViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lmp_group_item, parent, false));
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<LmpGroupItemBinding> holder, final int position) {
        // Hidden entries become invisible but keep their cell, and the return skips every other
        // update for them.
        ProductsModel productsModel = getDataList().get(position);
        if (productsModel.isHidden()) {//隐藏,
            holder.binding.lllImgroup.setVisibility(View.INVISIBLE);
            return;
        }
        // Restores visibility on a reused holder that may have shown a hidden entry before.
        holder.binding.lllImgroup.setVisibility(View.VISIBLE);
        // With odds off the view is set to GONE, so it takes no space in the row.
        if (isShowOdds()) {
            holder.binding.odds.setText(productsModel.getOdds());
            holder.binding.odds.setVisibility(View.VISIBLE);
        } else {
            holder.binding.odds.setVisibility(View.GONE);
        }
        holder.binding.productName.setText(productsModel.getProductName());

        // Remains empty without property JSON, with unparsable JSON or with no "color" key, which
        // selects the default colours below.
        String colorTemp = "";
        if (!TextUtils.isEmpty(productsModel.getProductPropertyJson())) {
            JSONObject JSONOb = null;
            try {
                // A JSONException from malformed text is swallowed, leaving JSONOb null and the
                // row on default styling.
                JSONOb = new JSONObject(productsModel.getProductPropertyJson());
            } catch (Exception e) {
            }
            if (JSONOb != null) {
                if("true".equals(JSONOb.optString("isBall"))){
                    // The flag is shared by all rows and is only raised here: once any entry with
                    // isBall "true" is bound, later rows also draw round until setCircle(false) is
                    // called.
                    isCircle=true;
                }
                // optString returns an empty string rather than null for a missing key.
                colorTemp = JSONOb.optString("color");
            }
        }
        if (productsModel.isSelect()) {

            holder.binding.disableIco.setVisibility(View.GONE);
            holder.binding.productName.setTextColor(Color.parseColor("#ffffff"));
            if (isCircle) {
                // A result of -1 is read as no drawable for this colour, so the generic selected
                // circle is used.
                int bgRessort = GetBgFormNum.getLhcBgFromColorChecked(colorTemp);
                if (bgRessort == -1) {
                    holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_select_circle_bg);
                } else {
                    holder.binding.productName.setBackgroundResource(bgRessort);
                }
            } else {
                holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_select_bg);

            }
        } else {
            if (TextUtils.isEmpty(colorTemp)) {
                holder.binding.productName.setTextColor(Color.parseColor("#951E1E"));
            } else {
                // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the
                // "color" property must be a form it accepts such as #RRGGBB.
                holder.binding.productName.setTextColor(Color.parseColor(colorTemp));
            }
            if (isCircle) {
                // Same -1 fallback as above, using the unselected drawable lookup.
                int bgRessort = GetBgFormNum.getLhcBgFromColorUnchecked(colorTemp);
                if (bgRessort == -1) {
                    holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_circle_bg);
                } else {
                    holder.binding.productName.setBackgroundResource(bgRessort);
                }
            } else {
                holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_bg);
            }
            // Evaluated after the normal styling so that, at the cap, the grey text and disabled
            // background win; false keeps binding silent.
            if (isDisableSelect(false)) {//禁用选择
                holder.binding.disableIco.setVisibility(View.VISIBLE);
                holder.binding.productName.setTextColor(Color.parseColor("#b9b9b9"));
                if (isCircle) {
                    holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_circle_disabled_bg);
                } else {
                    holder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_disabled_bg);
                }

            } else {
                holder.binding.disableIco.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否已经不能选择了
     *
     * @return
     */
    public boolean isDisableSelect(boolean isShowToast) {
        // With the default -1 there is no cap and no row is disabled.
        if (maxSelect == -1)
            return false;
        int selectCount = 0;
        // One pass over the full list, hidden entries included, made for each unselected row bound
        // and each selecting click.
        for (ProductsModel productsModel : getDataList()) {
            if (productsModel.isSelect()) {
                selectCount = selectCount + 1;
            }
        }
        // Example: maxSelect 4 with four selected returns true and blocks a fifth, and with three
        // it returns false; a maxSelect of 0 blocks every selection.
        if (selectCount >= maxSelect) {
            if (isShowToast) {
                if (!TextUtils.isEmpty(getShowToast())) {
                    // Needs both a true argument and a non-empty message from setShowToast.
                    Toast.makeText(getContext(), getShowToast(), Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 只能够选择几个
     *
     * @return
     */
    public int getMaxSelect() {
        return maxSelect;
    }

    /**
     * 只能够选择几个
     *
     * @param maxSelect
     */
    public void setMaxSelect(int maxSelect) {
        // Already drawn rows keep their look until the list is rebound.
        this.maxSelect = maxSelect;
    }

    /**
     * 显示每种选项最多时的提示
     *
     * @return
     */
    public String getShowToast() {
        return showToast;
    }

    /**
     * 显示每种选项最多时的提示
     *
     * @param showToast
     */
    public void setShowToast(String showToast) {
        this.showToast = showToast;
    }

    /**
     * 是否显示赔率;默认显示
     *
     * @return
     */
    public boolean isShowOdds() {
        return isShowOdds;
    }

    /**
     * 是否显示赔率;默认显示
     *
     * @param showOdds
     */
    public void setShowOdds(boolean showOdds) {
        isShowOdds = showOdds;
    }

    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            // Deselecting skips the cap check, so a slot can always be freed.
            if (getDataList().get(position).isSelect()) {//选择过,进行取消操作
                getDataList().get(position).setSelect(false);
                // The whole list is redrawn because the selected count affects the disabled look
                // of all unselected rows.
                notifyDataSetChanged();

            } else {
                // A blocked click stops here, after the optional toast, without changing the model
                // or calling the outer listener.
                if (true == isDisableSelect(true)) {//不能进行选择
                    return;
                }
                getDataList().get(position).setSelect(true);
                notifyDataSetChanged();
            }
            if (baseItemOnClickListener != null) {
                // Reached after the model changed, so the listener sees the entry with its new
                // selected value.
                baseItemOnClickListener.onItemOnClick(getDataList().get(position), position);
            }
        }
    };

}
