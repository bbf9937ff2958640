/*
 * Central table of server endpoints. Each static method builds a new ApiUrl from a base address
 * and a fixed relative path, and callers fetch one just before making a request. Most methods take
 * the base from getHost(), which reads the public mutable field host at call time, so reassigning
 * host redirects every endpoint built afterwards but not ApiUrl objects already created. A few use
 * other bases: the upload endpoint reads a JVM property, the red-packet endpoints use
 * Constant.redPacketHost, and two use fixed external addresses. A saved host URL also lives in
 * shared preferences, but reading or writing it never touches host; a caller must assign host
 * itself for the saved value to take effect.
 */
package com.example.obs.player.config;

import android.content.Context;

import com.example.obs.applibrary.db.SharedPreferencesHelper;
import com.example.obs.applibrary.util.Security;
import com.example.obs.player.global.Constant;

/**
 * Has only static members and keeps no state beyond host. Every endpoint method is independent of
 * the others and returns a distinct ApiUrl on each call, so callers may change what they get back
 * without affecting later calls.
 */
public class UrlConfig {
    /**
     * Computed once, when the class is first initialized: the string is passed through
     * Security.decryptComId and the fixed segment /50126/lg is appended. The base therefore
     * already carries a path segment ahead of every endpoint path. If decryption throws here,
     * class initialization fails and every method of this class becomes unusable. The field is
     * public and non-final, so other code may replace it, and it is not loaded from the saved
     * hostUrl preference.
     */
    public static String host = Security.decryptComId("&Yk2XLM7GJZYVFWGZ72+2Weo1lLeVTKd9gsQxK4eP7Cg=") + "/50126/lg";

    /**
     * Returns whatever host holds at this moment. Every getHost-based endpoint calls this on each
     * invocation rather than caching the value, which is what lets a runtime reassignment of host
     * reach later requests. The field is not volatile and nothing synchronizes access, so a write
     * made on another thread is not guaranteed to be visible here right away.
     */
    public static String getHost() {
        return host;
    }

    /**
     * Writes url under the key hostUrl in the preferences named UserInfo, then commits. The host
     * field is left unchanged, so endpoints keep using the old base until some code assigns the
     * new value to host. getLocalHostUrl reads back the same file and key.
     */
    public static void setLocalHostUrl(Context context, String url) {
        SharedPreferencesHelper.with(context, "UserInfo").putVal("hostUrl", url).commit();
    }

    /**
     * Reads the UserInfo/hostUrl entry, passing the current host as the default. For example,
     * before any setLocalHostUrl call this yields host itself. After setLocalHostUrl(ctx, u) it
     * yields u, even though getHost() still returns the old base.
     */
    public static String getLocalHostUrl(Context context) {
        return SharedPreferencesHelper.with(context, "UserInfo").getString("hostUrl", host);
    }

    public static ApiUrl loadFlashScreenImage(){
        return new ApiUrl(getHost(), "/sys/index/loadFlashScreenImage.do");
    }

    public static ApiUrl loadOrderStatistics() {
        return new ApiUrl(getHost(), "/game/loadOrderStatistics.do");
    }

    public static ApiUrl verifyCode() {
        return new ApiUrl(getHost(), "/verify/verifyCode.do");
    }

    public static ApiUrl reg() {
        return new ApiUrl(getHost(), "/user/customer/userReg.do");
    }

    /**
     * Three login paths exist side by side: userLogin here, newUserLogin below and visitorLogin
     * further down. Each method targets only its own path, so choosing one is the caller's
     * decision.
     */
    public static ApiUrl login() {
        return new ApiUrl(getHost(), "/user/customer/userLogin.do");
    }

    public static ApiUrl newLogin() {
        return new ApiUrl(getHost(), "/user/customer/newUserLogin.do");
    }

    public static ApiUrl checkPhone() {
        return new ApiUrl(getHost(), "/user/customer/checkPhone.do");
    }

    public static ApiUrl checkInviteCode() {
        return new ApiUrl(getHost(), "/user/customer/checkInviteCode.do");
    }

    public static ApiUrl checkVerifyCode() {
        return new ApiUrl(getHost(), "/user/customer/checkVerifyCode.do");
    }

