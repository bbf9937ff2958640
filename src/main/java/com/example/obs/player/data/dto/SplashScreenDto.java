/*
 * Wraps a single SplashScreenEntity under the field flash, which stays null until filled from
 * outside.
 */
package com.example.obs.player.data.dto;

import com.example.obs.player.data.db.entity.SplashScreenEntity;

/**
 * Body of /sys/index/loadFlashScreenImage.do (Webservice.getSplashScreen).
 */
public class SplashScreenDto {
    private SplashScreenEntity flash;

    public SplashScreenEntity getFlash() {
        return flash;
    }
}
