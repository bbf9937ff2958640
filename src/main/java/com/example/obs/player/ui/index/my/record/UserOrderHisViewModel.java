package com.example.obs.player.ui.index.my.record;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UserOrderHisDto;

/**
 * Bet records of one tab (orderStatus "" all, "0" not drawn, "2" won), all games, paged by 20.
 * refresh() asks page 1; loadMore() asks the page after the last one appended (addPage() moves on).
 */
public class UserOrderHisViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;
    private final Webservice webservice = new Webservice();
    private String orderStatus;
    private int pageNum = 1;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public LiveData<WebResponse<UserOrderHisDto>> refresh() {
        pageNum = 1;
        return webservice.loadUserOrderHis("", orderStatus, pageNum, PAGE_SIZE);
    }

    public LiveData<WebResponse<UserOrderHisDto>> loadMore() {
        return webservice.loadUserOrderHis("", orderStatus, pageNum + 1, PAGE_SIZE);
    }

    public void addPage() {
        pageNum++;
    }
}
