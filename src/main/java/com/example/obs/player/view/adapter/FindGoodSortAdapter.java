/*
 * RecyclerView adapter for a grid or list of game entries. Each entry shows a centre-cropped,
 * round-cornered image and a display name. A tap reports the entry and its position to an optional
 * click listener. The list stays null until setmList is called, and addData then appends to that
 * same list and redraws every row.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.FindGoodSortjDto;

import java.util.List;

public class FindGoodSortAdapter extends RecyclerView.Adapter<FindGoodSortAdapter.ViewHoler> {
    private Context context;
    private List<FindGoodSortjDto.RowsBean> mList;
    private BaseItemOnClickListener<FindGoodSortjDto.RowsBean> itemOnClickListener;

    public BaseItemOnClickListener<FindGoodSortjDto.RowsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<FindGoodSortjDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    class ViewHoler extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView;
        public ViewHoler(View itemView) {
            super(itemView);
            mImageView=itemView.findViewById(R.id.goods_item_img);
            mTextView=itemView.findViewById(R.id.goods_item_text);
            itemView.setOnClickListener(view -> {
                if (null!=itemOnClickListener){
                    // Uses the layout position at tap time, so the reported item matches what is
                    // shown even if the list shifted after binding.
                    itemOnClickListener.onItemOnClick(getmList().get(getLayoutPosition()),getLayoutPosition());
                }
            });
        }
    }



    public List<FindGoodSortjDto.RowsBean> getmList() {
        return mList;
    }

    public void setmList(List<FindGoodSortjDto.RowsBean> mList) {
        // Stores the caller's list reference; addData later adds to this exact list.
        this.mList = mList;
    }

    /**
     * Requires setmList to have been given a mutable list first. On a null list the addAll call
     * throws.
     */
    public void addData(List<FindGoodSortjDto.RowsBean>list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }
    public FindGoodSortAdapter(Context mcontext) {
       this.context=mcontext;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(context).inflate(R.layout.home_goods_item, viewGroup, false);
        return new ViewHoler(mView);
    }

    @Override
    public void onBindViewHolder(ViewHoler holer, int i) {
        // The image is centre-cropped first, then its corners are rounded by 9 dp converted to
        // pixels for this screen. The placeholder shows while the image loads.
        GlideApp.with(holer.mImageView)
                .load(mList.get(i).getUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(UiUtil.dp2px(context,9)))
                        .placeholder(R.mipmap.game_placeholder))
                .into(holer.mImageView);
        holer.mTextView.setText(mList.get(i).getShowName());
    }

    @Override
    public int getItemCount() {
       // A list that was never set counts as empty, so the adapter can be attached before data
       // arrives.
       if (mList==null){
           return 0;
       }else {
           return mList.size();
       }
    }
}
