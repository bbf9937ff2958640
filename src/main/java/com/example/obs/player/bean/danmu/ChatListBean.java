package com.example.obs.player.bean.danmu;

/**
 * Body of chatMyData.do (getMyChatList); no screen reads its fields.
 */
public class ChatListBean {
}
