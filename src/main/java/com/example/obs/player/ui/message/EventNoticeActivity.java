package com.example.obs.player.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.EventNoticeBean;
import com.example.obs.player.databinding.ActivityEventNoticeBinding;
import com.example.obs.player.view.PlayerActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class EventNoticeActivity extends PlayerActivity implements OnRefreshListener {
    public static final String TYPE = "type";
    private ActivityEventNoticeBinding binding;
    private EventNoticeViewModel viewModel;
    private EventNoticeAdapter eventNoticeAdapter;
    private int pageNum = 1;
    private int totalPages;
    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(EventNoticeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_notice);
        type = getExtras().getString(TYPE);
        initView();
        getData(true);
    }

    private void initView() {
        if (!checkType()) return;
        if (type.equals("2"))
            binding.title.setTitleText(getString(R.string.meesage_07));
        binding.eventList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        setAdapter();
    }

    private boolean checkType() {
        if (TextUtils.isEmpty(type)) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private void showDataEnd() {
        if (eventNoticeAdapter != null && !eventNoticeAdapter.isEmpty()) {
            eventNoticeAdapter.loadMoreEnd();
        } else
            binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void getData(boolean isLoadData) {
        if (!checkType()) return;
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
                    binding.emptyLayout.setVisibility(View.GONE);

                if (response.getStatus() == Status.LOADING)
                    return;
                if (response.getStatus() == Status.SUCCESS) {
                    EventNoticeBean data = response.getBody();
                    if (data == null || data.getRows() == null || data.getRows().isEmpty()) {
                        if (isLoadData) eventNoticeAdapter.setNewData(new ArrayList<>());
                        showDataEnd();
                        return;
                    }
                    if (isLoadData) {
                        eventNoticeAdapter.replaceData(data.getRows());
                    } else
                        eventNoticeAdapter.addData(data.getRows());
                    totalPages = data.getTotalPages();
                    pageNum = data.getPageNum();
                    eventNoticeAdapter.loadMoreComplete();
                } else {
                    showToast(response.getMessage());
                    if (!isLoadData) {
                        pageNum--;
                        eventNoticeAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    private void setAdapter() {
        eventNoticeAdapter = new EventNoticeAdapter((view, bean) -> {
            if (noMoreClick()) return;
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(bean.getContent()))
                bundle.putString("txt", bean.getContent());
            if (!TextUtils.isEmpty(bean.getContentUrl()))
                bundle.putString("url", bean.getContentUrl());
            String title = type.equals("2") ? ResourceUtils.getInstance().getString(R.string.title_event_detail2) : ResourceUtils.getInstance().getString(R.string.title_event_detail);
            bundle.putString("title", title);
            toActivity(WebAndTextActivity.class, bundle);
        });
        binding.eventList.setAdapter(eventNoticeAdapter);
        eventNoticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogHelper.print(Log.INFO, "lance", "totalPage = " + totalPages);

                if (pageNum != 0 || totalPages != 0) {
                    if (pageNum >= totalPages) {
                        eventNoticeAdapter.loadMoreEnd();
                        return;
                    }
                    pageNum++;
                } else
                    pageNum = 1;
                LogHelper.print(Log.INFO, "lance", "pageNum = " + pageNum);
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
