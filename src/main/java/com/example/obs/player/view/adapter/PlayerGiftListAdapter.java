/*
 * Lists gifts with image, price and name, drawing a selected background on the one whose gift id
 * matches selectBean. A toy marker appears for gifts flagged as linked, but only while showToy is
 * true. Taps go through a shared position listener that looks up the item and passes it, with its
 * position, to itemOnClickListener. The selection is held here, but setting it does not rebind
 * rows by itself.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.databinding.PlayerGiftListItemBinding;

public class PlayerGiftListAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGiftListItemBinding>, GiftListDto.RowsBean> {

    /**
     * Defaults to true; when false, the toy marker is hidden on every row bound afterwards.
     */
    private boolean showToy = true;

    public PlayerGiftListAdapter(Context context) {
        super(context);
    }

    public void setShowToy(boolean showToy) {
        this.showToy = showToy;
    }

    private BaseItemOnClickListener<GiftListDto.RowsBean> itemOnClickListener;

    /**
     * Gift matched by id on each bind to draw the selected background; null means no row is
     * marked.
     */
    private GiftListDto.RowsBean selectBean;

    /**
     * Shared by all holders; the item is read from the data list at tap time.
     */
    private ItemOnClickListener itemClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            if (itemOnClickListener != null) {
                itemOnClickListener.onItemOnClick(getDataList().get(position), position);
            }
        }
    };


    public GiftListDto.RowsBean getSelectBean() {
        return selectBean;
    }

    public BaseItemOnClickListener<GiftListDto.RowsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<GiftListDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public void setSelectBean(GiftListDto.RowsBean selectBean) {
        this.selectBean = selectBean;
    }


    @Override
    public ViewDataBindingViewHolder<PlayerGiftListItemBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBindingViewHolder<PlayerGiftListItemBinding> viewHolder = new ViewDataBindingViewHolder<PlayerGiftListItemBinding>
                (LayoutInflater.from(getContext()).inflate(R.layout.player_gift_list_item, viewGroup, false));
        viewHolder.setItemOnClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<PlayerGiftListItemBinding> viewHolder, int i) {
        GiftListDto.RowsBean rowsBean = getDataList().get(i);
        // The custom target sets the bitmap itself and also stores it in the view's tag under
        // R.id.glid_bitmap, so code holding the image view can read the loaded bitmap back.
        GlideApp.with(viewHolder.binding.giftImg).asBitmap().load(rowsBean.getImgUrl()).into(new ViewTarget<ImageView, Bitmap>(viewHolder.binding.giftImg) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                viewHolder.binding.giftImg.setImageBitmap(bitmap);
                viewHolder.binding.giftImg.setTag(R.id.glid_bitmap, bitmap);
            }
        });

        viewHolder.binding.giftPrice.setText(FormatUtils.formatMoney(rowsBean.getPrice()));
        viewHolder.binding.giftName.setText(rowsBean.getGiftName());
        // Matches by gift id rather than by object, so a new list holding the same gift still
        // shows it selected; while a selection exists, each row's gift id must be non-null.
        if (selectBean != null && rowsBean.getGiftId().equals(selectBean.getGiftId())) {
            viewHolder.binding.giftLayout.setBackgroundResource(R.mipmap.shape_gift_select);
        } else {
            // A transparent background clears a selected background left on a recycled row.
            viewHolder.binding.giftLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        // Needs both the "1" flag and showToy; a flag of "1" with showToy false hides the marker.
        if ("1".equals(rowsBean.getRelationBauble()) && showToy) {
            viewHolder.binding.videoToy.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.videoToy.setVisibility(View.GONE);
        }
    }


}
