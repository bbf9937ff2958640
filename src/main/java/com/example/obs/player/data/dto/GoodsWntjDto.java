/*
 * Carries three separate lists of GoodsEntity records, each with a plain getter and setter.
 * Nothing here fills, merges or deduplicates them, so the same entity may appear in several lists,
 * and an unset list reads null.
 */
package com.example.obs.player.data.dto;

import com.example.obs.player.data.db.entity.GoodsEntity;

import java.util.List;

public class GoodsWntjDto {
    private List<GoodsEntity> userGoodLog;
    private List<GoodsEntity> allGood;
    private List<GoodsEntity> recomGood;

    public List<GoodsEntity> getUserGoodLog() {
        return userGoodLog;
    }

    public void setUserGoodLog(List<GoodsEntity> userGoodLog) {
        this.userGoodLog = userGoodLog;
    }

    public List<GoodsEntity> getAllGood() {
        return allGood;
    }

    public void setAllGood(List<GoodsEntity> allGood) {
        this.allGood = allGood;
    }

    public List<GoodsEntity> getRecomGood() {
        return recomGood;
    }

    public void setRecomGood(List<GoodsEntity> recomGood) {
        this.recomGood = recomGood;
    }
}
