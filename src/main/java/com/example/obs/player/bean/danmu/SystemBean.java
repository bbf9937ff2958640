package com.example.obs.player.bean.danmu;

public class SystemBean {
    public String msg;
}
