package com.example.obs.player.bean;

/**
 * Body of /video/addRewardInfo.do (Webservice.addRewardInfo).
 */
public class addRewardInfoBean {
    private String ex;

    public String getEx() {
        return ex;
    }
}
