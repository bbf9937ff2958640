/*
 * Holds refreshed user level data: a VIP level as a string and three long counters that stay 0
 * until set, each with a plain getter and setter.
 */
package com.example.obs.player.bean.danmu;

/**
 * 刷新用户经验和等级
 */
public class RefreshLevelBean {

    private String vip; //Vip等级
    private long lv;//用户等级
    private long g;
    private long v;

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public long getV() {
        return v;
    }

    public void setV(long v) {
        this.v = v;
    }

    public long getLv() {
        return lv;
    }

    public void setLv(long lv) {
        this.lv = lv;
    }

    public long getG() {
        return g;
    }

    public void setG(long g) {
        this.g = g;
    }
}
