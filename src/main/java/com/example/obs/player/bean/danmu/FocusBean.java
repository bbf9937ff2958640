/*
 * Holds one notice from a socket message: nickname, VIP level and image strings plus an int
 * userRole. Only vipImg can be changed after parsing.
 */
package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class FocusBean {
    private String nickName;
    private String vipLevel;
    private String vipImg;
    private int userRole;

    public String getNickName() {
        return nickName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipImg() {
        return vipImg;
    }

    public void setVipImg(String vipImg) {
        this.vipImg = vipImg;
    }

    public int getUserRole() {
        return userRole;
    }
}
