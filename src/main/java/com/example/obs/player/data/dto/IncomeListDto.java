/*
 * Groups income rows under one heading. The outer object holds a day label, a day time and two
 * totals as Strings, plus a list of ListBean rows. The totals are stored separately from the list
 * and are never recomputed here, so a caller that adds or removes rows must update them itself.
 * Every accessor just stores or returns the reference it is given.
 */
package com.example.obs.player.data.dto;

import java.util.List;

public class IncomeListDto {


    private String dayName;
  /**
   * Both totals are Strings rather than numbers, so any arithmetic on them needs parsing by the
   * caller, and a null or non-numeric value passes through unchecked.
   */
  private   String totalOutMoney;
   private  String totalGetMoney;
  private  String dayTime;
    private List<ListBean> list;

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getTotalOutMoney() {
        return totalOutMoney;
    }

    public void setTotalOutMoney(String totalOutMoney) {
        this.totalOutMoney = totalOutMoney;
    }

    public String getTotalGetMoney() {
        return totalGetMoney;
    }

    public void setTotalGetMoney(String totalGetMoney) {
        this.totalGetMoney = totalGetMoney;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String insYear;
        private String sid;
        /**
         * payMoney is the only numeric field in a row: a long that reads 0 when unset, while the
         * day totals above are Strings. Summing rows into a total therefore means converting
         * between the two.
         */
        private long payMoney;
        private String incomeType;
        private String incomeContent;
        private String insMonth;
        private String trunUrl;
        private String insertDt;

        public String getInsertDt() {
            return insertDt;
        }

        public void setInsertDt(String insertDt) {
            this.insertDt = insertDt;
        }

        public long getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(long payMoney) {
            this.payMoney = payMoney;
        }

        public String getIncomeType() {
            return incomeType;
        }

        public void setIncomeType(String incomeType) {
            this.incomeType = incomeType;
        }

        public String getIncomeContent() {
            return incomeContent;
        }

        public void setIncomeContent(String incomeContent) {
            this.incomeContent = incomeContent;
        }

        public String getInsMonth() {
            return insMonth;
        }

        public void setInsMonth(String insMonth) {
            this.insMonth = insMonth;
        }

        public String getTrunUrl() {
            return trunUrl;
        }

        public void setTrunUrl(String trunUrl) {
            this.trunUrl = trunUrl;
        }

        public String getInsYear() {
            return insYear;
        }

        public void setInsYear(String insYear) {
            this.insYear = insYear;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
