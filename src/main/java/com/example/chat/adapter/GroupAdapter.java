/*
 * Binds each GroupBean to a row of the chat_item_group layout, whose id it hands to the base
 * adapter. For each item, onConvert receives that row's generated binding, loads the room portrait
 * into img as a circle, and sets the name and detail texts from the bean.
 */
package com.example.chat.adapter;

import com.example.chat.R;
import com.example.chat.bean.GroupBean;
import com.example.chat.databinding.ChatItemGroupBinding;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.adapter.BaseBindingViewHolder;
import com.example.obs.applibrary.view.adapter.BaseQuickBindingAdapter;

/**
 * The lobby's all-groups list: avatar, name and detail of each group.
 */
public class GroupAdapter extends BaseQuickBindingAdapter<GroupBean, ChatItemGroupBinding> {
    public GroupAdapter() {
        super(R.layout.chat_item_group);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ChatItemGroupBinding> helper, GroupBean item, ChatItemGroupBinding binding) {
        GlideUtils.loadCircle(item.getRoomPortrait(), binding.img);
        binding.name.setText(item.getRoomName());
        // The detail line is what sets these rows apart from the my-groups strip.
        binding.detail.setText(item.getDetail());
    }
}
