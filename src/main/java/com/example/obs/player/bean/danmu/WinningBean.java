package com.example.obs.player.bean.danmu;

public class WinningBean {
    private String nickName;
    private String goodName;
    private String amount;

    public String getNickName() {
        return nickName;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getAmount() {
        return amount;
    }
}
