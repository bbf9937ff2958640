package com.example.obs.player.bean;

/**
 * A tip to the anchor as the room socket sends it; time and needAnimation are set by the reward list.
 */
public class AnchorRewardBean {
    public String msg;
    public long time;
    public boolean needAnimation;
}
