/*
 * Holds the game screen's state in LiveData kept by a ViewModel and fetches data from Webservice
 * for the current goodsId. setGoodsId must be called before any load method, because every request
 * reads that field. loadGameModel and loadGOoodDetailsByGoodsId return the Webservice LiveData
 * directly. loadLotteryHis and loadLotteryInfo instead forward their results into fields that the
 * screen observes through getLotteryHis and getLastLotteryHis.
 */
package com.example.obs.player.ui.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.LoadGOoodDetailsByGoodsIdModel;
import com.example.obs.player.data.dto.LotteryHisListDto;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;

public class GameMainViewModel extends ViewModel {
    private Webservice webservice;
    private MediatorLiveData<WebResponse<LotteryHisListDto>> lotteryHis;
    /**
     * A plain int rather than LiveData, so changing it notifies no observer.
     */
    private int showType = 0;
    //当前开过最新一期的信息
    private MediatorLiveData<WebResponse<LotteryPeriodsTimeDto>> lastLotteryHis;
    private MediatorLiveData<Integer> orderQuantity;

    private MediatorLiveData<Float> poker;
    private MediatorLiveData<GameModel> gameModel;

    private String goodsId;

    public GameMainViewModel() {
        webservice = new Webservice();
        lotteryHis = new MediatorLiveData<>();
        orderQuantity = new MediatorLiveData<>();
        // Seeding the values means observers receive 0 orders and 2f as soon as they subscribe;
        // lotteryHis, gameModel and lastLotteryHis start without a value.
        orderQuantity.setValue(0);
        poker = new MediatorLiveData<>();
        poker.setValue(2f);
        gameModel = new MediatorLiveData<>();
        lastLotteryHis=new MediatorLiveData<>();

    }

    public LiveData<WebResponse<GameModel>> loadGameModel() {
        // Each call returns the LiveData that Webservice creates, so the caller must observe it;
        // nothing is cached here.
        return webservice.getGameModel(goodsId);
    }

    public LiveData<WebResponse<LoadGOoodDetailsByGoodsIdModel>> loadGOoodDetailsByGoodsId() {
        return webservice.loadGOoodDetailsByGoodsId(goodsId);
    }

    public void loadLotteryHis(){
        // observeForever is not tied to any lifecycle, and each call adds one more observer, so
        // responses from earlier calls keep being forwarded as well. The request passes goodsId
        // along with the fixed arguments 1 and 5.
        webservice.loadLotteryHisList(goodsId,1,5).observeForever(new Observer<WebResponse<LotteryHisListDto>>() {
            @Override
            public void onChanged(WebResponse<LotteryHisListDto> webResponse) {
                // LiveData calls onChanged on the main thread, which is the thread setValue
                // requires.
                lotteryHis.setValue(webResponse);
            }
        });
    }
       public void loadLotteryInfo(){
           webservice.loadLotteryPeriodsAndTime(goodsId).observeForever(new Observer<WebResponse<LotteryPeriodsTimeDto>>() {
               @Override
               public void onChanged(WebResponse<LotteryPeriodsTimeDto> lotteryPeriodsTimeDtoWebResponse) {
                   // postValue hands the value to the main thread later; if several posts arrive
                   // before it runs, only the last one is delivered.
                   lastLotteryHis.postValue(lotteryPeriodsTimeDtoWebResponse);
               }
           });

       }

    public LiveData<WebResponse<LotteryHisListDto>> getLotteryHis() {
        return lotteryHis;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public LiveData<Integer> getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int data) {
        // setValue must be called on the main thread; LiveData throws if it is called from any
        // other thread.
        this.orderQuantity.setValue(data);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public LiveData<Float> getPoker() {
        return poker;
    }

    public void setPoker(float data) {
        this.poker.setValue(data);
    }

    public LiveData<GameModel> getGameModel() {
        return gameModel;
    }

    public void setGameModel(GameModel data) {
        this.gameModel.setValue(data);
    }

    public LiveData<WebResponse<LotteryPeriodsTimeDto>> getLastLotteryHis() {
        return lastLotteryHis;
    }
}
