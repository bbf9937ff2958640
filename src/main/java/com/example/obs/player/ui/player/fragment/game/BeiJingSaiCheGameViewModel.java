/*
 * Holds the state of a betting panel as LiveData: the product groups loaded for a goods id, the
 * chosen chip, the active group tab, how many products in that tab are selected, user info and
 * draw history. loadModel fills data either from a process-wide map in Constant keyed by goods id
 * or from Webservice. updateSelectProductQuantity derives the selected count from data and
 * gameIndex. goodsId must be set before loadModel or loadLotteryHis, since both read it when
 * called. The default chip is read once from AppRepository during construction.
 */
package com.example.obs.player.ui.player.fragment.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.dto.LiveLotteryHisDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.CloneUtils;

import java.util.List;

/**
 * 北京赛车
 */
public class BeiJingSaiCheGameViewModel extends ViewModel {

    /**
     * Source of the product list, draw history and user info requests; each returned LiveData is
     * observed forever from this view model.
     */
    private Webservice webservice;
    private AppRepository appRepository;

    /**
     * Key for the Constant cache and for the product and history requests; null until setGoodsId
     * is called.
     */
    private String goodsId;
    private String roomId;
    private String videoId;

    /**
     * Latest product-list response; the selection flags that are counted and cleared live on its
     * body's group list.
     */
    private MediatorLiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> data;

    private MediatorLiveData<PlayerPokerChipEntity> pokerChip;

    private MediatorLiveData<Integer> selectProductQuantity;

    private MediatorLiveData<Integer> gameIndex;

    private MediatorLiveData<WebResponse<UserSampleInfo>> userSampleInfo;

    private MediatorLiveData<WebResponse<LiveLotteryHisDto>> lotteryHis;

    //游戏期数倒计时
    private MediatorLiveData<Long> periodsCountDown;


