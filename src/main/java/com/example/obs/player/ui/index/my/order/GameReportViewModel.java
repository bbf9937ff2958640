/*
 * Holds the chosen period code and hands it to the web service to load the order statistics for
 * that period.
 */
package com.example.obs.player.ui.index.my.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.LoadOrderStatisticsBean;
import com.example.obs.player.data.Webservice;

/**
 * Game report of one period: qType "1" today, "2" yesterday, "3" last seven days.
 */
public class GameReportViewModel extends ViewModel {
    private final Webservice webservice = new Webservice();
    /**
     * Null until setqType is called, and loadOrderStatistics sends whatever is stored, so the
     * period must be set before loading.
     */
    private String qType;

    public void setqType(String qType) {
        this.qType = qType;
    }

    /**
     * Returns the web service's LiveData for the qType stored at the moment of the call.
     */
    public LiveData<WebResponse<LoadOrderStatisticsBean>> loadOrderStatistics() {
        return webservice.loadOrderStatistics(qType);
    }
}
