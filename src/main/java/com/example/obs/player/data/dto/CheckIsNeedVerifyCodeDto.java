package com.example.obs.player.data.dto;

/**
 * Body of checkIsNeedVerifyCode.do: isNeed "1" means a captcha is required.
 */
public class CheckIsNeedVerifyCodeDto {
    private String isNeed;

    public String getIsNeed() {
        return isNeed;
    }
}
