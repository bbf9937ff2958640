/*
 * Binds GoodsListBean entries to cards that show an image loaded from getIu and a label from
 * getSn. Each view holder installs a click handler when it is created. That handler looks up the
 * entry at the holder's current layout position and passes it to the optional
 * BaseItemOnClickListener. setmList does not notify the RecyclerView, so callers follow it with a
 * notify call.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.HomeInfoEntity;

import java.util.List;

public class HomeGoodsAdapters extends RecyclerView.Adapter<HomeGoodsAdapters.ViewHoler> {
    /**
     * Stays null until setmList is called, and while null getItemCount reports zero.
     */
    private List<HomeInfoEntity.GoodsListBean> mList;
    private Context context;

    public HomeGoodsAdapters(Context context) {
        this.context = context;
    }

    private BaseItemOnClickListener<HomeInfoEntity.GoodsListBean> itemOnClickListener;

    public BaseItemOnClickListener<HomeInfoEntity.GoodsListBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<HomeInfoEntity.GoodsListBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public List<HomeInfoEntity.GoodsListBean> getmList() {
        return mList;
    }

    public void setmList(List<HomeInfoEntity.GoodsListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_goods_item, parent, false);
        return new ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler holder, int position) {
        // The image is center-cropped first and then given 9 dp rounded corners, so the corners
        // are cut on the cropped image. The placeholder shows until loading finishes.
        GlideApp.with(holder.mImageView)
                .load(mList.get(position).getIu())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(context, 9))).placeholder(R.mipmap.game_placeholder))
                .into(holder.mImageView);
        // getSn supplies the label, and it is set again on every bind because holders are
        // recycled.
        holder.mTextView.setText(mList.get(position).getSn());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHoler extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView;

        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.goods_item_img);
            mTextView = itemView.findViewById(R.id.goods_item_text);
            // The listener field is read at click time, so a listener set after holders exist
            // still takes effect. getLayoutPosition gives the position as last laid out, which can
            // lag behind adapter changes that have not been laid out yet.
            itemView.setOnClickListener(v -> {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemOnClick(getmList().get(getLayoutPosition()), getLayoutPosition());
                }
            });
        }
    }
}
