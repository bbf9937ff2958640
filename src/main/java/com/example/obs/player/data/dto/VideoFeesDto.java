package com.example.obs.player.data.dto;

public class VideoFeesDto {

    public static class ManageMentModelBean {
    }
}