    public static ApiUrl phoneVerifyCode() {
        return new ApiUrl(getHost(), "/verify/phoneVerifyCode.do");
    }

    public static ApiUrl checkIsNeedVerifyCode() {
        return new ApiUrl(getHost(), "/user/customer/checkIsNeedVerifyCode.do");
    }

    public static ApiUrl getNickName() {
        return new ApiUrl(getHost(), "/user/customer/getNickName.do");
    }

    /**
     * Posts to addRechargeOrderNew, a path distinct from addRechargeOrder further down. The two
     * methods are not aliases of each other.
     */
    public static ApiUrl addRechargeOrderNew() {
        return new ApiUrl(getHost(), "/order/addRechargeOrderNew.do");
    }

    public static ApiUrl rechargeVerifyCode() {
        return new ApiUrl(getHost(), "/verify/rechargeVerifyCode.do");
    }

    /**
     * The method name differs from the path it targets: this resolves to loadPlusIndexInfo under
     * /sys/index.
     */
    public static ApiUrl loadIndexInfo() {
        return new ApiUrl(getHost(), "/sys/index/loadPlusIndexInfo.do");
    }

    /**
     * Resolves to loadVideoListNew, while getVideoList below targets a separate getVideoList path.
     */
    public static ApiUrl loadVideoList() {
        return new ApiUrl(getHost(), "/video/loadVideoListNew.do");
    }

    public static ApiUrl getVideoList() {
        return new ApiUrl(getHost(), "/video/getVideoList.do");
    }

    public static ApiUrl loadVideoInfo() {
        return new ApiUrl(getHost(), "/video/loadVideoInfo.do");
    }

    /**
     * Despite its name, this points at loadMyCenter, not at a path named loadUserInfo.
     */
    public static ApiUrl loadUserInfo() {
        return new ApiUrl(getHost(), "/user/customer/loadMyCenter.do");
    }

    public static ApiUrl loadUserInfoDetail() {
        return new ApiUrl(getHost(), "/user/customer/loadUserInfoDetail.do");
    }

    public static ApiUrl loadUserInfoDetailShow() {
        return new ApiUrl(getHost(), "/user/customer/loadUserInfoDetailShow.do");
    }

    /**
     * The only endpoint whose path lacks the .do suffix. Because the property is read on every
     * call, setting it at any point before an upload affects the next ApiUrl built here. The value
     * of host plays no part.
     */
    public static ApiUrl fileUpload() {
        // the upload host is a setting (JVM property "files.host"), so runs can point it at the stand-in server
        return new ApiUrl(System.getProperty("files.host", "https://files.example"), "/updateFileByComid");
    }

    public static ApiUrl modifyUserInfo() {
        return new ApiUrl(getHost(), "/user/customer/modifyUserInfo.do");
    }

    public static ApiUrl loadUserBankList() {
        return new ApiUrl(getHost(), "/user/bank/loadUserBankList.do");
    }

    public static ApiUrl addUserBankInfo() {
        return new ApiUrl(getHost(), "/user/bank/addUserBankInfo.do");
    }

    public static ApiUrl setUserBankDefault() {
        return new ApiUrl(getHost(), "/user/bank/setUserBankDefault.do");
    }

    public static ApiUrl modifyUserPayPassword() {
        return new ApiUrl(getHost(), "/user/customer/modifyUserPayPassword.do");
    }

    public static ApiUrl modifyUserPassword() {
        return new ApiUrl(getHost(), "/user/customer/modifyUserPassword.do");
    }

    public static ApiUrl loadWithdrawNotice() {
        return new ApiUrl(getHost(), "/withdraw/loadWithdrawNotice.do");
    }

    public static ApiUrl loadWithdrawList() {
        return new ApiUrl(getHost(), "/withdraw/loadWithdrawList.do");
    }

    public static ApiUrl addWithdrawOrder() {
        return new ApiUrl(getHost(), "/order/addWithdrawOrder.do");
    }

    /**
     * Resolves to loadWithDrawConfig under /index, not to a path containing Min.
     */
    public static ApiUrl loadWithDrawMin() {
        return new ApiUrl(getHost(), "/index/loadWithDrawConfig.do");
    }

