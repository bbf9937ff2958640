package com.example.obs.player.bean.danmu;

public class AmountBean {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
