/*
 * Shows one circular avatar per viewer, starting from an empty list that callers fill through the
 * base adapter's methods.
 */
package com.example.obs.player.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

/**
 * The avatars of the viewers in the room header (socket 11001).
 */
public class UserListAdapter extends BaseQuickAdapter<ChatUserBean, BaseViewHolder> {
    public UserListAdapter() {
        super(R.layout.item_room_user, new ArrayList<ChatUserBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatUserBean item) {
        ImageView head = helper.getView(R.id.user_head);
        // Each bind loads the viewer's head image, cropped to a circle, through the app's Glide
        // helper.
        GlideUtils.loadCircle(item.getHeadImg(), head);
    }
}
