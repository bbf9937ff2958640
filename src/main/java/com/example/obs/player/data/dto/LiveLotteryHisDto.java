/*
 * Pairs two independent records. A GoodModelBean holds a goods item's names, an int display type,
 * period identifiers and a set of time values; a LotteryModelBean holds a goodId and a winNumber.
 * Both records carry their own goodId, and nothing here checks that the two agree, so a caller
 * that needs them to match must compare them. Every value except showType is a String passed
 * through without parsing or validation, and any record or field left unset reads null.
 */
package com.example.obs.player.data.dto;

public class LiveLotteryHisDto {

    private GoodModelBean goodModel;
   private  LotteryModelBean lotteryModel;

    public GoodModelBean getGoodModel() {
        return goodModel;
    }

    public void setGoodModel(GoodModelBean goodModel) {
        this.goodModel = goodModel;
    }

    public LotteryModelBean getLotteryModel() {
        return lotteryModel;
    }

    public void setLotteryModel(LotteryModelBean lotteryModel) {
        this.lotteryModel = lotteryModel;
    }

    public static class LotteryModelBean {
        private String goodId;
        /**
         * winNumber is held as a String, so its exact text, including any separators or leading
         * zeros, is kept as set.
         */
        private String winNumber;

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getWinNumber() {
            return winNumber;
        }

        public void setWinNumber(String winNumber) {
            this.winNumber = winNumber;
        }
    }

    /**
     * Contains every field of LotteryPeriodsTimeDto (period, nextPeriod, beginTime, endTime,
     * nextPeriodTime, nowTime, totalStartTime, totalEndTime) plus startTime and the goods fields.
     * It shares no type with that class, so moving data between the two means copying each field.
     */
    public static class GoodModelBean {
        private String endTime;
        private String totalStartTime;
        private String nextPeriodTime;
        private String showGoodsName;
        /**
         * showType is the only primitive here, so an unset value reads 0 and cannot be told apart
         * from an explicit 0.
         */
        private int showType;
        /**
         * startTime and beginTime are separate fields with no link between them; setting one
         * leaves the other untouched.
         */
        private String startTime;
        private String totalEndTime;
        private String goodsName;
        private String nowTime;
        private String nextPeriod;
        private String goodId;
        private String period;
        private String beginTime;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTotalStartTime() {
            return totalStartTime;
        }

        public void setTotalStartTime(String totalStartTime) {
            this.totalStartTime = totalStartTime;
        }

        public String getNextPeriodTime() {
            return nextPeriodTime;
        }

        public void setNextPeriodTime(String nextPeriodTime) {
            this.nextPeriodTime = nextPeriodTime;
        }

        public String getShowGoodsName() {
            return showGoodsName;
        }

        public void setShowGoodsName(String showGoodsName) {
            this.showGoodsName = showGoodsName;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTotalEndTime() {
            return totalEndTime;
        }

        public void setTotalEndTime(String totalEndTime) {
            this.totalEndTime = totalEndTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNowTime() {
            return nowTime;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }

        public String getNextPeriod() {
            return nextPeriod;
        }

        public void setNextPeriod(String nextPeriod) {
            this.nextPeriod = nextPeriod;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }
    }

}
