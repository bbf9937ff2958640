/*
 * Holds a type string, one OrderModelBean and a list of BankListBean rows, all reached through
 * plain getters and setters. The nested classes are static, so each can be created and filled on
 * its own before being attached with setOrderModel or placed in the list passed to setBankList. No
 * method validates, formats or derives any value. Every field in this file is a String, so amounts
 * and comparisons need parsing by the caller.
 */
package com.example.obs.player.bean;

import java.util.List;

public class addRechargeOrderNewBean {
    private String type;
    /**
     * Null until setOrderModel runs, so calling getOrderModel().getAmount() on a fresh object
     * throws NullPointerException.
     */
    private OrderModelBean orderModel;
    /**
     * Reads null rather than an empty list until setBankList runs. The setter keeps the caller's
     * list reference, so adding to that list afterwards changes what getBankList returns.
     */
    private List<BankListBean> bankList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OrderModelBean getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(OrderModelBean orderModel) {
        this.orderModel = orderModel;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * Groups the strings describing one order. The getters and setters are declared in a different
     * order from the fields, but each touches only its own field. amount is held as given, so a
     * value like "100.00" keeps its trailing zeros and is never rounded.
     */
    public static class OrderModelBean {
        private String amount;
        private String qrCodeUrl;
        private String insideRemake;
        private String rechargeTypeName;
        private String insideBankName;
        private String insidePayName;
        private String insideName;
        private String remittanceName;
        /**
         * sid exists separately here and in BankListBean, and setting one does not set the other.
         * Any link between an order and a bank row therefore exists only if the caller fills both
         * with the same value.
         */
        private String sid;
        private String trunUrl;


        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getInsideRemake() {
            return insideRemake;
        }

        public void setInsideRemake(String insideRemake) {
            this.insideRemake = insideRemake;
        }

        public String getRechargeTypeName() {
            return rechargeTypeName;
        }

        public void setRechargeTypeName(String rechargeTypeName) {
            this.rechargeTypeName = rechargeTypeName;
        }

        public String getInsidePayName() {
            return insidePayName;
        }

        public void setInsidePayName(String insidePayName) {
            this.insidePayName = insidePayName;
        }

        public String getInsideName() {
            return insideName;
        }

        public void setInsideName(String insideName) {
            this.insideName = insideName;
        }

        public String getRemittanceName() {
            return remittanceName;
        }

        public void setRemittanceName(String remittanceName) {
            this.remittanceName = remittanceName;
        }

        public String getInsideBankName() {
            return insideBankName;
        }

        public void setInsideBankName(String insideBankName) {
            this.insideBankName = insideBankName;
        }

        public String getTrunUrl() {
            return trunUrl;
        }

        public void setTrunUrl(String trunUrl) {
            this.trunUrl = trunUrl;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * Row type for bankList. It holds raw strings such as cardNumber and realName next to separate
     * show-prefixed strings, each with its own getter and setter.
     */
    public static class BankListBean {

        private String icon;
        private String cardNumber;
        private String city;
        private String showSubBankName;
        private String realName;
        /**
         * This is its own field, not computed from cardNumber, and the same holds for the other
         * show-prefixed fields. Changing one leaves its partner as it was, so a caller that
         * updates a card must set both.
         */
        private String showCardNumber;
        private String showRealName;
        private String showBankName;
        private String sid;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getShowSubBankName() {
            return showSubBankName;
        }

        public void setShowSubBankName(String showSubBankName) {
            this.showSubBankName = showSubBankName;
        }

        public String getShowCardNumber() {
            return showCardNumber;
        }

        public void setShowCardNumber(String showCardNumber) {
            this.showCardNumber = showCardNumber;
        }

        public String getShowRealName() {
            return showRealName;
        }

        public void setShowRealName(String showRealName) {
            this.showRealName = showRealName;
        }

        public String getShowBankName() {
            return showBankName;
        }

        public void setShowBankName(String showBankName) {
            this.showBankName = showBankName;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
