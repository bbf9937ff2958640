package com.example.obs.player.view;

import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.applibrary.view.eyes.Eyes;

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
}
