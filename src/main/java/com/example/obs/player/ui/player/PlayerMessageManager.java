/*
 * Keeps one shared WebSocket session for a live room: it turns incoming JSON frames into typed
 * beans posted on the EventBus and sends the user's chat, gift, order, follow and ban requests.
 * getInstance with login data builds the singleton and its socket, and connect() then opens it.
 * After a connection succeeds the code sends a key request, answers a 10000 message with a login
 * request, and on the 10001 reply starts a periodic message on the handler. Each failure schedules
 * a delayed reconnect until thirty have been tried. Closing or destruction clears the singleton,
 * so the next getInstance with arguments builds a fresh one.
 */
package com.example.obs.player.ui.player;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.obs.applibrary.http.AndWebSocket;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.bean.AnchorRewardBean;
import com.example.obs.player.bean.ChangeFeeBean;
import com.example.obs.player.bean.ErrorBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.bean.danmu.AmountBean;
import com.example.obs.player.bean.danmu.AnchorCardBean;
import com.example.obs.player.bean.danmu.CancelAdminBean;
import com.example.obs.player.bean.danmu.ChangeBean;
import com.example.obs.player.bean.danmu.ChangeToyBean;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.bean.danmu.DanmuBean;
import com.example.obs.player.bean.danmu.DanmuLoginBean;
import com.example.obs.player.bean.danmu.FocusBean;
import com.example.obs.player.bean.danmu.GameOrderBean;
import com.example.obs.player.bean.danmu.GiftBean;
import com.example.obs.player.bean.danmu.MyWinBean;
import com.example.obs.player.bean.danmu.OpenLotteryBean;
import com.example.obs.player.bean.danmu.ProgressChangeBean;
import com.example.obs.player.bean.danmu.RefreshLevelBean;
import com.example.obs.player.bean.danmu.RoomInfoBean;
import com.example.obs.player.bean.danmu.RoomUsersBean;
import com.example.obs.player.bean.danmu.SetAdminBean;
import com.example.obs.player.bean.danmu.SocketRequest;
import com.example.obs.player.bean.danmu.SocketResponse;
import com.example.obs.player.bean.danmu.SystemBean;
import com.example.obs.player.bean.danmu.WinningBean;
import com.example.obs.player.config.CmdConsts;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.login.LoginActivity;
import com.example.obs.player.ui.login.LoginActivity2;
import com.example.obs.player.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LifecycleObserver so that, once added to a lifecycle, its ON_DESTROY event closes the
 * socket through onUiDestory.
 */
public class PlayerMessageManager implements LifecycleObserver {

    private Gson gson = new Gson();
    /**
     * Image looked up in Constant.vipMap for the VIP level in the 10001 reply; it is null until
     * that reply arrives and is sent along with order and follow requests.
     */
    public String levelImg;
    private String vipLevel;
    /**
     * Chat messages in arrival order; cleared by every connect() and closed(), and handed out by
     * reference through getDanmuList.
     */
    private ArrayList<DanmuBean> danmuList = new ArrayList<>();
    /**
     * The gift and order lists are filled newest-first by inserting at index 0, and this class
     * never clears them.
     */
    private ArrayList<GiftBean> giftBeans = new ArrayList<>();
    private ArrayList<GameOrderBean> gameOrderBeans = new ArrayList<>();
    private String roomId;
    private String loginKey;
    private String userId;
    /**
     * Text taken from the result of a 10000 message and passed into the login request; null before
     * that message.
     */
    private String limit;
    /**
     * Built with the no-argument constructor, so posted work runs on the looper of the thread that
     * first calls getInstance with arguments. It carries toasts, the periodic message and
     * reconnect attempts, and removeCallbacksAndMessages(null) wipes all three together.
     */
    private Handler handler = new Handler();
    /**
     * Time in milliseconds of the last chat message that passed the rate limit; it starts at 0, so
     * the first message passes the check.
     */
    private long lastSendTime;
    private String url;
    /**
     * Minimum number of seconds between chat messages, taken from the getInstance argument.
     */
    private int gap;
    /**
     * Delay in milliseconds before the first periodic message after login and between later ones.
     */
    private int heartStamp = 6000;
    /**
     * Sends the periodic message and reschedules itself every heartStamp ms; once connectState is
     * 2 it returns without rescheduling, which ends the cycle.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (connectState == 2){
                return;
            }
            sendPinMessage();
            handler.postDelayed(this, heartStamp);
        }
    };
    private OnConnectionFailListener onConnectionFailListener;

    public void setOnConnectionFailListener(OnConnectionFailListener onConnectionFailListener) {
        this.onConnectionFailListener = onConnectionFailListener;
    }

    /**
     * onConnectSuccess sets this to 1, and onFail and onClosed set it to 2. Nothing here resets it
     * to 0, so after a failure sendMessage drops requests until a reconnect succeeds.
     */
    private int connectState = 0;//0连接中 1已连接 2连接失败

