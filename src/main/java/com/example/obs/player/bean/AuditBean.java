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

    public static class ResBean {
    }
}
