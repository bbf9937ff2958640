package com.example.obs.player.bean;

import java.util.List;

/**
 * Body of /order/loadUserAuditList.do (Webservice.loadUserAuditList).
 */
public class AuditBean {
    private String txe;
    private String btx;
    private List<ResBean> res;

    public String getTxe() {
        return txe;
    }

    public String getBtx() {
        return btx;
    }

    public List<ResBean> getRes() {
        return res;
    }

    /** One audit row: the deposit it comes from, the bets it requires and the bets done so far (cents). */
    public static class ResBean {
        private String time;
        private String amount;
        private String needBet;
        private String doneBet;

        public String getTime() {
            return time;
        }

        public String getAmount() {
            return amount;
        }

        public String getNeedBet() {
            return needBet;
        }

        public String getDoneBet() {
            return doneBet;
        }
    }
}
