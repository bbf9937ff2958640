/*
 * Holds the paging and filter state for the income record list and builds the web requests from
 * it. load() resets to page 1 with size 20. loadMore() asks for pageNum + 1 but does not change
 * pageNum; the caller must call addPageNum after a successful non-empty page. Both filters start
 * as "", and the screen uses "" to mean no filter.
 */
package com.example.obs.player.ui.index.my.exchange;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.IncomeListDto;

import java.util.List;

public class ExchangeRecordViewModel extends ViewModel {

    private Webservice webservice;
    private int pageNum;
    private int pageSize;
    private String dateTime;
    /**
     * Set to "" at start so getValue() is never null when the screen reads or sends it.
     */
    private MediatorLiveData<String> incomeType;

    public ExchangeRecordViewModel() {
        this.webservice = new Webservice();
        pageNum = 1;
        pageSize = 20;
        dateTime = "";

        incomeType = new MediatorLiveData<>();
        incomeType.setValue("");
    }

    public LiveData<String> getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType.setValue(incomeType);
    }

    public LiveData<WebResponse<List<IncomeListDto>>> load() {
        // Starting from page 1 drops any progress from earlier load-more calls.
        this.pageNum = 1;
        this.pageSize = 20;
        return webservice.getIncomeDetails(dateTime, incomeType.getValue(), this.pageNum, this.pageSize);
    }

    public LiveData<WebResponse<List<IncomeListDto>>> loadMore() {
        // With pageNum 1 this asks for page 2. After addPageNum it becomes 2, and the next call
        // asks for page 3.
        return webservice.getIncomeDetails(dateTime, incomeType.getValue(), this.pageNum + 1, this.pageSize);
    }

    public void addPageNum() {
        this.pageNum += 1;
    }

    public void setDateTime(String dateTime) {
        // Expects "yyyy-MM" from the month picker, or "" to clear it. The value is only used by
        // the next load or loadMore.
        this.dateTime = dateTime;
    }
}
