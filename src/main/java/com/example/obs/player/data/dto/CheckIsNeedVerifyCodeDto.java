package com.example.obs.player.data.dto;

public class CheckIsNeedVerifyCodeDto {
    private String isNeed;

    public String getIsNeed() {
        return isNeed;
    }
}
