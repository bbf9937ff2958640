package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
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
