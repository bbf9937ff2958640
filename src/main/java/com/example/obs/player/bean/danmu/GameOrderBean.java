package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class GameOrderBean {
    private String nickName;
    private String gameName;
    private String amount;
    private String followBet;

    public String getNickName() {
        return nickName;
    }

    public String getGameName() {
        return gameName;
    }

    public String getAmount() {
        return amount;
    }

    public String getFollowBet() {
        return followBet;
    }
}
