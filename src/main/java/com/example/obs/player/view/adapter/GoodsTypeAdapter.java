/*
 * Renders a list of goods categories and highlights the entry whose id matches the selected one.
 * Every created holder gets the same click handler. That handler maps the clicked position back to
 * the entry in data and forwards both to the BaseItemOnClickListener, if one is set. The selection
 * is read only while binding, so after setSelect the caller must refresh the list for the
 * highlight to move.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsTypeListDto;
import com.example.obs.player.databinding.GoodsTypeListItemBinding;

import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<GoodsTypeListItemBinding>> {
    private Context context;
    /**
     * All holders share this handler. It reads data at click time, so the clicked position must
     * still be valid in the current list.
     */
    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            if (baseItemOnClickListener != null) {
                baseItemOnClickListener.onItemOnClick(data.get(position), position);
            }
        }
    };
    private GoodsTypeListDto select;

    public GoodsTypeListDto getSelect() {
        return select;
    }

    public void setSelect(GoodsTypeListDto select) {
        this.select = select;
    }

    public List<GoodsTypeListDto> getData() {
        return data;
    }

    public void setData(List<GoodsTypeListDto> data) {
        this.data = data;
    }

    /**
     * Inserts only the first element of the argument at index 1, right after the current first
     * entry. For example, [A, B] plus [X, Y] becomes [A, X, B]. The current list must be mutable
     * and hold at least one entry. An empty argument changes nothing, and no change notification
     * is sent.
     */
    public void addData(List<GoodsTypeListDto> data) {
        if (data.size() >= 1) {
            this.data.add(1, data.get(0));
        }
    }

    private List<GoodsTypeListDto> data;

    public BaseItemOnClickListener<GoodsTypeListDto> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<GoodsTypeListDto> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    private BaseItemOnClickListener<GoodsTypeListDto> baseItemOnClickListener;

    public GoodsTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<GoodsTypeListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_type_list_item, parent, false);
        // The shared listener is attached once per created holder, not on every bind.
        ViewDataBindingViewHolder holder = new ViewDataBindingViewHolder(view);
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<GoodsTypeListItemBinding> holder, int position) {
        GoodsTypeListDto goodsTypeListDto = data.get(position);
        // With no selection neither branch runs, so the holder keeps whatever highlight its layout
        // or an earlier bind left on it.
        if (select != null) {
            // Ids are compared with equals, so the selected entry's id must not be null.
            if (select.getId().equals(goodsTypeListDto.getId())) {
                holder.binding.selectView.setVisibility(View.VISIBLE);
                holder.binding.typeName.setBackgroundResource(R.color.width3);
                holder.binding.typeName.setTextColor(ContextCompat.getColor(context, R.color.text_red3));
            } else {
                holder.binding.selectView.setVisibility(View.GONE);
                holder.binding.typeName.setBackgroundResource(R.color.width2);
                holder.binding.typeName.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            }
        }
        holder.binding.typeName.setText(goodsTypeListDto.getTypeName());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


}
