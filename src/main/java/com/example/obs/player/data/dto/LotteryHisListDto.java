/*
 * Holds rows of past draws, each just a period and its winning number as strings; getRows returns
 * the list itself, or null if nothing filled it.
 */
package com.example.obs.player.data.dto;

/**
 * Body of /lottery/loadLotteryHisList.do (Webservice.loadLotteryHisList).
 */
public class LotteryHisListDto {
    private java.util.List<RowsBean> rows;

    public java.util.List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String period;
        private String winNumber;

        public String getPeriod() {
            return period;
        }

        public String getWinNumber() {
            return winNumber;
        }
    }
}
