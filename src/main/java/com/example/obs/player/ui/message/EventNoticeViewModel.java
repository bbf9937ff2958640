package com.example.obs.player.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.EventNoticeBean;
import com.example.obs.player.data.Webservice;

/**
 * Loads one page of the messages of a type (events, notices or trade messages).
 */
public class EventNoticeViewModel extends ViewModel {
    public static final int PAGE_SIZE = 10;

    private Webservice webservice = new Webservice();

    public LiveData<WebResponse<EventNoticeBean>> getEventListData(String type, int pageNum) {
        return webservice.loadMassageListByType(type, String.valueOf(pageNum), String.valueOf(PAGE_SIZE));
    }
}
