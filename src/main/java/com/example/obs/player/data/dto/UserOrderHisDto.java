/*
 * Holds a list of order-history rows; each row carries an order id, an amount, a product name, an
 * int status and three time strings.
 */
package com.example.obs.player.data.dto;

/**
 * Body of /order/loadUserOrderHis.do (Webservice.loadUserOrderHis).
 */
public class UserOrderHisDto {
    private java.util.List<RowsBean> rows;

    public java.util.List<RowsBean> getRows() {
        return rows;
    }


    public static class RowsBean {
        private String orderId;
        /**
         * A long here, unlike the string payMoney used in the other order DTOs; reads 0 when
         * unset.
         */
        private long payMoney;
        private String goodName;
        private int orderStatus;
        private String periods;
        /**
         * endTime, insertDt and nowTime are all strings; comparing them needs parsing with a
         * format this class does not fix.
         */
        private String endTime;
        private String insertDt;
        private String nowTime;

        public String getNowTime() {
            return nowTime;
        }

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
