package com.example.obs.player.bean.danmu;

/**
 * Body of sendDataTrue.do; no screen reads its fields.
 */
public class ChatPermissionBean {
}
