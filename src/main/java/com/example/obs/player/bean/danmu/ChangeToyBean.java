package com.example.obs.player.bean.danmu;

public class ChangeToyBean {
    private String type;
    private String msg;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
