package com.example.obs.player.ui.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.player.R;
import com.example.obs.player.bean.EventNoticeBean;
import com.example.obs.player.databinding.ActivityTradeDetailBinding;
import com.example.obs.player.view.PlayerActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TradeDetailActivity extends PlayerActivity implements OnRefreshListener {
    public static final String TYPE = "type";
    private ActivityTradeDetailBinding binding;
    private EventNoticeViewModel viewModel;
    private TradeDetailAdapter adapter = new TradeDetailAdapter();
    private int pageNum = 1;
    private int totalPages;
    private String type = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_detail);
        viewModel = ViewModelProviders.of(this).get(EventNoticeViewModel.class);
        type = getExtras().getString(TYPE);
        initView();
        getData(true);
    }

    private void initView() {
        binding.eventList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        setAdapter();
    }

    private void showDataEnd() {
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            adapter.loadMoreEnd();
        } else
            binding.llEmpty.setVisibility(View.VISIBLE);
    }

    private void getData(boolean isLoadData) {
        showLoadToast();
        viewModel.getEventListData(type, pageNum).observe(this, new Observer<WebResponse<EventNoticeBean>>() {
            @Override
            public void onChanged(WebResponse<EventNoticeBean> response) {
                cancelLoadToast();
                if (binding.refreshLayout.getState() == RefreshState.Refreshing)
                    binding.refreshLayout.finishRefresh();

                if (response == null) {
                    showDataEnd();
                    return;
                }

                if (response.getBody() == null)
                    showDataEnd();
                else
                    binding.llEmpty.setVisibility(View.GONE);

                if (response.getStatus() == Status.LOADING)
                    return;
                if (response.getStatus() == Status.SUCCESS) {
                    EventNoticeBean data = response.getBody();
                    if (data == null || data.getRows() == null || data.getRows().isEmpty()) {
                        if (isLoadData) adapter.setNewData(new ArrayList<>());
                        showDataEnd();
                        return;
                    }
                    if (isLoadData) {
                        adapter.replaceData(data.getRows());
                    } else
                        adapter.addData(data.getRows());
                    totalPages = data.getTotalPages();
                    pageNum = data.getPageNum();
                    adapter.loadMoreComplete();
                } else {
                    if (!isLoadData) {
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                    showToast(response.getMessage());
                }
            }
        });
    }

    private void setAdapter() {
        binding.eventList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogHelper.print(Log.INFO,"lance","totalPage = "+totalPages);
                if (pageNum != 0 || totalPages != 0) {
                    if (pageNum >= totalPages) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    pageNum++;
                } else
                    pageNum = 1;
                LogHelper.print(Log.INFO,"lance","pageNum = "+pageNum);
                getData(false);
            }
        }, binding.eventList);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        totalPages = 0;
        getData(true);
    }
}
