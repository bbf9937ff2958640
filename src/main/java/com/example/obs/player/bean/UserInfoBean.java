package com.example.obs.player.bean;

/**
 * The user or anchor a room card shows.
 */
public class UserInfoBean {
    public String uid;
    public String uism;
    public String isf;
    public String roomId;
    public String isDisable;
    public String nickname;
    public String headImg;
    public String fansNum;
    public String focusNum;
    public String anchorWX;
    public int type;
    public int isFans;
}
