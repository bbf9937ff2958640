package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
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
