/*
 * Holds a current period, the next period and several time values, all as Strings, each behind a
 * plain getter and setter. Nothing here parses the times or checks their order, so begin, end and
 * next-period values are kept exactly as set.
 */
package com.example.obs.player.data.dto;

public class LotteryPeriodsTimeDto {

    private String endTime;
    private String totalStartTime;
    private String nextPeriodTime;
    private String nextPeriod;
    private String period;
    private String beginTime;
    private String nowTime;

    public String getTotalEndTime() {
        return totalEndTime;
    }

    public void setTotalEndTime(String totalEndTime) {
        this.totalEndTime = totalEndTime;
    }

    /**
     * Declared after its accessors. Java resolves fields wherever they appear in the class body,
     * so this placement does not affect getTotalEndTime or setTotalEndTime.
     */
    private String totalEndTime;

    public String getNextPeriod() {
        return nextPeriod;
    }

    public void setNextPeriod(String nextPeriod) {
        this.nextPeriod = nextPeriod;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getNextPeriodTime() {
        return nextPeriodTime;
    }

    public void setNextPeriodTime(String nextPeriodTime) {
        this.nextPeriodTime = nextPeriodTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTotalStartTime() {
        return totalStartTime;
    }

    public void setTotalStartTime(String totalStartTime) {
        this.totalStartTime = totalStartTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }
}
