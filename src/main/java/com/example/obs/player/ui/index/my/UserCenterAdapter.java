package com.example.obs.player.ui.index.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.customize.SettingItemBean;

/**
 * Menu rows of the "My" page (item_user_center): icon and title; a tap runs the row's own listener.
 */
public class UserCenterAdapter extends BaseQuickAdapter<SettingItemBean, BaseViewHolder> {

    public UserCenterAdapter() {
        super(R.layout.item_user_center, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItemBean item) {
        helper.setImageResource(R.id.icon, item.getIconRes());
        helper.setText(R.id.title, item.getTitle());
        helper.itemView.setOnClickListener(item.getListener());
    }
}