    public BeiJingSaiCheGameViewModel() {
        this.webservice = new Webservice();
        this.appRepository = new AppRepository();

        pokerChip = new MediatorLiveData<>();
        selectProductQuantity = new MediatorLiveData<>();
        selectProductQuantity.setValue(0);

        userSampleInfo = new MediatorLiveData<>();

        data = new MediatorLiveData<>();

        gameIndex = new MediatorLiveData<>();
        // Seeded to 0 because updateSelectProductQuantity unboxes this value in its switch, and a
        // null here would throw.
        gameIndex.setValue(0);

        periodsCountDown = new MediatorLiveData<>();
        periodsCountDown.setValue(0l);
        lotteryHis = new MediatorLiveData<>();
        //加载默认筹码值数据
        loadDefaultPokerChip();
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void loadModel() {
        // Cache hit: the stored response is deep-cloned so selection flags set on this screen do
        // not change the cached copy. The count is recomputed at once because setValue has already
        // updated data synchronously.
        if (Constant.playerGameBeiJingSaiCheDtoHashMap.get(goodsId) != null) {
            data.setValue(CloneUtils.deepCloneObject(Constant.playerGameBeiJingSaiCheDtoHashMap.get(goodsId)));
            updateSelectProductQuantity();
            return;
        }
        // Network path: the cache stores a deep copy for the same reason. goodsId is captured when
        // the request is made, not read when the response arrives.
        final String requestGoodsId = goodsId;
        webservice.loadProductListForLiveById(requestGoodsId).observeForever(new Observer<WebResponse<PlayerGameBeiJingSaiCheDto>>() {
            @Override
            public void onChanged(WebResponse<PlayerGameBeiJingSaiCheDto> playerGameBeiJingSaiCheDtoWebResponse) {
                // Each emission is forwarded to data and also stored in the cache under the id
                // captured at request time; unlike the cache-hit path, the selected count is not
                // recomputed here.
                data.postValue(playerGameBeiJingSaiCheDtoWebResponse);
                Constant.playerGameBeiJingSaiCheDtoHashMap.put(requestGoodsId, CloneUtils.deepCloneObject(playerGameBeiJingSaiCheDtoWebResponse));
            }
        });
    }

    public void loadLotteryHis() {
        // Forwards every draw-history response for the goodsId current at call time into
        // lotteryHis.
        webservice.loadLotteryHisByGoodId(goodsId).observeForever(new Observer<WebResponse<LiveLotteryHisDto>>() {
            @Override
            public void onChanged(WebResponse<LiveLotteryHisDto> liveLotteryHisDtoWebResponse) {
                lotteryHis.postValue(liveLotteryHisDtoWebResponse);
            }
        });
    }

    public void loadDefaultPokerChip() {
        LiveData<PlayerPokerChipEntity> defaltLiveData = appRepository.getDefaltPokerChip();
        defaltLiveData.observeForever(new Observer<PlayerPokerChipEntity>() {
            @Override
            public void onChanged(PlayerPokerChipEntity playerPokerChipEntity) {
                // Removing the observer on the first emission makes this a one-shot read, so later
                // changes to the stored default chip do not reach pokerChip.
                defaltLiveData.removeObserver(this);
                pokerChip.postValue(playerPokerChipEntity);
            }
        });
    }

    /**
     * 清空所有投注选中
     */
    public void clearAllProductSelectState() {
        // Requires data to hold a response with a body. Null groups are skipped, and products in
        // every other group are deselected, not only the active tab's, before the count is
        // refreshed.
        PlayerGameBeiJingSaiCheDto beiJingSaiCheDto = data.getValue().getBody();
        for (PlayerGameBeiJingSaiCheDto.GroupListBean group : beiJingSaiCheDto.getGroupList()) {
            if (group != null) {
                for (PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean product : group.getProducts()) {
                    product.setSelected(false);
                }
            }
        }
        updateSelectProductQuantity();
    }

    /**
     * 更新当前选中数量
     */
    public void updateSelectProductQuantity() {
        if (getData().getValue() == null || getData().getValue().getBody() == null) {
            setSelectProductQuantity(0);
        } else {
            List<PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> selectProducts = null;
            int selectQuantity = 0;
            // gameIndex picks the group to count, and the group list must have an entry at that
            // index. For example, gameIndex 1 with group 1 holding A, B and C, where A and C are
            // selected, gives a quantity of 2.
            switch (getGameIndex().getValue()) {
                case 0:
                    selectProducts = getData().getValue().getBody().getGroupList().get(0).getProducts();
                    break;
                case 1:
                    selectProducts = getData().getValue().getBody().getGroupList().get(1).getProducts();
                    break;
                case 2:
                    selectProducts = getData().getValue().getBody().getGroupList().get(2).getProducts();
                    break;
            }
            for (PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean product : selectProducts) {
                if (product.isSelected()) {
                    selectQuantity++;
                }
            }
            setSelectProductQuantity(selectQuantity);
        }
    }

    /**
     * 加载用户信息
     */
    public void loadUserSampleInfo() {
        webservice.loadUserSampleInfo().observeForever(new Observer<WebResponse<UserSampleInfo>>() {
            @Override
            public void onChanged(WebResponse<UserSampleInfo> userSampleInfoWebResponse) {
                userSampleInfo.postValue(userSampleInfoWebResponse);
            }
        });
    }

    public LiveData<WebResponse<LiveLotteryHisDto>> getLotteryHis() {
        return lotteryHis;
    }

    public void setLotteryHis(MediatorLiveData<WebResponse<LiveLotteryHisDto>> lotteryHis) {
        this.lotteryHis = lotteryHis;
    }

    public LiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> getData() {
        return data;
    }

    /**
     * Replaces the LiveData object itself, unlike setPokerChip, which sets a value; observers
     * already on the old instance keep watching it, while later loads write into the new one.
     */
    public void setData(MediatorLiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> data) {
        this.data = data;
    }

    public MediatorLiveData<PlayerPokerChipEntity> getPokerChip() {
        return pokerChip;
    }

    public void setPokerChip(PlayerPokerChipEntity pokerChip) {
        // setValue must run on the main thread, as with setSelectProductQuantity and setGameIndex.
        this.pokerChip.setValue(pokerChip);
    }

    public MediatorLiveData<Integer> getSelectProductQuantity() {
        return selectProductQuantity;
    }

    public void setSelectProductQuantity(int selectProductQuantity) {
        this.selectProductQuantity.setValue(selectProductQuantity);
    }

    public MediatorLiveData<Integer> getGameIndex() {
        return gameIndex;
    }

    /**
     * Changing the tab does not recount; call updateSelectProductQuantity afterwards to refresh
     * the quantity.
     */
    public void setGameIndex(int gameIndex) {
        this.gameIndex.setValue(gameIndex);
    }

    public MediatorLiveData<WebResponse<UserSampleInfo>> getUserSampleInfo() {
        return userSampleInfo;
    }

    public void setUserSampleInfo(MediatorLiveData<WebResponse<UserSampleInfo>> userSampleInfo) {
        this.userSampleInfo = userSampleInfo;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
