/*
 * Adapter for one flat list that mixes day header rows and order item rows. The header at position
 * 0 also shows the filter section and the date-picker icon. Tapping an item row opens
 * GameOrderDetailActivity for that item. setData replaces the list and appEndData adds to it.
 */
package com.example.obs.player.ui.index.my.order;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.H5GameOrderBean;
import com.example.obs.player.databinding.IncomeTitleItemBinding;
import com.example.obs.player.databinding.ItemGameOrderBinding;

import java.util.List;

public class H5GameOrderAdapter extends RecyclerView.Adapter<H5GameOrderAdapter.ViewHolder> {

    /**
     * Holds RowsBean headers and DatasBean items together. The entry's class alone decides the row
     * type.
     */
    List<Object> data;

    private Context context;

    private View.OnClickListener dateTimeOnClick;

    /**
     * Adds into the list the activity passed to setData, so that list is changed too. When nothing
     * is set yet, the given list itself is used.
     */
    public void appEndData(List<Object> list){
        if(data!=null){
            data.addAll(list);
        }else{
            data = list;
        }
    }

    public H5GameOrderAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemViewType(int position){
        // RowsBean is type 1 and uses the header layout. Anything else is type 2 and is cast to
        // DatasBean when bound.
        if(data.get(position) instanceof H5GameOrderBean.RowsBean){
            return 1;
        }else {
            return 2;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(viewType==1){
            view = LayoutInflater.from(context).inflate(R.layout.income_title_item, parent, false);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.item_game_order, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(getItemViewType(position)==1){
            IncomeTitleItemBinding viewDataBinding = (IncomeTitleItemBinding) holder.viewDataBinding;
            H5GameOrderBean.RowsBean item = (H5GameOrderBean.RowsBean)data.get(position);
            viewDataBinding.textView37.setText(item.getDayName());
            // Header text is fixed at 12sp on every bind.
            viewDataBinding.textView38.setTextSize(12);
            String betMoney = ResourceUtils.getInstance().getString(R.string.sentence_total_bet_amount_1);
            String winnings = ResourceUtils.getInstance().getString(R.string.sentence_total_bet_amount_2);
            viewDataBinding.textView38.setText(betMoney + FormatUtils.formatMoney2(item.getTotalBet()) + winnings + FormatUtils.formatMoney2(item.getTotalPrice()));
            // The listener is attached to every header's icon, but only the position-0 header
            // shows it.
            if(dateTimeOnClick != null){
                viewDataBinding.imageView21.setOnClickListener(dateTimeOnClick);
            }

            // Only the first header shows lin1 and the picker icon. Later headers show topView
            // instead, which separates them from the items above.
            if(position == 0){
                viewDataBinding.lin1.setVisibility(View.VISIBLE);
                viewDataBinding.imageView21.setVisibility(View.VISIBLE);
                viewDataBinding.topView.setVisibility(View.GONE);
            }else{
                viewDataBinding.lin1.setVisibility(View.GONE);
                viewDataBinding.imageView21.setVisibility(View.GONE);
                viewDataBinding.topView.setVisibility(View.VISIBLE);
            }
        }else{
            ItemGameOrderBinding viewDataBinding = (ItemGameOrderBinding) holder.viewDataBinding;
            H5GameOrderBean.RowsBean.DatasBean item = (H5GameOrderBean.RowsBean.DatasBean)data.get(position);
            viewDataBinding.name.setText(item.getPlatformName() + "-" + item.getKindName());
            viewDataBinding.tvOrderAmount.setText("¥" + FormatUtils.formatMoney2(item.getAllBet()));
            viewDataBinding.tvWinning.setText("¥" + FormatUtils.formatMoney2(item.getPrice()));
            // An amount containing a minus sign is shown in green and anything else in red, so
            // "-5.00" gets #03C65A.
            viewDataBinding.tvWinning.setTextColor(Color.parseColor(item.getPrice().contains("-")?"#03C65A":"#ED4230"));
            // Opens the detail screen with this row's item.
            viewDataBinding.con1.setOnClickListener(v -> {
                GameOrderDetailActivity.start(context, item);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until data is set, so nothing is bound before the first load.
        return data == null ? 0 : data.size();
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setDateTimeOnClick(View.OnClickListener dateTimeOnClick) {
        this.dateTimeOnClick = dateTimeOnClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding viewDataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding class depends on which layout was inflated, and onBindViewHolder casts
            // it by view type.
            viewDataBinding = DataBindingUtil.bind(itemView);
        }
    }
}
