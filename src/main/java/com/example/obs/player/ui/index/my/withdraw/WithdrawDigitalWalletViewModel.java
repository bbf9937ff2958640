/*
 * Holds the state shared by the amount-entry screen's watcher, wallet picker and Next button, and
 * computes the fee and limit checks from it. Limits and the balance use the ×100 unit. The
 * withdraw type must be set before any check runs, and the fee must be set before minusHandlingFee
 * or getMinValue.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.data.Webservice;

import java.math.BigDecimal;
import java.util.List;

public class WithdrawDigitalWalletViewModel extends AndroidViewModel {

    private WithdrawInfoBean withdrawInfo;
    private List<DigitalWalletBean> digitalWalletList;
    private WithdrawTypeBean withdrawType;
    private String handlingFee;
    private DigitalWalletBean digitalWallet;

    /**
     * Each load method starts a new request through this instance and returns its own LiveData.
     */
    private final Webservice webservice = new Webservice();

    public WithdrawDigitalWalletViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<WebResponse<List<DigitalWalletBean>>> loadDigitalWalletList() {
        return webservice.loadMyDigitalWallet();
    }

    public LiveData<WebResponse<WithdrawInfoBean>> loadWithDrawMin() {
        return webservice.loadWithDrawMin();
    }

    public List<DigitalWalletBean> getDigitalWalletList() {
        return digitalWalletList;
    }

    public void setDigitalWalletList(List<DigitalWalletBean> digitalWalletList) {
        this.digitalWalletList = digitalWalletList;
    }

    public DigitalWalletBean getDigitalWallet() {
        return digitalWallet;
    }

    public void setDigitalWallet(DigitalWalletBean digitalWallet) {
        this.digitalWallet = digitalWallet;
    }

    public WithdrawInfoBean getWithdrawInfo() {
        return withdrawInfo;
    }

    public void setWithdrawInfo(WithdrawInfoBean withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
    }

    public WithdrawTypeBean getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(WithdrawTypeBean withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    //判断手续费是否小于最大值
    public boolean checkMaxHandlingFee(String handlingFee) {
        // True only when the computed fee is strictly below feeAmount. An equal fee therefore
        // falls back to feeAmount.
        return FormatUtils.compareTwo(handlingFee, String.valueOf(withdrawType.getFeeAmount())) < 0;
    }

    /**
     * 删减手续费
     */
    public String minusHandlingFee(String withdrawCashInput) {

        // Both values are exact decimals, so "100.00" minus "2.50" gives "97.50" without
        // floating-point error. Both must be numeric strings.
        BigDecimal b1 = new BigDecimal(withdrawCashInput);
        BigDecimal b2 = new BigDecimal(handlingFee);
        BigDecimal result = b1.subtract(b2);

        return result.toString();
    }

    /**
     * 提币额度小于等于可提现金额
     */
    public boolean checkTxeEnough(String inputCash) {
        // Inclusive: an amount equal to the balance returned by getTxe passes.
        return FormatUtils.compareTwo(inputCash, String.valueOf(withdrawInfo.getTxe())) <= 0;
    }


    /**
     * 金额范围在最大最小值之间
     */
    public boolean checkAmountRange(String inputCash) {

        String amountMax = getMaxValue();
        String amountMin = getMinValue();
        // Both bounds are inclusive. The minimum depends on the current fee, so this result can
        // change after the fee changes.
        return FormatUtils.compareTwo(inputCash, amountMax) <= 0 && FormatUtils.compareTwo(inputCash, amountMin) >= 0;
    }

    /**
     * 金额大于等于最小值
     */
    public boolean checkMinAmount(String inputCash) {
        return FormatUtils.compareTwo(inputCash, getMinValue()) >= 0;
    }

    public String getMaxValue() {

        return withdrawType.getMaxAmount();
    }

    /**
     * 获取最小值
     *
     * @return 根据手续费类型计算的最小值，固定手续费时结合手续费计算
     */
    public String getMinValue() {
        // For fixed-fee types, the configured minimum is combined through compareTwo2 with the fee
        // converted to the ×100 unit. For example, a fee of "2.50" takes part as 250. Other fee
        // types return minAmount unchanged. getFeeType must not be null.
        String minAmount = withdrawType.getMinAmount();
        //手续费类型:0-免手续费，1-固定手续费，2-按比例计算手续费
        if (withdrawType.getFeeType().equals("1")) {
            minAmount = FormatUtils.compareTwo2(minAmount, FormatUtils.multipleTwo2(handlingFee, "100"));
        }
        return minAmount;
    }

}
