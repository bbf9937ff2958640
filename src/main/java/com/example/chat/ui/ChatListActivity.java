package com.example.chat.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.chat.R;
import com.example.chat.databinding.ChatActivityChatListBinding;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseActivity;

/**
 * The screen of the route "/chat/chatList" (the lobby's create button); the title bar's right
 * text opens group creation.
 */
@Route(path = "/chat/chatList")
public class ChatListActivity extends BaseActivity {

    private ChatActivityChatListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_chat_list);
        binding.titleBar.setRightTextListener(v -> ActivityManager.toActivity(this, ChatCreateGroupActivity.class));
    }
}
