/*
 * Keeps the order id for the order details screen and returns the LiveData from
 * Webservice.loadOrderDetails for that id; the id must be set before loadDetails runs.
 */
package com.example.obs.player.ui.index.my.record;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UserOrderDetails;

public class UserOrderDetailsViewModel extends ViewModel {
    private String orderId;

    private Webservice webservice = new Webservice();

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The id is read when this is called, so setting it later has no effect on the LiveData
     * already returned.
     */
    public LiveData<WebResponse<UserOrderDetails>> loadDetails() {
        return webservice.loadOrderDetails(orderId);
    }
}
