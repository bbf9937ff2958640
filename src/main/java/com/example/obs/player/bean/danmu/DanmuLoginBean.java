package com.example.obs.player.bean.danmu;

public class DanmuLoginBean {
    public String vipLevel;
}
