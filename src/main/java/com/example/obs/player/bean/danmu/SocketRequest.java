/*
 * Collects the fields of one outgoing socket request. cmd picks the operation, and the other
 * fields are filled only as that operation needs, so the rest stay null or 0. Every setter returns
 * this, which lets builders such as CmdConsts.login chain calls like
 * setKey(hash).setRoomLimit(roomLimit). The class does no validation or encoding of its own.
 */
package com.example.obs.player.bean.danmu;

/**
 *  Socket请求类
 */
public class SocketRequest {

    private String uid;
    private String roomId;
    private String content;
    /**
     * The chat type as an int; it is 0 when unset.
     */
    private int type; //聊天类型
    private String recUid;
    /**
     * Holds a CmdConsts code. CmdConsts.loginKey sets only this field, so that request carries
     * nothing else.
     */
    private int cmd;
    /**
     * CmdConsts.login sets this to the output of Security.encrypt, keyed with the caller's
     * password, over hash, roomId and the chat key joined in that order.
     */
    private String roomLimit;
    /**
     * CmdConsts.login sets this to the hash argument as given, so the same hash travels in plain
     * form here and inside roomLimit.
     */
    private String key;
    /**
     * An int, so amounts are whole numbers; it is 0 when no setter is called.
     */
    private int amount; //花费的金额
    private String gameName;
    private String time;
    private String vipImg;
    private String followBet;
    private String giftId;
    private String nickName;
    /**
     * A count that is 0 if never set; no lower bound is enforced.
     */
    private int num;
    private String vipLevel;
    private String fobbidUid;

    public String getFobbidUid() {
        return fobbidUid;
    }

    public SocketRequest setFobbidUid(String fobbidUid) {
        this.fobbidUid = fobbidUid;
        return this;
    }

    public String getFollowBet() {
        return followBet;
    }

    public SocketRequest setFollowBet(String followBet) {
        this.followBet = followBet;
        return this;
    }

    /**
     * Declared among the methods rather than with the other fields, but it behaves like any other
     * field and starts as null.
     */
    private String goodId;

    public String getGoodId() {
        return goodId;
    }

    public SocketRequest setGoodId(String goodId) {
        this.goodId = goodId;
        return this;
    }

    public String getVipImg() {
        return vipImg;
    }

    public SocketRequest setVipImg(String vipImg) {
        this.vipImg = vipImg;
        return this;
    }

    public String getTime() {
        return time;
    }

    public SocketRequest setTime(String time) {
        this.time = time;
        return this;
    }

    public String getGameName() {
        return gameName;
    }

    public SocketRequest setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    public int getAmount() {
        return amount;
    }

    public SocketRequest setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public String getGiftId() {
        return giftId;
    }

    public SocketRequest setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public SocketRequest setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public int getNum() {
        return num;
    }

    public SocketRequest setNum(int num) {
        this.num = num;
        return this;
    }

    public String getKey() {
        return key;
    }

    public SocketRequest setKey(String key) {
        this.key = key;
        return this;
    }

    public String getRoomLimit() {
        return roomLimit;
    }

    public SocketRequest setRoomLimit(String roomLimit) {
        this.roomLimit = roomLimit;
        return this;
    }

    public int getCmd() {
        return cmd;
    }

    public SocketRequest setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public SocketRequest setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public SocketRequest setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getContent() {
        return content;
    }

    public SocketRequest setContent(String content) {
        this.content = content;
        return this;
    }

    public int getType() {
        return type;
    }

    public SocketRequest setType(int type) {
        this.type = type;
        return this;
    }

    public String getRecUid() {
        return recUid;
    }

    public SocketRequest setRecUid(String recUid) {
        this.recUid = recUid;
        return this;
    }

    public SocketRequest setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        return this;
    }

    public String getVipLevel() {
        return vipLevel;
    }
}
