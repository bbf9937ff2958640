/*
 * Backs the withdrawal form with requests for the user's bank cards, profile, minimum-withdrawal
 * info and order submission, each forwarded to this ViewModel's own Webservice. The chosen card,
 * the profile and the card list are kept in fields that stay null until their setters run. Because
 * they live in the ViewModel, they outlive configuration changes of the screen.
 */
package com.example.obs.player.ui.index.my.withdraw;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.dto.UserBankListDto;

public class WithdrawViewModel extends ViewModel {
    private Webservice webservice = new Webservice();

    private UserCenterEntity userCenterEntity;

    private UserBankListDto userBankListDto;

    private UserBankListDto.RowsBean bank;

    public LiveData<WebResponse<UserBankListDto>> loadBankList(){
        // Passes the fixed arguments 1 and 50 to the bank-card request.
        return webservice.loadUserBankList(1,50);
    }

    public LiveData<WebResponse<UserCenterEntity>> getUserInfo(){
        return webservice.loadUserInfo();
    }

    public LiveData<WebResponse<String>> withdraw(String money, String bankId, String password, String remark){
        // Amount, card id, password and remark go to the order request exactly as given; nothing
        // is checked here.
        return webservice.addWithdrawOrder(money,bankId, password, remark);
    }

    public LiveData<WebResponse<WithdrawInfoBean>> loadWithDrawMin(){
        return webservice.loadWithDrawMin();
    }

    public UserBankListDto.RowsBean getBank() {
        return bank;
    }

    public void setBank(UserBankListDto.RowsBean bank) {
        this.bank = bank;
    }

    public UserCenterEntity getUserCenterEntity() {
        return userCenterEntity;
    }

    public void setUserCenterEntity(UserCenterEntity userCenterEntity) {
        this.userCenterEntity = userCenterEntity;
    }

    public UserBankListDto getUserBankListDto() {
        return userBankListDto;
    }

    public void setUserBankListDto(UserBankListDto userBankListDto) {
        this.userBankListDto = userBankListDto;
    }
}
