/*
 * Serves the game index screen. Network loads go to a Webservice instance and come back as
 * LiveData of WebResponse, and local browsing records go through an AppRepository. The goods type
 * the user has selected is kept here as LiveData, so it stays in the view model rather than the
 * view and observers see each change.
 */
package com.example.obs.player.ui.index.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.LoadGameKindListDto;
import com.example.obs.player.data.LoadGoodJsonInfoDto;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.GoodsEntity;
import com.example.obs.player.data.dto.GoodsListDto;
import com.example.obs.player.data.dto.GoodsTypeListDto;
import com.example.obs.player.data.dto.GoodsWntjDto;
import com.example.obs.player.data.dto.LoadGameListDto;

import java.util.HashMap;
import java.util.List;

public class GameIndexViewModel extends ViewModel {

    /**
     * Each view model builds its own service and repository. No method here caches results; every
     * call is forwarded directly.
     */
    private Webservice webservice = new Webservice();
    private AppRepository appRepository = new AppRepository();

    public LiveData<WebResponse<GoodsListDto>> loadGoodsList(String logoId) {
        return webservice.loadGoodsList(logoId);
    }

    public LiveData<WebResponse<List<LoadGoodListByGroupIdDto>>> loadGoodListByGroupId(String typeId) {
        return webservice.loadGoodListByGroupId(typeId);
    }

    public LiveData<WebResponse<LoadGoodJsonInfoDto>> loadGoodJsonInfo(String typeId) {
        // Calls loadGoodJsonInfo statically on the Webservice class, not through the webservice
        // field used by the other loaders.
        return Webservice.loadGoodJsonInfo(typeId);
    }

    public LiveData<WebResponse<List<LoadGameKindListDto>>> loadGameKindList(String gametypeID) {
        return webservice.loadGameKindList(gametypeID);
    }

    public LiveData<WebResponse<GoodsWntjDto>> loadWntjGoodsList() {
        return webservice.loadWntjGoodsList();
    }

    public LiveData<WebResponse<List<GoodsTypeListDto>>> loadGoodsTypeList() {
        return webservice.loadGoodsTypeList();
    }

    /**
     * Holds the currently selected goods type. It is null until something is set, and the fragment
     * only picks the first type while this is still null.
     */
    MediatorLiveData<GoodsTypeListDto> goodsTypeSelect = new MediatorLiveData<>();

    public LiveData<GoodsTypeListDto> getGoodsTypeSelect() {
        return goodsTypeSelect;
    }

    /**
     * LiveData.setValue must run on the main thread. Every observer of getGoodsTypeSelect is
     * notified, even if the same object is set again.
     */
    public void setGoodsTypeSelect(GoodsTypeListDto rowsBean) {
        goodsTypeSelect.setValue(rowsBean);
    }

    //-------------------------我的----------------------------------
    public void saveReadLottery(GoodsEntity goodsEntity) {
        // Resets the id to 0 on the caller's entity before saving, whatever id it carried.
        goodsEntity.setId(0);
        appRepository.saveReadLottery(goodsEntity);
    }

    public LiveData<List<GoodsEntity>> getReadLottery(String uerName) {
        return appRepository.getReadLottery(uerName);
    }

    /**
     * Same id reset as saveReadLottery, applied to the game records that the fragment writes on
     * each game tap.
     */
    public void saveReadLottery2(GameSortListEntity goodsEntity) {
        goodsEntity.setId(0);
        appRepository.saveReadLottery2(goodsEntity);
    }

    public LiveData<List<GameSortListEntity>> getReadLottery2(String uerName) {
        return appRepository.getReadLottery2(uerName);
    }

    public LiveData<WebResponse<List<LoadGameListDto>>> loadGameList() {
        return webservice.loadGameList();
    }

    public LiveData<WebResponse<HashMap<String,String>>> loginGame(String uid, String kindID, String caption, String gametypeID) {
        return webservice.loginGame(uid, kindID, caption, gametypeID);
    }

}
