/*
 * Lists followed anchors in a RecyclerView, showing avatar, name, a follow/followed button and a
 * live badge for each row. The follow button's click handler is attached once per holder when it
 * is created, and it looks up the row by the holder's layout position at click time, so a recycled
 * holder reports the row it currently shows. Binding restyles the button from the row's focus
 * flag. Only for rows whose live status is 1, binding also makes the whole item open the player
 * screen with the row's ids. Pages are appended through addEnd, which redraws the whole list.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserFocusListDto;
import com.example.obs.player.databinding.UserFocusItemBinding;
import com.example.obs.player.ui.player.PlayerVideoActivity;

import java.util.List;

public class UserFocusListAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<UserFocusItemBinding>, UserFocusListDto.RowsBean> {

    /**
     * Receives the row and its position when the follow button is tapped; while it is null, taps
     * do nothing.
     */
    private BaseItemOnClickListener<UserFocusListDto.RowsBean> onFocusOnClickListener;

    public BaseItemOnClickListener<UserFocusListDto.RowsBean> getOnFocusOnClickListener() {
        return onFocusOnClickListener;
    }

    public void setOnFocusOnClickListener(BaseItemOnClickListener<UserFocusListDto.RowsBean> onFocusOnClickListener) {
        this.onFocusOnClickListener = onFocusOnClickListener;
    }

    public UserFocusListAdapter(Context context) {
        super(context);
    }

    /**
     * Appends a page to the end of the existing data and refreshes every row; rows are not
     * de-duplicated, so callers must pass only the new page.
     */
    public void addEnd(List<UserFocusListDto.RowsBean> list) {
        getDataList().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingViewHolder<UserFocusItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_focus_item,parent,false);
        ViewDataBindingViewHolder<UserFocusItemBinding> viewHolder = new ViewDataBindingViewHolder<>(view);
        viewHolder.binding.foucs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at creation,
                // because the same holder is later rebound to other rows.
                if(null!=onFocusOnClickListener){
                    onFocusOnClickListener.onItemOnClick(getDataList().get(viewHolder.getLayoutPosition()),viewHolder.getLayoutPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<UserFocusItemBinding> holder, int position) {
        UserFocusListDto.RowsBean rowsBean = getDataList().get(position);
        GlideUtils.loadCircle(rowsBean.getAnchorImg(),holder.binding.img);
        holder.binding.name.setText(rowsBean.getAnchorName());
        // Both branches set the text, colour, background and icon, so a recycled view never keeps
        // the other state's look.
        if(rowsBean.isFocus()){
            String format = ResourceUtils.getInstance().getString(R.string.followed);
            holder.binding.isFocusTxt.setText(format);
            holder.binding.isFocusTxt.setTextColor(Color.parseColor("#8e8e93"));
            holder.binding.foucs.setBackgroundResource(R.drawable.shape_user_focus_item_bg);
            holder.binding.isFocusTxt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.foucs_ico,0,0,0);
        }else{
            String format = ResourceUtils.getInstance().getString(R.string.follow);
            holder.binding.isFocusTxt.setText(format);
            holder.binding.isFocusTxt.setTextColor(Color.parseColor("#ed4230"));
            holder.binding.foucs.setBackgroundResource(R.drawable.shape_user_focus_item_bg2);
            holder.binding.isFocusTxt.setCompoundDrawablesWithIntrinsicBounds( R.mipmap.focus_select_ico,0, 0, 0);
        }
        // Only live status 1 shows the badge and makes the item clickable; any other value hides
        // the badge.
        if(rowsBean.getLiveStatus()==1){
            holder.binding.liveIng.setVisibility(View.VISIBLE);
            holder.binding.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("anchorId",rowsBean.getAnchorId());
                bundle.putString("inviteCode",rowsBean.getInviteCode());
                bundle.putString("roomId",rowsBean.getRoomId());
                bundle.putString("videoId",rowsBean.getVsid());
                ActivityManager.toActivity(getContext(), PlayerVideoActivity.class,bundle);
            });
        }else{
            holder.binding.liveIng.setVisibility(View.GONE);
            // Clearing the listener stops a recycled view that last showed a live row from still
            // opening the player.
            holder.binding.itemView.setOnClickListener(null);
        }
    }
}
