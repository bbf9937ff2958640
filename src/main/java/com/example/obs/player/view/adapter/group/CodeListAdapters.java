/*
 * Shows invite-code rows as a selectable list from code_list_item and marks one chosen row with a
 * visible image. The chosen entry is held in select and matched by sid on each bind, so the marker
 * follows the entry rather than its position. addListData appends without refreshing, while delete
 * removes a row and refreshes all rows.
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
import com.example.obs.player.databinding.CodeListItemBinding;

import java.util.List;

public class CodeListAdapters extends BaseRecyclerAdapter<ViewDataBindingViewHolder<CodeListItemBinding>, CodeEntity.RowsBean> {

    private ItemOnClickListener itemOnClickListener;
    /**
     * Matched by sid rather than by reference, so a fresh copy of the same entry still matches.
     * Null means no row is marked.
     */
    private CodeEntity.RowsBean select;

    public CodeListAdapters(Context context) {
        super(context);
    }

    @Override
    public ViewDataBindingViewHolder<CodeListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.code_list_item,parent,false);
        ViewDataBindingViewHolder<CodeListItemBinding> holder=new ViewDataBindingViewHolder<>(view);
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<CodeListItemBinding> holder, int position) {
        CodeEntity.RowsBean entity = getDataList().get(position);
        holder.binding.name.setText(entity.getInviteCode());
        holder.binding.textView46.setText(entity.getInsertDt());
        holder.binding.textView61.setText(entity.getInviteNum());
        // Parsing normalises the text, so "3" shows as "3.0%". A non-numeric value throws
        // NumberFormatException.
        float rebates = Float.parseFloat(entity.getRebates());
        String value=rebates+"%";
        holder.binding.textView49.setText(value);
        // Both branches set visibility because holders are reused. Without the GONE branch, a
        // recycled row would keep the previous row's marker.
        if (select!=null&&entity.getSid().equals(select.getSid())){
            holder.binding.imageView17.setVisibility(View.VISIBLE);
        }else holder.binding.imageView17.setVisibility(View.GONE);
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
        getDataList().remove(position);
        notifyDataSetChanged();
    }

    public CodeEntity.RowsBean getSelect() {
        return select;
    }

    public void setSelect(CodeEntity.RowsBean select) {
        // This does not refresh the list, so call notifyDataSetChanged afterwards to rebind rows
        // and move the marker.
        this.select = select;
    }
}
