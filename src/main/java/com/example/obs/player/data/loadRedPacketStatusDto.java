/*
 * Plain data holder with nine private fields, each exposed only through a matching getter and
 * setter, and no logic or validation of its own. Fields that are never set stay null, and at and
 * ra, which are ints, stay 0.
 */
package com.example.obs.player.data;

public class loadRedPacketStatusDto {

    private String ti;
    private String desc;
    /**
     * The two int fields can't be null, so an unset value reads back as 0, not as missing.
     */
    private int at;
    private int ra;
    private String isv;
    private String nt;
    private String sti;

    private String bti;
    private String ty;

    public String getTi() {
        return ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getAt() {
        return at;
    }

    public void setAt(int at) {
        this.at = at;
    }

    public int getRa() {
        return ra;
    }

    public void setRa(int ra) {
        this.ra = ra;
    }

    public String getIsv() {
        return isv;
    }

    public void setIsv(String isv) {
        this.isv = isv;
    }

    public String getNt() {
        return nt;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getSti() {
        return sti;
    }

    public void setSti(String sti) {
        this.sti = sti;
    }

    public String getBti() {
        return bti;
    }

    public void setBti(String bti) {
        this.bti = bti;
    }

    public String getTy() {
        return ty;
    }

    public void setTy(String ty) {
        this.ty = ty;
    }
}
