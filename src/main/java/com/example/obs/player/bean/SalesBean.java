/*
 * Holds one entry in public fields with no accessors. Most fields are strings from the response,
 * while stamp, currentTime2 and nextTime2 are longs that sit beside the string fields currentTime
 * and nextTime.
 */
package com.example.obs.player.bean;

/**
 * Body of /activity/loadRedPacketPeriod.do (Webservice.loadRedPacketPeriod).
 */
public class SalesBean {
    public String id;
    public String aid;
    public String type;
    public String status;
    public String svga;
    public String turnUrl;
    public String imt;
    public String progress;
    public String jumpMoudle;
    public String currentTime;
    public String nextTime;
    public long stamp;
    public long currentTime2;
    public long nextTime2;
}
