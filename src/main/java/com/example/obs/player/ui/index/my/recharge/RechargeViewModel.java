/*
 * Gives the recharge screen two LiveData requests through its own Webservice: the method list and
 * the customer service URL.
 */
package com.example.obs.player.ui.index.my.recharge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

import java.util.HashMap;

/**
 * 充值列表ViewModel
 */
public class RechargeViewModel extends ViewModel {
    private Webservice webservice = new Webservice();

    /**
     * 加载充值方式列表
     */
    public LiveData<WebResponse<HashMap>> loadRechargenList() {
        // The body is a raw HashMap; RechargeActivity reads its "rt" and "nt" keys.
        return webservice.loadRechargeList();
    }

    /**
     * 客服
     * @return onlineServiceUrl
     */
    public LiveData<WebResponse<HashMap<String,String>>> loadOnlineServiceUrl() {
        // The customer service URL request is passed straight through to Webservice.
        return webservice.loadOnlineServiceUrl();
    }



}
