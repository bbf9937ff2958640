/*
 * Holds three strings and one long with plain accessors and no checks. ex is a long, so it reads 0
 * when unset and can hold values beyond the int range, such as 3,000,000,000.
 */
package com.example.obs.player.bean;

public class PayLiveBean {

    private String ed;
    private String nd;
    private String sd;
    private long ex;

    public long getEx() {
        return ex;
    }

    public void setEx(long ex) {
        this.ex = ex;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }

    public String getEd() {
        return ed;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }
}
