/*
 * Holds one entry of a live room's chat list and tells a multi-type list adapter which layout to
 * use through getItemType. Setters return this, so an entry can be built in one chained
 * expression. The item type defaults to MESSAGE when it is never set.
 */
package com.example.obs.player.bean.danmu;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 直播聊天内容
 */
public class LiveChatBean implements MultiItemEntity {

    /**
     * These codes are the values getItemType returns. They are a separate numbering from the
     * socket command codes in CmdConsts, where for example FOCUS is 10003 and GIFT is 40001.
     */
    public static final int FOCUS = 1; //关注
    public static final int GIFT = 2; //送礼物
    public static final int MESSAGE = 3; //消息
    public static final int GAME = 4; //玩游戏
    public static final int WIN = 5; //中奖
    public static final int SYSTEM = 6; //系统消息
    public static final int REWARD = 7; //打赏
    public static final int INTO_LIVE_ROOM = 8; //进入直播间

    private String level;
    private int userRole;
    private int giftRank;
    private String uid;
    private String lvImg;
    private String followBet;
    private String nickname;
    private String message;
    /**
     * Because of this default, an entry built without setItemType is treated as an ordinary chat
     * message.
     */
    private int itemType = MESSAGE;

    public String getLvImg() {
        return lvImg;
    }

    public LiveChatBean setLvImg(String lvImg) {
        this.lvImg = lvImg;
        return this;
    }

    public int getUserRole() {
        return userRole;
    }

    public LiveChatBean setUserRole(int userRole) {
        this.userRole = userRole;
        return this;
    }

    public int getGiftRank() {
        return giftRank;
    }

    public LiveChatBean setGiftRank(int giftRank) {
        this.giftRank = giftRank;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public LiveChatBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getFollowBet() {
        return followBet;
    }

    public LiveChatBean setFollowBet(String followBet) {
        this.followBet = followBet;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public LiveChatBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public LiveChatBean setLevel(String level) {
        this.level = level;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public LiveChatBean setMessage(String message) {
        this.message = message;
        return this;
    }

    public LiveChatBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    /**
     * Required by MultiItemEntity; the adapter reads this value to choose the view type, so it
     * should be one of the constants above.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