    /**
     * Private so that instances come only from getInstance.
     */
    private PlayerMessageManager() {
    }

    /**
     * Failures since the last successful connection; onFail compares it with 30 and
     * onConnectSuccess resets it to 0.
     */
    private int reconnectTimes;
    /**
     * Set by onFail and cleared by onClosed; while it is set, each room-info message gets the
     * reconnect-success notice.
     */
    private boolean hasReConnected;

    private static PlayerMessageManager instance;

    /**
     * Returns the current singleton without creating one, so it is null before the argument form
     * has run and again after closed() or onClosed().
     */
    public static PlayerMessageManager getInstance(){
        return instance;
    }

    /**
     * Builds the singleton only when none exists; later calls return the existing instance and
     * ignore all four arguments, so a different room needs closed() first. init() runs before gap
     * is assigned, which works because gap is read only when a chat message is sent.
     */
    public static PlayerMessageManager getInstance(LoginInfoEntity info, String url, int gap, String roomId) {
        if (instance == null) {
            instance = new PlayerMessageManager();
            instance.userBean = info;
            instance.userId = info.getId();
            instance.roomId = roomId;
            instance.loginKey = info.getLoginKey();
            instance.url = url;
            instance.init();
            instance.gap = gap;
        }
        return instance;
    }

    /**
     * Static, so it outlives a single instance; init() closes any socket left by an earlier
     * instance before replacing it.
     */
    private static AndWebSocket andWebSocket;
    private LoginInfoEntity userBean;

    public ArrayList<DanmuBean> getDanmuList() {
        return danmuList;
    }

    public ArrayList<GiftBean> getGiftBeans() {
        return giftBeans;
    }

    public ArrayList<GameOrderBean> getGameOrderBeans() {
        return gameOrderBeans;
    }