    /**
     * Points at gameShow/loadGoodGroupList, whereas loadGoodsByTypeId below uses the /goods
     * segment. Goods data is split across two path families.
     */
    public static ApiUrl loadGoodsTypeList() {
        return new ApiUrl(getHost(), "/gameShow/loadGoodGroupList.do");
    }

    public static ApiUrl loadGoodJsonInfo() {
        return new ApiUrl(getHost(), "/gameShow/loadGoodJsonInfo.do");
    }

    public static ApiUrl loadGoodsByTypeId() {
        return new ApiUrl(getHost(), "/goods/loadGoodsByTypeId.do");
    }

    public static ApiUrl loadGoodListByGroupId() {
        return new ApiUrl(getHost(), "/gameShow/loadGoodListByGroupId.do");
    }

    public static ApiUrl findGoodSort() {
        return new ApiUrl(getHost(), "/gameShow/findGoodSort.do");
    }

    public static ApiUrl loadGameList() {
        return new ApiUrl(getHost(), "/game/loadGameList.do");
    }

    public static ApiUrl loadProductListByGoodsId() {
        return new ApiUrl(getHost(), "/goods/loadProductListByGoodsId.do");
    }

    /**
     * The method name is used exactly as spelled; the path it builds is loadGoodDetailsByGoodsId.
     */
    public static ApiUrl loadGOoodDetailsByGoodsId() {
        return new ApiUrl(getHost(), "/goods/loadGoodDetailsByGoodsId.do");
    }

    public static ApiUrl loadVideoFees() {
        return new ApiUrl(getHost(), "/video/loadVideoFees.do");
    }

    public static ApiUrl addOrdercourse() {
        return new ApiUrl(getHost(), "/order/addOrdercourse.do");
    }

    public static ApiUrl modifyAutoPay() {
        return new ApiUrl(getHost(), "/video/modifyAutoPay.do");
    }

    public static ApiUrl loadGiftList() {
        return new ApiUrl(getHost(), "/gift/loadGiftList.do");
    }

    public static ApiUrl loadUserIncome() {
        return new ApiUrl(getHost(), "/user/customer/loadUserIncome.do");
    }

    public static ApiUrl loadUserIncomeInfo() {
        return new ApiUrl(getHost(), "/user/customer/loadUserIncomeInfo.do");
    }

    public static ApiUrl loadAppVerInfo() {
        return new ApiUrl(getHost(), "/sys/index/loadAppVersions.do");
    }

    public static ApiUrl loadRechargeList() {
        return new ApiUrl(getHost(), "/sys/index/loadNewRechargeList.do");
    }

    /**
     * The older recharge path. It is kept separate from addRechargeOrderNew above, and each is
     * reached only through its own method.
     */
    public static ApiUrl addRechargeOrder() {
        return new ApiUrl(getHost(), "/order/addRechargeOrder.do");
    }

    public static ApiUrl loadProductListForLiveById() {
        return new ApiUrl(getHost(), "/goods/loadProductListForLiveById.do");
    }

    public static ApiUrl addLiveOrder() {
        return new ApiUrl(getHost(), "/order/addLiveOrder.do");
    }

    public static ApiUrl addOrder() {
        return new ApiUrl(getHost(), "/order/addOrder.do");
    }

    public static ApiUrl updateUserRechargeOrder() {
        return new ApiUrl(getHost(), "/order/updateUserRechargeOrder.do");
    }

    public static ApiUrl addFocusOnAnchor() {
        return new ApiUrl(getHost(), "/user/fans/addFocusOnAnchor.do");
    }

    public static ApiUrl cancelFocusOnAnchor() {
        return new ApiUrl(getHost(), "/user/fans/cancelFocusOnAnchor.do");
    }

    public static ApiUrl loadUserFocusList() {
        return new ApiUrl(getHost(), "/user/fans/loadUserFocusList.do");
    }

    public static ApiUrl getUserSubList() {
        return new ApiUrl(getHost(), "/plan/getUserSubList.do");
    }

    public static ApiUrl loadConfigInfo() {
        return new ApiUrl(getHost(), "/sys/index/loadConfigInfo.do");
    }

