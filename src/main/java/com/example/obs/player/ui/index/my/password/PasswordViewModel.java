/*
 * Forwards each password-recovery request to a Webservice created in the constructor and returns
 * its LiveData as is, holding no other state. Each call site attaches its own observer to the
 * returned LiveData.
 */
package com.example.obs.player.ui.index.my.password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;

public class PasswordViewModel extends ViewModel {
    private Webservice webservice;

    public PasswordViewModel() {
        webservice = new Webservice();
    }

    /**
     * FindPasswordActivity1 passes its phone field as username. imgCode is null on the first check
     * and the image-dialog code on a retry.
     */
    public LiveData<WebResponse<String>> checkUser(String username, String imgCode) {
        return webservice.checkUser(username, imgCode);
    }


    public LiveData<WebResponse<String>> checkVerifyCode(String phone, String verifyCode, String userName) {
        return webservice.checkVerifyCode(phone, verifyCode, userName);
    }

    /**
     * verifyCode carries either a ticket or an empty string, and the empty string fills the
     * Webservice's fourth argument.
     */
    public LiveData<WebResponse<String>> phoneVerifyCode(String phone, String verifyCode, String username) {
        return webservice.phoneVerifyCode(phone, verifyCode, username, "");
    }

    public LiveData<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCode(String phone, String userName) {
        return webservice.checkIsNeedVerifyCode(phone, userName);
    }

    public LiveData<WebResponse<String>> fandUserPassWord(String verificationCode, String phone, String password, String username) {
        return webservice.fandUserPassWord(verificationCode, phone, password, username);
    }

}
