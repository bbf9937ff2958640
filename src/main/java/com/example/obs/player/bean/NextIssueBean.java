/*
 * Holds period identifiers, several time values, a name and an image string, each with a plain
 * getter and setter. Every time is kept as an unparsed string, so comparing two times or computing
 * a countdown means parsing them first. The class does no conversion and doesn't check that a
 * begin time precedes its end time. Accessors are declared in a different order from the fields,
 * but each one reads or writes only its own field.
 */
package com.example.obs.player.bean;

public class NextIssueBean {
    private String nextPeriod;
    private String totalStartTime;
    private String period;
    private String beginTime;
    private String endTime;
    private String nextPeriodTime;
    /**
     * The class never reads a clock itself. Any difference taken between this value and endTime
     * therefore uses whatever string was last set, not the device's current time.
     */
    private String nowTime;
    private String totalEndTime;
    private String goodsName;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTotalStartTime() {
        return totalStartTime;
    }

    public void setTotalStartTime(String totalStartTime) {
        this.totalStartTime = totalStartTime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getNextPeriod() {
        return nextPeriod;
    }

    public void setNextPeriod(String nextPeriod) {
        this.nextPeriod = nextPeriod;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTotalEndTime() {
        return totalEndTime;
    }

    public void setTotalEndTime(String totalEndTime) {
        this.totalEndTime = totalEndTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getNextPeriodTime() {
        return nextPeriodTime;
    }

    public void setNextPeriodTime(String nextPeriodTime) {
        this.nextPeriodTime = nextPeriodTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }
}
