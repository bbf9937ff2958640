/*
 * Holds the selected tab index for the main screen and passes three network loads through to
 * Webservice, returning its LiveData unchanged.
 */
package com.example.obs.player.ui.index;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.data.Webservice;

import java.util.HashMap;
import java.util.List;

/**
 * 用于主界面
 */
public class IndexViewModel extends ViewModel {

    /**
     * Values arrive only through setIndex; no sources are added to this MediatorLiveData here.
     */
    private MediatorLiveData<Integer> index = null;

    private Webservice webservice = new Webservice();

    public IndexViewModel() {
        index = new MediatorLiveData<>();
    }

    public LiveData<Integer> getIndex() {
        return index;
    }

    /**
     * LiveData.setValue must be called on the main thread, and it delivers the value to active
     * observers, which in IndexActivity calls change().
     */
    public void setIndex(int index) {
        this.index.setValue(index);
    }


    /**
     * 加载会员级信息
     */
    public LiveData<WebResponse<List<VipBean>>> loadVipList() {
        return  webservice.loadVipList();
    }


    /**
     * 加载在线客服地址
     */

    public LiveData<WebResponse<HashMap<String, String>>> loadOnlineServiceUrl() {
        return  webservice.loadOnlineServiceUrl();
    }

    /**
     * 修改返水方式
     */
    public LiveData<WebResponse<String>> modifyUserRebate() {
        return  webservice.modifyUserRebate();
    }
}
