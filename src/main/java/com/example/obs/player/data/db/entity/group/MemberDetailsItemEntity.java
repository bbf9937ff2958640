/*
 * Holds one page of order rows, each with a goods name, paid and rebate amounts, an open flag, a
 * period and timestamps. Amounts and times are strings that screens must parse; isOpen is the only
 * numeric field and reads 0 when not filled.
 */
package com.example.obs.player.data.db.entity.group;

import java.util.List;

/**
 * Body of /client/subGroup/getOrderMoneyForPage.do (Webservice.getOrderMoneyForPage).
 */
public class MemberDetailsItemEntity {
    /**
     * Returns the list itself, or null if nothing filled it.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String goodName;
        private String payMoney;
        private String reMoney;
        private int isOpen;
        private String insertDt;
        private String periods;
        private String endTime;
        private String nowTime;

        public String getGoodName() {
            return goodName;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getReMoney() {
            return reMoney;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public String getInsertDt() {
            return insertDt;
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
