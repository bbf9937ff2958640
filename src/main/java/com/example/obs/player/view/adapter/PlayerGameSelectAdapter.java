/*
 * Binds a list of game entries, each showing an image and a label. A position listener shared by
 * every holder turns a tap into a call with the data item and its position. Entries flagged live
 * show a live label and play an SVGA animation from the assets. Other entries show their name in
 * white and hide the animation view.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.databinding.PlayerGameSelectItemBinding;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

public class PlayerGameSelectAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGameSelectItemBinding>, IntoRoomBean.GoodsBean> {


    public PlayerGameSelectAdapter(Context context) {
        super(context);
    }

    private BaseItemOnClickListener<IntoRoomBean.GoodsBean> itemOnClickListener;

    /**
     * One instance is shared by all holders and looks up the item by position at tap time, so the
     * current data for that row is passed; with no item listener set, taps do nothing.
     */
    private ItemOnClickListener onClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            if (itemOnClickListener != null) {
                itemOnClickListener.onItemOnClick(getDataList().get(position), position);
            }
        }
    };


    public BaseItemOnClickListener<IntoRoomBean.GoodsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<IntoRoomBean.GoodsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewDataBindingViewHolder<PlayerGameSelectItemBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBindingViewHolder<PlayerGameSelectItemBinding> viewHolder = new ViewDataBindingViewHolder<PlayerGameSelectItemBinding>
                (LayoutInflater.from(getContext()).inflate(R.layout.player_game_select_item, viewGroup, false));
        viewHolder.setItemOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<PlayerGameSelectItemBinding> viewHolder, int position) {
        IntoRoomBean.GoodsBean goodsBean = getDataList().get(position);
        GlideUtils.load(goodsBean.getUrl(), viewHolder.binding.gameImg);
        // Comparing from the literal sends a null flag to the else branch.
        if ("1".equals(goodsBean.getLss())) {
            String s = ResourceUtils.getInstance().getString(R.string.live_streaming);
            viewHolder.binding.gameText.setText(s);
            // Each branch sets text color and gif visibility, so a recycled holder does not keep
            // the other state.
            viewHolder.binding.gameText.setTextColor(ContextCompat.getColor(getContext(), R.color.color2));
            viewHolder.binding.gif.setVisibility(View.VISIBLE);
            // A new parser decodes zb.svga on every bind of a live entry; on completion the
            // animation is set on this holder's view and started, and a decode error leaves the
            // view as it was.
            new SVGAParser(getContext()).decodeFromAssets("zb.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    viewHolder.binding.gif.setVideoItem(svgaVideoEntity);
                    viewHolder.binding.gif.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {

                }
            });
        } else {
            // Entries that are not live show their name from getGn.
            viewHolder.binding.gameText.setText(goodsBean.getGn());
            viewHolder.binding.gameText.setTextColor(Color.WHITE);
            viewHolder.binding.gif.setVisibility(View.GONE);
        }
    }


}
