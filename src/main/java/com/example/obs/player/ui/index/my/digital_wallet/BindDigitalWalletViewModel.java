/*
 * Keeps the bind form's state, the chosen wallet type and the default flag, in a ViewModel so it
 * outlives configuration changes. It forwards the list request and the bind request to Webservice.
 */
package com.example.obs.player.ui.index.my.digital_wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.data.Webservice;

import java.util.List;

public class BindDigitalWalletViewModel extends AndroidViewModel {

    private  final Webservice webservice = new Webservice();
    private DigitalWalletBean selected;
    /**
     * Kept as 1 or 0 because bind passes it on as an int; it stays 0 until the switch is turned
     * on.
     */
    private int isDefault = 0;

    public BindDigitalWalletViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<WebResponse<List<DigitalWalletBean>>> getDigitalWalletList() {
        return webservice.loadDigitalWalletList(getApplication());
    }

    public void setSelectedWallet(DigitalWalletBean selected){
        this.selected = selected;
    }

    public DigitalWalletBean getSelectedWallet(){
        return selected;
    }

    /**
     * Returns the request's LiveData directly; nothing here stores the result.
     */
    public LiveData<WebResponse<String>> bind(String id , String address, int isDefault, String password, String remark){
        return webservice.addDigitalWallet(id, address, isDefault, password, remark);
    }

    public int isDefault(){
        return isDefault;
    }

    public void setDefault(boolean isDefault){
        this.isDefault = isDefault ? 1 : 0;
    }
}
