/*
 * Turns each backend call the player app makes into a method that fills an ObjectLoader
 * (FileObjectLoader for uploads, GetLoader for one call) with named parameters, starts it, and
 * hands back a LiveData at once. The loader later reports progress and outcome through a LoadCall,
 * DefaultLoadCall or similar callback, and each callback posts the WebResponse into that LiveData,
 * so callers observe rather than wait. Passwords are hashed as md5(plain + KEY) with a key fetched
 * from native code per instance, while phone numbers in most calls and most usernames are
 * encrypted and then URL-encoded by getPhonUrlEncode. The only static state is orderJsonStr, which
 * addGameOrder uses to refuse a second identical order while the first is in flight. loadBankList
 * is the one method that parses a bundled JSON file instead of calling the server.
 */
package com.example.obs.player.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.obs.applibrary.http.DefaultLoadCall;
import com.example.obs.applibrary.http.GetLoader;
import com.example.obs.applibrary.http.LoadCall;
import com.example.obs.applibrary.http.NoWebResponseLoadCall;
import com.example.obs.applibrary.http.ObjectLoader;
import com.example.obs.applibrary.http.ServerStatusLoadCall;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.http.fileupload.FileLoadCall;
import com.example.obs.applibrary.http.fileupload.FileObjectLoader;
import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.util.MD5Util;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.bean.ApiVersionBean;
import com.example.obs.player.bean.AuditBean;
import com.example.obs.player.bean.ContactWeBean;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.bean.EventNoticeBean;
import com.example.obs.player.bean.ExchangeBean;
import com.example.obs.player.bean.H5GameOrderBean;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.bean.LiveRoomBean;
import com.example.obs.player.bean.LiveShareBean;
import com.example.obs.player.bean.LoadCodeBean;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.bean.LoadMassageIndexBean;
import com.example.obs.player.bean.LoadOrderStatisticsBean;
import com.example.obs.player.bean.MessageDetailBean;
import com.example.obs.player.bean.NextIssueBean;
import com.example.obs.player.bean.NoticeBean;
import com.example.obs.player.bean.PayLiveBean;
import com.example.obs.player.bean.RebateBean;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.bean.UserCardBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.bean.VipExpBean;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.bean.addRewardInfoBean;
import com.example.obs.player.bean.danmu.ChatListBean;
import com.example.obs.player.bean.danmu.ChatPermissionBean;
import com.example.obs.player.bean.getNickNameBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.db.entity.LoadUserInviteCodeEntity;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.db.entity.group.AddCodeEntity;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.GamesList;
import com.example.obs.player.data.db.entity.group.ItmeMeberEntity;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;
import com.example.obs.player.data.db.entity.group.MemberEntity;
import com.example.obs.player.data.db.entity.group.StatementEntity;
import com.example.obs.player.data.db.entity.group.StatisticalEntity;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.data.dto.FindAllBaseHtmlUrlDto;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.GoodsHisDto;
import com.example.obs.player.data.dto.GoodsListDto;
import com.example.obs.player.data.dto.GoodsTypeListDto;
import com.example.obs.player.data.dto.GoodsWntjDto;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.data.dto.IncomeDetailsDto;
import com.example.obs.player.data.dto.IncomeListDto;
import com.example.obs.player.data.dto.LiveLotteryHisDto;
import com.example.obs.player.data.dto.LoadActivityInfoDto;
import com.example.obs.player.data.dto.LoadGOoodDetailsByGoodsIdModel;
import com.example.obs.player.data.dto.LoadGameListDto;
import com.example.obs.player.data.dto.LoadRankingDto;
import com.example.obs.player.data.dto.LotteryHisListDto;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.PlayerInfoDto;
import com.example.obs.player.data.dto.RankingDto;
import com.example.obs.player.data.dto.RechargeOrderDto;
import com.example.obs.player.data.dto.SplashScreenDto;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.data.dto.UserDetailsDto;
import com.example.obs.player.data.dto.UserFocusListDto;
import com.example.obs.player.data.dto.UserOrderDetails;
import com.example.obs.player.data.dto.UserOrderHisDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.data.dto.UserTaskListDto;
import com.example.obs.player.data.dto.VideoFeesDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.GetJsonDataUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no cache or per-request state: every public method creates a new LiveData and starts one
 * request, so two calls mean two requests and two separate LiveData objects. Instance methods need
 * an instance only for KEY and getPhonUrlEncode; the static methods can be called without
 * constructing Webservice, and none of them hash or encrypt anything.
 */
public class Webservice {

    /**
     * Fetched from JniUtils each time a Webservice is constructed and never reassigned afterwards.
     * Every hashed secret in this class is md5(plain + KEY), with the key appended after the text,
     * so any other code that must produce a matching digest has to append the same key in the same
     * position.
     */
    String KEY = JniUtils.getPasswordKey();

    /**
     * Produces the wire form of phone numbers and usernames. Null or empty input yields "" and
     * never reaches Security; anything else is encrypted with Security.encryptComId and the result
     * URL-encoded, in that order, so the encrypted text travels as one intact form value.
     */
    public String getPhonUrlEncode(String phone) {
        // TextUtils.isEmpty treats null and "" alike, so both map to "" here.
        if (TextUtils.isEmpty(phone))
            return "";
        return Security.urlEncode(Security.encryptComId(phone));
    }

