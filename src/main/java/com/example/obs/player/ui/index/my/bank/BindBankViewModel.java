/*
 * Keeps the bind form's state for its activity: the chosen bank row, the real name found on file
 * and the bank-list paging values. It forwards each request to one Webservice instance created
 * with the view model.
 */
package com.example.obs.player.ui.index.my.bank;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.data.dto.UserDetailsDto;

public class BindBankViewModel extends ViewModel {
    private Webservice webservice;
    private UserDetailsDto userDetailsDto;
    private BankListDto.RowsBean selectBank;
    /**
     * Set only when the user details hold a non-empty name. While it is null or empty, the
     * activity treats the name as typed by the user.
     */
    private String souName;

    private int bankListPageNum = 1;
    private int bankListPageSize = 50;

    public BindBankViewModel() {
        webservice = new Webservice();
    }

    public LiveData<WebResponse<UserDetailsDto>> getUserDetails() {
        return webservice.loadUserInfoDetail();
    }

    public BankListDto.RowsBean getSelectBank() {
        return selectBank;
    }

    public void setSelectBank(BankListDto.RowsBean selectBank) {
        this.selectBank = selectBank;
    }

    public LiveData<WebResponse<String>> bindBank(String code, String bankName, String trueName, String cardNo, String passwd,
                                                  String isDefult, String bankId, String province, String city) {
        // Arguments pass through unchanged and in order. The activity fills code with the bank's
        // display name and bankName with the branch text.
        return webservice.addUserBankInfo(code, bankName, trueName, cardNo, passwd, isDefult, bankId, province, city);
    }
    public LiveData<WebResponse<BankListDto>> getBankList(Context context) {
        return webservice.loadBankList(context);
    }
    public void addBankPageNum() {
        ++bankListPageNum;
    }

    public void setBankListPageNum(int bankListPageNum) {
        this.bankListPageNum = bankListPageNum;
    }

    public void setBankListPageSize(int bankListPageSize) {
        this.bankListPageSize = bankListPageSize;
    }

    public String getSouName() {
        return souName;
    }

    public void setSouName(String souName) {
        this.souName = souName;
    }

}
