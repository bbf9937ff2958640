/*
 * Requests two paged room lists through ChatWebService and publishes each result into its own
 * MediatorLiveData, which the UI observes. The ToastLoadCall built for each request is given the
 * target LiveData, so results arrive there without further code here. The user's own rooms are
 * fetched for a page the caller names. The full room list keeps its page counter in this class:
 * loadAllRoomList resets it to 1, and each loadMoreAllRoomList advances it by one, so a refresh
 * has to come before paging.
 */
package com.example.chat.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.example.chat.bean.GroupBean;
import com.example.chat.bean.HomeGroupBean;
import com.example.chat.net.ChatWebService;
import com.example.obs.applibrary.http.PageBean;
import com.example.obs.applibrary.http.ToastLoadCall;

public class GroupHomeViewModel extends AndroidViewModel {


    private int pageSize = 10;
    /**
     * Current page of the full room list; only the two all-room loaders change it.
     */
    private int groupPageNum = 1;
    /**
     * Never changed in this class, so every all-room request is sent with loading display turned
     * off.
     */
    private boolean isShowLoading = false;

    private MediatorLiveData<PageBean<HomeGroupBean>>
            homeGroupPage = new MediatorLiveData<>();
    private MediatorLiveData<PageBean<GroupBean>>
            groupPage = new MediatorLiveData<>();

    public GroupHomeViewModel(Application application) {
        super(application);
    }

    public MediatorLiveData<PageBean<HomeGroupBean>> getHomeGroupPage() {
        return homeGroupPage;
    }

    public MediatorLiveData<PageBean<GroupBean>> getGroupPage() {
        return groupPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Uses the stored pageSize, which is 10 unless setPageSize changed it.
     */
    public void loadMyRoomList(int pageNum) {
        loadMyRoomList(pageNum, pageSize);
    }

    public void loadMyRoomList(int pageNum, int pageSize) {
        ChatWebService.loadMyRoomList(new ToastLoadCall<PageBean<HomeGroupBean>>(homeGroupPage) {

        }, pageNum, pageSize);
    }

    public void loadAllRoomList() {
        groupPageNum = 1;
        ChatWebService.loadAllRoomList(
                new ToastLoadCall<PageBean<GroupBean>>(groupPage) {
                }.setShowLoading(isShowLoading),
                groupPageNum, pageSize);
    }

    public void loadMoreAllRoomList() {
        // Incremented before the request is sent, so the first call after loadAllRoomList (page 1)
        // asks for page 2.
        groupPageNum++;
        ChatWebService.loadAllRoomList(
                new ToastLoadCall<PageBean<GroupBean>>(groupPage) {
                }.setShowLoading(isShowLoading),
                groupPageNum, pageSize);
    }
}
