/*
 * RecyclerView adapter for the live-room message list (danmu). Items are DanMuMode objects kept in
 * an internal list that starts empty. addDanMu appends one item and redraws the whole list. The
 * item's type string picks one of two row layouts, and both are filled the same way: the sender
 * name and colon in white, followed by the message, plus a level icon.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DanmuGiftItemBinding;
import com.example.obs.player.databinding.DanmuMessageItemBinding;
import com.example.obs.player.ui.player.DanMuMode;

import java.util.ArrayList;
import java.util.List;

public class DanMuAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DanMuMode> danMuModeList;

    public List<DanMuMode> getDanMuModeList() {
        return danMuModeList;
    }

    public void setDanMuModeList(List<DanMuMode> danMuModeList) {
        this.danMuModeList = danMuModeList;
    }

    /**
     * Appends in place and refreshes every row. It fails if setDanMuModeList has replaced the list
     * with null or an unmodifiable list.
     */
    public void addDanMu(DanMuMode danMuMode) {
        danMuModeList.add(danMuMode);
        notifyDataSetChanged();
    }

    public DanMuAdapter(Context mcontext) {
        this.context = mcontext;
        danMuModeList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {

        DanMuMode danMuMode=danMuModeList.get(position);
        // Type "2" maps to the message row; "1" and any other value, including null, map to 1, the
        // gift row.
        if ("2".equals(danMuMode.getType())){
            return  2;
        }else if("1".equals(danMuMode.getType())){
            return 1;
        }
        return 1;
    }

    class MessageViewHolder extends ViewDataBindingViewHolder<DanmuMessageItemBinding> {
        public MessageViewHolder(View itemView) {
            super(itemView);
        }


    }
    class GiftViewHolder extends ViewDataBindingViewHolder<DanmuGiftItemBinding> {
        public GiftViewHolder(View itemView) {
            super(itemView);
        }


    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Layout 2 is the message row and 1 the gift row. Since getItemViewType only returns 1 or
        // 2, the last branch is a fallback.
        if (i==2){
            View mView = LayoutInflater.from(context).inflate(R.layout.danmu_message_item, viewGroup, false);
            return new MessageViewHolder(mView);
        }else if (i==1){
            View mView = LayoutInflater.from(context).inflate(R.layout.danmu_gift_item, viewGroup, false);
            return new GiftViewHolder(mView);
        }else {
            View mView = LayoutInflater.from(context).inflate(R.layout.danmu_message_item, viewGroup, false);
            return new MessageViewHolder(mView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
         DanMuMode danMuMode=danMuModeList.get(i);
        // Recomputes the view type so the cast matches the holder that onCreateViewHolder built
        // for this position.
        if (getItemViewType(i)==2){
             loadMessage((MessageViewHolder)viewHolder,danMuMode);
        }else if (getItemViewType(i)==1) {
            loadGiftMessage((GiftViewHolder)viewHolder,danMuMode);
        }

    }
    public void loadMessage(MessageViewHolder holder,DanMuMode danMuMode){
        // The span covers the name plus its colon, e.g. "Tom" gives "Tom:  hi" with "Tom:" (index
        // 0 to 4) in white.
        int index= danMuMode.getFromName().length()+1;
        SpannableString spannableString=new SpannableString(danMuMode.getFromName()+":  "+ danMuMode.getMessageText());
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE),0,index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.content.setText(spannableString);
       GlideUtils.load(danMuMode.getLevelIcon(),holder.binding.levelImg);
    }
    public void loadGiftMessage(GiftViewHolder holder,DanMuMode danMuMode){
        // Same layout of text as loadMessage, but drawn into the gift row's binding.
        int index= danMuMode.getFromName().length()+1;
        SpannableString spannableString=new SpannableString(danMuMode.getFromName()+":  "+ danMuMode.getMessageText());
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE),0,index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.content.setText(spannableString);
        GlideUtils.load(danMuMode.getLevelIcon(),holder.binding.levelImg);
    }

    @Override
    public int getItemCount() {
        if (danMuModeList == null) {
            return 0;
        } else {
            return danMuModeList.size();
        }
    }
}