    /**
     * Order history, lookup by id and order details are three separate /order paths. Each builds
     * its own ApiUrl.
     */
    public static ApiUrl loadUserOrderHis() {
        return new ApiUrl(getHost(), "/order/loadUserOrderHis.do");
    }

    public static ApiUrl loadUserOrderById() {
        return new ApiUrl(getHost(), "/order/loadUserOrderById.do");
    }

    public static ApiUrl loadOrderDetails() {
        return new ApiUrl(getHost(), "/order/loadOrderDetails.do");
    }

    //彩票投注
    public static ApiUrl loadLotteryList() {
        // Lottery paths all share the /lottery segment. loadLotteryPeriodsAndTime here and
        // getNextIssue further down resolve to the identical path, so either method yields the
        // same address.
        return new ApiUrl(getHost(), "/lottery/loadLotteryList.do");
    }

    public static ApiUrl loadLotteryListById() {
        return new ApiUrl(getHost(), "/lottery/loadLotteryListById.do");
    }

    public static ApiUrl loadLotteryHisByGoodId() {
        return new ApiUrl(getHost(), "/lottery/loadLotteryHisByGoodId.do");
    }

    public static ApiUrl loadLotteryHisList() {
        return new ApiUrl(getHost(), "/lottery/loadLotteryHisList.do");
    }

    public static ApiUrl loadLotteryPeriodsAndTime() {
        return new ApiUrl(getHost(), "/lottery/loadLotteryPeriodsAndTime.do");
    }

    /**
     * Team and invite-code paths live under /client/subGroup. upImage is the exception and uses
     * /client/userInviteCode.
     */
    public static ApiUrl getSupGroup() {
        return new ApiUrl(getHost(), "/client/subGroup/getSupGroup.do");
    }

    public static ApiUrl getMembersForPage() {
        return new ApiUrl(getHost(), "/client/subGroup/getMembersForPage.do");
    }

    public static ApiUrl loadSubReport() {
        return new ApiUrl(getHost(), "/client/subGroup/loadSubReport.do");
    }

    /**
     * The short method name maps to loadUserInviteCodeList.
     */
    public static ApiUrl codeList() {
        return new ApiUrl(getHost(), "/client/subGroup/loadUserInviteCodeList.do");
    }

    public static ApiUrl loadUserInviteCode(){
        return new ApiUrl(getHost(), "/client/subGroup/loadUserInviteCode.do");
    }

    public static ApiUrl getUserMessageBySessionId(){
        return  new ApiUrl(getHost(),"/client/subGroup/getUserMessageBySessionId.do");
    }

    public static ApiUrl addUserInviteCode(){
        return new ApiUrl(getHost(),"/client/subGroup/addUserInviteCode.do");
    }

    /**
     * Resolves to getUserMessage, while getUserMessageBySessionId above targets a different path
     * in the same segment.
     */
    public static ApiUrl getUserInviteMessage(){
        return new ApiUrl(getHost(),"/client/subGroup/getUserMessage.do");
    }

    public static ApiUrl getOrderMoneyForPage(){
        return new ApiUrl(getHost(),"/client/subGroup/getOrderMoneyForPage.do");
    }

    public static ApiUrl deleteUserInviteCode(){
        return new ApiUrl(getHost(),"/client/subGroup/deleteUserInviteCode.do");
    }

    public static ApiUrl getUserInviteCode(){
        return new ApiUrl(getHost(),"/client/subGroup/getUserInviteCode.do");
    }

    /**
     * Named upImage but targets updateBgm, and under /client/userInviteCode rather than
     * /client/subGroup like its neighbours.
     */
    public static ApiUrl upImage(){
        return new ApiUrl(getHost(),"/client/userInviteCode/updateBgm.do");
    }

    public static ApiUrl getGamesOddsList(){
        return new ApiUrl(getHost(),"/client/subGroup/getGamesOddsList.do");
    }

    public static ApiUrl geniusPlan(){
        return new ApiUrl(getHost(),"/plan/geniusPlan.do");
    }

    public static ApiUrl geniusMax(){
        return new ApiUrl(getHost(),"/plan/geniusMax.do");
    }

