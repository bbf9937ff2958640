/*
 * Plain holder for one chat group read through Gson. Its SerializedName annotations map short JSON
 * keys such as rno and rtp onto readable fields. It carries number, portrait, join type, charge
 * amount, name, room type and detail, with no logic beyond getters and setters.
 */
package com.example.chat.bean;

import com.google.gson.annotations.SerializedName;

public class GroupBean {
    @SerializedName("rno")
    private String roomNo;
    @SerializedName("rp")
    private String roomPortrait;
    /**
     * If the key is absent, Gson leaves joinType at 0, so a value of 0 cannot be told apart from a
     * missing one; roomType behaves the same way.
     */
    @SerializedName("jtp")
    private int joinType;
    /**
     * The amount is held as a String; nothing here parses it as a number.
     */
    @SerializedName("ca")
    private String chargeAmount;
    @SerializedName("rn")
    private String roomName;
    @SerializedName("rtp")
    private int roomType;
    @SerializedName("dl")
    private String detail;

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getRoomPortrait() {
        return roomPortrait;
    }

    public void setRoomPortrait(String roomPortrait) {
        this.roomPortrait = roomPortrait;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
