/*
 * Holds eight strings and one long with plain accessors, except that l and li are stored as
 * strings but returned as ints. getL and getLi parse their field on every call, so a setter
 * followed by repeated getters converts the text each time. A failed parse is reported only as a
 * printed stack trace and a 0 result.
 */
package com.example.obs.player.bean;

public class VipBean {

    private String bc;
    private String i;
    private String ic;
    private String n;
    /**
     * The only long field; it reads 0 when never set.
     */
    private long gv;
    private String l;
    private String nc;
    private String cc;
    private String li;
    private String au;

    /**
     * Parses li with Integer.valueOf: "12" gives 12. Null, "", " 12" or "3000000000" throw inside
     * the try, print a stack trace and fall through to 0, so 0 also stands for unparseable input.
     */
    public int getLi() {
        try {
            return Integer.valueOf(li);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setLi(String li) {
        this.li = li;
    }

    /**
     * Same parsing as getLi but applied to l: "5" gives 5, while "5.0" throws, is caught and gives
     * 0.
     */
    public int getL() {
        try {
            return Integer.valueOf(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getIc() {
        return ic;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public long getGv() {
        return gv;
    }

    public void setGv(long gv) {
        this.gv = gv;
    }


    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getAu() {
        return au;
    }

    public void setAu(String au) {
        this.au = au;
    }
}
