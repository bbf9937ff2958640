/*
 * Holds the wallet list for the screen and reloads it on every ON_RESUME of the lifecycle it
 * observes. The owner must register this object as an observer for that to happen.
 * loadDigitalWalletList forwards each value of the web call's LiveData into walletList, and
 * getWalletList exposes it. setDefaultWallet hands back the web call's own LiveData without
 * storing it.
 */
package com.example.obs.player.ui.index.my.digital_wallet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.data.Webservice;

import java.util.List;

public class DigitalWalletViewModel extends ViewModel implements LifecycleObserver {

    private final Webservice webservice = new Webservice();

    private final MutableLiveData<WebResponse<List<DigitalWalletBean>>> walletList = new MutableLiveData<>();

    public void loadDigitalWalletList() {
        // Each call attaches a new forever observer to a fresh web call, and every value it emits,
        // loading states included, is copied into walletList.
        webservice.loadMyDigitalWallet().observeForever(walletList::setValue);
    }

    public LiveData<WebResponse<String>> setDefaultWallet(String id) {
        return webservice.setDefaultWallet(id);
    }

    public LiveData<WebResponse<List<DigitalWalletBean>>> getWalletList() {
        return walletList;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        loadDigitalWalletList();
    }
}
