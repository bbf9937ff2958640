package com.example.obs.player.data.dto;

/**
 * Body of /order/loadUserOrderHis.do (Webservice.loadUserOrderHis).
 */
public class UserOrderHisDto {

    public static class RowsBean {
        private String orderId;
        private long payMoney;
        private String goodName;
        private int orderStatus;
        private String periods;
        private String endTime;
        private String insertDt;

        public String getOrderId() {
            return orderId;
        }

        public long getPayMoney() {
            return payMoney;
        }

        public String getGoodName() {
            return goodName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPeriods() {
            return periods;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getInsertDt() {
            return insertDt;
        }
    }
}
