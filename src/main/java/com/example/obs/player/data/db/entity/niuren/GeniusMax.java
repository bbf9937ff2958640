/*
 * One list entry with a user's nickname and avatar, a luck value with its name, and a time, all
 * strings behind getters only.
 */
package com.example.obs.player.data.db.entity.niuren;

/**
 * An element of the body of /plan/geniusMax.do (Webservice.geniusMax).
 */
public class GeniusMax {
    private String nickname;
    private String headPortrait;
    private String luckValue;
    private String luckName;
    private String nowTime;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getLuckValue() {
        return luckValue;
    }

    public String getLuckName() {
        return luckName;
    }

    public String getNowTime() {
        return nowTime;
    }
}
