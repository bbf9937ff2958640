/*
 * Binds a list of ProductsModel entries into lmp_group_item5 rows, each showing a name, optional
 * odds and a background chosen from the item's selection state, the selection limit and a per-item
 * JSON property string. Taps go through the one shared itemOnClickListener, which toggles the
 * item's select flag and refuses a new selection once maxSelect items are already selected,
 * showing showToast if it is set. It then rebinds the whole list and forwards the item to
 * baseItemOnClickListener. Both the click path and the binding path call isDisableSelect, which
 * counts selected items across the whole data list.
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
import com.example.obs.player.databinding.LmpGroupItem5Binding;
import com.example.obs.player.util.GetBgFormNum;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ItemOnClickListener;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * lmp_group_item5.xml 使用的Adapter
 */
public class ProductItem5Adapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItem5Binding>, ProductsModel> {

    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;

    public ProductItem5Adapter(Context context) {
        super(context);
    }

    /**
     * Chooses round or plain backgrounds. onBindViewHolder can switch it on from an item's
     * "isBall" property but never switches it off, so after one such item every later row is drawn
     * round until setCircle(false) is called.
     */
    private boolean isCircle = false;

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

    /**
     * A single instance is attached to every holder made in onCreateViewHolder, and pos indexes
     * getDataList directly.
     */
    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int pos) {
            // Deselecting is always allowed; only a new selection is checked against maxSelect.
            if (getDataList().get(pos).isSelect()) {
                getDataList().get(pos).setSelect(false);
                // Rebinding every row rather than this one matters because a change in the
                // selected count changes the disabled look of all unselected rows.
                notifyDataSetChanged();
            } else {
                // The count here does not yet include pos. With maxSelect 3 and three items
                // selected, the tap returns early with a toast, the flag is unchanged and the
                // listener is not called.
                if (true == isDisableSelect(true)) {
                    return;
                }
                getDataList().get(pos).setSelect(true);
                notifyDataSetChanged();
            }

            // This runs after the flag has changed, so the listener sees the new state; a refused
            // selection never reaches it.
            if (baseItemOnClickListener != null) {
                baseItemOnClickListener.onItemOnClick(getDataList().get(pos), pos);
            }
        }
    };

    @Override
    public ViewDataBindingViewHolder<LmpGroupItem5Binding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBindingViewHolder<LmpGroupItem5Binding> holder = new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(R.layout.lmp_group_item5, viewGroup, false));
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<LmpGroupItem5Binding> viewDataBindingViewHolder, int i) {
        ProductsModel data = getDataList().get(i);
        // INVISIBLE rather than GONE keeps the hidden item's cell in place, so the neighbouring
        // items do not shift.
        if (data.isHidden()) {
            viewDataBindingViewHolder.binding.lllImgroup.setVisibility(View.INVISIBLE);
        } else {
            viewDataBindingViewHolder.binding.lllImgroup.setVisibility(View.VISIBLE);
            if (isShowOdds()) {
                viewDataBindingViewHolder.binding.odds.setText(data.getOdds());
                viewDataBindingViewHolder.binding.odds.setVisibility(View.VISIBLE);
            } else {
                viewDataBindingViewHolder.binding.odds.setVisibility(View.GONE);
            }
            viewDataBindingViewHolder.binding.productName.setText(data.getProductName() + " " + data.getSxNumber());
            String color = "";
            // The JSON may carry "isBall" and "color". A parse failure leaves jsonObject null, so
            // the row keeps the empty color and the current isCircle.
            if(!TextUtils.isEmpty(data.getProductPropertyJson())){
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data.getProductPropertyJson());
                } catch (Exception e) {

                }
                if(jsonObject != null){
                    // optString gives an empty string for a missing key, so only the literal
                    // string "true" turns the round style on.
                    if("true".equals(jsonObject.optString("isBall"))){
                        isCircle = true;
                    }
                    color = jsonObject.optString("color");
                }
            }
            if (data.isSelect()) {
                viewDataBindingViewHolder.binding.disableIco.setVisibility(View.GONE);
                viewDataBindingViewHolder.binding.productName.setTextColor(Color.parseColor("#ffffff"));
                if (isCircle) {
                    // A result of -1 means the color has no matching drawable, and the generic
                    // selected circle is used instead.
                    int result = GetBgFormNum.getLhcBgFromColorChecked(color);
                    if (result == -1) {
                        viewDataBindingViewHolder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_select_circle_bg);
                    } else {
                        viewDataBindingViewHolder.binding.productName.setBackgroundResource(result);
                    }
                } else {
                    viewDataBindingViewHolder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_select_bg);
                }
            } else {
                // An item without a color gets the default dark red text; otherwise the JSON color
                // string is parsed as the text color.
                if(TextUtils.isEmpty(color)){
                    viewDataBindingViewHolder.binding.productName.setTextColor(Color.parseColor("#951E1E"));
                }else {
                    viewDataBindingViewHolder.binding.productName.setTextColor(Color.parseColor(color));
                }
                if (isCircle) {
                    int result = GetBgFormNum.getLhcBgFromColorUnchecked(color);
                    if (result == -1) {
                        viewDataBindingViewHolder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_circle_bg);
                    } else {
                        viewDataBindingViewHolder.binding.productName.setBackgroundResource(result);
                    }
                } else {
                    viewDataBindingViewHolder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_bg);
                }
                // The limit is checked here without a toast. Once maxSelect items are selected,
                // every unselected row is greyed and shows the disable icon, overriding the text
                // color and background set just above.
                if (true == isDisableSelect(false)) {
                    viewDataBindingViewHolder.binding.disableIco.setVisibility(View.VISIBLE);
                    viewDataBindingViewHolder.binding.productName.setTextColor(Color.parseColor("#b9b9b9"));
                    if (isCircle) {
                        viewDataBindingViewHolder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_circle_disabled_bg);
                    } else {
                        viewDataBindingViewHolder.binding.productName.setBackgroundResource(R.drawable.shape_game_group_disabled_bg);
                    }
                } else {
                    // Holders are recycled, so the icon is hidden explicitly in case a disabled
                    // row used this holder before.
                    viewDataBindingViewHolder.binding.disableIco.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * -1 means there is no limit, and isDisableSelect then returns false at once.
     */
    private int maxSelect = -1;
    /**
     * An empty string suppresses the toast when a selection is refused.
     */
    private String showToast = "";

    /**
     * Returns true when the number of selected items is at least maxSelect. For example, with
     * maxSelect 2 and items A and B selected, the count is 2 and the result is true. With
     * maxSelect 0 it is always true, so nothing can be selected. The whole list is scanned on each
     * call, and binding calls this once per unselected row.
     */
    public boolean isDisableSelect(boolean toast) {
        if (maxSelect == -1) {
            return false;
        }
        int selectNum = 0;
        Iterator<ProductsModel> sl = getDataList().iterator();
        while (sl.hasNext()) {
            ProductsModel m = sl.next();
            if (m.isSelect()) {
                selectNum++;
            }
        }
        if (selectNum >= maxSelect) {
            if (toast && !TextUtils.isEmpty(getShowToast())) {
                Toast.makeText(getContext(), getShowToast(), Toast.LENGTH_SHORT).show();
            }
            return true;
        } else {
            return false;
        }
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public String getShowToast() {
        return showToast;
    }

    public void setShowToast(String showToast) {
        this.showToast = showToast;
    }

    /**
     * When false, the odds view is set to GONE, so the name takes its space.
     */
    private boolean isShowOdds = true;

    public boolean isShowOdds() {
        return isShowOdds;
    }

    public void setShowOdds(boolean showOdds) {
        isShowOdds = showOdds;
    }
}
