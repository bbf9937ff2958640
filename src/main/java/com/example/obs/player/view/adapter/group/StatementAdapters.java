/*
 * Binds statement rows (StatementEntity.ListBean) from statement_item, showing the nickname, the
 * username and a signed amount derived from reMoney. addListData appends a page without notifying,
 * so the caller must refresh the list.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.StatementEntity;
import com.example.obs.player.databinding.StatementItemBinding;

import java.util.List;

public class StatementAdapters extends BaseRecyclerAdapter<ViewDataBindingViewHolder<StatementItemBinding>, StatementEntity.ListBean> {
    public StatementAdapters(Context context) {
        super(context);
    }

    @Override
    public ViewDataBindingViewHolder<StatementItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.statement_item,parent,false);
        return new ViewDataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<StatementItemBinding> holder, int position) {
        StatementEntity.ListBean entity = getDataList().get(position);
        holder.binding.name.setText(entity.getNickName());
        holder.binding.textView66.setText(entity.getUserName());

        // A null or empty reMoney clears the amount.
        if(!TextUtils.isEmpty(entity.getReMoney())){
            // reMoney is divided by 100 and given a plus sign, so "250" shows as "+2.5" and "5" as
            // "+0.05". A non-numeric value throws NumberFormatException.
            holder.binding.textView67.setText("+"+Float.parseFloat(entity.getReMoney())/100);
        }else{
            // Holders are reused, so without this a row would keep the previous row's amount.
            holder.binding.textView67.setText("");
        }
    }

    public void addListData(List<StatementEntity.ListBean> list){
        if(list!=null){
            getDataList().addAll(list);
        }
    }
}
