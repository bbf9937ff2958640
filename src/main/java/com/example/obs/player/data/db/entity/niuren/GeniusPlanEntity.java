/*
 * Holds the rows of a plan list, each a user's plan with profile fields, goods and group names,
 * period, timing strings and two counts. total and win are the only numeric fields and read 0 when
 * not filled; everything else stays a String for screens to parse.
 */
package com.example.obs.player.data.db.entity.niuren;

import java.util.List;

/**
 * Body of /plan/geniusPlan.do (Webservice.geniusPlan).
 */
public class GeniusPlanEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String userId;
        private String orderNum;
        private String headPortrait;
        private String imgUrl;
        private String nickname;
        /**
         * total and win are int, so win / total in Java truncates (3 / 4 gives 0), and total 0
         * throws ArithmeticException; convert to double before dividing.
         */
        private int total;
        private int win;
        private String goodName;
        private String groupName;
        private String periods;
        private String endTime;
        private String nowTime;

        public String getUserId() {
            return userId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getTotal() {
            return total;
        }

        public int getWin() {
            return win;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getPeriods() {
            return periods;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getNowTime() {
            return nowTime;
        }
    }
}
