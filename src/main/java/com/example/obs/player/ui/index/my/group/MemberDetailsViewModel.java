/*
 * Wraps a Webservice for the member details screen, offering a profile lookup and an order money
 * list paged by pageNum. getOrderMoneyForPage resets pageNum to 1, and addOrderMoneyForPage
 * increments it, each before its request.
 */
package com.example.obs.player.ui.index.my.group;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.group.ItmeMeberEntity;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;

public class MemberDetailsViewModel extends AndroidViewModel {
    private Webservice webservice;
    private int pageNum;


    public MemberDetailsViewModel(@NonNull Application application) {
        super(application);
        this.webservice =new Webservice();
    }

    public LiveData<WebResponse<ItmeMeberEntity>> getUserMessage(@NonNull String nickname){
        return webservice.getUserMessage(nickname);
    }

    public LiveData<WebResponse<MemberDetailsItemEntity>> getOrderMoneyForPage(@NonNull String userId, int pageRange){
        pageNum=1;
        return webservice.getOrderMoneyForPage( userId, pageNum,pageRange);
    }
    public LiveData<WebResponse<MemberDetailsItemEntity>> addOrderMoneyForPage(@NonNull String userId, int pageRange){
        // After a reset, successive calls request pages 2, 3 and so on. pageRange is forwarded
        // unchanged, and the activity passes 10.
        pageNum+=1;
        return webservice.getOrderMoneyForPage( userId, pageNum,pageRange);
    }
}
