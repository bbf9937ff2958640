package com.example.obs.player.bean.danmu;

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
