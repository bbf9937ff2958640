package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class AmountBean {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
