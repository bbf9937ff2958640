/*
 * Holds one chat user from a socket message as eight string fields. Only imgUrl and au have
 * setters, so a caller can replace those two after parsing while the rest keep their parsed
 * values.
 */
package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class ChatUserBean {
    private String uid;
    private String nickName;
    /**
     * vipLevel and vip are separate strings, and nothing in this class relates one to the other.
     */
    private String vipLevel;
    private String vip;
    private String imgUrl;
    private String au;
    private String headImg;
    private String amount;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVip() {
        return vip;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAu() {
        return au;
    }

    public void setAu(String au) {
        this.au = au;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getAmount() {
        return amount;
    }
}
