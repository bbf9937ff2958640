/*
 * Loads the best-profit ranking and the paged plan list for NiuRenFragment, and republishes each
 * result through a MediatorLiveData that the fragment observes. Each load call observes the
 * Webservice result forever and forwards values with postValue, so the fragment receives them on
 * the main thread. GeniusData also records in code whether the last plan response had rows, had
 * none or failed; the fragment reads this when it ends a pull. Order and subscription requests are
 * passed straight through.
 */
package com.example.obs.player.ui.index.niuren;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;

import java.util.List;

public class NiuRenViewModel extends ViewModel {

    private Webservice webservice = new Webservice();

    private MediatorLiveData<WebResponse<List<GeniusMax>>> maxList = new MediatorLiveData<>();
    private MediatorLiveData<WebResponse<GeniusPlanEntity>> geniusData = new MediatorLiveData<>();

    /**
     * Status of the latest plan callback: 0 for loading or failed, 1 for rows, 2 for an empty
     * page. It is set before the value is posted, so it is already current when the fragment's
     * observer runs.
     */
    private int code;

    public LiveData<WebResponse<GeniusPlanEntity>> geniusPlan(int page) {
        // The second argument, 10, is the same for every page.
        return webservice.geniusPlan(page, 10);
    }

    public LiveData<WebResponse<List<GeniusMax>>> geniusMax() {
        return webservice.geniusMax();
    }

    //最佳盈利
    public void MaxLiveData(){
        // Each call adds another forever observer to a fresh request's result and copies every
        // value to maxList unchanged, loading states included.
        geniusMax().observeForever(new Observer<WebResponse<List<GeniusMax>>>() {
            @Override
            public void onChanged(WebResponse<List<GeniusMax>> response) {
                maxList.postValue(response);
            }
        });
    }

    public LiveData<WebResponse<List<GeniusMax>>> getMaxList(){
        return maxList;
    }

    //当前赛事
    public void GeniusData(int page){
        geniusPlan(page).observeForever(new Observer<WebResponse<GeniusPlanEntity>>() {
            @Override
            public void onChanged(WebResponse<GeniusPlanEntity> response) {
                // Loading responses only change code. Successful and failed ones reach
                // geniusData, so the fragment can end a pull either way.
                if(response.getStatus() == Status.LOADING){
                    code = 0;
                }else {
                    if (response.getStatus() == Status.SUCCESS) {
                        // A success with zero rows gives code 2 instead of 1; both cases are
                        // posted.
                        if(response.getBody().getRows().size()==0){
                            code = 2;
                        }else {
                            code = 1;
                        }
                        geniusData.postValue(response);
                    } else {
                        code = 0;
                        geniusData.postValue(response);
                    }
                }
            }
        });
    }

    public LiveData<WebResponse<GeniusPlanEntity>> getGeniusData(){
        return geniusData;
    }

    public LiveData<WebResponse<String>> getOrderInfo(String orderNum){
        return webservice.getOrderInfo(orderNum);
    }

    //关注
    public LiveData<WebResponse<String>> addUserSubscribe(String userId) {
        return webservice.addUserSubscribe(userId);
    }

    //取消关注
    public void delUserSubscribe(String userId){
        // The result of this request is not observed here.
        webservice.delUserSubscribe(userId);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
