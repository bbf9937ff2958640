package com.example.chat.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.chat.R;
import com.example.chat.bean.VipBean;
import com.example.chat.global.ChatConstant;
import com.example.chat.net.ChatWebService;
import com.example.obs.applibrary.view.base.BaseActivity;

/**
 * The chat module's own entry screen: its layout holds the lobby (ChatHomeFragment). The VIP
 * levels are loaded here for the level the rule dialog shows.
 */
public class ChatMain2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.chat_activity_main2);

        new ChatWebService().loadVipList().observe(this, webResponse -> {
            if (webResponse.isSuccess() && webResponse.getBody() != null) {
                for (VipBean vip : webResponse.getBody()) {
                    ChatConstant.vipMap.put(String.valueOf(vip.getL()), vip);
                }
            }
        });
    }
}