    public static ApiUrl addUserSubscribe(){
        return new ApiUrl(getHost(),"/plan/addUserSubscribe.do");
    }


    public static ApiUrl delUserSubscribe(){
        return new ApiUrl(getHost(),"/plan/delUserSubscribe.do");
    }

    public static ApiUrl getOrderInfo(){
        return new ApiUrl(getHost(),"/plan/getOrderInfo.do");
    }

    public static ApiUrl loadAllBaseHtmlUrl(){
        return new ApiUrl(getHost(),"/sys/index/loadAllBaseHtmlUrl.do");
    }

    /**
     * Resolves to chatMyData. deleteChat below likewise maps to deleteChatMy rather than to its
     * own name.
     */
    public static ApiUrl getMyChatList(){
        return new ApiUrl(getHost(),"/chat/chatMyData.do");
    }

    public static ApiUrl deleteChat(){
        return new ApiUrl(getHost(),"/chat/deleteChatMy.do");
    }

    public static ApiUrl sendDataTrue(){
        return new ApiUrl(getHost(),"/send/sendDataTrue.do");
    }

    public static ApiUrl loadUserVipPerfect(){
        return new ApiUrl(getHost(),"/user/customer/loadUserVipPerfect.do");
    }

    /**
     * Builds the same path as loadLotteryPeriodsAndTime. Both methods produce equal base and path
     * pairs as long as host is unchanged between the calls.
     */
    public static ApiUrl getNextIssue(){
        return new ApiUrl(getHost(),"/lottery/loadLotteryPeriodsAndTime.do");
    }

    public static ApiUrl getWebConfig(){
        return new ApiUrl(getHost(),"/index/getWebConfig.do");
    }

    public static ApiUrl loadDistrbutorConfig(){
        return new ApiUrl(getHost(),"/distrbutor/loadDistrbutorConfig.do");
    }

    public static ApiUrl getContactWe(){
        return new ApiUrl(getHost(),"/contact/contactWe.do");
    }

    public static ApiUrl updateVirtualUid(){
        return new ApiUrl(getHost(),"/contact/updateVirtualUid.do");
    }

    public static ApiUrl getReturnMsgPassword(){
        return new ApiUrl(getHost(),"/passwordMsg/getReturnMsgPassword.do");
    }

    public static ApiUrl updatePasswordReturn(){
        return new ApiUrl(getHost(),"/passwordMsg/updatePasswordReturn.do");
    }

    public static ApiUrl loadRechargeTips(){
        return new ApiUrl(getHost(),"/sys/index/loadRechargeTips.do");
    }

    public static ApiUrl loadUserTaskList(){
        return new ApiUrl(getHost(),"/user/task/loadUserTaskList.do");
    }

    public static ApiUrl loadActivityInfo(){
        return new ApiUrl(getHost(),"/index/loadActivityInfo.do");
    }

    public static ApiUrl getTaskGold(){
        return new ApiUrl(getHost(),"/user/task/getTaskGold.do");
    }

    public static ApiUrl bindUserPhone(){
        return new ApiUrl(getHost(),"/user/customer/bindUserPhone.do");
    }

    public static ApiUrl modityUserPhoneCheck(){
        return new ApiUrl(getHost(),"/user/customer/modityUserPhoneCheck.do");
    }

    public static ApiUrl changeUserPhone(){
        return new ApiUrl(getHost(),"/user/customer/changeUserPhone.do");
    }

    public static ApiUrl checkUser(){
        return new ApiUrl(getHost(),"/user/customer/checkUser.do");
    }

    /**
     * The method name is used as spelled and mirrors the path segment fandUserPassWord exactly.
     */
    public static ApiUrl fandUserPassWord(){
        return new ApiUrl(getHost(),"/user/customer/fandUserPassWord.do");
    }

    public static ApiUrl getVideoListTwO(){
        return new ApiUrl(getHost(),"/video/getVideoListTwO.do");
    }

    public static ApiUrl loginGame(){
        return new ApiUrl(getHost(),"/game/loginGame.do");
    }

    public static ApiUrl loadOnlineServiceUrl(){
        return new ApiUrl(getHost(),"/dict/loadOnlineServiceUrl.do");
    }

