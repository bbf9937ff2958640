/*
 * Plain holder for a set of statistics values, exposed through getter and setter pairs with no
 * computation between fields. Counts and money amounts are kept as strings, except rechargeMoney,
 * which is a long, so callers must parse most values before doing arithmetic, and unset values
 * read as null except rechargeMoney, which reads 0.
 */
package com.example.obs.player.data.db.entity.group;

public class StatisticalEntity {

    private String countNumber;
    private String registerNumber;//注册人数
    private String rebateMoney;//返点金额
    private String totalOrderMoney;//总订单金额
    private String orderNumber;//订单笔数注数
    private String orderMoney;//订单金额
    private String winMoney;//中奖金额
    private String totalRebateMoney;//总返点
    /**
     * The only numeric field: it defaults to 0 instead of null, and being a long it cannot hold
     * fractional amounts.
     */
    private long rechargeMoney;//充值金额
    private String getOutMoney;//提现金额
    /**
     * A separate value from rebateMoney and totalRebateMoney; no method in this class links the
     * three.
     */
    private String sRebateMoney;

    /**
     * The accessor names keep the field's lowercase leading letter, giving getsRebateMoney and
     * setsRebateMoney instead of a capitalized form.
     */
    public String getsRebateMoney() {
        return sRebateMoney;
    }

    public void setsRebateMoney(String sRebateMoney) {
        this.sRebateMoney = sRebateMoney;
    }

    /**
     * Named getGetOutMoney because the field itself starts with "get".
     */
    public String getGetOutMoney() {
        return getOutMoney;
    }

    public void setGetOutMoney(String getOutMoney) {
        this.getOutMoney = getOutMoney;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(String winMoney) {
        this.winMoney = winMoney;
    }

    public String getTotalRebateMoney() {
        return totalRebateMoney;
    }

    public void setTotalRebateMoney(String totalRebateMoney) {
        this.totalRebateMoney = totalRebateMoney;
    }

    public String getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(String countNumber) {
        this.countNumber = countNumber;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getRebateMoney() {
        return rebateMoney;
    }

    public void setRebateMoney(String rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public String getTotalOrderMoney() {
        return totalOrderMoney;
    }

    public void setTotalOrderMoney(String totalOrderMoney) {
        this.totalOrderMoney = totalOrderMoney;
    }

    public long getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }
}
