/*
 * Holds ten independent string values, each with a getter and setter that store and return the
 * field exactly as given, with no parsing, defaults or checks. Every field reads null until its
 * setter runs. No accessor touches more than one field, so values can be set in any order. A
 * caller that needs two of them to agree must set both, since none is computed from another.
 */
package com.example.obs.player.bean;

public class LoadDistrbutorConfigBean {

    private String kn;
    private String kd;
    private String mn;
    private String gd;
    private String nn;
    private String hd;
    private String gn;
    private String hn;
    private String md;
    private String nd;

    public String getKn() {
        return kn;
    }

    public void setKn(String kn) {
        this.kn = kn;
    }

    public String getKd() {
        return kd;
    }

    public void setKd(String kd) {
        this.kd = kd;
    }

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public String getGd() {
        return gd;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getHd() {
        return hd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getHn() {
        return hn;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }
}
