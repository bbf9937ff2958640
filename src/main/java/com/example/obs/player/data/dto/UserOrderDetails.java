/*
 * Pairs a single OrderDetailsBean summary with a list of BetListBean lines. Both nested classes
 * expose read-only getters and nothing here assigns a field, so values stay null or 0 until filled
 * from outside.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Body of /order/loadUserOrderById.do (Webservice.loadUserOrderById).
 */
public class UserOrderDetails {
    private List<BetListBean> betList;
    private OrderDetailsBean orderDetails;

    public List<BetListBean> getBetList() {
        return betList;
    }

    public OrderDetailsBean getOrderDetails() {
        return orderDetails;
    }

    /**
     * One bet line. profit is a double here but a String in OrderDetailsBean, so the two can't be
     * compared or summed without converting the string first.
     */
    public static class BetListBean {
        private String playName;
        private String odds;
        private String payMoney;
        private int orderStatus;
        private double profit;

        public String getPlayName() {
            return playName;
        }

        public String getOdds() {
            return odds;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public double getProfit() {
            return profit;
        }
    }

    /**
     * Order summary; payMoney, profit, insertDt and winNumber are all strings, with no parsing or
     * format check in this class.
     */
    public static class OrderDetailsBean {
        /**
         * An int code, also present on each bet line; nothing here keeps the summary status and
         * the line statuses in agreement.
         */
        private int orderStatus;
        private String insertDt;
        private String goodName;
        private String periods;
        private String profit;
        private String orderNum;
        private String groupName;
        private String payMoney;
        private String winNumber;
        private String appShowType;

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getInsertDt() {
            return insertDt;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getPeriods() {
            return periods;
        }

        public String getProfit() {
            return profit;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getWinNumber() {
            return winNumber;
        }

        public String getAppShowType() {
            return appShowType;
        }
    }
}
