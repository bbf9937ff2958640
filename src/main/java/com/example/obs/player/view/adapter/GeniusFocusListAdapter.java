/*
 * Binds a list of followed-user rows into RecyclerView items that show an avatar, a nickname and a
 * follow toggle styled by each row's focus flag. The rows live in the base adapter's data list.
 * addEnd appends further pages to that list. Taps on the toggle are passed, with the row and its
 * position, to an optional listener.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.databinding.UserFocusItemBinding;

import java.util.List;

public class GeniusFocusListAdapter  extends BaseRecyclerAdapter<ViewDataBindingViewHolder<UserFocusItemBinding>, UserSubEntity.RowsBean> {

    public BaseItemOnClickListener<UserSubEntity.RowsBean> getOnFocusOnClickListener() {
        return onFocusOnClickListener;
    }

    public void setOnFocusOnClickListener(BaseItemOnClickListener<UserSubEntity.RowsBean> onFocusOnClickListener) {
        this.onFocusOnClickListener = onFocusOnClickListener;
    }

    /**
     * Optional listener; while it is null, taps on the follow toggle do nothing. The click handler
     * reads this field on every tap, so it can be set or replaced after holders are created.
     */
    private BaseItemOnClickListener<UserSubEntity.RowsBean> onFocusOnClickListener;
    public GeniusFocusListAdapter(Context context) {
        super(context);
    }
    /**
     * Appends to the existing rows instead of replacing them and then redraws the whole list, so
     * callers loading another page pass only the new rows.
     */
    public void addEnd(List<UserSubEntity.RowsBean> rowsBeans) {
        getDataList().addAll(rowsBeans);
        notifyDataSetChanged();
    }
    @Override
    public ViewDataBindingViewHolder<UserFocusItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.user_focus_item, parent, false);
        // The click handler is attached once per holder, not on each bind, so it looks up the row
        // by the holder's layout position at tap time. A recycled holder therefore reports
        // whichever row it currently shows.
        ViewDataBindingViewHolder holder = new ViewDataBindingViewHolder<>(inflate);
        ((UserFocusItemBinding) holder.binding).foucs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("触发","+++++++++");
                if (onFocusOnClickListener != null){
                    Log.i("触发","--------------------");
                    onFocusOnClickListener.onItemOnClick(getDataList().get(holder.getLayoutPosition()),holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<UserFocusItemBinding> holder, int position) {
        UserSubEntity.RowsBean dataListItem = getDataList().get(position);
        GlideUtils.loadCircle(dataListItem.getHeadPortrait(),holder.binding.img);
        holder.binding.name.setText(dataListItem.getNickname());
        // Both branches set the same four properties: text, text colour, background and left icon.
        // A recycled view therefore never keeps styling left over from a row in the other state.
        if(dataListItem.isFocus()){
            String string = ResourceUtils.getInstance().getString(R.string.followed);
            holder.binding.isFocusTxt.setText(string);
            holder.binding.isFocusTxt.setTextColor(Color.parseColor("#8e8e93"));
            holder.binding.foucs.setBackgroundResource(R.drawable.shape_user_focus_item_bg);
            holder.binding.isFocusTxt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.foucs_ico,0,0,0);
        }else{
            String string = ResourceUtils.getInstance().getString(R.string.follow);
            holder.binding.isFocusTxt.setText(string);
            holder.binding.isFocusTxt.setTextColor(Color.parseColor("#ed4230"));
            holder.binding.foucs.setBackgroundResource(R.drawable.shape_user_focus_item_bg2);
            holder.binding.isFocusTxt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.focus_select_ico,0,0,0);
        }
        // The live indicator is hidden for every row, whatever the row data holds.
        holder.binding.liveIng.setVisibility(View.GONE);
    }
}
