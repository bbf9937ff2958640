/*
 * Holds the user-info LiveData for the "my" tab and exposes a game-login call. Each load() call
 * observes a new request from Webservice and forwards every state to the user mediator. It also
 * copies the VIP level and the hu value from each successful result into static fields.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.Resource;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.UserCenterEntity;

import java.util.HashMap;

/**
 * 我的
 */
public class UserCenterViewModel extends ViewModel implements LifecycleObserver {
    private AppRepository repository;
    private Webservice webservice;

    private MediatorLiveData<Resource<UserCenterEntity>> user;
    /**
     * Static, so it is shared by every instance and keeps the value from the latest successful
     * load; the defaults are "" and "0" until one arrives.
     */
    public static String hu = "";
    public static String level = "0";

    public UserCenterViewModel() {
        repository = new AppRepository();
        webservice = new Webservice();
        user = new MediatorLiveData<>();
    }

    public void load() {
        webservice.loadUserInfo().observeForever(new Observer<Resource<UserCenterEntity>>() {
            @Override
            public void onChanged(Resource<UserCenterEntity> response) {
                // postValue forwards every state, including LOADING and failures, so the
                // fragment's observer sees the whole request.
                user.postValue(response);
                if (response.isSuccess()) {
                    level = response.getBody().getVl();
                    hu = response.getBody().getHu();
                }
            }
        });
    }

    public LiveData<Resource<UserCenterEntity>> getUser() {
        return user;
    }

    public LiveData<WebResponse<HashMap<String, String>>> loginGame(String id, String gameId, String gpn, String gameName) {
        return webservice.loginGame(id, gameId, gpn, gameName);
    }
}
