/*
 * Sends the chat module's HTTP requests through ObjectLoader and FileObjectLoader, taking
 * endpoints from ChatUrlConfig. Most methods create a MediatorLiveData, start the request and
 * return the LiveData at once. The callback later posts the WebResponse into it, so callers
 * observe the result instead of waiting for it. The two room-list methods instead take the
 * caller's LoadCall, which lets GroupHomeViewModel route results into its own LiveData. Login
 * hashes the password before posting it.
 */
package com.example.chat.net;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.bean.GroupBean;
import com.example.chat.bean.HomeGroupBean;
import com.example.chat.bean.VipBean;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.applibrary.http.DefaultLoadCall;
import com.example.obs.applibrary.http.LoadCall;
import com.example.obs.applibrary.http.ObjectLoader;
import com.example.obs.applibrary.http.PageBean;
import com.example.obs.applibrary.http.ToastLoadCall;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.http.fileupload.FileObjectLoader;
import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.util.MD5Util;

import java.io.File;
import java.util.List;

public class ChatWebService {


    public ChatWebService() {

    }

    /**
     * 登录
     */
    public LiveData<WebResponse<LoginInfoEntity>> login(String userAccount, String password, String
            floatVercode, String phoneNum, String cerifyCode) {

        final MediatorLiveData<WebResponse<LoginInfoEntity>> mediatorLiveData = new MediatorLiveData<>();

        // A null or empty password is sent as an empty string. Otherwise the MD5 of the password
        // joined to the key from JniUtils is sent, so the raw password is never posted.
        String psd = TextUtils.isEmpty(password) ? "" : MD5Util.md5(password + JniUtils.getPasswordKey());

        // Built from the host string directly rather than from a ChatUrlConfig ApiUrl, so the
        // login path lives only here.
        ObjectLoader.with(ChatUrlConfig.host + "/lg/user/customer/login.do")
                .postVal("username", userAccount)
                .postVal("password", psd)
                .postVal("verifyCode", floatVercode)
                .postVal("phone", phoneNum)
                .postVal("pVerifyCode", cerifyCode)
                .load(new DefaultLoadCall<LoginInfoEntity>() {
                    @Override
                    protected void loadEnd(WebResponse<LoginInfoEntity> webResponse) {
                        // postValue can be called from any thread and delivers to observers on the
                        // main thread, so it works whichever thread loadEnd runs on.
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }


    /**
     * The only instance method besides login; the VIP list is posted once, when loadEnd fires.
     */
    public LiveData<WebResponse<List<VipBean>>> loadVipList() {

        MediatorLiveData<WebResponse<List<VipBean>>> liveData = new MediatorLiveData<>();

        ObjectLoader.with(ChatUrlConfig.loadVipList().toString())
                .load(new DefaultLoadCall<List<VipBean>>() {
                    @Override
                    protected void loadEnd(WebResponse<List<VipBean>> result) {
                        liveData.postValue(result);
                    }
                });

        return liveData;
    }



    /**
     * Sends pageNum and pageSize as post values and passes the caller's LoadCall straight to the
     * loader, so all result handling is up to the caller.
     */
    public static void loadMyRoomList(LoadCall<PageBean<HomeGroupBean>> loadCall, int pageNum, int pageSize) {

        ObjectLoader.with(ChatUrlConfig.loadMyRoomList())
                .postVal("pageNum", pageNum)
                .postVal("pageSize", pageSize)
                .load(loadCall);
    }

    /**
     * Same request shape as loadMyRoomList, but this one only accepts a ToastLoadCall.
     */
    public static void loadAllRoomList(ToastLoadCall<PageBean<GroupBean>> loadCall, int pageNum, int pageSize) {

        ObjectLoader.with(ChatUrlConfig.loadAllRoomList())
                .postVal("pageNum", pageNum)
                .postVal("pageSize", pageSize)
                .load(loadCall);
    }


    /**
     * Every callback state, including loadIng, is posted into the same LiveData. Observers can
     * therefore receive an in-progress response before the final one and must filter it, as
     * ChatCreateGroupActivity.uploadFile does. Because postValue keeps only the latest pending
     * value, a quick in-progress response followed by the result may reach observers as the result
     * alone.
     */
    public static LiveData<WebResponse<String>> fileUpload(File file,  String uploadType) {
        final MediatorLiveData<WebResponse<String>> data = new MediatorLiveData<>();
        FileObjectLoader.with(ChatUrlConfig.fileUpload().toString())
                .postFileVal("fileName", file)
                .postVal("uploadType", uploadType)
                .load(String.class, new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> response) {
                        data.postValue(response);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> response) {
                        data.postValue(response);
                    }

                    @Override
                    public void loadError(WebResponse<String> response) {
                        data.postValue(response);
                    }

                    @Override
                    public void loadIng(WebResponse<String> response) {
                        data.postValue(response);
                    }
                });
        return data;
    }

    /**
     * Paged list of games; the returned LiveData gets one posted response when loadEnd fires.
     */
    public static LiveData<WebResponse<PageBean<ChoiceGameBean>>> loadAllGoodList(int pageNum, int pageSize){
        MediatorLiveData<WebResponse<PageBean<ChoiceGameBean>>> liveData = new MediatorLiveData<>();
        ObjectLoader.with(ChatUrlConfig.loadAllGoodList())
                .postVal("pageNum",pageNum)
                .postVal("pageSize",pageSize)
                .load(new DefaultLoadCall<PageBean<ChoiceGameBean>>() {
                    @Override
                    protected void loadEnd(WebResponse<PageBean<ChoiceGameBean>> result) {
                        liveData.postValue(result);
                    }
                });
        return liveData;
    }

    /**
     * All seven fields are passed to postVal as given, with no checks here. joinType and
     * chargeAmount are sent as ints.
     */
    public static LiveData<WebResponse<GroupBean>> createRoom(String roomName, String roomPortrait, String goodsId,
                                                              int joinType, int chargeAmount, String password, String rule) {
        MediatorLiveData<WebResponse<GroupBean>> liveData = new MediatorLiveData<>();
        ObjectLoader.with(ChatUrlConfig.createRoom())
                .postVal("roomName", roomName)
                .postVal("roomPortrait", roomPortrait)
                .postVal("goodsId", goodsId)
                .postVal("joinType", joinType)
                .postVal("chargeAmount", chargeAmount)
                .postVal("password", password)
                .postVal("rule", rule)
                .load(new DefaultLoadCall<GroupBean>() {
                    @Override
                    protected void loadEnd(WebResponse<GroupBean> result) {
                        liveData.postValue(result);
                    }
                });
        return liveData;
    }
}
