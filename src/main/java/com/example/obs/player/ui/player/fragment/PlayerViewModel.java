/*
 * Holds the player screen's room state (anchor, room and video ids, room password, invite code,
 * fee model) and turns it into Webservice calls, most of which return the service's LiveData
 * directly. Results the screen keeps observing go into MediatorLiveData fields: the into-room
 * response, the gift list, a viewable time, and a per-second play counter driven by a
 * java.util.Timer. userIntoRoom must deliver a response before getNextIssue reads from it, and
 * setAnchorId and setRoomId must come before the calls that send those ids. The timer is cancelled
 * on restart, on explicit cancel and on ON_DESTROY of an observed lifecycle.
 */
package com.example.obs.player.ui.player.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.Security;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.bean.LiveShareBean;
import com.example.obs.player.bean.NextIssueBean;
import com.example.obs.player.bean.PayLiveBean;
import com.example.obs.player.bean.UserCardBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.bean.VipExpBean;
import com.example.obs.player.bean.addRewardInfoBean;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.data.dto.VideoFeesDto;
import com.example.obs.player.data.getRedPacketsDto;
import com.example.obs.player.data.loadRedPacketStatusDto;
import com.example.obs.player.global.AppCache;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlayerViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Public and mutable, so callers update the unread count directly.
     */
    public MediatorLiveData<Integer> unreadCount = new MediatorLiveData<>();
    private String anchorId;
    private String roomPwd;
    private String inviteCode = "******";
    private Webservice webservice = new Webservice();
    private AppRepository repository = new AppRepository();
    private Timer timeKeeper;
    private TimerTask timeKeeperTask;
    private MediatorLiveData<Long> playerTime = new MediatorLiveData<>();
    private MediatorLiveData<List<GiftListDto.RowsBean>> giftList = new MediatorLiveData<>();
    private MediatorLiveData<Long> viewableTime = new MediatorLiveData<>();
    private MediatorLiveData<WebResponse<IntoRoomBean>> intoRoomData = new MediatorLiveData<>();
    private String roomId;
    private String videoId;
    private List<VideoFeesDto.ManageMentModelBean> manageMentModel;


    public PlayerViewModel() {
        // Starts the counter at zero so the first value observers see is 0 rather than no value.
        unreadCount.setValue(0);
    }


    public MediatorLiveData<WebResponse<IntoRoomBean>> getIntoRoomData() {
        return intoRoomData;
    }

    public void startTiming() {

        // Cancelling first keeps at most one timer counting, so repeated calls do not speed up the
        // count.
        cancelTimeKeeper();

        timeKeeper = new Timer();
        timeKeeperTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, hence postValue. playerTime must already
                // hold a value from setPlayerTime, since getValue() is unboxed here; each tick
                // adds 1, so 0 becomes 1 after the first second.
                playerTime.postValue(playerTime.getValue() + 1);
            }
        };
        // First increment after a 1000 ms delay, then one every 1000 ms.
        timeKeeper.schedule(timeKeeperTask, 1000, 1000);
    }

    public MediatorLiveData<WebResponse<VipExpBean>> loadUserVipPerfect() {
        return webservice.loadUserVipPerfect();
    }

    public void userIntoRoom() {
        // Every call registers another permanent observer, with no lifecycle owner, that copies
        // each response into intoRoomData.
        webservice.userIntoRoom(anchorId).observeForever(new Observer<WebResponse<IntoRoomBean>>() {
            @Override
            public void onChanged(WebResponse<IntoRoomBean> response) {
                intoRoomData.postValue(response);
            }
        });
    }

    public void loadGiftList(String comId) {
        // An id that fails to decrypt is logged as given and nothing is posted, so giftList keeps
        // its previous value.
        if (Security.decryptComId(comId) == null) {
            LogHelper.e("loadGiftList", comId);
            return;
        }
        AppCache.loadGiftList(Security.decryptComId(comId)).observeForever(new Observer<List<GiftListDto.RowsBean>>() {
            @Override
            public void onChanged(List<GiftListDto.RowsBean> rowsBeans) {
                // On a null cache result, the full list is fetched from the web service instead.
                if (rowsBeans == null) {
                    webservice.loadGiftList().observeForever(
                            new Observer<WebResponse<GiftListDto>>() {
                                @Override
                                public void onChanged(WebResponse<GiftListDto> detailDtoWebResponse) {
                                    // A response without a body posts nothing.
                                    if (detailDtoWebResponse.getBody() != null) {
                                        giftList.postValue(detailDtoWebResponse.getBody().getRows());
                                    }

                                }
                            });
                } else {
                    giftList.postValue(rowsBeans);
                }

            }
        });

    }

    public LiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> loadModel(String page) {

        return webservice.loadProductListForLiveById(page);
    }

    public LiveData<WebResponse<PayLiveBean>> payVideo(String s, boolean isAutoPay) {
        // The auto-pay flag is sent as "1" or "0".
        if (isAutoPay) {
            return webservice.addOrdercourse(s, "1");
        }
        return webservice.addOrdercourse(s, "0");
    }

    public LiveData<WebResponse<String>> modifyAutoPay(String id, boolean isAutoPay) {
        if (isAutoPay) {
            return webservice.modifyAutoPay(id, "1");
        }
        return webservice.modifyAutoPay(id, "0");
    }

    public void cancelTimeKeeper() {
        if (timeKeeper != null) {
            timeKeeper.cancel();
            // Fields are nulled so a second call, or one before startTiming, does nothing.
            timeKeeper = null;
        }
        if (timeKeeperTask != null) {
            timeKeeperTask.cancel();
            timeKeeperTask = null;
        }
    }

    public MediatorLiveData<List<GiftListDto.RowsBean>> getGiftList() {
        return giftList;
    }

    public LiveData<Long> getViewableTime() {
        return viewableTime;
    }

    public void setViewableTime(long playerTime) {
        // Uses setValue, so this must be called on the main thread, unlike the timer's postValue.
        viewableTime.setValue(playerTime);
    }

    public MediatorLiveData<Long> getPlayerTime() {
        return playerTime;
    }

    public void setPlayerTime(long playerTime) {
        this.playerTime.setValue(playerTime);
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    /**
     * Runs only if this object was added as an observer to a lifecycle; it stops the play counter
     * when that lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onUiDestroy() {
        cancelTimeKeeper();
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public LiveData<WebResponse<String>> addFocus() {
        return webservice.addFocusOnAnchor(anchorId);
    }

    public LiveData<WebResponse<String>> cancelFocus() {
        return webservice.cancelFocusOnAnchor(anchorId);
    }

    public LiveData<WebResponse<NextIssueBean>> getNextIssue() {
        // Requires intoRoomData to hold a response already, since getValue() is dereferenced; with
        // no body, an empty LiveData with no value is returned.
        if (intoRoomData.getValue().getBody() == null) {
            return new MediatorLiveData<>();
        }
        return webservice.getNextIssue(intoRoomData.getValue().getBody().getVm().getGi());
    }

    public List<VideoFeesDto.ManageMentModelBean> getManageMentModel() {
        return manageMentModel;
    }

    public void setManageMentModel(List<VideoFeesDto.ManageMentModelBean> manageMentModel) {
        this.manageMentModel = manageMentModel;
    }

    public LiveData<WebResponse<LiveShareBean>> userShareInfo() {
        return webservice.userShareInfo();
    }

    public LiveData<WebResponse<UserCardBean>> showUserInfo(String cid, String userId) {
        return webservice.showUserInfo(cid,userId);
    }

    public LiveData<WebResponse<List<VipBean>>> loadVipList() {
        return webservice.loadVipList();
    }

    public LiveData<WebResponse<addRewardInfoBean>> addRewardInfo(String giftId, String num,String msg,String files) {
        // The anchor comes from setAnchorId, not from the arguments.
        return webservice.addRewardInfo(giftId, num, anchorId,msg,files);
    }

    public LiveData<WebResponse<UserSampleInfo>> loadUserSampleInfo() {
        return webservice.loadUserSampleInfo();
    }

    public LiveData<WebResponse<getRedPacketsDto>> getRedPackets(String packetsId) {
        // Uses the room id stored through setRoomId; it is null until that is called.
        return webservice.getRedPackets(roomId,packetsId);
    }

    public LiveData<WebResponse<loadRedPacketStatusDto>> loadRedPacketStatus(String packetsId) {
        return webservice.loadRedPacketStatus(roomId,packetsId);
    }
}
