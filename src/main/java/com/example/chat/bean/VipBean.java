/*
 * Holds one VIP level entry under short field names, plus a selected flag that ChoiceLevelAdapter
 * toggles to mark the chosen level in a list. ChoiceLevelAdapter loads getI as the row icon and
 * getN as the row label. The other fields are only stored and returned.
 */
package com.example.chat.bean;

public class VipBean {
    private String i;
    private String bc;
    private String n;
    private int li;
    /**
     * This is list UI state rather than level data; it starts false and is changed through
     * setSelected from the adapter's click handler.
     */
    private boolean selected;
    private int l;
    private int gv;
    private String ic;
    private String nc;
    private String cc;
    private String au;
    public void setSelected(boolean selected ){
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getLi() {
        return li;
    }

    public void setLi(int li) {
        this.li = li;
    }

    public int getL() {
        return l;
    }

    public void setL(int l) {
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

    public int getGv() {
        return gv;
    }

    public void setGv(int gv) {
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
