/*
 * Holds rows of draw results with id, period, goods id and name, winning number, draw time and
 * showType. showType is the only numeric field and reads 0 when not filled; the winning number
 * stays a raw string for screens to format.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Body of /lottery/loadLotteryList.do (Webservice.loadLotteryList).
 */
public class GoodsHisDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String period;
        private String goodId;
        private int showType;
        private String goodName;
        private String winNumber;
        private String lotteryTime;

        public String getId() {
            return id;
        }

        public String getPeriod() {
            return period;
        }

        public String getGoodId() {
            return goodId;
        }

        public int getShowType() {
            return showType;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getWinNumber() {
            return winNumber;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }
    }
}
