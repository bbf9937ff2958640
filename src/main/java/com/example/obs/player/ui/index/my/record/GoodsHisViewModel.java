/*
 * Holds the paging and filter state for the lottery history screen and turns it into
 * Webservice.loadLotteryList calls. An empty goodsId selects the three-argument all-goods query;
 * otherwise the five-argument query carries the goods id and period.
 */
package com.example.obs.player.ui.index.my.record;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.GoodsHisDto;

public class GoodsHisViewModel extends ViewModel {
    private String goodsId;
    /**
     * The last page loaded successfully. refresh resets it to 1, loadMore asks for pageNum + 1,
     * and only addPage advances it.
     */
    private int pageNum = 1;
    /**
     * refresh restores this to 30 even if setPageSize changed it.
     */
    private int pageSize = 30;
    private int defaltShowType = 1;
    /**
     * Filled by the activity from the first refreshed row, and sent only with single-goods
     * requests.
     */
    private String period;//期号
    private Webservice webservice = new Webservice();

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
        this.pageNum++;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * In all-goods mode the third argument is "", the slot where loadMore passes its id;
     * single-goods mode puts "" in the matching fourth slot.
     */
    public LiveData<WebResponse<GoodsHisDto>> refresh() {
        pageNum = 1;
        pageSize = 30;
        if (TextUtils.isEmpty(goodsId)) {
            return webservice.loadLotteryList(pageNum, pageSize, "");
        } else {
            return webservice.loadLotteryList(pageNum, pageSize, goodsId, "", period);
        }
    }

    /**
     * pageNum itself is left unchanged here; the caller calls addPage once the rows arrive. userId
     * receives the activity's first-row id.
     */
    public LiveData<WebResponse<GoodsHisDto>> loadMore(String userId) {
        if (TextUtils.isEmpty(goodsId)) {
            return webservice.loadLotteryList(pageNum + 1, pageSize, userId);
        } else {
            return webservice.loadLotteryList(pageNum + 1, pageSize, goodsId, userId, period);
        }
    }

    public int getDefaltShowType() {
        return defaltShowType;
    }

    public void setDefaltShowType(int defaltShowType) {
        this.defaltShowType = defaltShowType;
    }
}
