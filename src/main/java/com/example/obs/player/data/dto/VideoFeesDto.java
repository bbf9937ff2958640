package com.example.obs.player.data.dto;

/**
 * Body of /video/loadVideoFees.do (Webservice.loadVideoFees).
 */
public class VideoFeesDto {

    public static class ManageMentModelBean {
    }
}
