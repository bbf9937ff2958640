package com.example.obs.player.bean;

public class addRewardInfoBean {
    private String ex;

    public String getEx() {
        return ex;
    }
}
