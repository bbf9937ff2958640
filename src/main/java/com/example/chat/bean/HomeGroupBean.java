/*
 * A lighter group record with number, portrait, name and a dl value, filled from JSON by Gson.
 */
package com.example.chat.bean;

import com.google.gson.annotations.SerializedName;

public class HomeGroupBean  {
    @SerializedName("rno")
    private String roomNo;
    @SerializedName("rp")
    private String roomPortrait;
    @SerializedName("rn")
    private String roomName;
    /**
     * With no SerializedName annotation, Gson reads this field from a key named dl, the field name
     * itself.
     */
    private String dl;

    public String getDl() {
        return dl;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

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

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
