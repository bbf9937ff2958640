package com.example.obs.player.bean.danmu;

public class CancelAdminBean {
    public String uid;
    public String msg;
    public String vip;
}
