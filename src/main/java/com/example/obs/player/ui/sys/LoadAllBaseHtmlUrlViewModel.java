/*
 * Returns Webservice.loadAllBaseHtmlUrl's LiveData directly; the ViewModel adds no caching or
 * transformation, so each call yields whatever Webservice gives for that request.
 */
package com.example.obs.player.ui.sys;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.FindAllBaseHtmlUrlDto;

/**
 * Loads the server's list of help and explanation page addresses.
 */
public class LoadAllBaseHtmlUrlViewModel extends ViewModel {

    private Webservice webservice = new Webservice();

    public LiveData<WebResponse<FindAllBaseHtmlUrlDto>> loadAllBaseHtmlUrl() {
        return webservice.loadAllBaseHtmlUrl();
    }
}
