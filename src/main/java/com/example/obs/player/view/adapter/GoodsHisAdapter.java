/*
 * Binds the rows held in the base adapter's data list, and every row is inflated from the same
 * layout whatever its view type. Callers set the fallback show type, whether the trailing icon
 * shows and the tap listener; addEnd grows the list page by page. The view type changes no layout
 * here; it only reports each row's show type.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsHisDto;

import java.util.List;

/**
 * Draw results, one row per draw (item_goods_his): game name, period, drawn numbers and draw time. A row's view type is
 * its game's show type (defaltShowType when the row has none), which callers pass on to the history screen.
 */
public class GoodsHisAdapter extends BaseRecyclerAdapter<GoodsHisAdapter.ViewHolder, GoodsHisDto.RowsBean> {

    /**
     * Used only for rows whose own show type is 0; it stays 0 until a caller sets it.
     */
    private int defaltShowType;

    /**
     * The icon is visible by default, and a change reaches each row at its next bind.
     */
    private boolean showMoreIco = true;

    private BaseItemOnClickListener<GoodsHisDto.RowsBean> itemOnClickListener;

    public GoodsHisAdapter(Context context) {
        super(context);
    }

    public void setDefaltShowType(int defaltShowType) {
        this.defaltShowType = defaltShowType;
    }

    public void setShowMoreIco(boolean showMoreIco) {
        this.showMoreIco = showMoreIco;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<GoodsHisDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Appends a further page. A null page adds nothing.
     */
    public void addEnd(List<GoodsHisDto.RowsBean> list) {
        // Only the list changes here; this method makes no notify call, so the caller must refresh
        // the RecyclerView before new rows appear.
        if (list != null) {
            getDataList().addAll(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int showType = getDataList().get(position).getShowType();
        // A row with show type 0 and a fallback of 2 reports 2; a row with 5 reports 5 whatever
        // the fallback.
        return showType == 0 ? defaltShowType : showType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates this one layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_his, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsHisDto.RowsBean bean = getDataList().get(position);
        holder.name.setText(bean.getGoodName());
        // The period is placed into a string resource's format pattern, not shown bare.
        holder.period.setText(getContext().getString(R.string.format_period, bean.getPeriod()));
        // "3,5,9" is shown as "3 5 9".
        holder.numbers.setText(TextUtils.isEmpty(bean.getWinNumber()) ? "" : bean.getWinNumber().replace(",", " "));
        holder.time.setText(bean.getLotteryTime());
        holder.more.setVisibility(showMoreIco ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView period;
        private TextView numbers;
        private TextView time;
        private View more;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.goods_name);
            period = itemView.findViewById(R.id.period);
            numbers = itemView.findViewById(R.id.win_number);
            time = itemView.findViewById(R.id.lottery_time);
            more = itemView.findViewById(R.id.more_ico);
            itemView.setOnClickListener(v -> {
                // While a row is being removed or laid out, getLayoutPosition can be NO_POSITION;
                // this check keeps get() from being called with -1.
                if (itemOnClickListener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                    itemOnClickListener.onItemOnClick(getDataList().get(getLayoutPosition()), getLayoutPosition());
                }
            });
        }
    }
}
