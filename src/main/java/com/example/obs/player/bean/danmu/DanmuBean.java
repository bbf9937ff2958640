/*
 * Holds one chat line from a socket message. message and itemType can be set after parsing.
 * itemType has a setter but no getter here, and vip is a public field while the other fields are
 * private.
 */
package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class DanmuBean {
    private String uid;
    private String nickname;
    private String message;
    public String vip;
    private int userRole;
    private int giftRank;
    private int itemType;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getGiftRank() {
        return giftRank;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