    /**
     * The rebate setter sits under /sys/index, while loadUserGamesRebates reads from
     * /client/subGroup. Writes and reads use different path families.
     */
    public static ApiUrl modifyUserRebate(){
        return new ApiUrl(getHost(),"/sys/index/modifyUserRebate.do");
    }

    public static ApiUrl loadUserGamesRebates(){
        return  new ApiUrl(getHost(),"/client/subGroup/loadUserGamesRebates.do");
    }

    public static ApiUrl loadGameKindList(){
        return new ApiUrl(getHost(),"/game/loadGameKindList.do");
    }

    public static ApiUrl loadGameExcessList(){
        return new ApiUrl(getHost(),"/game/loadGameExcessList.do");
    }

    public static ApiUrl goTransferredAll(){
        return new ApiUrl(getHost(),"/game/goTransferredAll.do");
    }

    public static ApiUrl modifyTransferred(){
        return new ApiUrl(getHost(),"/game/modifyTransferred.do");
    }

    /**
     * Named for a total score but targets getDownScoreInfo.
     */
    public static ApiUrl getTotalScoreInfo(){
        return new ApiUrl(getHost(),"/game/getDownScoreInfo.do");
    }

    public static ApiUrl upScore(){
        return new ApiUrl(getHost(),"/game/upScore.do");
    }

    public static ApiUrl downScore(){
        return new ApiUrl(getHost(),"/game/downScore.do");
    }

    /**
     * Points at game/loadGameOrder, not at any /order path, despite its generic name.
     */
    public static ApiUrl loadOrderList(){
        return new ApiUrl(getHost(),"/game/loadGameOrder.do");
    }

    public static ApiUrl loadRankingListByRoomId(){
        return new ApiUrl(getHost(),"/video/loadRankingListByRoomId.do");
    }

    public static ApiUrl loadRankingList(){
        return new ApiUrl(getHost(),"/user/customer/loadRankingList.do");
    }

    /**
     * Resolves to loadNoticeList under /index.
     */
    public static ApiUrl loadNotice(){
        return new ApiUrl(getHost(),"/index/loadNoticeList.do");
    }

    /**
     * This and loadAnchorList below both target the variants ending in New.
     */
    public static ApiUrl loadUserAttentionOnlineList(){
        return new ApiUrl(getHost(),"/video/loadUserAttentionOnlineListNew.do");
    }

    public static ApiUrl loadAnchorList(){
        return new ApiUrl(getHost(),"/video/loadAnchorListNew.do");
    }

    /**
     * Uses a fixed monitoring base instead of host, so changing host or the saved hostUrl has no
     * effect on where this points.
     */
    public static ApiUrl listener(){
        return new ApiUrl("https://monitor.example","/listener");
    }

    public static ApiUrl loadUserAuditList(){
        return new ApiUrl(getHost(),"/order/loadUserAuditList.do");
    }

    //-------------------------------   红包
    public static ApiUrl getRedPackets(){
        // The base comes from Constant.redPacketHost, read at each call, so red-packet requests
        // follow that value rather than host. loadRedPacketStatus, loadRedPacketPeriod and
        // loadAllRedPacketPeriod share the same base.
        return new ApiUrl(Constant.redPacketHost,"/activity/getRedPackets.do");
    }

    public static ApiUrl loadRedPacketStatus(){
        return new ApiUrl(Constant.redPacketHost,"/activity/loadRedPacketStatus.do");
    }

    //------------------------------- 视频
    public static ApiUrl userShareInfo(){
        return new ApiUrl(getHost(),"/video/userShareInfo.do");
    }

    public static ApiUrl addUserInform(){
        return new ApiUrl(getHost(),"/video/addUserInform.do");
    }

    public static ApiUrl addUserDisable(){
        return new ApiUrl(getHost(),"/video/addUserDisable.do");
    }

    public static ApiUrl delUserDisable(){
        return new ApiUrl(getHost(),"/video/delUserDisable.do");
    }

    public static ApiUrl showUserInfo(){
        return new ApiUrl(getHost(),"/video/showUserInfo.do");
    }

    public static ApiUrl addRoomManager(){
        return new ApiUrl(getHost(),"/video/addRoomManager.do");
    }

