/*
 * Holds one int and four long values with plain accessors and no checks. All are primitives, so
 * any field never set reads 0. emMix and emMax are stored independently, and nothing here orders
 * one relative to the other.
 */
package com.example.obs.player.bean;

public class WithdrawInfoBean {

    private int un;
    private long txe;
    private long um;
    private long emMix;
    private long emMax;

    public int getUn() {
        return un;
    }

    public void setUn(int un) {
        this.un = un;
    }

    public long getTxe() {
        return txe;
    }

    public void setTxe(long txe) {
        this.txe = txe;
    }

    public long getUm() {
        return um;
    }

    public void setUm(long um) {
        this.um = um;
    }

    public long getEmMix() {
        return emMix;
    }

    public void setEmMix(long emMix) {
        this.emMix = emMix;
    }

    public long getEmMax() {
        return emMax;
    }

    public void setEmMax(long emMax) {
        this.emMax = emMax;
    }
}
