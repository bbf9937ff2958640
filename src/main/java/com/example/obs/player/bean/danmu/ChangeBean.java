package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class ChangeBean {
    private int type;
    private String inviteCode;

    public int getType() {
        return type;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