    public static ApiUrl delRoomManager(){
        return new ApiUrl(getHost(),"/video/delRoomManager.do");
    }

    public static ApiUrl addRewardInfo(){
        return new ApiUrl(getHost(),"/video/addRewardInfo.do");
    }

    public static ApiUrl loadVipList(){
        return new ApiUrl(getHost(),"/vip/loadVipList.do");
    }

    /**
     * Named for entering a room but resolves to loadRoomInfo. Any side effect of entering
     * therefore depends on the server, not on this path name.
     */
    public static ApiUrl userIntoRoom(){
        return new ApiUrl(getHost(),"/video/loadRoomInfo.do");
    }

    /**
     * Another red-packet endpoint placed among the video ones. Like the others, it takes its base
     * from Constant.redPacketHost, not getHost().
     */
    public static ApiUrl loadRedPacketPeriod(){
        return new ApiUrl(Constant.redPacketHost,"/activity/loadRedPacketPeriod.do");
    }

    public static ApiUrl loadAllRedPacketPeriod(){
        return new ApiUrl(Constant.redPacketHost,"/activity/loadAllRedPacketPeriod.do");
    }

    public static ApiUrl loadVideoRoomList(){
        return new ApiUrl(getHost(),"/video/loadVideoRoomList.do");
    }

    public static ApiUrl loadVideoLikeList(){
        return new ApiUrl(getHost(),"/video/loadVideoLikeList.do");
    }

    /**
     * Returns the path for the server's API version. Comparing that with the app's expectations is
     * left to the caller.
     */
    public static ApiUrl loadApiVersion(){
        return new ApiUrl(getHost(),"/index/loadApiVersion.do");
    }

    public static ApiUrl modifyUserExpireDate(){
        return new ApiUrl(getHost(),"/user/customer/modifyUserExpireDate.do");
    }

    public static ApiUrl loadServerStatus(){
        return new ApiUrl(getHost(),"/sys/index/loadServerStatus.do");
    }

    public static ApiUrl loadAgencyReportForm(){
        return new ApiUrl(getHost(),"/client/subGroup/loadAgencyReportForm.do");
    }

    public static ApiUrl loadMassageListByType(){
        return new ApiUrl(getHost(),"/massage/loadMassageListByType.do");
    }

    public static ApiUrl loadMassageDetail(){
        return new ApiUrl(getHost(),"/massage/loadMassageDetail.do");
    }

    public static ApiUrl loadMassageIndex(){
        return new ApiUrl(getHost(),"/massage/loadMassageIndex.do");
    }

    public static ApiUrl loadCodeConfig(){
        return new ApiUrl(getHost(),"/sys/index/loadCodeConfig.do");
    }

    public static ApiUrl getCaptchaAppId(){
        return new ApiUrl(getHost(),"/sys/index/getCaptchaAppId.do");
    }

    /**
     * The wallet paths use short names: getList, updateDefault and add. The method names here
     * carry the fuller meaning.
     */
    public static ApiUrl loadWalletList(){
        return new ApiUrl(getHost(),"/wallet/getList.do");
    }

    public static ApiUrl setDefaultWallet(){
        return new ApiUrl(getHost(),"/wallet/updateDefault.do");
    }

    public static ApiUrl addDigitalWallet(){
        return new ApiUrl(getHost(),"/wallet/add.do");
    }

    /**
     * The whole address sits in the base argument, which ends with a slash, and the path is empty.
     * Every other endpoint has a base without a trailing slash and a path starting with one. The
     * base is fixed and ignores host.
     */
    public static ApiUrl getIPfromQQ(){
        return new ApiUrl("https://checkip.map.qq.com/","");
    }

    /**
     * The third login path. Like the other getHost-based endpoints, it follows the current value
     * of host.
     */
    public static ApiUrl visitorLogin(){
        return new ApiUrl(getHost(),"/user/customer/visitorLogin.do");
    }

    /**
     * Shares the /wallet segment with the wallet methods above and resolves against host at call
     * time.
     */
    public static ApiUrl getChannelList(){
        return new ApiUrl(getHost(),"/wallet/getChannelList.do");
    }
}
