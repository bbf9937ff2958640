/*
 * Models the add-recharge-order body as one order header plus a list of bank entries, exposed
 * through getters only. Nothing in these classes assigns a field, so each value stays null or 0
 * until filled from outside. The outer class and both nested classes implement Serializable
 * because Java serialization walks the whole object graph, and a non-serializable nested type
 * would make writing the outer object fail.
 */
package com.example.obs.player.data.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Body of /order/addRechargeOrder.do (Webservice.addRechargeOneOrder).
 */
public class RechargeOrderDto implements Serializable {
    private OrderModelBean orderModel;
    /**
     * Null until set, not an empty list; callers iterating it must check first.
     */
    private List<BankListBean> bankList;

    public OrderModelBean getOrderModel() {
        return orderModel;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public static class OrderModelBean implements Serializable {
        private String sid;
        /**
         * A primitive long, so it can't be null; if never set it reads 0, indistinguishable from
         * an explicit zero.
         */
        private long amount;
        private String insidePayName;
        private String insideBankName;
        private String insideRemake;
        private String rechargeTypeName;

        public String getSid() {
            return sid;
        }

        public long getAmount() {
            return amount;
        }

        public String getInsidePayName() {
            return insidePayName;
        }

        public String getInsideBankName() {
            return insideBankName;
        }

        public String getInsideRemake() {
            return insideRemake;
        }

        public String getRechargeTypeName() {
            return rechargeTypeName;
        }
    }

    public static class BankListBean implements Serializable {
        private String icon;
        private String showBankName;
        private String realName;
        private String cardNumber;
        private String showSubBankName;
        private String sid;

        public String getIcon() {
            return icon;
        }

        public String getShowBankName() {
            return showBankName;
        }

        public String getRealName() {
            return realName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getShowSubBankName() {
            return showSubBankName;
        }

        public String getSid() {
            return sid;
        }
    }
}
