package com.example.obs.player.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

/**
 * Captcha screens: fetches the captcha app id of a provider ("1" plain page, "2" Aliyun pages).
 */
public class VerifyViewModel extends ViewModel {
    private Webservice webservice = new Webservice();

    public LiveData<WebResponse<String>> getCaptchaAppId(String provider) {
        return webservice.getCaptchaAppId(provider);
    }
}
