/*
 * Loads the details of one income record through the web service. setIncomeId must be called
 * first, because loadInfo passes the stored id as it is, and that is null until it is set.
 */
package com.example.obs.player.ui.index.my.exchange;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.IncomeDetailsDto;

public class ExchangeDetailsViewModel extends ViewModel {

    private Webservice webservice;
    private String incomeId;

    public ExchangeDetailsViewModel() {
        webservice = new Webservice();
    }

    public String getIncomeId() {
        return incomeId;
    }

    public void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    /**
     * Each call starts a new request and returns its LiveData; nothing is cached here.
     */
    public LiveData<WebResponse<IncomeDetailsDto>> loadInfo() {
        return webservice.loadUserIncomeInfo(incomeId);
    }
}
