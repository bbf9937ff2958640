package com.example.obs.player.bean.danmu;

import java.util.List;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class RoomUsersBean {
    private int totalUser;
    private List<ChatUserBean> userList;

    public int getTotalUser() {
        return totalUser;
    }

    public List<ChatUserBean> getUserList() {
        return userList;
    }
}
