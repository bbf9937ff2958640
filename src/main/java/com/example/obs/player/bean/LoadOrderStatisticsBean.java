/*
 * Holds two overall totals and a list of per-entry rows, each row carrying its own totals, a count
 * and an image string. Totals are kept as strings, so any arithmetic or formatting needs the
 * caller to parse them first. Nothing here sums the rows into the outer values: the outer prizeSum
 * and payMoneySum are stored independently of whatever datas contains, so the two can disagree.
 */
package com.example.obs.player.bean;

import java.util.List;

public class LoadOrderStatisticsBean {

    private String prizeSum;
    private String payMoneySum;
    /**
     * Reads null rather than an empty list until setDatas runs. The setter keeps the caller's own
     * list reference, so later changes to that list show through getDatas.
     */
    private List<DatasBean> datas;

    public String getPrizeSum() {
        return prizeSum;
    }

    public void setPrizeSum(String prizeSum) {
        this.prizeSum = prizeSum;
    }

    public String getPayMoneySum() {
        return payMoneySum;
    }

    public void setPayMoneySum(String payMoneySum) {
        this.payMoneySum = payMoneySum;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Row type for the datas list. Its prizeSum and payMoneySum are strings like the outer ones,
     * and payCount is an int that reads 0 when never set, so an unset count cannot be told apart
     * from a real zero.
     */
    public static class DatasBean {

        private String platformName;
        private String platformId;
        private String prizeSum;
        private String payMoneySum;
        private int payCount;
        private String backgroundImg;

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getPrizeSum() {
            return prizeSum;
        }

        public void setPrizeSum(String prizeSum) {
            this.prizeSum = prizeSum;
        }

        public String getPayMoneySum() {
            return payMoneySum;
        }

        public void setPayMoneySum(String payMoneySum) {
            this.payMoneySum = payMoneySum;
        }

        public int getPayCount() {
            return payCount;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }
    }
}
