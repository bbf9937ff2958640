package com.example.obs.player.bean;

/**
 * An element of the body of /video/getVideoListTwO.do (Webservice.getVideoListTwO).
 */
public class LiveRoomBean {
    private String anchorId;
    private String sid;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getSid() {
        return sid;
    }
}
