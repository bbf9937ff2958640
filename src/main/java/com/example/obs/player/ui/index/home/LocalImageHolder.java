/*
 * Supplies the pages of a banner. createView inflates home_banner_item and keeps its image view,
 * and onBind loads the entry's image into that view with the default banner placeholder. onBind
 * writes into the view kept by createView, so it relies on createView having run first on this
 * holder.
 */
package com.example.obs.player.ui.index.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.util.GlideUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * A home banner page (HomeLiveAdapter's banner): the banner's image.
 */
public class LocalImageHolder implements MZViewHolder<HomeInfoEntity.TurnListBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflated with no parent; the banner gives the page its layout parameters when it adds
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null, false);
        imageView = view.findViewById(R.id.banner_img);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HomeInfoEntity.TurnListBean data) {
        GlideUtils.loadWithPlaceholder(data.getImgs(), imageView, R.mipmap.banner_default_img);
    }
}
