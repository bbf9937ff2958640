/*
 * Holds two int values and a long amount. Each setter returns this, so calls can chain: new
 * VipExpBean().setAmount(100).setThisLevelValue(20) sets both fields and yields the same object.
 * Any field never set reads 0.
 */
package com.example.obs.player.bean;

public class VipExpBean {
    private int rGrowthvalue;
    private int thisLevelValue;
    private long amount;

    public long getAmount() {
        return amount;
    }

    public VipExpBean setAmount(long amount) {
        this.amount = amount;
        return this;
    }

    public int getrGrowthvalue() {
        return rGrowthvalue;
    }

    public VipExpBean setrGrowthvalue(int rGrowthvalue) {
        this.rGrowthvalue = rGrowthvalue;
        return this;
    }

    public int getThisLevelValue() {
        return thisLevelValue;
    }

    public VipExpBean setThisLevelValue(int thisLevelValue) {
        this.thisLevelValue = thisLevelValue;
        return this;
    }
}
