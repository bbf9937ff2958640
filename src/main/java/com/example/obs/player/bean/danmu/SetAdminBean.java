package com.example.obs.player.bean.danmu;

public class SetAdminBean {
    public String uid;
    public String msg;
    public String vip;
}
