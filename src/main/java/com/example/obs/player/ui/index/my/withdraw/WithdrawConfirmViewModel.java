/*
 * Holds the state of one withdrawal confirmation and turns it into a single order request.
 * WithdrawConfirmActivity fills the fields from its extras; withdraw() then reads them all.
 * Amounts are strings in the ×100 unit the previous screen produced.
 */
package com.example.obs.player.ui.index.my.withdraw;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.data.Webservice;

/**
 * Plain ViewModel, so its values survive configuration changes of the confirm screen but are not
 * rebuilt from the intent.
 */
public class WithdrawConfirmViewModel  extends ViewModel {

    private WithdrawTypeBean withdrawType;
    private DigitalWalletBean digitalWallet;
    private String withdrawCash;
    private String actualWithdrawCash;
    private String handlingFee;
    /**
     * Coin count already scaled by 100. It stays null when the withdraw type has no exchange rate.
     */
    private String digitalAmount;

    private final Webservice webservice = new Webservice();

    public WithdrawTypeBean getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(WithdrawTypeBean withdrawType) {
        this.withdrawType = withdrawType;
    }

    public DigitalWalletBean getDigitalWallet() {
        return digitalWallet;
    }

    public void setDigitalWallet(DigitalWalletBean digitalWallet) {
        this.digitalWallet = digitalWallet;
    }

    public String getWithdrawCash() {
        return withdrawCash;
    }

    public void setWithdrawCash(String withdrawCash) {
        this.withdrawCash = withdrawCash;
    }

    public String getActualWithdrawCash() {
        return actualWithdrawCash;
    }

    public void setActualWithdrawCash(String actualWithdrawCash) {
        this.actualWithdrawCash = actualWithdrawCash;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    public String getDigitalAmount() {
        return digitalAmount;
    }

    public void setDigitalAmount(String digitalAmount) {
        this.digitalAmount = digitalAmount;
    }

    /**
     * Precondition: setDigitalWallet and setWithdrawType must have been called, because both beans
     * are dereferenced here. Each call starts a new request and returns fresh LiveData, so two
     * calls send two orders. The channel id, address and name come from the wallet; the fee, type,
     * rate and sid come from the withdraw type.
     */
    public LiveData<WebResponse<String>> withdraw(String password){
        return webservice.addWithdrawOrder(digitalWallet.getChannelId(), withdrawCash,
                password,digitalWallet.getUrl(),digitalWallet.getName(),String.valueOf(handlingFee),
                withdrawType.getWithdrawType(),withdrawType.getExchangeRate(), digitalAmount, withdrawType.getSid());
    }
}
