/*
 * Wraps the web service for two paged lists, the followed anchors and the user's subscriptions,
 * and both share one pageNum/pageSize cursor. The refresh methods reset that cursor to page 1 with
 * 20 rows. The load-more methods ask for pageNum + 1 but never advance it, so the caller must call
 * addPage after each page it accepts.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.data.dto.UserFocusListDto;

public class UserFocusViewModel extends ViewModel {
    private Webservice webservice;
    private int pageNum = 1;
    private int pageSize = 20;
    public UserFocusViewModel() {
        webservice = new Webservice();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void addPage() {
        ++pageNum;
    }

    public LiveData<WebResponse<UserFocusListDto>> refresh() {
        pageNum = 1;
        pageSize = 20;
        return webservice.loadUserFocusList(1, pageSize);
    }

    public LiveData<WebResponse<UserFocusListDto>> loadMore() {
        // With pageNum at 1 this requests page 2, and every call repeats page 2 until addPage
        // runs.
        return webservice.loadUserFocusList(pageNum + 1, pageSize);
    }

    public LiveData<WebResponse<UserSubEntity>> getUserSubList() {
        return webservice.getUserSubList(pageNum + 1, pageSize);
    }

    /**
     * This shares the cursor with refresh(), so refreshing either list also rewinds the other
     * list's paging.
     */
    public LiveData<WebResponse<UserSubEntity>> refreshGetUserSubList() {
        pageNum = 1;
        pageSize = 20;
        return webservice.getUserSubList(1, pageSize);
    }

    public LiveData<WebResponse<String>> cancelFocus(String anchor) {
        return webservice.cancelFocusOnAnchor(anchor);
    }

    public LiveData<WebResponse<String>> delUserSubscribe(String id) {
        return webservice.delUserSubscribe(id);
    }

    public LiveData<WebResponse<String>> addFocus(String anchor) {
        return webservice.addFocusOnAnchor(anchor);
    }

    public LiveData<WebResponse<String>> addUserSubscribe(String code) {
        return webservice.addUserSubscribe(code);
    }
}
