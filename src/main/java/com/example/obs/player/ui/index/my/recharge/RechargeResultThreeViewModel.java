/*
 * Keeps the current third-party recharge order and asks the server to switch that order's
 * receiving card to a chosen bank entry.
 */
package com.example.obs.player.ui.index.my.recharge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.RechargeOrderDto;

/**
 * A third-party recharge order and the change of its receiving card.
 */
public class RechargeResultThreeViewModel extends ViewModel {
    private final Webservice webservice = new Webservice();
    /**
     * Must be set before updateUserRechargeOrder is called, since that method reads the order sid
     * from it.
     */
    private RechargeOrderDto rechargeOrderDto;

    public RechargeOrderDto getRechargeOrderDto() {
        return rechargeOrderDto;
    }

    public void setRechargeOrderDto(RechargeOrderDto rechargeOrderDto) {
        this.rechargeOrderDto = rechargeOrderDto;
    }

    /**
     * Sends the order's sid followed by the bank's real name, card number, sub-bank name, bank
     * name and icon, in that order.
     */
    public LiveData<WebResponse<String>> updateUserRechargeOrder(RechargeOrderDto.BankListBean bank) {
        return webservice.updateUserRechargeOrder(rechargeOrderDto.getOrderModel().getSid(), bank.getRealName(),
                bank.getCardNumber(), bank.getShowSubBankName(), bank.getShowBankName(), bank.getIcon());
    }
}
