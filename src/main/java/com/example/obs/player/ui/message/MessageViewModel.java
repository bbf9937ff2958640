package com.example.obs.player.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.LoadMassageIndexBean;
import com.example.obs.player.data.Webservice;

/**
 * Loads the message centre's index: the online service address and the unread count and type of each message list.
 */
public class MessageViewModel extends ViewModel {

    private Webservice webservice = new Webservice();

    public LiveData<WebResponse<LoadMassageIndexBean>> loadMassageIndex() {
        return webservice.loadMassageIndex();
    }
}
