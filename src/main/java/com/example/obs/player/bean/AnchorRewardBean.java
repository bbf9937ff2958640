package com.example.obs.player.bean;

public class AnchorRewardBean {
    public String msg;
    public long time;
    public boolean needAnimation;
}