    /**
     * Closes any previous shared socket, then builds a new one for url whose listener routes every
     * frame and connection event back into this instance.
     */
    private void init() {
        LogHelper.e("socket", url);
        if (andWebSocket!=null){
            andWebSocket.closed();
        }
        andWebSocket = new AndWebSocket()
                .url(url)
                .callBack(new AndWebSocket.AndWebSocketListener() {
                    @Override
                    public void onMessage(byte[] bytes) {

                    }

                    @Override
                    public void onMessage(String text) {
                        // Each frame is parsed as a SocketResponse and dispatched on its cmd, and
                        // a cmd with no matching case is ignored. For typed payloads the result is
                        // written back to JSON and parsed again as the target bean.
                        SocketResponse response = gson.fromJson(text, SocketResponse.class);
                        LogHelper.e("socket", text);
                        switch (response.getCmd()) {
                            case 10000://进直播间
                                // The result is kept as text and sent back inside the login
                                // request, so the login step depends on this message arriving
                                // first.
                                limit = response.getResult().toString();
                                sendMessage(CmdConsts.login(userId, roomId, loginKey, limit));
                                break;
                            case 30001://弹幕
                                DanmuBean msgBean = gson.fromJson(gson.toJson(response.getResult()), DanmuBean.class);
                                // Messages whose uid matches this user get item type 0 and, after
                                // being stored and posted, a send-success toast.
                                if (userId.equals(msgBean.getUid())){
                                    msgBean.setItemType(0);
                                }
                                // Newlines are removed, so a message such as "hi\nthere" is stored
                                // and shown as "hithere".
                                if (!TextUtils.isEmpty(msgBean.getMessage())) {
                                    msgBean.setMessage(msgBean.getMessage().replace("\n",""));
                                }
                                danmuList.add(msgBean);
                                EventBus.getDefault().post(msgBean);
                                if (userId.equals(msgBean.getUid())) {
                                    String s = ActivityManager.getCurrentActivity().getString(R.string.send_success);
                                    showToast(s);
                                }
                                break;
                            case 10001:
                                // Login reply: it stores the VIP level and looks up its image
                                // (levelImg stays unchanged when the level is unknown). It then
                                // clears the handler queue before starting the periodic message,
                                // so only one cycle runs.
                                DanmuLoginBean bean = gson.fromJson(gson.toJson(response.getResult()), DanmuLoginBean.class);
                                vipLevel = bean.vipLevel;
                                VipBean vipBean = Constant.vipMap.get(vipLevel);
                                if (vipBean != null) {
                                    levelImg = vipBean.getI();
                                }
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(runnable,heartStamp);
                                break;
                            case 10002://房间信息
                                RoomInfoBean roomInfoBean = gson.fromJson(gson.toJson(response.getResult()), RoomInfoBean.class);
                                if (hasReConnected){
                                    roomInfoBean.setNotice(ResourceUtils.getInstance().getString(R.string.barrage_reconnect_success));
                                }
                                EventBus.getDefault().post(roomInfoBean);
                                break;
                            case 10003://关注主播
                                FocusBean bean1 = gson.fromJson(gson.toJson(response.getResult()), FocusBean.class);
                                // The sender's VIP image is filled in from the level before the
                                // bean is posted.
                                bean1.setVipImg(Constant.getVipImg(bean1.getVipLevel()));
                                EventBus.getDefault().post(bean1);
                                break;
                            case 10004://进入直播间
                                ChatUserBean bean2 = gson.fromJson(gson.toJson(response.getResult()), ChatUserBean.class);
                                // An unknown VIP level leaves the image URL as parsed.
                                VipBean vipBean1 = Constant.vipMap.get(bean2.getVipLevel());
                                if (vipBean1 != null) {
                                    bean2.setImgUrl(vipBean1.getI());
                                }
                                EventBus.getDefault().post(bean2);
                                break;
                            case 11005:
                                ChangeBean changeBean = gson.fromJson(gson.toJson(response.getResult()), ChangeBean.class);
                                EventBus.getDefault().post(changeBean);
                                break;
                            case 11006:
                                // Logs the user out using the current activity, then opens
                                // whichever login screen toLoginActivity picks.
                                UserInfoManager.quitLogin(ActivityManager.getCurrentActivity());
                                toLoginActivity();
                                break;
                            case 11008:
                                SystemBean systemBean = gson.fromJson(gson.toJson(response.getResult()), SystemBean.class);
                                EventBus.getDefault().post(systemBean);
                                break;
                            case 11009:
                                AnchorCardBean cardBean = gson.fromJson(gson.toJson(response.getResult()), AnchorCardBean.class);
                                EventBus.getDefault().post(cardBean);
                                break;
                            case 11010://设置管理员
                                SetAdminBean setAdminBean = gson.fromJson(gson.toJson(response.getResult()), SetAdminBean.class);
                                EventBus.getDefault().post(setAdminBean);
                                break;
                            case 11011:
                                CancelAdminBean cancelAdminBean = gson.fromJson(gson.toJson(response.getResult()), CancelAdminBean.class);
                                EventBus.getDefault().post(cancelAdminBean);
                                break;
                            case 11001:
                                RoomUsersBean roomUsersBean = gson.fromJson(gson.toJson(response.getResult()), RoomUsersBean.class);
                                EventBus.getDefault().post(roomUsersBean);
                                break;
                            case 666:
                                showToast(response.getResult().toString());
                                break;
                            // 31 is above the limit of 30 checked in onFail, so the next failure
                            // posts the cannot-connect message instead of scheduling a retry; a
                            // successful connection resets the count to 0.
                            case 500:
                                // stops further reconnect attempts
                                reconnectTimes = 31;
                                break;
                            case 40001:
                                GiftBean giftBean = gson.fromJson(gson.toJson(response.getResult()), GiftBean.class);
                                // Inserting at index 0 keeps the gift list newest-first.
                                giftBeans.add(0, giftBean);
                                EventBus.getDefault().post(giftBean);
                                break;
                            case 10009:
                                AmountBean amountBean = gson.fromJson(gson.toJson(response.getResult()), AmountBean.class);
                                EventBus.getDefault().post(amountBean);
                                break;
                            case 10010:
                                RefreshLevelBean refreshLevelBean = gson.fromJson(gson.toJson(response.getResult()), RefreshLevelBean.class);
                                EventBus.getDefault().post(refreshLevelBean);
                                break;
                            case 501:
                                // The result text is compared with the localized
                                // insufficient-balance string; an exact match posts an empty
                                // ErrorBean, and any other text is shown as a toast.
                                String s = response.getResult().toString();
                                String s1 = ResourceUtils.getInstance().getString(R.string.prompt_insufficient_balance_add_credit);
                                if (s1.equals(s)) {
                                    ErrorBean errorBean = new ErrorBean();
                                    EventBus.getDefault().post(errorBean);
                                } else {
                                    handler.post(() -> ToastUtils.s(response.getResult().toString()));
                                }
                                break;
                            case 11019:
                                ProgressChangeBean progressChangeBean = gson.fromJson(gson.toJson(response.getResult()), ProgressChangeBean.class);
                                EventBus.getDefault().post(progressChangeBean);
                                break;
                            case 11014://改变费用
                                ChangeFeeBean changeFeeBean = gson.fromJson(gson.toJson(response.getResult()), ChangeFeeBean.class);
                                EventBus.getDefault().post(changeFeeBean);
                                break;
                            case 11007:
                            case 11015:
                            case 11020:
                                // These three commands carry no parsed payload; the command number
                                // is posted as a String, for example "11015", so subscribers tell
                                // them apart by text.
                                EventBus.getDefault().post("" + response.getCmd());
                                break;
                            case 11017:
                                AnchorRewardBean anchorRewardBean = gson.fromJson(gson.toJson(response.getResult()), AnchorRewardBean.class);
                                EventBus.getDefault().post(anchorRewardBean);
                                break;
                            case 50001://新订单
                                GameOrderBean orderBean = gson.fromJson(gson.toJson(response.getResult()), GameOrderBean.class);
                                gameOrderBeans.add(0, orderBean);
                                EventBus.getDefault().post(orderBean);
                                break;
                            case 50002://开奖信息
                                OpenLotteryBean openLotteryBean = gson.fromJson(gson.toJson(response.getResult()), OpenLotteryBean.class);
                                EventBus.getDefault().post(openLotteryBean);
                                break;
                            case 50003://开奖结果
                                WinningBean winningBean = gson.fromJson(gson.toJson(response.getResult()), WinningBean.class);
                                EventBus.getDefault().post(winningBean);
                                break;
                            case 11016://我的中奖信息
                                MyWinBean myWinBean = gson.fromJson(gson.toJson(response.getResult()), MyWinBean.class);
                                EventBus.getDefault().post(myWinBean);
                                break;
                            case 11013:
                                ChangeToyBean changeToyBean = gson.fromJson(gson.toJson(response.getResult()), ChangeToyBean.class);
                                EventBus.getDefault().post(changeToyBean);
                                break;
                        }
                    }

                    @Override
                    public void onConnectSuccess() {
                        // Marks the socket usable and resets the retry count before sending the
                        // key request that starts the login handshake.
                        connectState = 1;
                        reconnectTimes = 0;
                        LogHelper.e("socket", url);
                        sendMessage(CmdConsts.loginKey());
                    }

                    @Override
                    public void onFail() {
                        // Marks the connection failed and cancels the periodic message and any
                        // pending retry, so at most one retry is queued.
                        connectState = 2;
                        hasReConnected = true;
                        handler.removeCallbacksAndMessages(null);
                        // Retries only while fewer than 30 failures have been counted and an
                        // instance still exists. The count rises after this check, so failures
                        // with counts 0 through 29 each schedule a retry 3000 ms later, and the
                        // 31st consecutive failure posts the final message instead.
                        if (reconnectTimes < 30 && instance != null) {
                            // By the time this delayed block runs the count has already been
                            // increased, so the first retry logs 1.
                            handler.postDelayed(() -> {
                                sendSysMsg(ResourceUtils.getInstance().getString(R.string.barrage_connection_disconnect_reconnect));
                                connect();
                                LogHelper.d("socket", "第" + reconnectTimes + "次重连");
                            }, 3000);
                        } else {
                            sendSysMsg(ResourceUtils.getInstance().getString(R.string.cannot_connect_barrage_reenter_live_room));
                        }
                        reconnectTimes++;
                    }

                    @Override
                    public void onClosed() {
                        // Closing ends the periodic message, drops the singleton and clears the
                        // reconnect flag, so a later room-info message carries no reconnect
                        // notice.
                        connectState = 2;
                        handler.removeCallbacksAndMessages(null);
                        instance = null;
                        hasReConnected = false;
                    }
                });
    }

