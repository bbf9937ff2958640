/*
 * Holds one gift notice from a socket message. num, userRole and giftRank are ints, while
 * totalGiftSum stays a string. No field has a setter; the public stopTime field has no getter and
 * is read or written directly.
 */
package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class GiftBean {
    private String uid;
    private int num;
    private String totalGiftSum;
    private String nickName;
    private String giftName;
    private int userRole;
    private int giftRank;
    private String vip;
    private String giftId;
    public int stopTime;

    public String getUid() {
        return uid;
    }

    public int getNum() {
        return num;
    }

    public String getTotalGiftSum() {
        return totalGiftSum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getGiftRank() {
        return giftRank;
    }

    public String getVip() {
        return vip;
    }

    public String getGiftId() {
        return giftId;
    }
}
