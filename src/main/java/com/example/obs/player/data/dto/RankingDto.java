/*
 * Holds ten String values and one int named empty, each behind a plain getter and setter that only
 * store or return the value. No method reads any other field.
 */
package com.example.obs.player.data.dto;

public class RankingDto {

    /**
     * Every String field starts as null and stays so until its setter runs; nothing here validates
     * or converts what is set.
     */
    private String sc;
    private  String s;
    private  String u;
    private   String vl;
    private  String t;
    private  String hi;
    private   String w;
    private String wp;
    private String iu;
    private  String nn;

    /**
     * empty starts at 0, which is also an int field's default, so a new instance and one given
     * setEmpty(0) read the same.
     */
    private  int empty=0;
    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getVl() {
        return vl;
    }

    public void setVl(String vl) {
        this.vl = vl;
    }

    public String getIu() {
        return iu;
    }

    public void setIu(String iu) {
        this.iu = iu;
    }
    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getHi() {
        return hi;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }
    public  String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public int getEmpty() {
        return empty;
    }

    public void setEmpty(int empty) {
        this.empty = empty;
    }

}