    /**
     * Falls back to LoginActivity when no web config or login-mode object is loaded; otherwise a
     * mode of "2" also opens LoginActivity and every other value opens LoginActivity2.
     */
    protected void toLoginActivity() {
        if (Constant.webConfig == null) {
            toActivity(LoginActivity.class);
            return;
        }
        if (Constant.webConfig.getLm() == null) {
            toActivity(LoginActivity.class);
            return;
        }
        switch (Constant.webConfig.getLm().getSet()) {
            case "2":
                toActivity(LoginActivity.class);
                break;
            default:
                toActivity(LoginActivity2.class);
                break;
        }
    }

    /**
     * Starts cls from whichever activity ActivityManager reports as current.
     */
    public void toActivity(Class cls) {
        ActivityManager.toActivity(ActivityManager.getCurrentActivity(), cls);
    }

    /**
     * Posts a SystemBean carrying only msg, the same event type as server messages with cmd 11008,
     * so subscribers show connection notices the same way.
     */
    private void sendSysMsg(String msg) {
        SystemBean systemBean = new SystemBean();
        systemBean.msg = msg;
        EventBus.getDefault().post(systemBean);
    }

    /**
     * Requests are dropped silently while connectState is 2; otherwise each request is serialized
     * once for the log and once for sending.
     */
    private void sendMessage(SocketRequest socketRequest) {
        if (connectState == 2){
            return;
        }
        LogHelper.e("socket", gson.toJson(socketRequest));
        andWebSocket.send(gson.toJson(socketRequest));
    }

