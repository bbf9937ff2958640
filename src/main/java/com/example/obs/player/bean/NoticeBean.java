/*
 * Holds one int and five strings with plain getters and setters; nothing is parsed or checked. pp
 * is the only primitive, so it reads 0 when never set while the string fields read null. A caller
 * therefore cannot tell an unset pp from one explicitly set to 0.
 */
package com.example.obs.player.bean;

public class NoticeBean {

    private int pp;
    private String st;
    private String nt;
    private String  et;
    private String sid;
    private String nc;

    public int getPp() {
        return pp;
    }

    public void setPp(int pp) {
        this.pp = pp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getNt() {
        return nt;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }
}
