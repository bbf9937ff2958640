/*
 * Shows day headers and entries in one RecyclerView and tells them apart by class: headers get
 * view type 1 and their own layout, and anything else is type 2 and is bound as an
 * IncomeListDto.ListBean. So every element that is not a header must be a ListBean. The data is
 * whatever list setData or appEndData hands in, kept by reference. lastIncome is only stored and
 * returned here. dateTimeOnClick is attached to the header's picker icon, and itemOnClickListener
 * gets entry taps.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.IncomeListDto;
import com.example.obs.player.databinding.IncomeTitleItemBinding;

import java.util.List;

/**
 * Account records: day headers (IncomeListDto, the first one opens the month picker) followed by that day's
 * entries (IncomeListDto.ListBean).
 */
public class IncomeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The list is null until it is set, and getItemCount then reports 0.
     */
    private List<Object> data;
    private IncomeListDto lastIncome;
    private View.OnClickListener dateTimeOnClick;
    private BaseItemOnClickListener<Object> itemOnClickListener;

    public IncomeDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void appEndData(List<Object> list) {
        if (data != null) {
            // When a list is already held, the new page is added into that same object, which may
            // be the list the caller passed to setData.
            data.addAll(list);
        } else {
            // On the first page the caller's list itself becomes the data, so later appends change
            // that list.
            data = list;
        }
    }

    public IncomeListDto getLastIncome() {
        return lastIncome;
    }

    public void setLastIncome(IncomeListDto lastIncome) {
        this.lastIncome = lastIncome;
    }

    public void setDateTimeOnClick(View.OnClickListener dateTimeOnClick) {
        this.dateTimeOnClick = dateTimeOnClick;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<Object> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 means day header and 2 means entry; onCreateViewHolder picks the layout from this
        // number.
        return data.get(position) instanceof IncomeListDto ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.income_title_item : R.layout.item_income_detail;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // The holder is bare: views are looked up at bind time, through data binding for headers
        // and findViewById for entries.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        if (item instanceof IncomeListDto) {
            IncomeListDto day = (IncomeListDto) item;
            IncomeTitleItemBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.textView37.setText(day.getDayName());
            binding.textView38.setText(context.getString(R.string.income_day_totals,
                    FormatUtils.formatMoney(day.getTotalOutMoney()), FormatUtils.formatMoney(day.getTotalGetMoney())));
            // Only the header at position 0 shows the month strip and picker icon and hides the
            // top spacer; a header at position 7 gets the reverse.
            boolean first = position == 0;
            binding.lin1.setVisibility(first ? View.VISIBLE : View.GONE);
            binding.imageView21.setVisibility(first ? View.VISIBLE : View.GONE);
            binding.topView.setVisibility(first ? View.GONE : View.VISIBLE);
            binding.imageView21.setOnClickListener(dateTimeOnClick);
        } else {
            IncomeListDto.ListBean bean = (IncomeListDto.ListBean) item;
            ((TextView) holder.itemView.findViewById(R.id.tvIncomeContent)).setText(bean.getIncomeContent());
            TextView money = holder.itemView.findViewById(R.id.tvIncomeMoney);
            money.setText(FormatUtils.formatMoney(bean.getPayMoney()));
            // Negative amounts are green, while zero and positive are red: -20 shows green and 0
            // shows red.
            money.setTextColor(Color.parseColor(bean.getPayMoney() < 0 ? "#03C65A" : "#ED4230"));
            ((TextView) holder.itemView.findViewById(R.id.tvIncomeTime)).setText(bean.getInsertDt());
            holder.itemView.setOnClickListener(v -> {
                // getAdapterPosition gives the row's place at tap time, which can differ from the
                // position it was bound at once the list has changed.
                if (itemOnClickListener != null) itemOnClickListener.onItemOnClick(item, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
