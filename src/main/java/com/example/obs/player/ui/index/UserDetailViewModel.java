/*
 * Loads and holds the profile shown by the detail screen. It also runs the avatar upload and the
 * profile update that follows it.
 */
package com.example.obs.player.ui.index;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UserDetailsDto;

import java.io.File;

public class UserDetailViewModel extends ViewModel implements LifecycleObserver {

    private Webservice webservice = new Webservice();
    /**
     * Holds the profile. load() fills it, and uploadFm reads it to decide whether an upload may
     * start.
     */
    private MediatorLiveData<WebResponse<UserDetailsDto>> userDetails = new MediatorLiveData<>();

    public void load() {
        // Each call observes the web service's result forever and reposts every value into
        // userDetails with postValue, so the holder is updated whichever thread the result arrives
        // on.
        webservice.loadUserInfoDetailShow().observeForever(new Observer<WebResponse<UserDetailsDto>>() {
            @Override
            public void onChanged(WebResponse<UserDetailsDto> userDetailsDtoWebResponse) {
                userDetails.postValue(userDetailsDtoWebResponse);
            }
        });
    }

    /**
     * Returns the web service's LiveData directly, and its values never reach userDetails.
     */
    public LiveData<WebResponse<UserDetailsDto>> loadUserInfoDetail() {
        return webservice.loadUserInfoDetailShow();
    }


    public LiveData<WebResponse<UserDetailsDto>> getUserDetails() {
        return userDetails;
    }

    public LiveData<WebResponse<String>> uploadFm(File file) {
        // An upload needs a profile with a body already loaded. Before the first load that gives
        // one, the caller gets a ready-made error response and no request is made.
        if (userDetails.getValue() == null || userDetails.getValue().getBody() == null) {
            // answers a failure, so the caller's "uploading" toast is cancelled (it waited forever on an empty LiveData)
            return new MutableLiveData<>(WebResponse.createError(ResourceUtils.getInstance().getString(R.string.profile_not_loaded)));
        }

        return webservice.fileUpload(file);
    }

    /**
     * Replacing the holder leaves observers of the old one without further updates, because
     * getUserDetails returns whichever object is current at the time of the call.
     */
    public void setUserDetails(MediatorLiveData<WebResponse<UserDetailsDto>> userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * 修改头像
     */
    public LiveData<WebResponse<String>> modifyHeadPortrait(String headPortrait) {
        // Only the avatar argument is filled, and the other five are passed as null.
        return webservice.modifyUserInfo(null, null, null, null, null, headPortrait);
    }
}
