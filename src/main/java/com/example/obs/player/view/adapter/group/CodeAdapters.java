/*
 * Binds invite-code rows (CodeEntity.RowsBean) into a RecyclerView using the code_item layout
 * through data binding. Rows are kept in the base adapter's data list. addListData appends a page
 * without notifying, so the caller must refresh, while delete removes one row and refreshes the
 * whole list. The click listener is handed to each holder when it is created.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ItemOnClickListener;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.CodeItemBinding;

import java.util.List;

public class CodeAdapters extends BaseRecyclerAdapter<ViewDataBindingViewHolder<CodeItemBinding>, CodeEntity.RowsBean> {

    /**
     * Each holder captures this in onCreateViewHolder, so it must be set before holders are
     * created. A later change reaches only holders created afterwards.
     */
    private ItemOnClickListener itemOnClickListener;

    public CodeAdapters(Context context) {
        super(context);
    }

    @Override
    public ViewDataBindingViewHolder<CodeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.code_item,parent,false);
        ViewDataBindingViewHolder<CodeItemBinding> holder=new ViewDataBindingViewHolder<>(view);
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<CodeItemBinding> holder, int position) {
        CodeEntity.RowsBean entity = getDataList().get(position);
        holder.binding.name.setText(entity.getInviteCode());
        holder.binding.textView46.setText(entity.getInsertDt());

        holder.binding.textView61.setText(entity.getInviteNum());
        // Rebates arrive as text, and parsing to float normalises them, so "5" shows as "5.0%" and
        // "2.50" as "2.5%". A non-numeric value throws NumberFormatException.
        float rebates = Float.parseFloat(entity.getRebates());
        String value=rebates+"%";
        holder.binding.textView49.setText(value);
    }

    public void addListData(List<CodeEntity.RowsBean> list){
        if(list!=null){
            getDataList().addAll(list);
        }
    }

    public ItemOnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public void delete(int position) {
        // notifyDataSetChanged rebinds every row, which keeps the rows after the removed one at
        // their shifted positions.
        getDataList().remove(position);
        notifyDataSetChanged();
    }
}
