/*
 * Holds the splash-screen data for SplashScreenActivity: the splash record's LiveData is taken
 * from AppRepository once at construction, and distributor config is fetched through Webservice on
 * request. Because the ViewModel outlives configuration changes, the activity observes the same
 * record source after recreation.
 */
package com.example.obs.player.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.SplashScreenEntity;

public class SplashScreenViewModel extends ViewModel {
    private Webservice webservice;
    private AppRepository appRepository;
    private LiveData<SplashScreenEntity> screenEntityLiveData;

    public SplashScreenViewModel() {
        webservice = new Webservice();
        appRepository = new AppRepository();
        screenEntityLiveData = appRepository.getSplashScreen();
    }

    /**
     * Replaces the source the activity observes; it only takes effect if called before the
     * activity subscribes through the getter.
     */
    public void setScreenEntityLiveData(LiveData<SplashScreenEntity> splashScreen) {
        screenEntityLiveData = splashScreen;
    }

    public LiveData<SplashScreenEntity> getScreenEntityLiveData() {
        return screenEntityLiveData;
    }

    /**
     * Delegates to Webservice; the returned LiveData reports LOADING, SUCCESS or other states
     * through WebResponse.
     */
    public LiveData<WebResponse<LoadDistrbutorConfigBean>> loadDistrbutorConfig() {
        return webservice.loadDistrbutorConfig();
    }
}