    /**
     * Sends a fixed cmd 999 frame without the connectState check in sendMessage; the runnable
     * performs that check instead.
     */
    private void sendPinMessage() {
        LogHelper.e("socket", "{\"cmd\":999}");
        andWebSocket.send("{\"cmd\":999}");
    }

    /**
     * Goes through the handler so the toast runs on the handler's looper, whatever thread calls
     * this.
     */
    private void showToast(String msg) {
        handler.post(() -> ToastUtils.s(msg));
    }

    /**
     * 群聊文字发送
     */
    public void sendGroupMessage(String content) {
        // With gap 5, a send at 10000 ms followed by one at 13000 ms gives 3000 < 5000, so the
        // second is refused with a toast built as s1 + 5 + s2. lastSendTime moves only on accepted
        // messages, even when a failed connection then drops the request.
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastSendTime) < (gap * 1000)) {
            String s1 = ResourceUtils.getInstance().getString(R.string.sentence_speak_interval_1);
            String s2 = ResourceUtils.getInstance().getString(R.string.sentence_speak_interval_2);
            String toast = s1 + gap + s2;
            showToast(toast);
            return;
        }
        lastSendTime = currentTimeMillis;
        SocketRequest r = new SocketRequest()
                .setCmd(30001)
                .setContent(content)
                .setRoomId(roomId)
                .setType(1)
                .setUid(userId);
        sendMessage(r);
    }

    public void sendGift(String goodId, int giftNum) {
        SocketRequest r = new SocketRequest()
                .setCmd(40001)
                .setRoomId(roomId)
                .setGiftId(goodId)
                .setNum(giftNum);
        sendMessage(r);
    }

    public void sendOrder(String gameName, int amount, String time, String odds, String type) {
        // Uses the current activity's nickname and levelImg, which is null until the login reply.
        // odds travels in the goodId field and type in the followBet field.
        SocketRequest r = new SocketRequest()
                .setCmd(50001)
                .setNickName(UserInfoManager.getNickName(ActivityManager.getCurrentActivity()))
                .setVipImg(levelImg)
                .setGameName(gameName)
                .setTime(time)
                .setAmount(amount)
                .setGoodId(odds)
                .setFollowBet(type);
        sendMessage(r);
    }

    public void sendFocus() {
        // Follow request carrying the VIP level and image taken from the login reply.
        SocketRequest r = new SocketRequest()
                .setCmd(10003)
                .setNickName(UserInfoManager.getNickName(ActivityManager.getCurrentActivity()))
                .setVipImg(levelImg)
                .setVipLevel(vipLevel);
        sendMessage(r);
    }

    public void bannedUser(String uid) {
        // Ban and unban differ only in command number, 30002 versus 30003, and both carry the
        // target uid.
        SocketRequest r = new SocketRequest()
                .setCmd(30002)
                .setFobbidUid(uid);
        sendMessage(r);
    }

    public void cancelBanned(String uid) {
        SocketRequest r = new SocketRequest()
                .setCmd(30003)
                .setFobbidUid(uid);
        sendMessage(r);
    }

    public boolean isConnect() {
        // True only in state 1; the connecting state 0 and the failed state 2 both report false.
        return connectState == 1;
    }

    public void connect() {
        // Closes the shared socket, clears the chat list and opens the same socket object again;
        // onFail's retries also come through here.
        if (andWebSocket != null) {
            andWebSocket.closed();
        }
        if (!danmuList.isEmpty()) {
            danmuList.clear();
        }
        andWebSocket.connect();
    }

    public void closed() {
        // Clears the chat list and the singleton, so the next getInstance with arguments builds a
        // new instance and socket.
        andWebSocket.closed();
        danmuList.clear();
        instance = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onUiDestory() {
        closed();
    }


    public interface OnConnectionFailListener {
        void onConnectionFail();
    }

}
