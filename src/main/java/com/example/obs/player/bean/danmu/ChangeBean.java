package com.example.obs.player.bean.danmu;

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
