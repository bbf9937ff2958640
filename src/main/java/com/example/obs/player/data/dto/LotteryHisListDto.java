package com.example.obs.player.data.dto;

public class LotteryHisListDto {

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
