/*
 * Defines the integer command codes used in socket traffic and two factory methods that build
 * login-related SocketRequest objects. loginKey returns a request that carries only LOGIN_KEY.
 * login fills in uid and roomId, puts the hash in key, and adds an encrypted roomLimit.
 */
package com.example.obs.player.config;

import com.example.obs.applibrary.jni.JniUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.player.bean.danmu.SocketRequest;

/**
 * Socket Cmd指令
 */
public class CmdConsts {

    /**
     * Codes are grouped by range: the 10000s for session and room actions, the 30000s for chat and
     * muting, the 11000s for room and account notices, 40001 for gifts and the 50000s for games.
     * 666, 500 and 501 fall outside these ranges.
     */
    public static final int LOGIN_KEY = 10000; //登陆获取Key
    public static final int LOGIN = 10001; //登陆直播间
    public static final int ROOM_INFO = 10002; //获取直播间信息
    public static final int FOCUS = 10003; //关注
    public static final int IN_ROOM = 10004; //加入直播间
    public static final int EXIT_ROOM = 10005; //退出直播间
    public static final int REFRESH_AMOUNT = 10009; //刷新金额
    public static final int REFRESH_LEVEL = 10010; //刷新等级和经验值

    public static final int CHAT = 30001; //聊天
    public static final int BANNED_USER = 30002; //禁言
    public static final int CANCEL_BANNED_USER = 30003; //取消禁言

    public static final int LIST_USERS = 11001; //在线用户列表
    public static final int LIST_ROOMS = 11002; //房间列表
    public static final int LIST_ROOMS_USER = 11003; //房间列表，map形式在线用户数
    public static final int COUNT_KTV_USER = 11004;//红包按钮上用户数字集合
    public static final int CHANGE_CODE = 11005; //房间修改密码
    public static final int LOGOUT = 11006; //用户退出登陆（强制）
    public static final int ANCHOR_OFFLINE = 11007; //推流下线
    public static final int SYSTEM = 11008; //系统通知
    public static final int ANCHOR_CARD = 11009; //补卡
    public static final int SET_ADMIN = 11010; //设置管理员
    public static final int CANCEL_ADMIN = 11011; //取消管理员
    public static final int CHANGE_TOY = 11013; //更改付费观看或道具观看
    public static final int CHANGE_FEE = 11014; //付费观看修改钻石后收礼权重
    public static final int PAY_VIDEO = 11015; //付费观看解锁视频
    public static final int My_WIN = 11016; //玩游戏获取中奖记录
    public static final int ANCHOR_REWARD = 11017; //主播收到打赏后，告知前端正在播放

    public static final int ACT_PROGRESS_CHANGE = 11019; // 活动进度条变更

    public static final int RE_LOAD_ACT = 11020; // 告知前端重新加载活动列表

    public static final int GIFT = 40001; //送礼物
    public static final int GAME = 50001; //玩游戏
    public static final int LOTTERY = 50002; //开奖通知
    public static final int WINNING = 50003; //中奖通知

    public static final int TOAST = 666; //Toast信息

    public static final int CLOSE_UAG = 500; //游戏服关闭
    public static final int ERROR = 501;//前端服务器异常Socket

    public static SocketRequest loginKey() {
        SocketRequest socketRequest = new SocketRequest();
        socketRequest.setCmd(CmdConsts.LOGIN_KEY);
        return socketRequest;
    }

    /**
     * Builds the room login request. The encryption input is hash, then roomId, then
     * JniUtils.getChatKey(), concatenated in that order with no separators, so changing the order
     * changes roomLimit.
     */
    public static SocketRequest login(String uid, String roomId, String hash, String password) {
        SocketRequest rq = new SocketRequest();

        rq.setCmd(CmdConsts.LOGIN);
        rq.setUid(uid);
        rq.setRoomId(roomId);
        // With hash "ab" and roomId "12", the string starts "ab12" and continues with the chat
        // key. Since nothing separates the parts, hash "a" with roomId "b12" gives the same text.
        String str = hash + roomId + JniUtils.getChatKey();
        String roomLimit = Security.encrypt(str, password);
        rq.setKey(hash).setRoomLimit(roomLimit);

        return rq;
    }
}
