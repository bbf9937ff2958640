/*
 * Holds a set of String values and one nested ActiveBean, each behind a plain getter and setter
 * with no checks or conversion. The outer fields and the ActiveBean are independent of one
 * another: setting active does not touch the outer strings. Any field left unset reads null.
 */
package com.example.obs.player.data.dto;

public class LoadActivityInfoDto {

    private  String st;
   private ActiveBean active;
    private String cp;
   private String op;
   private String ic;

    /**
     * receivedMoney is a String, so comparing it with, or adding it to, ActiveBean's rewardAmount
     * needs parsing by the caller; nothing here relates the two.
     */
    private String receivedMoney;
    private String ym;
    private String vp;

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public ActiveBean getActive() {
        return active;
    }

    public void setActive(ActiveBean active) {
        this.active = active;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getIc() {
        return ic;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public String getReceivedMoney() {
        return receivedMoney;
    }

    public void setReceivedMoney(String receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public String getVp() {
        return vp;
    }

    public void setVp(String vp) {
        this.vp = vp;
    }

    public static class ActiveBean {

        /**
         * Every field here is a String, including numPeople and rewardAmount, so counts and
         * amounts arrive unparsed, and a non-numeric or null value is stored as is.
         */
        private String numPeople;
        private String bigTitle;
        private String rewardAmount;
        private String smallTitle;
        /**
         * ruleActivity is stored verbatim; any markup or line breaks in it are neither stripped
         * nor escaped here.
         */
        private String ruleActivity;

        public String getNumPeople() {
            return numPeople;
        }

        public void setNumPeople(String numPeople) {
            this.numPeople = numPeople;
        }

        public String getBigTitle() {
            return bigTitle;
        }

        public void setBigTitle(String bigTitle) {
            this.bigTitle = bigTitle;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getSmallTitle() {
            return smallTitle;
        }

        public void setSmallTitle(String smallTitle) {
            this.smallTitle = smallTitle;
        }

        public String getRuleActivity() {
            return ruleActivity;
        }

        public void setRuleActivity(String ruleActivity) {
            this.ruleActivity = ruleActivity;
        }
    }
}
