package com.example.obs.player.ui.game;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.google.gson.Gson;

import java.util.List;

/**
 * The bet slip of GameOrderDialogFragment: the orders, their multiples and the request that places
 * them (a live-room order when a room id was given).
 */
public class GameOrderDialogViewModel extends ViewModel {
    private final Webservice webservice = new Webservice();
    private final MutableLiveData<List<PlayerGameOrderDto>> orderList = new MutableLiveData<>();
    private int orderType;
    private String roomId;
    private String videoId;

    public LiveData<List<PlayerGameOrderDto>> getOrderList() {
        return orderList;
    }

    /** Set at once (setValue), so getOrderList().getValue() holds it right after the call. */
    public void setOrderList(List<PlayerGameOrderDto> list) {
        orderList.setValue(list);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /** Removes the product at position of the first order. */
    public void deletePosition(int position) {
        orderList.getValue().get(0).getOrderArr().getProductList().remove(position);
    }

    /** A new stake per bet for one product of the first order: payMoney = multiple x betNum in cents. */
    public void updatePosition(int position, int multiple) {
        PlayerGameOrderDto.OrderArrBean.ProductListBean info = orderList.getValue().get(0).getOrderArr().getProductList().get(position);
        info.setPayMoney(FormatUtils.multiple100(multiple * info.getBetNum()));
    }

    /** The same multiple for every product of the first order. */
    public void updateAll(int multiple) {
        for (PlayerGameOrderDto.OrderArrBean.ProductListBean info : orderList.getValue().get(0).getOrderArr().getProductList()) {
            info.setmMultiple(multiple);
        }
    }

    public LiveData<WebResponse<String>> addOrder() {
        String orderJsonStr = new Gson().toJson(orderList.getValue());
        if (!TextUtils.isEmpty(roomId)) {
            return webservice.addLiveGameOrder(orderJsonStr, roomId, String.valueOf(orderType), videoId);
        }
        return webservice.addGameOrder(orderJsonStr, String.valueOf(orderType));
    }
}
