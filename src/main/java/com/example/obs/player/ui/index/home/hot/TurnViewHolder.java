/*
 * Binds one banner page. initView keeps the ivPost image view of the page view it is given, and
 * updateUI loads the entry's image into it through GlideUtils with no placeholder. updateUI relies
 * on initView having already stored the view.
 */
package com.example.obs.player.ui.index.home.hot;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.util.GlideUtils;

/**
 * One page of the hot page's banner (item_turn_picture): the banner image.
 */
public class TurnViewHolder extends Holder<HomeInfoEntity.TurnListBean> {

    private ImageView imageView;

    public TurnViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(HomeInfoEntity.TurnListBean data) {
        GlideUtils.load(data.getImgs(), imageView);
    }
}
