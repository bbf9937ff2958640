package com.example.obs.player.bean;

public class ChangeFeeBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
