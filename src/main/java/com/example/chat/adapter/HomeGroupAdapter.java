/*
 * Binds each HomeGroupBean to a row of the chat_item_home_group layout, whose id it hands to the
 * base adapter. For each item, onConvert receives that row's binding, loads the room portrait into
 * img as a circle, and sets the name.
 */
package com.example.chat.adapter;

import com.example.chat.R;
import com.example.chat.bean.HomeGroupBean;
import com.example.chat.databinding.ChatItemHomeGroupBinding;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.adapter.BaseBindingViewHolder;
import com.example.obs.applibrary.view.adapter.BaseQuickBindingAdapter;

/**
 * The lobby's my-groups strip: avatar and name of each group.
 */
public class HomeGroupAdapter extends BaseQuickBindingAdapter<HomeGroupBean, ChatItemHomeGroupBinding> {
    public HomeGroupAdapter() {
        super(R.layout.chat_item_home_group);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ChatItemHomeGroupBinding> helper, HomeGroupBean item, ChatItemHomeGroupBinding binding) {
        GlideUtils.loadCircle(item.getRoomPortrait(), binding.img);
        // Unlike the all-groups rows, these rows have no detail text to fill.
        binding.name.setText(item.getRoomName());
    }
}
