/*
 * Carries one lottery draw result for a game: the finished period and its winning number, plus the
 * next period and when it starts. Every field is a plain value with a getter and a void setter.
 * Nothing is parsed or checked here, so times and numbers stay as strings.
 */
package com.example.obs.player.bean.danmu;

/**
 * 开奖
 */
public class OpenLotteryBean {

    private String goodId;    // 游戏id
    private String period;    // 当前期号
    private String winNumber; // 中奖号码
    private String nextPeriod;// 下期期号
    private String nextPeriodTime; // 下一期开始时间
    private String goodName;  // 游戏名称
    /**
     * An int display selector; this class gives its values no meaning and sets no default other
     * than 0.
     */
    private int showType; // 显示类型

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getWinNumber() {
        return winNumber;
    }

    public void setWinNumber(String winNumber) {
        this.winNumber = winNumber;
    }

    public String getNextPeriod() {
        return nextPeriod;
    }

    public void setNextPeriod(String nextPeriod) {
        this.nextPeriod = nextPeriod;
    }

    public String getNextPeriodTime() {
        return nextPeriodTime;
    }

    public void setNextPeriodTime(String nextPeriodTime) {
        this.nextPeriodTime = nextPeriodTime;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
