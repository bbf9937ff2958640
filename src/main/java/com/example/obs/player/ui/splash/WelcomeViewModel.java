/*
 * Holds one Webservice and passes its LiveData for the web config, distributor config and client
 * IP requests straight to StartActivity, which observes each result.
 */
package com.example.obs.player.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.Webservice;

public class WelcomeViewModel extends ViewModel {
    private Webservice webservice;

    /**
     * Each method below returns whatever the matching Webservice call gives, with no caching
     * between calls.
     */
    public WelcomeViewModel(){
        webservice = new Webservice();
    }

    public LiveData<WebResponse<GetWebConfigDto>> getWebConfig(){
        return webservice.getWebConfig();
    }

    public LiveData<WebResponse<LoadDistrbutorConfigBean>> loadDistrbutorConfig() {
        return webservice.loadDistrbutorConfig();
    }



    public LiveData<WebResponse<String>> getIPfromQQ() {
        return webservice.getIPfromQQ();
    }
}
