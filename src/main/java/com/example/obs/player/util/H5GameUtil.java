/*
 * Starts a game session. It shows a loading toast and asks the web service to log in to the game.
 * When the observed result settles, it either opens the H5 game screen with the returned url or
 * shows the error message.
 */
package com.example.obs.player.util;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.ui.game.H5GameActivity;

import java.util.HashMap;

public class H5GameUtil {

    /**
     * 登录
     */
    public static void login(String userId, String platformId, String token, String gameCode, BaseActivity activity){
        if(activity == null){
            return;
        }
        activity.showLoadToast(ResourceUtils.getInstance().getString(R.string.format_loading_1));
        Webservice webservice = new Webservice();
        LiveData<WebResponse<HashMap<String, String>>> data = webservice.loginGame(userId, platformId, token, gameCode);
        // Observed with the activity as lifecycle owner. The platform id is stored on
        // H5GameActivity on every update, loading ones included.
        data.observe(activity, result -> {
            H5GameActivity.PLATFORMID = platformId;
            // Loading updates return before cancelLoadToast, so the toast stays up until a success
            // or failure arrives.
            if(result.getStatus() == Status.LOADING){
                return;
            }
            activity.cancelLoadToast();
            if(result.getStatus() == Status.SUCCESS){
                HashMap<String, String> hashMap = result.getBody();
                Bundle bundle = new Bundle();
                bundle.putString("url", hashMap.get("url"));
                // The game screen is opened for result under request code 901.
                ActivityManager.toActivityForResult(activity, H5GameActivity.class, 901, bundle);
            }else {
                activity.showToast(result.getMessage());
            }
        });
    }
}
