/*
 * Exposes one MediatorLiveData that screens observe once, while each reload swaps the network
 * source feeding it. The resume reload happens only if this object is registered as an observer on
 * the screen's lifecycle. setDefaultBank returns its own request LiveData and does not reload the
 * list by itself.
 */
package com.example.obs.player.ui.index.my.bank;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UserBankListDto;

/**
 * Bank-card list: one kept LiveData, reloaded each time the screen resumes (so a newly bound card shows on return).
 */
public class BankManageViewModel extends ViewModel implements LifecycleObserver {
    private final Webservice webservice = new Webservice();
    private final MediatorLiveData<WebResponse<UserBankListDto>> userBankList = new MediatorLiveData<>();
    private LiveData<WebResponse<UserBankListDto>> source;

    public LiveData<WebResponse<UserBankListDto>> getUserBankList() {
        return userBankList;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void loadUserBankList() {
        // Dropping the previous source first stops a late reply to an older request from
        // overwriting a newer list.
        if (source != null) userBankList.removeSource(source);
        // Always asks for the first page, with 20 cards per page.
        source = webservice.loadUserBankList(1, 20);
        // Each value from the current request is passed straight through to observers of
        // userBankList.
        userBankList.addSource(source, userBankList::setValue);
    }

    public LiveData<WebResponse<String>> setDefaultBank(String sid) {
        return webservice.setUserBankDefault(sid);
    }
}
