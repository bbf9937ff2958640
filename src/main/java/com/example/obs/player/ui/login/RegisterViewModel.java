/*
 * Forwards each sign-up request to a Webservice instance and returns its LiveData unchanged, and
 * saves login info locally through AppRepository. Each view model creates its own Webservice and
 * AppRepository. Several methods fill extra request parameters with fixed values, so callers pass
 * only the phone, codes and form fields.
 */
package com.example.obs.player.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.getNickNameBean;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;

public class RegisterViewModel extends ViewModel {

    private Webservice webservice = new Webservice();
    private AppRepository appRepository = new AppRepository();


    public LiveData<WebResponse<LoginInfoEntity>> register(String enPassword,
            String nickname,
            String phone,
            String verificationCode,
            String qq,
            String inviteCode){
        // Arguments pass through in the same order; RegisterActivity3 sends an empty qq.
        return webservice.reg(enPassword, nickname, phone, verificationCode, qq, inviteCode);
    }

    //保存登录信息
    public void saveLoginInfo(LoginInfoEntity body) {
        appRepository.saveLoginInfo(body);
    }

    //判断手机号寻是否注册过
    public LiveData<WebResponse<String>> checkPhone(String phone1, String phone2) {
        return webservice.checkPhone(phone1, phone2);
    }

    //判断邀请码是否注册过
    public LiveData<WebResponse<String>> checkInviteCode(String inviteCode) {
        return webservice.checkInviteCode(inviteCode);
    }

    //校验图形验证码
    public LiveData<WebResponse<String>> checkVerifyCode(String phone, String verifyCode) {
        // The third Webservice argument is always an empty string here.
        return webservice.checkVerifyCode(phone, verifyCode,"");
    }

    //获取短信验证码
    public LiveData<WebResponse<String>> phoneVerifyCode(String phone, String verifyCode) {
        // Every SMS request from here sends an empty third argument and "2" as the fourth. Callers
        // pass an empty verifyCode when no graphic check was done.
        return webservice.phoneVerifyCode(phone, verifyCode, "","2");
    }


    //判断手机号是否需要图形验证码
    public LiveData<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCode(String phone) {
        // The second argument is fixed to an empty string.
        return webservice.checkIsNeedVerifyCode(phone, "");
    }

    /**
     * 获取昵称
     */
    public LiveData<WebResponse<getNickNameBean>> getNickName() {
        return webservice.getNickName();
    }
}
