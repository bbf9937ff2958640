package com.example.obs.player.bean;

/**
 * Room socket message: the room fee changed.
 */
public class ChangeFeeBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