    //获取启动页信息
    public LiveData<WebResponse<SplashScreenDto>> getSplashScreen() {
        // The shape used throughout this class: create the LiveData, configure and start the
        // loader, return immediately; the loader's callbacks fill the LiveData later.
        final MediatorLiveData<WebResponse<SplashScreenDto>> mediatorLiveData = new MediatorLiveData<>();
        // No parameters are added, so the endpoint URL from UrlConfig is the whole request.
        ObjectLoader.with(UrlConfig.loadFlashScreenImage().toString())
                .load(new LoadCall<SplashScreenDto>() {
                    // All four callbacks forward the WebResponse untouched, so observers tell
                    // loading, failure, error and success apart by the response itself, not by
                    // which callback ran.
                    @Override
                    public void loadSuccess(WebResponse<SplashScreenDto> webResponse) {
                        // postValue hands the value over to the main thread, so these callbacks
                        // may run on any thread; if two posts arrive before the main thread runs,
                        // LiveData delivers only the later one.
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<SplashScreenDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<SplashScreenDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<SplashScreenDto> webResponse) {
                        // Posting the loading response lets a screen show progress, but a quick
                        // success can replace it before delivery, so observers must not rely on
                        // ever seeing the loading state.
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        // Returned before the request finishes; an observer attached now or later receives the
        // latest posted value as soon as it becomes active.
        return mediatorLiveData;
    }

    //获取总结查询
    public LiveData<WebResponse<LoadOrderStatisticsBean>> loadOrderStatistics(String timeFrame) {
        // Summary statistics for a time frame chosen by the caller.
        final MediatorLiveData<WebResponse<LoadOrderStatisticsBean>> mediatorLiveData = new MediatorLiveData<>();
        // timeFrame is forwarded exactly as received, with no check or default here.
        ObjectLoader.with(UrlConfig.loadOrderStatistics().toString())
                .postVal("timeFrame", timeFrame)
                .load(new LoadCall<LoadOrderStatisticsBean>() {
                    @Override
                    public void loadSuccess(WebResponse<LoadOrderStatisticsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<LoadOrderStatisticsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<LoadOrderStatisticsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<LoadOrderStatisticsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    //注册用户
    public LiveData<WebResponse<LoginInfoEntity>> reg(String password, String username, String phone, String pVerifyCode, String verifyCode, String inviteCode) {
        // Registration: the password is hashed, username and phone go through getPhonUrlEncode,
        // the invite code is trimmed, and both verification codes are sent exactly as typed.
        final MediatorLiveData<WebResponse<LoginInfoEntity>> mediatorLiveData = new MediatorLiveData<>();
        // Defaults to empty so a missing password posts "" instead of a digest; hashing an empty
        // password would send the digest of KEY alone.
        String psd = "";
        if (!TextUtils.isEmpty(password)) {
            // The plain password never leaves the device; only the MD5 digest of the password
            // followed by KEY is posted.
            psd = MD5Util.md5(password + KEY);
        }
        // Trims only a non-empty code, removing spaces picked up from copy and paste; a null code
        // stays null and is handed to postVal as is.
        if (!TextUtils.isEmpty(inviteCode)) {
            inviteCode = inviteCode.trim();
        }
        // Each chained postVal returns the same loader; the keys, including the constant cg of
        // "1", go out exactly as written, so renaming a key changes the request.
        ObjectLoader.with(UrlConfig.reg().toString())
                .postVal("password", psd)
                .postVal("username", getPhonUrlEncode(username))
                .postVal("phone", getPhonUrlEncode(phone))
                .postVal("pVerifyCode", pVerifyCode)
                .postVal("verifyCode", verifyCode)
                .postVal("inviteCode", inviteCode)
                .postVal("cg", "1")
                .load(new LoadCall<LoginInfoEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    //校验手机是否注册过
    public LiveData<WebResponse<String>> checkPhone(String phone, String checkType) {
        // Checks a phone number under a caller-chosen checkType; the number is encrypted through
        // getPhonUrlEncode, so an empty phone posts "".
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        // checkType is not interpreted here and passes straight through.
        ObjectLoader.with(UrlConfig.checkPhone().toString())
                .postVal("phone", getPhonUrlEncode(phone))
                .postVal("checkType", checkType)
                .load(new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    //校验邀请码
    public LiveData<WebResponse<String>> checkInviteCode(String inviteCode) {
        // Validates an invite code as given: unlike reg and visitorLogin this method does not trim
        // it, so a code with stray spaces is sent with them.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.checkInviteCode().toString())
                .postVal("inviteCode", inviteCode)
                .load(new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    //登录用户LoginInfoEntity
    public LiveData<WebResponse<LoginInfoEntity>> login(String username, String password, String verifyCode, String phone, String code) {
        // Login using the same hashing rule as reg, with both username and phone encrypted; the
        // code argument is posted under the key pVerifyCode.
        final MediatorLiveData<WebResponse<LoginInfoEntity>> mediatorLiveData = new MediatorLiveData<>();
        // An empty password keeps this value at "", the same rule as reg and newLogin.
        String psd = "";
        if (!TextUtils.isEmpty(password)) {
            // Digest of password followed by KEY, identical to the one reg produced, which is what
            // lets the same password match across the two calls.
            psd = MD5Util.md5(password + KEY);
        }
        // newLogin posts the same six fields with the same encoding to a different UrlConfig
        // entry; the two paths share every key name.
        ObjectLoader.with(UrlConfig.login().toString())
                .postVal("username", getPhonUrlEncode(username))
                .postVal("password", psd)
                .postVal("verifyCode", verifyCode)
                .postVal("phone", getPhonUrlEncode(phone))
                .postVal("pVerifyCode", code)
                .postVal("cg", "1")
                .load(new LoadCall<LoginInfoEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    //加载首页信息
    public LiveData<WebResponse<HomeInfoEntity>> loadIndexInfo() {
        // Home page data, requested with no parameters.
        final MediatorLiveData<WebResponse<HomeInfoEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadIndexInfo().toString())
                .load(new LoadCall<HomeInfoEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<HomeInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<HomeInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<HomeInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<HomeInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    //获取首页视频列表
    public LiveData<WebResponse<HomeLiveListDto>> getHomeLiveList(int pageNum, int pageSize) {
        // Paged list: pageNum and pageSize are posted as ints chosen entirely by the caller;
        // nothing here clamps or validates them.
        final MediatorLiveData<WebResponse<HomeLiveListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadVideoList().toString())
                .postVal("pageNum",pageNum)
                .postVal("pageSize",pageSize)
                .load(new LoadCall<HomeLiveListDto>() {
                    @Override
                    public void loadSuccess(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    //直播间视频列表
    public LiveData<WebResponse<HomeLiveListDto>> getVideoList() {
        // Video list for the live room, fetched without paging, into the same HomeLiveListDto
        // shape that getHomeLiveList uses for its paged endpoint.
        final MediatorLiveData<WebResponse<HomeLiveListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.getVideoList().toString())
                .load(new LoadCall<HomeLiveListDto>() {
                    @Override
                    public void loadSuccess(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<HomeLiveListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    //根据主播id和房间密码获取详情信息
    public LiveData<WebResponse<PlayerInfoDto>> loadVideoInfo(String anchorId, String roomPwd) {
        // Details for one anchor's room; roomPwd is posted unchanged, not hashed the way account
        // passwords are.
        final MediatorLiveData<WebResponse<PlayerInfoDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadVideoInfo().toString())
                .postVal("anchorId", anchorId)
                .postVal("roomPwd", roomPwd)
                .load(new LoadCall<PlayerInfoDto>() {
                    @Override
                    public void loadSuccess(WebResponse<PlayerInfoDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<PlayerInfoDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<PlayerInfoDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<PlayerInfoDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    //加载个人中心数据
    public LiveData<WebResponse<UserCenterEntity>> loadUserInfo() {
        // Personal-centre data; this method posts no user id of its own.
        final MediatorLiveData<WebResponse<UserCenterEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadUserInfo().toString())
                .load(new LoadCall<UserCenterEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<UserCenterEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<UserCenterEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<UserCenterEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<UserCenterEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    //加载玩家个人详情信息
    public LiveData<WebResponse<UserDetailsDto>> loadUserInfoDetail() {
        // Player detail record; shares UserDetailsDto and the no-parameter form with
        // loadUserInfoDetailShow, which differs only by endpoint.
        final MediatorLiveData<WebResponse<UserDetailsDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadUserInfoDetail().toString())
                .load(new LoadCall<UserDetailsDto>() {
                    @Override
                    public void loadSuccess(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    //加载玩家个人详情展示信息
    public LiveData<WebResponse<UserDetailsDto>> loadUserInfoDetailShow() {
        // Same DTO and request form as loadUserInfoDetail, sent to the display-detail endpoint
        // instead.
        final MediatorLiveData<WebResponse<UserDetailsDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadUserInfoDetailShow().toString())
                .load(new LoadCall<UserDetailsDto>() {
                    @Override
                    public void loadSuccess(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<UserDetailsDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    //上传文件
    public LiveData<WebResponse<String>> fileUpload(File file) {
        // Uploads one file as a multipart field named fileName, with ossName fixed to "app"; the
        // response body type is given to load as String.class.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        // FileObjectLoader is used instead of ObjectLoader so the file travels as a file part; its
        // FileLoadCall forwards every state exactly like the LoadCall used elsewhere.
        FileObjectLoader.with(UrlConfig.fileUpload().toString())
                .postFileVal("fileName", file)
                .postVal("ossName", "app")
                .load(String.class, new FileLoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    //修改用户信息
    public LiveData<WebResponse<String>> modifyUserInfo(String qq, String phone, String name, String nickname, String wechat, String headPortrait) {
        // Profile update that sends only the non-empty fields; a call with every argument empty
        // still fires a request, just with none of these keys.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        // The loader is kept in a variable here, instead of chained, because fields are added
        // conditionally.
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyUserInfo().toString());
        // Each field is guarded on its own, so null and "" both mean the key is omitted from the
        // request.
        if (!TextUtils.isEmpty(qq))
            lObjectLoader.postVal("qq", qq);
        // The phone here is posted as typed, not passed through getPhonUrlEncode as in the login
        // and verification calls.
        if (!TextUtils.isEmpty(phone))
            lObjectLoader.postVal("phone", phone);
        if (!TextUtils.isEmpty(name))
            lObjectLoader.postVal("name", name);
        if (!TextUtils.isEmpty(nickname))
            lObjectLoader.postVal("nickname", nickname);
        if (!TextUtils.isEmpty(wechat))
            lObjectLoader.postVal("wechat", wechat);
        if (!TextUtils.isEmpty(headPortrait))
            lObjectLoader.postVal("headPortrait", headPortrait);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //修改用户信息
    public LiveData<WebResponse<String>> modifyUserInfo(String key, String value) {
        // Single-field variant of modifyUserInfo on the same endpoint: the caller names the key.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyUserInfo().toString());
        // The key is not checked, so a misspelt key goes to the server unchanged, and an empty
        // value is posted rather than skipped as in the multi-field overload.
        lObjectLoader.postVal(key, value);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //查询玩家银行信息
    public LiveData<WebResponse<UserBankListDto>> loadUserBankList(int pageNum, int pageSize) {
        // Paged list of the player's bank cards.
        final MediatorLiveData<WebResponse<UserBankListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserBankList().toString());
        // Page values go through as ints exactly as supplied.
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.load(new LoadCall<UserBankListDto>() {
            @Override
            public void loadSuccess(WebResponse<UserBankListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<UserBankListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<UserBankListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<UserBankListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //设置玩家默认银行卡
    public LiveData<WebResponse<String>> setUserBankDefault(String sid) {
        // Marks the card identified by sid as the default.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.setUserBankDefault().toString());
        lObjectLoader.postVal("sid", sid);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //添加银行卡信息
    public LiveData<WebResponse<String>> addUserBankInfo(String bank, String subBankName, String realName, String cardNumber, String payPassword, String isDefault, String bankId, String province, String city) {
        // Adds a bank card; every field is posted, including empty ones, and only payPassword is
        // transformed before sending.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addUserBankInfo().toString());
        lObjectLoader.postVal("bank", bank);
        lObjectLoader.postVal("subBankName", subBankName);
        lObjectLoader.postVal("realName", realName);
        // The card number is posted as typed, without the encryption applied to phone numbers.
        lObjectLoader.postVal("cardNumber", cardNumber);
        // Hashed unconditionally, unlike the login password, so an empty pay password still
        // produces a digest (of KEY alone).
        lObjectLoader.postVal("payPassword", MD5Util.md5(payPassword + KEY));
        // isDefault is a String here, posted in whatever form the caller formats it.
        lObjectLoader.postVal("isDefault", isDefault);
        lObjectLoader.postVal("bankId", bankId);
        lObjectLoader.postVal("province", province);
        lObjectLoader.postVal("city", city);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //修改用户提款密码
    public LiveData<WebResponse<String>> modifyUserPayPassword(String oldPayPassword, String payPassword, String checkPayPassword) {
        // Pay-password change: old, new and confirmation are each hashed with KEY before sending.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyUserPayPassword().toString());
        // The old pay password must have been set through the same md5(plain + KEY) scheme for its
        // digest to match what was stored from the earlier calls.
        lObjectLoader.postVal("oldPayPassword", MD5Util.md5(oldPayPassword + KEY));
        lObjectLoader.postVal("payPassword", MD5Util.md5(payPassword + KEY));
        // The new password and its confirmation are hashed separately; equal inputs give equal
        // digests, so a match between them survives the hashing.
        lObjectLoader.postVal("checkPayPassword", MD5Util.md5(checkPayPassword + KEY));
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //修改用户登录密码
    public LiveData<WebResponse<String>> modifyUserPassword(String oldPassword, String password, String checkPassword) {
        // Login-password change using the same three-digest scheme as modifyUserPayPassword, on
        // its own endpoint.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyUserPassword().toString());
        // Hashed without the empty check used by login and reg, so an empty old password sends the
        // digest of KEY alone.
        lObjectLoader.postVal("oldPassword", MD5Util.md5(oldPassword + KEY));
        lObjectLoader.postVal("password", MD5Util.md5(password + KEY));
        lObjectLoader.postVal("checkPassword", MD5Util.md5(checkPassword + KEY));
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /** 获取所有银行列表 */
    public LiveData<WebResponse<BankListDto>> loadBankList(final Context context) {
        // Builds the bank list from a JSON file on a background executor instead of the network;
        // the response object is created up front and marked SUCCESS before any parsing starts.
        final MediatorLiveData<WebResponse<BankListDto>> liveData = new MediatorLiveData<>();
        // Final so the Runnable below can fill and post this same object.
        final WebResponse<BankListDto> webResponse = new WebResponse<>();
        // The status is SUCCESS in every outcome, including a parse failure, so observers must
        // check the row list rather than the status.
        webResponse.setStatus(Status.SUCCESS);
        // Runs on the executor from Constant so reading and parsing stay off the calling thread;
        // the result reaches observers through postValue.
        Constant.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // Created before the try so there is always a body to post; if parsing fails
                // before setRows, its rows are never set.
                BankListDto bankListDto = new BankListDto();
                // The whole parse is one try block, so a failure at any step abandons every row.
                try {
                    //获取assets目录下的json文件数据
                    String JsonData = new GetJsonDataUtil().getJson(context,"blist.json");
                    ArrayList<BankListDto.RowsBean> jsonBean = new ArrayList<BankListDto.RowsBean>();
                    // The file must hold a top-level JSON array; an object or malformed text
                    // throws and skips straight to the catch.
                    JSONArray jsonArray = new JSONArray(JsonData);
                    Gson gson = new Gson();
                    // Each element is re-serialized and handed to Gson, converting org.json
                    // objects into RowsBean one at a time.
                    for (int i= 0; i < jsonArray.length(); i++){
                        // optJSONObject returns null for an element that is not an object, and the
                        // toString below then throws, abandoning every row collected so far.
                        JSONObject optJSONObject = jsonArray.optJSONObject(i);
                        String string = optJSONObject.toString();
                        // Gson maps the element's fields onto RowsBean by name; fields absent from
                        // the JSON keep their defaults.
                        BankListDto.RowsBean rowsBean = gson.fromJson(string, BankListDto.RowsBean.class);
                        jsonBean.add(rowsBean);
                    }
                    // Rows are attached only after the loop finishes, so the body carries either
                    // all rows or none.
                    bankListDto.setRows(jsonBean);

                }catch (Exception e){
                    // Failures are only printed; the post below still happens, so the LiveData
                    // never stays empty.
                    e.printStackTrace();
                }
                // The body is set on the shared response only here, after parsing has ended either
                // way.
                webResponse.setBody(bankListDto);
                // Posted from the executor thread, hence postValue; this response object is posted
                // exactly once.
                liveData.postValue(webResponse);
            }
        });
        // Returned before the Runnable has run, so the first value arrives asynchronously even
        // though no network is involved.
        return liveData;
    }

    //加载提现提示
    public LiveData<WebResponse<String>> loadWithdrawNotice() {
        // Uses MutableLiveData rather than MediatorLiveData; observers see no difference since no
        // sources are added in either case.
        final MutableLiveData<WebResponse<String>> mediatorLiveData = new MutableLiveData<>();
        // Withdrawal notice text, with no parameters.
        ObjectLoader.with(UrlConfig.loadWithdrawNotice().toString())
                .load(new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /** 加载提现方式列表 */
    public LiveData<WebResponse<List<WithdrawTypeBean>>> loadWithdrawList() {
        // Withdrawal methods, parsed straight into a list rather than a paged DTO.
        MutableLiveData<WebResponse<List<WithdrawTypeBean>>> webResLiveData = new MutableLiveData<>();
        // No parameters; the list is whatever the endpoint returns for the current session.
        ObjectLoader.with(UrlConfig.loadWithdrawList().toString())
                .load(new LoadCall<List<WithdrawTypeBean>>() {
                    @Override
                    public void loadSuccess(WebResponse<List<WithdrawTypeBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<List<WithdrawTypeBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<List<WithdrawTypeBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<List<WithdrawTypeBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }
                });
        return webResLiveData;
    }

    /** 玩家创建提现订单 */
    public LiveData<WebResponse<String>> addWithdrawOrder(String amount, String payPassword, String carNumber, String subBankName) {
        // Bank withdrawal: carNumber is posted under insideCardNum and subBankName under
        // outsideSubBankName.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addWithdrawOrder().toString());
        lObjectLoader.postVal("amount", amount);
        // Same digest scheme as every other pay-password call, so the value matches what
        // modifyUserPayPassword stored.
        lObjectLoader.postVal("payPassword", MD5Util.md5(payPassword + KEY));
        // Parameter and key names differ here; callers matching the server contract go by key
        // name.
        lObjectLoader.postVal("insideCardNum", carNumber);
        lObjectLoader.postVal("outsideSubBankName", subBankName);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /** 玩家创建提现订单 数字货币*/
    public LiveData<WebResponse<String>> addWithdrawOrder(int walletChannel, String money, String pwd,
                                                          String walletAddress, String remark,
                                                          String channelId, int channelType,String cnyMoney,
                                                          String rnbAmount,String id) {
        // Digital-currency withdrawal to the same endpoint as the bank overload, with most
        // arguments posted under other names: money as amount, walletAddress as insideCardNum,
        // remark as outsideSubBankName, channelId as withdrawFee, channelType as withdrawType,
        // cnyMoney as exchangeRate, rnbAmount as digitalAmount and id as withdrawSetId.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addWithdrawOrder().toString());
        // walletChannel is an int and is posted as received.
        lObjectLoader.postVal("walletChannel", walletChannel);
        lObjectLoader.postVal("amount", money);
        // Same md5(pwd + KEY) digest as the bank withdrawal, so one pay password serves both
        // paths.
        lObjectLoader.postVal("payPassword", MD5Util.md5(pwd + KEY));
        // The wallet address reuses insideCardNum, the key the bank overload uses for the card
        // number.
        lObjectLoader.postVal("insideCardNum", walletAddress);
        lObjectLoader.postVal("outsideSubBankName", remark);
        // channelId goes out under withdrawFee; changing either side needs the key kept as
        // written.
        lObjectLoader.postVal("withdrawFee", channelId);
        lObjectLoader.postVal("withdrawType", channelType);
        // cnyMoney is posted as exchangeRate, as text, with no conversion done here.
        lObjectLoader.postVal("exchangeRate", cnyMoney);
        // rnbAmount is posted as digitalAmount, unchanged.
        lObjectLoader.postVal("digitalAmount", rnbAmount);
        // The setting id goes out as withdrawSetId.
        lObjectLoader.postVal("withdrawSetId", id);

        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //---------------------------首页商城------------------------

    //查询商品父类别
    public LiveData<WebResponse<List<GoodsTypeListDto>>> loadGoodsTypeList() {
        // Fetches every goods category in one request by fixing the paging values.
        final MediatorLiveData<WebResponse<List<GoodsTypeListDto>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGoodsTypeList().toString());
        // Page 1 together with a page size of 1000 returns up to 1000 categories in a single
        // reply; any beyond that would be on a page this method never asks for.
        lObjectLoader.postVal("pageNum", 1);
        lObjectLoader.postVal("pageSize", 1000);
        lObjectLoader.load(new LoadCall<List<GoodsTypeListDto>>() {
            @Override
            public void loadSuccess(WebResponse<List<GoodsTypeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<List<GoodsTypeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<List<GoodsTypeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<List<GoodsTypeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //加载游戏列表
    public LiveData<WebResponse<List<LoadGameListDto>>> loadGameList() {
        // Game list with no parameters, parsed directly as a list.
        final MediatorLiveData<WebResponse<List<LoadGameListDto>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadGameList().toString()).load(new LoadCall<List<LoadGameListDto>>() {
            @Override
            public void loadSuccess(WebResponse<List<LoadGameListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<List<LoadGameListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<List<LoadGameListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<List<LoadGameListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //查询分类为-1的商品  GoodsWntjDto
    public LiveData<WebResponse<GoodsWntjDto>> loadWntjGoodsList() {
        // Calls the same endpoint as loadGoodsList, but parses the reply into GoodsWntjDto instead
        // of GoodsListDto.
        final MediatorLiveData<WebResponse<GoodsWntjDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGoodsByTypeId().toString());
        // The type id is fixed at "-1" rather than taken from the caller.
        lObjectLoader.postVal("goodTypeId", "-1");
        lObjectLoader.load(new LoadCall<GoodsWntjDto>() {
            @Override
            public void loadSuccess(WebResponse<GoodsWntjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<GoodsWntjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<GoodsWntjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<GoodsWntjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    //按游戏名分页查询商品
    public LiveData<WebResponse<FindGoodSortjDto>> findGoodSort(String gameName, int pageNum) {
        // Paged goods lookup by game name.
        final MediatorLiveData<WebResponse<FindGoodSortjDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.findGoodSort().toString());
        lObjectLoader.postVal("gameName", gameName);
        lObjectLoader.postVal("pageNum", pageNum);
        // Page size is fixed at 28, so only pageNum varies between calls and each page holds up to
        // 28 items.
        lObjectLoader.postVal("pageSize", 28);
        lObjectLoader.load(new LoadCall<FindGoodSortjDto>() {
            @Override
            public void loadSuccess(WebResponse<FindGoodSortjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<FindGoodSortjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<FindGoodSortjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<FindGoodSortjDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //查询商品list
    public LiveData<WebResponse<GoodsListDto>> loadGoodsList(String goodTypeId) {
        // Goods under one category id, posted as goodTypeId; the same endpoint serves
        // loadWntjGoodsList with a fixed id.
        final MediatorLiveData<WebResponse<GoodsListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGoodsByTypeId().toString());
        lObjectLoader.postVal("goodTypeId", goodTypeId);
        lObjectLoader.load(new LoadCall<GoodsListDto>() {
            @Override
            public void loadSuccess(WebResponse<GoodsListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<GoodsListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<GoodsListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<GoodsListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //byGroupId查询商品list
    public LiveData<WebResponse<List<LoadGoodListByGroupIdDto>>> loadGoodListByGroupId(String groupId) {
        // Goods list for one group, parsed as a bare list.
        final MediatorLiveData<WebResponse<List<LoadGoodListByGroupIdDto>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGoodListByGroupId().toString());
        // The group id is posted under the plain key id.
        lObjectLoader.postVal("id", groupId);
        lObjectLoader.load(new LoadCall<List<LoadGoodListByGroupIdDto>>() {
            @Override
            public void loadSuccess(WebResponse<List<LoadGoodListByGroupIdDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<List<LoadGoodListByGroupIdDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<List<LoadGoodListByGroupIdDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<List<LoadGoodListByGroupIdDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //根据商品id查询游戏盘口信息GameModel
    public LiveData<WebResponse<GameModel>> getGameModel(String goodsId) {
        // Betting-board data for one goods id, parsed into GameModel.
        final MediatorLiveData<WebResponse<GameModel>> mediatorLiveData = new MediatorLiveData<>();
        // The endpoint is UrlConfig.loadProductListByGoodsId, whose name differs from this
        // method's.
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadProductListByGoodsId().toString());
        lObjectLoader.postVal("goodsId", goodsId);
        lObjectLoader.load(new LoadCall<GameModel>() {
            @Override
            public void loadSuccess(WebResponse<GameModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<GameModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<GameModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<GameModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //根据商品id查询商品详情LoadGOoodDetailsByGoodsIdModel
    public LiveData<WebResponse<LoadGOoodDetailsByGoodsIdModel>> loadGOoodDetailsByGoodsId(String goodsId) {
        // Goods detail for one goods id, parsed into LoadGOoodDetailsByGoodsIdModel.
        final MediatorLiveData<WebResponse<LoadGOoodDetailsByGoodsIdModel>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGOoodDetailsByGoodsId().toString());
        lObjectLoader.postVal("goodsId", goodsId);
        lObjectLoader.load(new LoadCall<LoadGOoodDetailsByGoodsIdModel>() {
            @Override
            public void loadSuccess(WebResponse<LoadGOoodDetailsByGoodsIdModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<LoadGOoodDetailsByGoodsIdModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<LoadGOoodDetailsByGoodsIdModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<LoadGOoodDetailsByGoodsIdModel> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //-------------------------------------------------
    //直播间查询视频费用
    public LiveData<WebResponse<VideoFeesDto>> loadVideoFees(String anchorId) {
        // Video fee lookup for one anchor.
        final MediatorLiveData<WebResponse<VideoFeesDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadVideoFees().toString());
        lObjectLoader.postVal("anchorId", anchorId);
        // DefaultLoadCall replaces the four separate callbacks with one loadEnd override; which
        // states reach loadEnd is decided inside DefaultLoadCall.
        lObjectLoader.load(new DefaultLoadCall<VideoFeesDto>() {
            @Override
            protected void loadEnd(WebResponse<VideoFeesDto> webResponse) {
                // Whatever reaches loadEnd is posted unchanged, as the four-callback methods do.
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //缴纳订阅费用
    public LiveData<WebResponse<PayLiveBean>> addOrdercourse(String videoId, String auto) {
        // Pays a subscription for videoId; the reply parses into PayLiveBean.
        final MediatorLiveData<WebResponse<PayLiveBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addOrdercourse().toString());
        lObjectLoader.postVal("videoId", videoId);
        // auto is a string flag passed through without interpretation.
        lObjectLoader.postVal("auto", auto);
        lObjectLoader.load(new LoadCall<PayLiveBean>() {
            @Override
            public void loadSuccess(WebResponse<PayLiveBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<PayLiveBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<PayLiveBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<PayLiveBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //修改自动缴费状态
    public LiveData<WebResponse<String>> modifyAutoPay(String videoId, String auto) {
        // Toggles auto-pay for a video with the same two fields as addOrdercourse but a different
        // endpoint, returning only a String.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyAutoPay().toString());
        lObjectLoader.postVal("videoId", videoId);
        lObjectLoader.postVal("auto", auto);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //获取礼物列表
    public LiveData<WebResponse<GiftListDto>> loadGiftList() {
        // Gift list, no parameters.
        final MediatorLiveData<WebResponse<GiftListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadGiftList().toString())
                .load(new LoadCall<GiftListDto>() {
                    @Override
                    public void loadSuccess(WebResponse<GiftListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<GiftListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<GiftListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<GiftListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }


    //获取用户收益
    public LiveData<WebResponse<List<IncomeListDto>>> getIncomeDetails(String dateTime, String incomeType, int pageNum,int pageSize) {
        // Income records filtered by dateTime and incomeType.
        final MediatorLiveData<WebResponse<List<IncomeListDto>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserIncome().toString());
        // dateTime is text in whatever format the caller builds; nothing here parses it.
        lObjectLoader.postVal("dateTime", dateTime);
        lObjectLoader.postVal("incomeType", incomeType);
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.load(new LoadCall<List<IncomeListDto>>() {
            @Override
            public void loadSuccess(WebResponse<List<IncomeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<List<IncomeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<List<IncomeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<List<IncomeListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //查询用户收益明细
    public LiveData<WebResponse<IncomeDetailsDto>> loadUserIncomeInfo(String incomeId) {
        // One income record by incomeId.
        final MediatorLiveData<WebResponse<IncomeDetailsDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserIncomeInfo().toString());
        lObjectLoader.postVal("incomeId", incomeId);
        lObjectLoader.load(new LoadCall<IncomeDetailsDto>() {
            @Override
            public void loadSuccess(WebResponse<IncomeDetailsDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<IncomeDetailsDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<IncomeDetailsDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<IncomeDetailsDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //查询APP版本
    public static LiveData<WebResponse<String>> loadAppVerInfo() {
        // Static, so it can run before any Webservice exists; it posts nothing and needs no KEY.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadAppVerInfo().toString())
                .load(new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }


    //----------------------充值接口-------------------------


    //获取充值方式列表
    public LiveData<WebResponse<HashMap>> loadRechargeList() {
        // Recharge methods returned as a raw HashMap; keys and value types depend entirely on the
        // response JSON, since no DTO shapes them.
        final MediatorLiveData<WebResponse<HashMap>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadRechargeList().toString())
                .load(new LoadCall<HashMap>() {
                    @Override
                    public void loadSuccess(WebResponse<HashMap> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<HashMap> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<HashMap> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<HashMap> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    //创建充值订单
    public LiveData<WebResponse<RechargeOrderDto>> addRechargeOneOrder(String amount, String insideName,
                                                                       String insideRemake, String rechargeTypeId,
                                                                       String rechargeType, String rechargeChannelId,
                                                                       String insidePayName, String remittanceId,
                                                                       String insideBankId,String insideBankName,String sysBankId
    ) {
        // Creates a recharge order from eleven caller-supplied strings.
        final MediatorLiveData<WebResponse<RechargeOrderDto>> mediatorLiveData = new MediatorLiveData<>();
        // Every argument is posted unchanged under a key equal to its parameter name; none is
        // hashed or encrypted.
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addRechargeOrder().toString());
        lObjectLoader.postVal("amount", amount);
        lObjectLoader.postVal("insideName", insideName);
        lObjectLoader.postVal("insideRemake", insideRemake);
        lObjectLoader.postVal("rechargeTypeId", rechargeTypeId);
        lObjectLoader.postVal("rechargeType", rechargeType);
        lObjectLoader.postVal("rechargeChannelId", rechargeChannelId);
        lObjectLoader.postVal("insidePayName", insidePayName);
        lObjectLoader.postVal("remittanceId", remittanceId);
        lObjectLoader.postVal("insideBankId", insideBankId);

        // Bank name and system bank id are posted even when empty, like the nine fields above.
        lObjectLoader.postVal("insideBankName", insideBankName);
        lObjectLoader.postVal("sysBankId", sysBankId);
        lObjectLoader.load(new LoadCall<RechargeOrderDto>() {
            @Override
            public void loadSuccess(WebResponse<RechargeOrderDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<RechargeOrderDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<RechargeOrderDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<RechargeOrderDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /**
     * Live-room betting-board data for one goods id, parsed into PlayerGameBeiJingSaiCheDto.
     */
    public LiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> loadProductListForLiveById(String goodsId) {
        final MediatorLiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadProductListForLiveById().toString());
        lObjectLoader.postVal("goodsId", goodsId);
        lObjectLoader.load(new LoadCall<PlayerGameBeiJingSaiCheDto>() {
            @Override
            public void loadSuccess(WebResponse<PlayerGameBeiJingSaiCheDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<PlayerGameBeiJingSaiCheDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<PlayerGameBeiJingSaiCheDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<PlayerGameBeiJingSaiCheDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    // 正在提交的订单内容，用于拦截重复下单
    private static String orderJsonStr;

    /** 直播间下注订单 */
    public  LiveData<WebResponse<String>> addLiveGameOrder(String orderJsonStr, String roomId, String betType, String videoId) {
        // Records the payload in Constant.orderJsonStr, a different field from
        // Webservice.orderJsonStr; this method neither checks nor sets the in-flight guard that
        // addGameOrder uses.
        Constant.orderJsonStr = orderJsonStr;
        // Created after the bookkeeping above, so the payload is recorded even before the loader
        // is configured.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addLiveOrder().toString());
        lObjectLoader.postVal("orderJsonStr", orderJsonStr);
        lObjectLoader.postVal("roomId", roomId);
        lObjectLoader.postVal("videoId", videoId);
        lObjectLoader.postVal("betType", betType);
        // The same setReportTime(3L) call is made for addGameOrder; its effect is defined inside
        // ObjectLoader.
        lObjectLoader.setReportTime(3L);
        // All four states, including loading, are forwarded; nothing is cleared afterwards.
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /**
     * Places an order while refusing an identical payload still in flight: the static orderJsonStr
     * holds the current payload from the moment the request starts until a success, failure or
     * error callback clears it, across every Webservice instance.
     */
    public  LiveData<WebResponse<String>> addGameOrder(String orderJsonStr, String betType) {
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        // orderJsonStr must be non-null, since equals is called on it. Example: submitting "A"
        // twice before the first reply makes the second call take this branch; once the first
        // attempt ends and clears the field, "A" can be sent again.
        if (orderJsonStr.equals(Webservice.orderJsonStr)) {
            // The warning text comes from string resources, so it follows the app's locale.
            String string = ResourceUtils.getInstance().getString(R.string.error_msg_frequent_operation_try_again);
            // Shows the warning on whatever activity ActivityManager reports as current, so one
            // has to be present at call time.
            ActivityManager.getCurrentActivity().showToast(string);
            // In this branch the returned LiveData never receives a value, so observers get no
            // response for the rejected attempt.
            return mediatorLiveData;
        }
        // Set before load starts, so a second call arriving while this one is in flight sees the
        // same string.
        Webservice.orderJsonStr = orderJsonStr;
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addOrder().toString());
        lObjectLoader.postVal("orderJsonStr", orderJsonStr);
        lObjectLoader.postVal("betType", betType);
        // Same report-time setting as the live-room order.
        lObjectLoader.setReportTime(3L);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
                // Cleared on each terminal outcome so the same order can be resubmitted once this
                // attempt has ended.
                Webservice.orderJsonStr = null;
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
                // A failed order also releases the guard, letting the player retry with the same
                // payload.
                Webservice.orderJsonStr = null;
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
                // An error releases the guard too; without this an identical order would be
                // refused indefinitely.
                Webservice.orderJsonStr = null;
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                // The loading state does not clear the guard; only the three terminal callbacks
                // do.
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //提交充值凭证
    public LiveData<WebResponse<String>> updateUserRechargeOrder(String sid,String sysInsName,String sysInsCardNum
            ,String sysInsSubBank,String sysInsBankName,String sysInsBankImgUrl){
        // Attaches recharge proof to order sid: payee name, card number, sub-branch, bank name and
        // the image URL, all posted as given.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.updateUserRechargeOrder().toString());
        lObjectLoader.postVal("sid",sid);
        lObjectLoader.postVal("sysInsName",sysInsName);
        lObjectLoader.postVal("sysInsCardNum",sysInsCardNum);
        lObjectLoader.postVal("sysInsSubBank",sysInsSubBank);
        lObjectLoader.postVal("sysInsBankName",sysInsBankName);
        lObjectLoader.postVal("sysInsBankImgUrl",sysInsBankImgUrl);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //---------------------关注人相关-----------------------

    //关注人
    public LiveData<WebResponse<String>> addFocusOnAnchor(String anchorId){
        // Follow an anchor by id; the reply body is only a String.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addFocusOnAnchor().toString());
        lObjectLoader.postVal("anchorId",anchorId);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //取消关注人
    public LiveData<WebResponse<String>> cancelFocusOnAnchor(String anchorId){
        // Mirror of addFocusOnAnchor on the cancel endpoint, with the same anchorId field.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.cancelFocusOnAnchor().toString());
        lObjectLoader.postVal("anchorId",anchorId);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //查询关注列表
    public LiveData<WebResponse<UserFocusListDto>> loadUserFocusList(int pageNum,int pageSize){
        // Paged list of followed anchors.
        final MediatorLiveData<WebResponse<UserFocusListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserFocusList().toString());
        lObjectLoader.postVal("pageNum",pageNum);
        lObjectLoader.postVal("pageSize",pageSize);
        lObjectLoader.load(new LoadCall<UserFocusListDto>() {
            @Override
            public void loadSuccess(WebResponse<UserFocusListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<UserFocusListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<UserFocusListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<UserFocusListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //-------------------------------------代理计划

    public LiveData<WebResponse<UserSubEntity>> getUserSubList(int pageNum,int pageSize){
        // Paged list of sub-users, returned as UserSubEntity.
        final MediatorLiveData<WebResponse<UserSubEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getUserSubList().toString());
        lObjectLoader.postVal("pageNum",pageNum);
        lObjectLoader.postVal("pageSize",pageSize);
        lObjectLoader.load(new LoadCall<UserSubEntity>() {
            @Override
            public void loadSuccess(WebResponse<UserSubEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<UserSubEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<UserSubEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<UserSubEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /** 查询配置类型为1的代理信息 */
    public LiveData<WebResponse<UserSampleInfo>> loadUserSampleInfo(){
        // Configuration from the shared config endpoint, parsed into UserSampleInfo.
        final MediatorLiveData<WebResponse<UserSampleInfo>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadConfigInfo().toString());
        // The type is fixed at "1", so other configuration types need a separate call.
        lObjectLoader.postVal("configType", "1");

        lObjectLoader.load(new LoadCall<UserSampleInfo>() {
            @Override
            public void loadSuccess(WebResponse<UserSampleInfo> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<UserSampleInfo> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<UserSampleInfo> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<UserSampleInfo> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //------------------------------------注单------------------------------------

    /** 查询用户投注记录 */
    public LiveData<WebResponse<UserOrderHisDto>> loadUserOrderHis(String goodsId, String orderStatus, int pageNum,int pageSize) {
        // Bet history filtered by goodsId and orderStatus and paged by the caller.
        final MediatorLiveData<WebResponse<UserOrderHisDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserOrderHis().toString());
        // Both filters are posted even when empty.
        lObjectLoader.postVal("goodsId", goodsId);
        lObjectLoader.postVal("orderStatus", orderStatus);
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.load(new LoadCall<UserOrderHisDto>() {
            @Override
            public void loadSuccess(WebResponse<UserOrderHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<UserOrderHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<UserOrderHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<UserOrderHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }

    /** 查询用户投注订单明细 */
    public LiveData<WebResponse<UserOrderDetails>> loadUserOrderById(String orderId) {
        // One bet order by orderId.
        final MediatorLiveData<WebResponse<UserOrderDetails>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserOrderById().toString());
        lObjectLoader.postVal("orderId", orderId);
        lObjectLoader.load(new LoadCall<UserOrderDetails>() {
            @Override
            public void loadSuccess(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }

    /** 查询订单详情 */
    public LiveData<WebResponse<UserOrderDetails>> loadOrderDetails(String orderId) {
        // Same DTO as loadUserOrderById but a different endpoint.
        final MediatorLiveData<WebResponse<UserOrderDetails>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadOrderDetails().toString());
        lObjectLoader.postVal("orderId", orderId);
        // A fixed orderStatus of "1" is sent along with every request.
        lObjectLoader.postVal("orderStatus", "1");

        lObjectLoader.load(new LoadCall<UserOrderDetails>() {
            @Override
            public void loadSuccess(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<UserOrderDetails> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }



    //--------------------------开奖信息-----------------

    /** 获取所有历史开奖数据  */
    public LiveData<WebResponse<GoodsHisDto>> loadLotteryList(int pageNum, int pageSize, String id) {
        // Draw history paged by the caller.
        final MediatorLiveData<WebResponse<GoodsHisDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadLotteryList().toString());
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        // id is posted after the paging fields and narrows the query.
        lObjectLoader.postVal("id", id);

        lObjectLoader.load(new LoadCall<GoodsHisDto>() {
            @Override
            public void loadSuccess(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /** 根据类别id获取所有历史开奖数据 */
    public LiveData<WebResponse<GoodsHisDto>> loadLotteryList(int pageNum, int pageSize, String goodId, String id,String period) {
        // Per-goods draw history on its own endpoint, with goodId posted as goodsId.
        final MediatorLiveData<WebResponse<GoodsHisDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadLotteryListById().toString());
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.postVal("goodsId", goodId);
        lObjectLoader.postVal("id", id);
        // An empty or null period leaves the key out entirely rather than sending a blank value.
        if (!TextUtils.isEmpty(period))
            lObjectLoader.postVal("period", period);

        lObjectLoader.load(new LoadCall<GoodsHisDto>() {
            @Override
            public void loadSuccess(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<GoodsHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /** 直播间查看往期开奖 */
    public LiveData<WebResponse<LiveLotteryHisDto>> loadLotteryHisByGoodId(String goodId) {
        // Past draws for a goods id as shown inside the live room.
        final MediatorLiveData<WebResponse<LiveLotteryHisDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadLotteryHisByGoodId().toString());
        lObjectLoader.postVal("goodsId", goodId);
        lObjectLoader.load(new LoadCall<LiveLotteryHisDto>() {
            @Override
            public void loadSuccess(WebResponse<LiveLotteryHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<LiveLotteryHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<LiveLotteryHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<LiveLotteryHisDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /** 基于商品id获取开奖历史 */
    public LiveData<WebResponse<LotteryHisListDto>> loadLotteryHisList(String goodsId, int pageNum, int pageSize) {
        // Paged draw history for one goods id.
        final MediatorLiveData<WebResponse<LotteryHisListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadLotteryHisList().toString());
        lObjectLoader.postVal("goodsId", goodsId);
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.load(new LoadCall<LotteryHisListDto>() {
            @Override
            public void loadSuccess(WebResponse<LotteryHisListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<LotteryHisListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<LotteryHisListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<LotteryHisListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /** 基于商品id查询【当前期数】和【倒计时秒数】 */
    public LiveData<WebResponse<LotteryPeriodsTimeDto>> loadLotteryPeriodsAndTime(String goodsId) {
        // Current period and the seconds left until the draw for one goods id; each call is a
        // fresh query.
        final MediatorLiveData<WebResponse<LotteryPeriodsTimeDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadLotteryPeriodsAndTime().toString());
        lObjectLoader.postVal("goodsId", goodsId);
        lObjectLoader.load(new LoadCall<LotteryPeriodsTimeDto>() {
            @Override
            public void loadSuccess(WebResponse<LotteryPeriodsTimeDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<LotteryPeriodsTimeDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<LotteryPeriodsTimeDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<LotteryPeriodsTimeDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }




    /**  查询代理团队统计信息 */
    public LiveData<WebResponse<StatisticalEntity>> getSupGroup(String startDt, String endDt) {
        // Team statistics between startDt and endDt, both forwarded as text in whatever date
        // format the caller uses.
        final MediatorLiveData<WebResponse<StatisticalEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getSupGroup().toString());
        lObjectLoader.postVal("startDt", startDt);
        lObjectLoader.postVal("endDt", endDt);
        lObjectLoader.load(new LoadCall<StatisticalEntity>() {
            @Override
            public void loadSuccess(WebResponse<StatisticalEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<StatisticalEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<StatisticalEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<StatisticalEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /**  查询用户成员信息 */
    public LiveData<WebResponse<MemberEntity>> getMembersForPage(String pageNum, String memberName) {
        // Paged member search with pageNum arriving as a String.
        final MediatorLiveData<WebResponse<MemberEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getMembersForPage().toString());
        // memberName is posted under searchText.
        lObjectLoader.postVal("searchText", memberName);
        lObjectLoader.postVal("pageNum", pageNum);
        // Page size is fixed at 8, so callers page through members eight at a time.
        lObjectLoader.postVal("pageSize", 8);
        lObjectLoader.load(new LoadCall<MemberEntity>() {
            @Override
            public void loadSuccess(WebResponse<MemberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<MemberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<MemberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<MemberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /** 查询下级报表 */
    public LiveData<WebResponse<List<StatementEntity>>> loadSubReport(String pageNum, String dateTime, String searchText) {
        // Paged subordinate report filtered by dateTime and searchText.
        final MediatorLiveData<WebResponse<List<StatementEntity>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadSubReport().toString());
        lObjectLoader.postVal("searchText", searchText);
        lObjectLoader.postVal("pageNum", pageNum);
        // Same fixed page size of 8 as getMembersForPage.
        lObjectLoader.postVal("pageSize", 8);
        lObjectLoader.postVal("dateTime", dateTime);

        lObjectLoader.load(new LoadCall<List<StatementEntity>>() {
            @Override
            public void loadSuccess(WebResponse<List<StatementEntity>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<List<StatementEntity>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<List<StatementEntity>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<List<StatementEntity>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /** 查询用户邀请码信息 */
    public LiveData<WebResponse<CodeEntity>> codeList(int pageNum, String userType, String pageSize) {
        // Invite codes for a user type; pageNum is an int but pageSize a String, each posted as
        // received.
        final MediatorLiveData<WebResponse<CodeEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.codeList().toString());
        lObjectLoader.postVal("userType", userType);
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.load(new LoadCall<CodeEntity>() {
            @Override
            public void loadSuccess(WebResponse<CodeEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<CodeEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<CodeEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            // The loading callback here posts nothing, so observers of codeList only ever receive
            // terminal responses.
            @Override
            public void loadIng(WebResponse<CodeEntity> webResponse) {

            }
        });

        return mediatorLiveData;
    }


    /** 获取玩家自己的邀请码信息 */
    public LiveData<WebResponse<LoadUserInviteCodeEntity>> loadUserInviteCode() {
        // The current player's own invite code, with no parameters.
        final MediatorLiveData<WebResponse<LoadUserInviteCodeEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserInviteCode().toString());
        lObjectLoader.load(new LoadCall<LoadUserInviteCodeEntity>() {
            @Override
            public void loadSuccess(WebResponse<LoadUserInviteCodeEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<LoadUserInviteCodeEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<LoadUserInviteCodeEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            // As in codeList, the loading state is dropped rather than posted.
            @Override
            public void loadIng(WebResponse<LoadUserInviteCodeEntity> webResponse) {

            }
        });

        return mediatorLiveData;
    }


    /**
     * 获取登录玩家返点信息
     */
    public LiveData<WebResponse<AddCodeEntity>> getUserMessageBySessionId() {
        // Rebate settings of the logged-in player; no user id is posted.
        final MediatorLiveData<WebResponse<AddCodeEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.getUserMessageBySessionId().toString())
                .load(new LoadCall<AddCodeEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<AddCodeEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<AddCodeEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<AddCodeEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<AddCodeEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    /**
     * 添加邀请码
     */
    public LiveData<WebResponse<CodeEntity.RowsBean>> addUserInviteCode(String userType, String rebates, String rebatePlan) {
        // Creates an invite code from userType, rebates and rebatePlan; the created row comes back
        // as CodeEntity.RowsBean.
        final MediatorLiveData<WebResponse<CodeEntity.RowsBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addUserInviteCode().toString());
        lObjectLoader.postVal("userType", userType);
        lObjectLoader.postVal("rebates", rebates);
        lObjectLoader.postVal("rebatePlan", rebatePlan);
        lObjectLoader.load(new LoadCall<CodeEntity.RowsBean>() {
            @Override
            public void loadSuccess(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /**
     * 查询用户单个玩家邀请返点信息
     */
    public LiveData<WebResponse<ItmeMeberEntity>> getUserMessage(String userId) {
        // Invite and rebate details for one user.
        final MediatorLiveData<WebResponse<ItmeMeberEntity>> mediatorLiveData = new MediatorLiveData<>();
        // The endpoint is UrlConfig.getUserInviteMessage, whose name differs from this method's.
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getUserInviteMessage().toString());
        lObjectLoader.postVal("userId", userId);
        lObjectLoader.load(new LoadCall<ItmeMeberEntity>() {
            @Override
            public void loadSuccess(WebResponse<ItmeMeberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<ItmeMeberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<ItmeMeberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<ItmeMeberEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /**
     * 分页查询成员订单金额明细
     */
    public LiveData<WebResponse<MemberDetailsItemEntity>> getOrderMoneyForPage(String userId, int pageNum, int pageSize) {
        // Paged order-amount detail for one member.
        final MediatorLiveData<WebResponse<MemberDetailsItemEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getOrderMoneyForPage().toString());
        lObjectLoader.postVal("userId", userId);
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.load(new LoadCall<MemberDetailsItemEntity>() {
            @Override
            public void loadSuccess(WebResponse<MemberDetailsItemEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<MemberDetailsItemEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<MemberDetailsItemEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<MemberDetailsItemEntity> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /**
     * 删除邀请码
     */
    public LiveData<WebResponse> deleteUserInviteCode(String sid) {
        // Deletes an invite code by sid using raw WebResponse and LoadCall types, so the body
        // arrives untyped and observers must cast it themselves.
        final MediatorLiveData<WebResponse> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.deleteUserInviteCode().toString());
        lObjectLoader.postVal("sid", sid);
        lObjectLoader.load(new LoadCall() {
            @Override
            public void loadSuccess(WebResponse webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /**
     * 获取用户邀请码详细信息
     */

    public LiveData<WebResponse<CodeEntity.RowsBean>> getUserInviteCode(String userInviteSid) {
        // Full record of one invite code; the id goes out as userInviteSid.
        final MediatorLiveData<WebResponse<CodeEntity.RowsBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getUserInviteCode().toString());
        lObjectLoader.postVal("userInviteSid", userInviteSid);
        lObjectLoader.load(new LoadCall<CodeEntity.RowsBean>() {
            @Override
            public void loadSuccess(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<CodeEntity.RowsBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


    /**
     * 上传邀请码图片
     */

    public LiveData<WebResponse<CodeEntity.RowsBean>> upImage(File file, String inviteCode) {
        // Uploads an image for an invite code as a file part named file, with the code alongside.
        final MediatorLiveData<WebResponse<CodeEntity.RowsBean>> mediatorLiveData = new MediatorLiveData<>();
        // The String.class given to load below sets the body type passed to FileObjectLoader.
        FileObjectLoader.with(UrlConfig.upImage().toString())
                .postFileVal("file", file)
                .postVal("inviteCode", inviteCode)
                .load(String.class, new LoadCall<CodeEntity.RowsBean>() {
                    @Override
                    public void loadSuccess(WebResponse<CodeEntity.RowsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<CodeEntity.RowsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<CodeEntity.RowsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<CodeEntity.RowsBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }


    /**
     * Odds list for a rebate value; load is given String.class explicitly.
     */
    public LiveData<WebResponse<List<GamesList>>> getGamesOddsList(String rebates) {
        final MediatorLiveData<WebResponse<List<GamesList>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.getGamesOddsList().toString())
                .postVal("rebates", rebates)
                .load(String.class, new LoadCall<List<GamesList>>() {

                    @Override
                    public void loadSuccess(WebResponse<List<GamesList>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<List<GamesList>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<List<GamesList>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<List<GamesList>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    /**
     * Paged plan list; unlike most paged calls, the numbers are converted to strings before
     * posting.
     */
    public LiveData<WebResponse<GeniusPlanEntity>> geniusPlan(int pageNum, int pageSize) {
        final MediatorLiveData<WebResponse<GeniusPlanEntity>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.geniusPlan().toString())
                .postVal("pageNum", String.valueOf(pageNum))
                .postVal("pageSize", String.valueOf(pageSize))
                .load(String.class, new LoadCall<GeniusPlanEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<GeniusPlanEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<GeniusPlanEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<GeniusPlanEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<GeniusPlanEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    /**
     * List of GeniusMax records, no parameters.
     */
    public LiveData<WebResponse<List<GeniusMax>>> geniusMax() {
        final MediatorLiveData<WebResponse<List<GeniusMax>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.geniusMax().toString())
                .load(String.class, new LoadCall<List<GeniusMax>>() {


                    @Override
                    public void loadSuccess(WebResponse<List<GeniusMax>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<List<GeniusMax>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<List<GeniusMax>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<List<GeniusMax>> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    /**
     * Subscribes to the user identified by fansUserId.
     */
    public LiveData<WebResponse<String>> addUserSubscribe(String fansUserId) {
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.addUserSubscribe().toString())
                .postVal("fansUserId", fansUserId)
                .load(String.class, new LoadCall<String>() {


                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    /**
     * Reverse of addUserSubscribe on its own endpoint, with the same single field.
     */
    public LiveData<WebResponse<String>> delUserSubscribe(String fansUserId) {
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.delUserSubscribe().toString())
                .postVal("fansUserId", fansUserId)
                .load(String.class, new LoadCall<String>() {


                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }


    /**
     * 查询订单信息接口
     */

    public LiveData<WebResponse<String>> getOrderInfo(String orderId) {
        // Order information by id, returned as a raw String body.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.getOrderInfo().toString())
                .postVal("orderId", orderId)
                .load(new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * Base HTML URLs as one DTO, no parameters.
     */
    public LiveData<WebResponse<FindAllBaseHtmlUrlDto>> loadAllBaseHtmlUrl() {
        final MediatorLiveData<WebResponse<FindAllBaseHtmlUrlDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadAllBaseHtmlUrl().toString())
                .load(new LoadCall<FindAllBaseHtmlUrlDto>() {
                    @Override
                    public void loadSuccess(WebResponse<FindAllBaseHtmlUrlDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<FindAllBaseHtmlUrlDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<FindAllBaseHtmlUrlDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<FindAllBaseHtmlUrlDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * 查询聊天列表
     */
    public LiveData<WebResponse<ChatListBean>> getMyChatList(String returnId, int pageSize, int pageNum) {
        // Paged chat list for returnId, delivered through DefaultLoadCall.
        final MediatorLiveData<WebResponse<ChatListBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.getMyChatList().toString())
                .postVal("returnId", returnId)
                .postVal("pageSize", pageSize)
                .postVal("pageNum", pageNum)
                .load(new DefaultLoadCall<ChatListBean>() {
                    @Override
                    protected void loadEnd(WebResponse<ChatListBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * 删除聊天列表
     */
    public LiveData<WebResponse<String>> deleteChat(String returnId, String receiveId) {
        // Removes the chat between returnId and receiveId.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.deleteChat().toString())
                .postVal("returnId", returnId)
                .postVal("receiveId", receiveId)
                .load(new DefaultLoadCall<String>() {
                    @Override
                    protected void loadEnd(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }


    //查询聊天权限
    public MediatorLiveData<WebResponse<ChatPermissionBean>> sendDataTrue(String userId, String teacherId) {
        // Returns the MediatorLiveData type itself rather than LiveData, so a caller can add
        // sources to or post into the same object.
        final MediatorLiveData<WebResponse<ChatPermissionBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.sendDataTrue().toString())
                .postVal("userId",userId)
                .postVal("teacherId",teacherId)
                .load(new DefaultLoadCall<ChatPermissionBean>() {
                    @Override
                    protected void loadEnd(WebResponse<ChatPermissionBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * Also exposes MediatorLiveData to the caller; no parameters.
     */
    public MediatorLiveData<WebResponse<VipExpBean>> loadUserVipPerfect() {
        final MediatorLiveData<WebResponse<VipExpBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadUserVipPerfect().toString())
                .load(new DefaultLoadCall<VipExpBean>() {
                    @Override
                    protected void loadEnd(WebResponse<VipExpBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * Next draw period for goodId, posted under the key goodsId.
     */
    public LiveData<WebResponse<NextIssueBean>> getNextIssue(String goodId) {
        final MediatorLiveData<WebResponse<NextIssueBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getNextIssue().toString());
        lObjectLoader.postVal("goodsId", goodId);
        lObjectLoader.load(new DefaultLoadCall<NextIssueBean>() {
            @Override
            protected void loadEnd(WebResponse<NextIssueBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /** 获取网站配置 */
    public LiveData<WebResponse<GetWebConfigDto>> getWebConfig() {
        // Site configuration, no parameters.
        final MediatorLiveData<WebResponse<GetWebConfigDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.getWebConfig().toString())
                .load(new LoadCall<GetWebConfigDto>() {
                    @Override
                    public void loadSuccess(WebResponse<GetWebConfigDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<GetWebConfigDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<GetWebConfigDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<GetWebConfigDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /** 加载充值提示 */
    public LiveData<WebResponse<RechargenMainDto>> loadRechargeTips() {
        // Recharge tips, parsed into RechargenMainDto.
        final MediatorLiveData<WebResponse<RechargenMainDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadRechargeTips().toString())
                .load(new LoadCall<RechargenMainDto>() {
                    @Override
                    public void loadSuccess(WebResponse<RechargenMainDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<RechargenMainDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<RechargenMainDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<RechargenMainDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }


    /** 查询提现最小金额 */
    public LiveData<WebResponse<WithdrawInfoBean>> loadWithDrawMin() {
        // Withdrawal minimums through DefaultLoadCall.
        final MediatorLiveData<WebResponse<WithdrawInfoBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadWithDrawMin().toString())
                .load(new DefaultLoadCall<WithdrawInfoBean>() {
                    @Override
                    protected void loadEnd(WebResponse<WithdrawInfoBean> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * Takes the caller's LoadCall instead of returning LiveData, so the caller handles each state
     * and its thread directly.
     */
    public void getContactWeInfo(String cid, LoadCall<ContactWeBean> loadCall) {
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getContactWe().toString());
        lObjectLoader.postVal("cid", cid);
        // The caller's callback is handed to load as is; nothing here wraps or observes it.
        lObjectLoader.load(loadCall);
    }

    /**
     * Fire-and-forget: nothing is returned, and the reply is discarded.
     */
    public void updateVirtualUid(String gameId) {
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.updateVirtualUid().toString());
        // gameId goes out under the key cid.
        lObjectLoader.postVal("cid", gameId);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            // The empty loadEnd means failures are invisible to the caller.
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {

            }
        });
    }


    /**
     * Same fire-and-forget shape and cid field as updateVirtualUid, on a different endpoint.
     */
    public void updatePasswordReturn(String gameId) {
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.updatePasswordReturn().toString());
        lObjectLoader.postVal("cid", gameId);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {

            }
        });
    }

    /**
     * 玩家积分任务
     */
    public LiveData<WebResponse<UserTaskListDto>> loadUserTaskList() {
        // Points task list, no parameters.
        final MediatorLiveData<WebResponse<UserTaskListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadUserTaskList().toString())
                .load(new LoadCall<UserTaskListDto>() {
                    @Override
                    public void loadSuccess(WebResponse<UserTaskListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<UserTaskListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<UserTaskListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<UserTaskListDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });
        return mediatorLiveData;
    }

    /**
     * 获取任务金币
     */
    public LiveData<WebResponse<String>> getTaskGold(String sid) {
        // Claims the reward of task sid.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getTaskGold().toString());
        lObjectLoader.postVal("sid",sid);
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //验证码校验
    public LiveData<WebResponse<String>> checkVerifyCode(String phone, String pVerifyCode, String username) {
        // Checks a phone code: the phone is encrypted through getPhonUrlEncode.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        // The username below is posted as typed, whereas reg and login encrypt both username and
        // phone.
        ObjectLoader.with(UrlConfig.checkVerifyCode().toString())
                .postVal("phone", getPhonUrlEncode(phone))
                .postVal("pVerifyCode", pVerifyCode)
                .postVal("username", username)
                .load(new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }
    //发送验证码
    public LiveData<WebResponse<String>> phoneVerifyCode(String phone,String verifyCode,String username,String checkType) {
        // Requests a phone code; phone and username are both encrypted, cg is fixed at "1", and
        // checkType passes through unchanged.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.phoneVerifyCode().toString())
                .postVal("phone", getPhonUrlEncode(phone))
                .postVal("verifyCode", verifyCode)
                .postVal("username", getPhonUrlEncode(username))
                .postVal("cg", "1")
                .postVal("checkType",checkType)
                .load(new LoadCall<String>() {
                    @Override
                    public void loadSuccess(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<String> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * Asks whether a code is required, with type fixed at "2"; phone is encrypted but username is
     * posted as typed.
     */
    public LiveData<WebResponse<CheckIsNeedVerifyCodeDto>>checkIsNeedVerifyCode(String phone, String username) {
        final MediatorLiveData<WebResponse<CheckIsNeedVerifyCodeDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.checkIsNeedVerifyCode().toString())
                .postVal("phone", getPhonUrlEncode(phone))
                .postVal("type", "2")
                .postVal("username", username)
                .load(new LoadCall<CheckIsNeedVerifyCodeDto>() {
                    @Override
                    public void loadSuccess(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /**
     * Binds a phone using a code; the phone is encrypted as in the other phone flows.
     */
    public LiveData<WebResponse<String>> bindUserPhone(String pVerifyCode, String phone ){
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.bindUserPhone().toString());
        lObjectLoader.postVal("pVerifyCode", pVerifyCode);
        lObjectLoader.postVal("phone", getPhonUrlEncode(phone));
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /** 更新修改电话校验 */
    public LiveData<WebResponse<String>> modityUserPhoneCheck(String phone) {
        // Pre-check before changing the phone, posting only the encrypted number.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modityUserPhoneCheck().toString());
        lObjectLoader.postVal("phone", getPhonUrlEncode(phone));
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /**
     * Completes the phone change with the code and encrypted phone: the same fields as
     * bindUserPhone on a different endpoint.
     */
    public LiveData<WebResponse<String>> changeUserPhone(String pVerifyCode, String phone) {
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.changeUserPhone().toString());
        lObjectLoader.postVal("pVerifyCode", pVerifyCode);
        lObjectLoader.postVal("phone", getPhonUrlEncode(phone));
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /**
     * Account check with the encrypted username.
     */
    public LiveData<WebResponse<String>> checkUser(String username, String verifyCode) {
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.checkUser().toString());
        lObjectLoader.postVal("username", getPhonUrlEncode(username));

        // verifyCode and its companion cg are added together and only when a code is present, so a
        // call without a code sends the username alone.
        if (!TextUtils.isEmpty(verifyCode)) {
            lObjectLoader.postVal("verifyCode", verifyCode);
            lObjectLoader.postVal("cg", "1");
        }

        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /**
     * Password reset: phone and username encrypted, the code sent as typed.
     */
    public LiveData<WebResponse<String>> fandUserPassWord(String pVerifyCode, String phone, String password, String username) {
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.fandUserPassWord().toString());
        lObjectLoader.postVal("pVerifyCode", pVerifyCode);
        lObjectLoader.postVal("phone", getPhonUrlEncode(phone));
        // Hashed without an empty check, so an empty new password still posts the digest of KEY
        // alone.
        lObjectLoader.postVal("password", MD5Util.md5(password + KEY));
        lObjectLoader.postVal("username", getPhonUrlEncode(username));
        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /**
     * Live room list keyed by sid, as a bare list.
     */
    public LiveData<WebResponse<List<LiveRoomBean>>> getVideoListTwO(String sid) {
        final MediatorLiveData<WebResponse<List<LiveRoomBean>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getVideoListTwO().toString());
        lObjectLoader.postVal("sid", sid);
        lObjectLoader.load(new DefaultLoadCall<List<LiveRoomBean>>() {
            @Override
            protected void loadEnd(WebResponse<List<LiveRoomBean>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    /**
     * Enters a game platform; money is posted as typed here, unlike upScore and downScore, which
     * append two zeros.
     */
    public LiveData<WebResponse<HashMap<String,String>>> loginGame(String money, String platformId,String platformName,String kindId) {
        final MediatorLiveData<WebResponse<HashMap<String,String>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loginGame().toString());
        lObjectLoader.postVal("money", money);
        lObjectLoader.postVal("platformId", platformId);
        lObjectLoader.postVal("platformName", platformName);
        lObjectLoader.postVal("kindId", kindId);
        lObjectLoader.load(new DefaultLoadCall<HashMap<String,String>>() {
            @Override
            protected void loadEnd(WebResponse<HashMap<String,String>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//在线客服链接获取
    public LiveData<WebResponse<HashMap<String,String>>> loadOnlineServiceUrl() {
        // Online service link, returned as a String map; no parameters.
        final MediatorLiveData<WebResponse<HashMap<String,String>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadOnlineServiceUrl().toString());

        lObjectLoader.load(new DefaultLoadCall<HashMap<String,String>>() {
            @Override
            protected void loadEnd(WebResponse<HashMap<String,String>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//修改返水
    public LiveData<WebResponse<String>>modifyUserRebate() {
        // Sends no parameters; the reply is a plain String.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyUserRebate().toString());

        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//返水列表查询
    public LiveData<WebResponse<RebateBean>>loadUserGamesRebates() {
        // Rebate list, no parameters.
        final MediatorLiveData<WebResponse<RebateBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserGamesRebates().toString());

        lObjectLoader.load(new DefaultLoadCall<RebateBean>() {
            @Override
            protected void loadEnd(WebResponse<RebateBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    //游戏二级目录

    public LiveData<WebResponse<List<LoadGameKindListDto>>> loadGameKindList(String platformId) {
        // Game kinds for one platform, using the four-callback LoadCall rather than
        // DefaultLoadCall.
        final MediatorLiveData<WebResponse<List<LoadGameKindListDto>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGameKindList().toString());
        lObjectLoader.postVal("platformId",platformId);
        lObjectLoader.load(new LoadCall<List<LoadGameKindListDto>>() {
            @Override
            public void loadSuccess(WebResponse<List<LoadGameKindListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<List<LoadGameKindListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<List<LoadGameKindListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<List<LoadGameKindListDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//加载额度转换列表
    public LiveData<WebResponse<ExchangeBean>>loadGameExcessList () {
        // Credit transfer list, no parameters.
        final MediatorLiveData<WebResponse<ExchangeBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGameExcessList().toString());

        lObjectLoader.load(new DefaultLoadCall<ExchangeBean>() {
            @Override
            protected void loadEnd(WebResponse<ExchangeBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//一键转额度
    public LiveData<WebResponse<String>>goTransferredAll() {
        // One-tap transfer; no parameters, only a String reply.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.goTransferredAll().toString());

        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//修改额度转换游戏
public LiveData<WebResponse<String>>modifyTransferred(String isGameTransferred) {
    // Sets the transfer flag to the given isGameTransferred string.
    final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
    ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyTransferred().toString());
    lObjectLoader.postVal("isGameTransferred",isGameTransferred);
    lObjectLoader.load(new DefaultLoadCall<String>() {
        @Override
        protected void loadEnd(WebResponse<String> webResponse) {
            mediatorLiveData.postValue(webResponse);
        }
    });

    return mediatorLiveData;
}
//总分查询
public LiveData<WebResponse<HashMap<String,String>>> getTotalScoreInfo(String platformId) {
    // Score totals for one platform as a String map.
    final MediatorLiveData<WebResponse<HashMap<String,String>>> mediatorLiveData = new MediatorLiveData<>();
    ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getTotalScoreInfo().toString());
    lObjectLoader.postVal("platformId",platformId);
    lObjectLoader.load(new DefaultLoadCall<HashMap<String,String>>() {
        @Override
        protected void loadEnd(WebResponse<HashMap<String,String>> webResponse) {
            mediatorLiveData.postValue(webResponse);
        }
    });

    return mediatorLiveData;
}

    //上分
    public LiveData<WebResponse<HashMap<String,String>>> upScore(String platformId,String platformName,String money) {
        // Adds credit on a platform; the amount is altered before sending, see below.
        final MediatorLiveData<WebResponse<HashMap<String,String>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.upScore().toString());
        lObjectLoader.postVal("platformId",platformId);
        lObjectLoader.postVal("platformName",platformName);
        // String concatenation, not arithmetic: "12" becomes "1200", the whole number scaled by
        // 100 in text, which holds only when money is a bare digit string.
        lObjectLoader.postVal("money",money+"00");
        lObjectLoader.load(new DefaultLoadCall<HashMap<String,String>>() {
            @Override
            protected void loadEnd(WebResponse<HashMap<String,String>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //下分
    public LiveData<WebResponse<HashMap<String,String>>> downScore(String platformId,String platformName,String money) {
        // Withdraws credit from a platform with the same field set as upScore.
        final MediatorLiveData<WebResponse<HashMap<String,String>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.downScore().toString());
        lObjectLoader.postVal("platformId",platformId);
        lObjectLoader.postVal("platformName",platformName);
        // Same text suffix as upScore: "7" is posted as "700".
        lObjectLoader.postVal("money",money+"00");
        lObjectLoader.load(new DefaultLoadCall<HashMap<String,String>>() {
            @Override
            protected void loadEnd(WebResponse<HashMap<String,String>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//查询活动
    public LiveData<WebResponse<LoadActivityInfoDto>> loadActivityInfo() {
        // Activity info, no parameters.
        final MediatorLiveData<WebResponse<LoadActivityInfoDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadActivityInfo().toString());

        lObjectLoader.load(new DefaultLoadCall<LoadActivityInfoDto>() {
            @Override
            protected void loadEnd(WebResponse<LoadActivityInfoDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //根据直播间查询排行
    public LiveData<WebResponse<LoadRankingDto>> loadRankingListByRoomId(String span,String roomId) {
        // Room ranking for one room.
        final MediatorLiveData<WebResponse<LoadRankingDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadRankingListByRoomId().toString());
        // span is posted under the key timeFrame.
        lObjectLoader.postVal("timeFrame",span);
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.load(new DefaultLoadCall<LoadRankingDto>() {
            @Override
            protected void loadEnd(WebResponse<LoadRankingDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    //领取直播间红包
    public LiveData<WebResponse<getRedPacketsDto>> getRedPackets(String roomId,String id) {
        // Claims a room red packet.
        final MediatorLiveData<WebResponse<getRedPacketsDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getRedPackets().toString());
        lObjectLoader.postVal("roomId",roomId);
        // id is posted under the key actId.
        lObjectLoader.postVal("actId",id);
        lObjectLoader.load(new DefaultLoadCall<getRedPacketsDto>() {
            @Override
            protected void loadEnd(WebResponse<getRedPacketsDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//判断直播间红包状态
    public LiveData<WebResponse<loadRedPacketStatusDto>> loadRedPacketStatus(String roomId, String id) {
        // Status of a room red packet, with the same roomId and actId pair as getRedPackets.
        final MediatorLiveData<WebResponse<loadRedPacketStatusDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadRedPacketStatus().toString());
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.postVal("actId",id);
        lObjectLoader.load(new DefaultLoadCall<loadRedPacketStatusDto>() {
            @Override
            protected void loadEnd(WebResponse<loadRedPacketStatusDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //根据平台查询排行
    public LiveData<WebResponse<List<RankingDto>>> loadRankingList(String rankType,String search) {
        // Platform ranking for a rank type.
        final MediatorLiveData<WebResponse<List<RankingDto>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadRankingList().toString());
        lObjectLoader.postVal("rankType",rankType);
        // search is posted under the key earchTime exactly as spelled; editing the key changes the
        // request.
        lObjectLoader.postVal("earchTime",search);
        lObjectLoader.load(new DefaultLoadCall<List<RankingDto>>() {
            @Override
            protected void loadEnd(WebResponse<List<RankingDto>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //H5下注记录
    public LiveData<WebResponse<H5GameOrderBean>> loadOrderList(String pageNum, String dateTime, String platformId) {
        // H5 game bet records for a date and platform.
        final MediatorLiveData<WebResponse<H5GameOrderBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadOrderList().toString());
        lObjectLoader.postVal("pageNum",pageNum);
        // Page size is fixed at "15", so only pageNum varies.
        lObjectLoader.postVal("pageSize","15");
        lObjectLoader.postVal("dateTime",dateTime);
        lObjectLoader.postVal("platformId",platformId);
        lObjectLoader.load(new DefaultLoadCall<H5GameOrderBean>() {
            @Override
            protected void loadEnd(WebResponse<H5GameOrderBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//    获取公告
    public LiveData<WebResponse<List<NoticeBean>>> loadNotice() {
        // Notice list, no parameters.
        final MediatorLiveData<WebResponse<List<NoticeBean>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadNotice().toString()).load(new DefaultLoadCall<List<NoticeBean>>() {
            @Override
            protected void loadEnd(WebResponse<List<NoticeBean>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }

    //加载关注的在线主播列表
    public LiveData<WebResponse<List<HomeLiveListDto.RowsBean>>> loadUserAttentionOnlineList() {
        // Online followed anchors, parsed as a bare list of HomeLiveListDto.RowsBean rather than
        // the paged DTO.
        final MediatorLiveData<WebResponse<List<HomeLiveListDto.RowsBean>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadUserAttentionOnlineList().toString()).load(new DefaultLoadCall<List<HomeLiveListDto.RowsBean>>(){

            @Override
            protected void loadEnd(WebResponse<List<HomeLiveListDto.RowsBean>>webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }

//加载主播列表
    public LiveData<WebResponse<HomeLiveListDto>> loadAnchorList(String pageNum) {
        // Paged anchor list with page size fixed at "50".
        final MediatorLiveData<WebResponse<HomeLiveListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadAnchorList().toString());
        lObjectLoader.postVal("pageNum",pageNum);
        lObjectLoader.postVal("pageSize","50");
        lObjectLoader.load(new DefaultLoadCall<HomeLiveListDto>() {
            @Override
            protected void loadEnd(WebResponse<HomeLiveListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//查询用户审核列表
    public LiveData<WebResponse<AuditBean>> loadUserAuditList() {
        // Audit list for the user, no parameters.
        final MediatorLiveData<WebResponse<AuditBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadUserAuditList().toString());
        lObjectLoader.load(new DefaultLoadCall<AuditBean>() {
            @Override
            protected void loadEnd(WebResponse<AuditBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//获取分享信息
    public LiveData<WebResponse<LiveShareBean>> userShareInfo() {
        // Share info, no parameters.
        final MediatorLiveData<WebResponse<LiveShareBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.userShareInfo().toString());
        lObjectLoader.load(new DefaultLoadCall<LiveShareBean>() {
            @Override
            protected void loadEnd(WebResponse<LiveShareBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //直播间发起举报
    public LiveData<WebResponse<String>> addUserInform(String userId,String roomId) {
        // Reports userId in roomId.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addUserInform().toString());
        lObjectLoader.postVal("userId",userId);
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    //直播间禁言
    public LiveData<WebResponse<String>> addUserDisable(String userId,String roomId) {
        // Mutes userId in roomId.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addUserDisable().toString());
        lObjectLoader.postVal("userId",userId);
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //直播间解除禁言
    public LiveData<WebResponse<String>> delUserDisable(String userId,String roomId) {
        // Unmutes, mirroring addUserDisable on its own endpoint with the same two fields.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.delUserDisable().toString());
        lObjectLoader.postVal("userId",userId);
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //直播间查看用户信息
    public LiveData<WebResponse<UserCardBean>> showUserInfo(String userId,String roomId) {
        // Fetches the user card for userId as seen in roomId.
        final MediatorLiveData<WebResponse<UserCardBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.showUserInfo().toString());
        lObjectLoader.postVal("userId",userId);
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.load(new DefaultLoadCall<UserCardBean>() {
            @Override
            protected void loadEnd(WebResponse<UserCardBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//取消管理员
    public LiveData<WebResponse<String>> delRoomManager(String userId, String roomId) {
        // Removes room manager rights for userId in roomId.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.delRoomManager().toString());
        lObjectLoader.postVal("userId",userId);
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//打赏
    public LiveData<WebResponse<addRewardInfoBean>> addRewardInfo(String type, String periods, String anchorId,String money, String goodId) {
        // Sends a reward with type, period, anchor, amount and goodId, all as strings; the result
        // parses into addRewardInfoBean.
        final MediatorLiveData<WebResponse<addRewardInfoBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addRewardInfo().toString());
        lObjectLoader.postVal("type",type);
        lObjectLoader.postVal("periods",periods);
        lObjectLoader.postVal("anchorId",anchorId);
        lObjectLoader.postVal("money",money);
        lObjectLoader.postVal("goodId",goodId);
        lObjectLoader.load(new DefaultLoadCall<addRewardInfoBean>() {
            @Override
            protected void loadEnd(WebResponse<addRewardInfoBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //设置管理员
    public LiveData<WebResponse<String>> addRoomManager(String userId,String roomId) {
        // Grants room manager rights; counterpart of delRoomManager.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addRoomManager().toString());
        lObjectLoader.postVal("userId",userId);
        lObjectLoader.postVal("roomId",roomId);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//查询vip列表
    public LiveData<WebResponse<List<VipBean>>> loadVipList() {
        // VIP level list, no parameters.
        final MediatorLiveData<WebResponse<List<VipBean>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadVipList().toString());

        lObjectLoader.load(new DefaultLoadCall<List<VipBean>>() {
            @Override
            protected void loadEnd(WebResponse<List<VipBean>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//进入直播间
    public LiveData<WebResponse<IntoRoomBean>>userIntoRoom(String anchorId) {
        // Enters the room of the anchor given by anchorId.
        final MediatorLiveData<WebResponse<IntoRoomBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.userIntoRoom().toString());
        lObjectLoader.postVal("anchorId",anchorId);
        lObjectLoader.load(new DefaultLoadCall<IntoRoomBean>() {
            @Override
            protected void loadEnd(WebResponse<IntoRoomBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    //查询代理配置
    public LiveData<WebResponse<LoadDistrbutorConfigBean>> loadDistrbutorConfig() {
        // Distributor configuration, no parameters.
        final MediatorLiveData<WebResponse<LoadDistrbutorConfigBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadDistrbutorConfig().toString());
        lObjectLoader.load(new DefaultLoadCall<LoadDistrbutorConfigBean>() {
            @Override
            protected void loadEnd(WebResponse<LoadDistrbutorConfigBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }

    //查询昵称
    public LiveData<WebResponse<getNickNameBean>> getNickName() {
        // Nickname lookup, no parameters.
        final MediatorLiveData<WebResponse<getNickNameBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getNickName().toString());
        lObjectLoader.load(new DefaultLoadCall<getNickNameBean>() {
            @Override
            protected void loadEnd(WebResponse<getNickNameBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }
//新增充值订单
    public LiveData<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNew(String rechargeChannelNewId, String insideName, String amount,
                                                                              String insideRemake, String rechargeTypeNewId, String rechargeType,
                                                                              String sysBankId) {
        // Recharge order with seven fields, all posted as given.
        final MediatorLiveData<WebResponse<addRechargeOrderNewBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addRechargeOrderNew().toString());
        lObjectLoader.postVal("rechargeChannelNewId", rechargeChannelNewId);
        lObjectLoader.postVal("insideName", insideName);
        lObjectLoader.postVal("amount", amount);
        lObjectLoader.postVal("insideRemake", insideRemake);
        lObjectLoader.postVal("rechargeTypeNewId", rechargeTypeNewId);
        lObjectLoader.postVal("rechargeType", rechargeType);
        lObjectLoader.postVal("sysBankId", sysBankId);
        lObjectLoader.load(new DefaultLoadCall<addRechargeOrderNewBean>() {
            @Override
            protected void loadEnd(WebResponse<addRechargeOrderNewBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }

    /**
     * Overload of the seven-field order that adds imageUrl and digitalAmount, sent to the same
     * endpoint.
     */
    public LiveData<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNew(String rechargeChannelNewId, String insideName, String amount,
                                                                              String insideRemake, String rechargeTypeNewId, String rechargeType,
                                                                              String sysBankId,String imageUrl,String digitalAmount) {
        final MediatorLiveData<WebResponse<addRechargeOrderNewBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addRechargeOrderNew().toString());
        lObjectLoader.postVal("rechargeChannelNewId", rechargeChannelNewId);
        lObjectLoader.postVal("insideName", insideName);
        lObjectLoader.postVal("amount", amount);
        lObjectLoader.postVal("insideRemake", insideRemake);
        lObjectLoader.postVal("rechargeTypeNewId", rechargeTypeNewId);
        lObjectLoader.postVal("rechargeType", rechargeType);
        lObjectLoader.postVal("sysBankId", sysBankId);
        // The two extra keys are the only difference from the shorter overload.
        lObjectLoader.postVal("imageUrl", imageUrl);
        lObjectLoader.postVal("digitalAmount", digitalAmount);
        lObjectLoader.load(new DefaultLoadCall<addRechargeOrderNewBean>() {
            @Override
            protected void loadEnd(WebResponse<addRechargeOrderNewBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }
//充值验证码校验
        public LiveData<WebResponse<String>> rechargeVerifyCode(String verifyCode) {
            // Checks a recharge captcha through DefaultLoadCall.
            final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
            ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.rechargeVerifyCode().toString());
            lObjectLoader.postVal("verifyCode", verifyCode);
            // cg is fixed at "1", as in the other verification-code calls.
            lObjectLoader.postVal("cg", "1");
            lObjectLoader.load(new DefaultLoadCall<String>() {
                @Override
                protected void loadEnd(WebResponse<String> webResponse) {
                    mediatorLiveData.postValue(webResponse);
                }
            });
            return mediatorLiveData;
    }

    //    直播间单个红包活动
    public static LiveData<WebResponse<SalesBean>> loadRedPacketPeriod(String roomId,String actId,String id) {
        // Static; fetches one red-packet period for a room.
        final MediatorLiveData<WebResponse<SalesBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadRedPacketPeriod().toString());
        lObjectLoader.postVal("roomId", roomId);
        // actId and id are two separate keys here, unlike getRedPackets, which posts its id as
        // actId.
        lObjectLoader.postVal("actId", actId);
        lObjectLoader.postVal("id", id);
        lObjectLoader.load(new DefaultLoadCall<SalesBean>() {
            @Override
            protected void loadEnd(WebResponse<SalesBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    //     直播间所有期数红包活动
    public static LiveData<WebResponse<List<List<SalesBean>>>> loadAllRedPacketPeriod(String roomId) {
        // Static; all red-packet periods of a room, parsed as a list of lists of SalesBean.
        final MediatorLiveData<WebResponse<List<List<SalesBean>>>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadAllRedPacketPeriod().toString());
        lObjectLoader.postVal("roomId", roomId);
        lObjectLoader.load(new DefaultLoadCall<List<List<SalesBean>>>() {
            @Override
            protected void loadEnd(WebResponse<List<List<SalesBean>>> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//    查询首页视频列表
    public LiveData<WebResponse<HomeLiveListDto>> loadVideoRoomList(String pageNum, String span) {
        // Paged home video list with a fixed page size of "50".
        final MediatorLiveData<WebResponse<HomeLiveListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadVideoRoomList().toString());
        lObjectLoader.postVal("pageNum", pageNum);
        lObjectLoader.postVal("pageSize", "50");
        // span is posted under the capitalised key Type.
        lObjectLoader.postVal("Type",span);
        lObjectLoader.load(new DefaultLoadCall<HomeLiveListDto>() {
            @Override
            protected void loadEnd(WebResponse<HomeLiveListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
// 搜索视频列表
    public static LiveData<WebResponse<HomeLiveListDto>> loadVideoLikeList(String page, String trim) {
        // Static video lookup by text with the same fixed page size of "50".
        final MediatorLiveData<WebResponse<HomeLiveListDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadVideoLikeList().toString());
        lObjectLoader.postVal("pageNum", page);
        lObjectLoader.postVal("pageSize", "50");
        // The text goes out under searchText as received; any trimming is the caller's.
        lObjectLoader.postVal("searchText",trim);
        lObjectLoader.load(new DefaultLoadCall<HomeLiveListDto>() {
            @Override
            protected void loadEnd(WebResponse<HomeLiveListDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //查询接口版本
    public static LiveData<WebResponse<ApiVersionBean>> loadApiVersion() {
        // Static API version query with no parameters.
        final MediatorLiveData<WebResponse<ApiVersionBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadApiVersion().toString()).load(new DefaultLoadCall<ApiVersionBean>(){

            @Override
            protected void loadEnd(WebResponse<ApiVersionBean>webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }
//修改用户过期时间
    public static LiveData<WebResponse<String>> modifyUserExpireDate(String expireDate) {
        // Static; posts expireDate in whatever text form the caller builds.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.modifyUserExpireDate().toString());
        lObjectLoader.postVal("expireDate", expireDate);
        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

   //查询商品配置信息
    public static LiveData<WebResponse<LoadGoodJsonInfoDto>> loadGoodJsonInfo(String goodsId) {
        // Static goods configuration lookup.
        final MediatorLiveData<WebResponse<LoadGoodJsonInfoDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadGoodJsonInfo().toString());
        // goodsId is posted under the plain key id.
        lObjectLoader.postVal("id", goodsId);
        lObjectLoader.load(new DefaultLoadCall<LoadGoodJsonInfoDto>() {
            @Override
            protected void loadEnd(WebResponse<LoadGoodJsonInfoDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

//检查服务器是否正常
    public static LiveData<WebResponse<String>> loadServerStatus() {
        // Static server check with no parameters.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        // ServerStatusLoadCall delivers its result through loadEnd rather than the four separate
        // callbacks.
        ObjectLoader.with(UrlConfig.loadServerStatus().toString()).load(new ServerStatusLoadCall<String>(){

            @Override
            protected void loadEnd(WebResponse<String>webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }
//代理与报表查询
    public static LiveData<WebResponse<loadAgencyReportFormDto>> loadAgencyReportForm(String dateType,String inviteCode) {
        // Static agency report for dateType and inviteCode, both posted unchanged.
        final MediatorLiveData<WebResponse<loadAgencyReportFormDto>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadAgencyReportForm().toString());
        lObjectLoader.postVal("dateType", dateType);
        lObjectLoader.postVal("inviteCode", inviteCode);
        lObjectLoader.load(new DefaultLoadCall<loadAgencyReportFormDto>() {
            @Override
            protected void loadEnd(WebResponse<loadAgencyReportFormDto> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }


//加载消息列表


    public LiveData<WebResponse<EventNoticeBean>> loadMassageListByType(String type, String pageNumber, String pageSize) {
        // Paged messages filtered by type.
        final MediatorLiveData<WebResponse<EventNoticeBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadMassageListByType().toString());
        lObjectLoader.postVal("type", type);
        // pageNumber is posted under pageNum.
        lObjectLoader.postVal("pageNum", pageNumber);
        lObjectLoader.postVal("pageSize", pageSize);
        lObjectLoader.load(new DefaultLoadCall<EventNoticeBean>() {
            @Override
            protected void loadEnd(WebResponse<EventNoticeBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    //加载消息详情


    public LiveData<WebResponse<MessageDetailBean>> loadMassageDetail(String massageId) {
        // Single message by massageId.
        final MediatorLiveData<WebResponse<MessageDetailBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.loadMassageDetail().toString());
        lObjectLoader.postVal("massageId", massageId);

        lObjectLoader.load(new DefaultLoadCall<MessageDetailBean>() {
            @Override
            protected void loadEnd(WebResponse<MessageDetailBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    //加载首页消息


    public LiveData<WebResponse<LoadMassageIndexBean>> loadMassageIndex() {
        // Home message summary, no parameters.
        final MediatorLiveData<WebResponse<LoadMassageIndexBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadMassageIndex().toString()).load(new DefaultLoadCall<LoadMassageIndexBean>() {
            @Override
            protected void loadEnd(WebResponse<LoadMassageIndexBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
    // 验证码配置查询

    public LiveData<WebResponse<LoadCodeBean>> loadCodeConfig() {
        // Captcha configuration through the four-callback LoadCall, posting nothing.
        final MediatorLiveData<WebResponse<LoadCodeBean>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader.with(UrlConfig.loadCodeConfig().toString()).load(new LoadCall<LoadCodeBean>() {
            @Override
            public void loadSuccess(WebResponse<LoadCodeBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<LoadCodeBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<LoadCodeBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<LoadCodeBean> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }
//获取验证码服务AppId


    public LiveData<WebResponse<String>> getCaptchaAppId(String app) {
        // Captcha AppId for one provider.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.getCaptchaAppId().toString());
        // The argument app is posted under the key provider.
        lObjectLoader.postVal("provider", app);

        lObjectLoader.load(new DefaultLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });

        return mediatorLiveData;
    }

    //数字货币channel查询
    public LiveData<WebResponse<List<DigitalWalletBean>>> loadDigitalWalletList(Context context) {
        // Digital currency channel list.
        final MediatorLiveData<WebResponse<List<DigitalWalletBean>>> liveData = new MediatorLiveData<>();

        // The URL comes from UrlConfig.getChannelList, and no parameters are posted.
        ObjectLoader.with(UrlConfig.getChannelList().toString())
                .load(new LoadCall<List<DigitalWalletBean>>() {
                    @Override
                    public void loadSuccess(WebResponse<List<DigitalWalletBean>> webResponse) {
                        liveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<List<DigitalWalletBean>> webResponse) {
                        liveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<List<DigitalWalletBean>> webResponse) {
                        liveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<List<DigitalWalletBean>> webResponse) {
                        liveData.postValue(webResponse);
                    }
                });
        return liveData;
    }


    /** 加载钱包列表 */
    public LiveData<WebResponse<List<DigitalWalletBean>>> loadMyDigitalWallet() {
        // The player's wallets, delivered into MutableLiveData.
        MutableLiveData<WebResponse<List<DigitalWalletBean>>> webResLiveData = new MutableLiveData<>();
        ObjectLoader.with(UrlConfig.loadWalletList().toString())
                .load(new LoadCall<List<DigitalWalletBean>>() {
                    @Override
                    public void loadSuccess(WebResponse<List<DigitalWalletBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<List<DigitalWalletBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<List<DigitalWalletBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<List<DigitalWalletBean>> webResponse) {
                        webResLiveData.postValue(webResponse);
                    }
                });
        return webResLiveData;
    }

    /** 设置默认钱包 */
    public LiveData<WebResponse<String>> setDefaultWallet(String id) {
        // Marks wallet id as the default.
        MutableLiveData<WebResponse<String>> webResLiveData = new MutableLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.setDefaultWallet().toString());
        lObjectLoader.postVal("id", id);

        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }
        });

        return webResLiveData;
    }


    /** 添加数字钱包 */
    public LiveData<WebResponse<String>> addDigitalWallet(String channelId, String url, int isDefault, String password,String remark) {
        // Adds a digital wallet for a channel.
        MutableLiveData<WebResponse<String>> webResLiveData = new MutableLiveData<>();
        ObjectLoader lObjectLoader = ObjectLoader.with(UrlConfig.addDigitalWallet().toString());
        lObjectLoader.postVal("channelId", channelId);
        lObjectLoader.postVal("url", url);
        // isDefault is an int here, whereas addUserBankInfo takes it as a String.
        lObjectLoader.postVal("isDefault", isDefault);
        lObjectLoader.postVal("remark", remark);
        // Hashed without an empty check, like the other pay-password calls.
        lObjectLoader.postVal("password", MD5Util.md5(password + KEY));

        lObjectLoader.load(new LoadCall<String>() {
            @Override
            public void loadSuccess(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }

            @Override
            public void loadFailed(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }

            @Override
            public void loadError(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }

            @Override
            public void loadIng(WebResponse<String> webResponse) {
                webResLiveData.postValue(webResponse);
            }
        });

        return webResLiveData;
    }

//获取IP
    public LiveData<WebResponse<String>> getIPfromQQ() {
        // IP lookup with no parameters.
        final MediatorLiveData<WebResponse<String>> mediatorLiveData = new MediatorLiveData<>();
        // Uses GetLoader with NoWebResponseLoadCall instead of ObjectLoader; loadEnd still
        // receives a WebResponse, which is posted as in the other methods.
        GetLoader.with(UrlConfig.getIPfromQQ().toString()).load(new NoWebResponseLoadCall<String>() {
            @Override
            protected void loadEnd(WebResponse<String> webResponse) {
                mediatorLiveData.postValue(webResponse);
            }
        });
        return mediatorLiveData;
    }

    /**
     * Second login path using the same six fields and encoding as login, sent to
     * UrlConfig.newLogin.
     */
    public LiveData<WebResponse<LoginInfoEntity>> newLogin(String username, String password, String verifyCode, String phone, String pVerifyCode) {
        final MediatorLiveData<WebResponse<LoginInfoEntity>> mediatorLiveData = new MediatorLiveData<>();
        // An empty password stays "", matching login and reg.
        String psd = "";
        if (!TextUtils.isEmpty(password)) {
            psd = MD5Util.md5(password + KEY);
        }
        // Username and phone are both encrypted, and the code goes out under pVerifyCode.
        ObjectLoader.with(UrlConfig.newLogin().toString())
                .postVal("username", getPhonUrlEncode(username))
                .postVal("password", psd)
                .postVal("verifyCode", verifyCode)
                .postVal("phone", getPhonUrlEncode(phone))
                .postVal("pVerifyCode", pVerifyCode)
                .postVal("cg", "1")
                .load(new LoadCall<LoginInfoEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

    /** 访客登入 */
    public LiveData<WebResponse<LoginInfoEntity>> visitorLogin(String identifier, String verifyCode, String inviteCode) {
        // Visitor login by device identifier; no password is involved.
        final MediatorLiveData<WebResponse<LoginInfoEntity>> mediatorLiveData = new MediatorLiveData<>();
        // Only a non-empty code is trimmed, as in reg; null passes through.
        if (!TextUtils.isEmpty(inviteCode)) {
            inviteCode = inviteCode.trim();
        }
        // verifyCode is sent as typed and cg is fixed at "1", as in the other calls that carry a
        // verification code.
        ObjectLoader.with(UrlConfig.visitorLogin().toString())
                .postVal("verifyCode", verifyCode)
                .postVal("inviteCode", inviteCode)
                .postVal("identifier", identifier)
                .postVal("cg", "1")
                .load(new LoadCall<LoginInfoEntity>() {
                    @Override
                    public void loadSuccess(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadFailed(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadError(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }

                    @Override
                    public void loadIng(WebResponse<LoginInfoEntity> webResponse) {
                        mediatorLiveData.postValue(webResponse);
                    }
                });

        return mediatorLiveData;
    }

}
