/*
 * Binds member rows (MemberEntity.RowsBean) for a statistics list using statistical_item. Each row
 * shows an avatar loaded through GlideUtils, the nickname and username, a role label chosen from
 * userType, an optional count and the rebate percentage. The count views' visibility is decided in
 * two passes: first by whether cNum has text, then overridden for userType "1". addListData
 * appends without notifying, and the click listener is bound when a holder is created.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ItemOnClickListener;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.MemberEntity;
import com.example.obs.player.databinding.StatisticalItemBinding;

import java.util.List;

public class MemberAdapters extends BaseRecyclerAdapter<ViewDataBindingViewHolder<StatisticalItemBinding>, MemberEntity.RowsBean> {
    /**
     * Each holder captures this at creation, so it must be set before the list creates holders.
     */
    private ItemOnClickListener itemOnClickListener;
    public MemberAdapters(Context context) {
        super(context);
    }

    @Override
    public ViewDataBindingViewHolder<StatisticalItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.statistical_item,parent,false);
        ViewDataBindingViewHolder<StatisticalItemBinding> holder=new ViewDataBindingViewHolder<>(view);
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<StatisticalItemBinding> holder, int position) {
        MemberEntity.RowsBean entity = getDataList().get(position);
        GlideUtils.load(entity.getHeadPortrait(),holder.binding.listImg);
        holder.binding.name.setText(entity.getNickname());
        holder.binding.textView46.setText(entity.getUsername());
        // userType is matched as a string, and "1" to "4" each pick a role label. Any other value
        // leaves textView45 as a previous bind left it, and a null value throws
        // NullPointerException in the switch.
        switch (entity.getUserType()){
            case "1":
                String value= ResourceUtils.getInstance().getString(R.string.player);
                holder.binding.textView45.setText(value);
                // Only types "1" and "2" set a background drawable, while types "3" and "4" change
                // just the text.
                holder.binding.textView45.setBackgroundResource(R.drawable.text_background_l);
                break;
            case "2":
                String value2= ResourceUtils.getInstance().getString(R.string.proxy);
                holder.binding.textView45.setText(value2);
                holder.binding.textView45.setBackgroundResource(R.drawable.text_background);
                break;
            case "3":
                String value3= ResourceUtils.getInstance().getString(R.string.anchor);
                holder.binding.textView45.setText(value3);
                break;
            case "4":
                String value4= ResourceUtils.getInstance().getString(R.string.family_linked_account);
                holder.binding.textView45.setText(value4);
                break;
        }
        // A null or empty cNum hides both the number and textView63. Otherwise both are shown with
        // the number.
        if(entity.getCNum()!=null&&entity.getCNum().length()!=0){
            holder.binding.textView61.setText(entity.getCNum());
            holder.binding.textView61.setVisibility(View.VISIBLE);
            holder.binding.textView63.setVisibility(View.VISIBLE);
        }else {
            holder.binding.textView61.setVisibility(View.GONE);
            holder.binding.textView63.setVisibility(View.GONE);
        }

        // Rebates are parsed to float before formatting, so a null or non-numeric value throws
        // here.
        holder.binding.textView49.setText(NumberUtils.fommatTwo(Float.parseFloat(entity.getRebates()))+"%");
        // Players have no subordinate count to show
        if(entity.getUserType().equals("1")){
            // This runs after the cNum check, so for players it overrides that branch. It hides
            // textView61, 62 and 63 but keeps their space, because it uses INVISIBLE rather than
            // GONE.
            holder.binding.textView61.setVisibility(View.INVISIBLE);
            holder.binding.textView62.setVisibility(View.INVISIBLE);
            holder.binding.textView63.setVisibility(View.INVISIBLE);
        }else {
            // Only textView62 is forced visible here. textView61 and textView63 keep the
            // visibility set by the cNum check.
            holder.binding.textView62.setVisibility(View.VISIBLE);
        }
    }

    public void addListData(List<MemberEntity.RowsBean> list){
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
}
