/*
 * Gives the home screen access to AppRepository for home info, paged live lists and saving
 * entries. livePageNum holds the last page the caller confirmed. Refresh resets it to 1 and
 * requests page 1, while loadMore requests livePageNum + 1 without changing it. The caller
 * advances the counter with addPageNum once the next page arrives.
 */
package com.example.obs.player.ui.index.home;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.Resource;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.GoodsEntity;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.dto.HomeLiveListDto;

public class HomeViewModel extends ViewModel implements LifecycleObserver {


    private AppRepository appRepository;

    public HomeViewModel() {
        appRepository = new AppRepository();
    }

    public LiveData<WebResponse<HomeInfoEntity>> getHomeInfoEntityLiveData() {
        return appRepository.getHomeInfo();
    }

    private MediatorLiveData<Resource<HomeInfoEntity>> homeInfoEntityLiveData = new MediatorLiveData<>();


    /**
     * Page size sent with every live-list request.
     */
    public final int livePageSize = 50;

    private int livePageNum = 1;

    //刷新
    public LiveData<WebResponse<HomeLiveListDto>> refresLiveList() {
        livePageNum = 1;
        return appRepository.getHomeLiveList(livePageNum, livePageSize);
    }

    //加载
    public LiveData<WebResponse<HomeLiveListDto>> loadMoreLiveList() {
        // Does not advance the counter, so repeating a failed load asks for the same page. For
        // example, after refresh it asks for page 2; after addPageNum, the next call asks for page
        // 3.
        return appRepository.getHomeLiveList(livePageNum + 1, livePageSize);
    }

    public void addPageNum() {
        livePageNum++;
    }

    public int getLivePageNum() {
        return livePageNum;
    }

    public void saveReadLottery(GoodsEntity goodsEntity) {
        // Sets id to 0 on the caller's own object before saving, so the passed entity is changed
        // as a side effect.
        goodsEntity.setId(0);
        appRepository.saveReadLottery(goodsEntity);
    }

    public void saveReadLottery2(GameSortListEntity item) {
        item.setId(0);
        appRepository.saveReadLottery2(item);
    }
}
