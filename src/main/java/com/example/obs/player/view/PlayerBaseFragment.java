package com.example.obs.player.view;

import android.os.Bundle;

import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.applibrary.view.eyes.Eyes;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's tab and page fragments: status-bar style, the login gate and the captcha step of the host screen.
 */
public class PlayerBaseFragment extends BaseFragment {

    /** Dark status-bar text; tabs with their own bar style override it. */
    public void changeBar() {
        Eyes.setBarTextColorBlack(getActivity());
    }

    /** True (and the login screen opened) when nobody is logged in. */
    public boolean checkUnLogin() {
        if (UserInfoManager.isLogin(getContext())) return false;
        if (getActivity() instanceof PlayerActivity) {
            ((PlayerActivity) getActivity()).toLoginActivity();
        }
        return true;
    }

    /** The captcha step runs for the host screen, whose onVerifySuccess gets the result. */
    public void toVerifyCode() {
        if (getActivity() instanceof PlayerActivity) {
            ((PlayerActivity) getActivity()).toVerifyCode();
        }
    }

    /** Fragments that receive events (e.g. the captcha result of the recharge pages) return true. */
    protected boolean needEvent() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (needEvent()) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
