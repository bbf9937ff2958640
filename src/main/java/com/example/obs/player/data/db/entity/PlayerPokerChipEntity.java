/*
 * Holds one chip's amount, style id, database id and two flags, with field defaults that decide
 * what a partly-built chip looks like. The no-argument constructor gives a custom, non-default
 * chip of amount 0 and style 0; the three-argument constructor keeps isDefault false; only the
 * four-argument one sets every flag.
 */
package com.example.obs.player.data.db.entity;

/**
 * 投注筹码
 */
public class PlayerPokerChipEntity {
    //是否是默认使用的筹码
    private boolean isDefault = false;
    //自定义筹码
    private boolean isCustom = true;
    /**
     * No constructor assigns id, so it stays 0 until setId is called.
     */
    private int id;
    // 筹码金额
    private float pokerChipNum = 0.0f;
    //筹码样式
    private int pokerStyle = 0;


    public PlayerPokerChipEntity() {
    }

    public PlayerPokerChipEntity(float pokerChipNum, int pokerStyle, boolean isCustom) {
        this.pokerChipNum = pokerChipNum;
        this.pokerStyle = pokerStyle;
        this.isCustom = isCustom;
    }

    public PlayerPokerChipEntity(float pokerChipNum, int pokerStyle, boolean isCustom, boolean isDefault) {
        this.pokerChipNum = pokerChipNum;
        this.pokerStyle = pokerStyle;
        this.isCustom = isCustom;
        this.isDefault = isDefault;
    }

    /**
     * isDefault and setDefault follow the boolean getter pattern, so the property seen by bean
     * tools is "default".
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPokerStyle() {
        return pokerStyle;
    }

    public void setPokerStyle(int pokerStyle) {
        this.pokerStyle = pokerStyle;
    }

    public float getPokerChipNum() {
        return pokerChipNum;
    }

    public void setPokerChipNum(float pokerChipNum) {
        this.pokerChipNum = pokerChipNum;
    }
}
