/*
 * One account record with a type, a description, amounts and a time. payMoney and balance are long
 * whole numbers, so divide by 100 only for display (1250 shows as 12.50), and sums stay exact.
 */
package com.example.obs.player.data.dto;

/**
 * Body of loadUserIncomeInfo.do: one account record (amounts in cents).
 */
public class IncomeDetailsDto {
    private String sid;
    private String incomeType;
    private String incomeContent;
    private long payMoney;
    private long balance;
    private String insertDt;

    public String getSid() {
        return sid;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public String getIncomeContent() {
        return incomeContent;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public long getBalance() {
        return balance;
    }

    public String getInsertDt() {
        return insertDt;
    }
}
