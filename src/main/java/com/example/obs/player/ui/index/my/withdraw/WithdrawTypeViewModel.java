/*
 * Gives the withdrawal-type screen its three server requests: notice text, withdrawal methods and
 * the online-service link. Each is forwarded to a Webservice created with the ViewModel, so that
 * Webservice lives as long as the ViewModel.
 */
package com.example.obs.player.ui.index.my.withdraw;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.data.Webservice;

import java.util.HashMap;
import java.util.List;

public class WithdrawTypeViewModel extends ViewModel {

    private final Webservice webservice = new Webservice();

    public LiveData<WebResponse<String>> loadWithdrawNotice(){
        return webservice.loadWithdrawNotice();
    }

    public LiveData<WebResponse<List<WithdrawTypeBean>>> loadWithdrawList(){
        return webservice.loadWithdrawList();
    }

    public LiveData<WebResponse<HashMap<String,String>>> loadOnlineServiceUrl(){
        return webservice.loadOnlineServiceUrl();
    }
}
