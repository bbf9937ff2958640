/*
 * Full-screen bottom dialog listing bet records with pull-to-refresh and load-more, driven by a
 * GoodsHisViewModel scoped to this dialog. With a goods id argument it shows that goods' records.
 * With an empty one, tapping an item sets the goods id from that row and reloads. refresh replaces
 * the list and records the first row's id, which loadMore passes to the view model as its anchor.
 * Both paths toggle the empty-state layout from the adapter's contents after each non-loading
 * response.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsHisDto;
import com.example.obs.player.databinding.DialogGoodsHisBinding;
import com.example.obs.player.ui.index.my.record.GoodsHisViewModel;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.GoodsHisAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 投注记录
 */
public class DialogGoodsHis extends BottomDialogFragment implements OnRefreshListener, OnRefreshLoadMoreListener {


    private GoodsHisAdapter adapter;
    private GoodsHisViewModel viewModel;

    private DialogGoodsHisBinding binding;

    /**
     * Id of the first row from the last successful refresh that returned rows; it keeps its
     * previous value when a refresh returns none, and is sent with every loadMore.
     */
    private String mFirstId;

    public static DialogGoodsHis getDialogGoodsHis(String goodsId) {
        DialogGoodsHis rechargeDialog = new DialogGoodsHis();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        rechargeDialog.setArguments(bundle);
        return rechargeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomDialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_goods_his, container, false);
        // The goods id is copied into the view model before initView, which reads it to choose
        // between the drill-down and fixed-goods modes.
        viewModel = ViewModelProviders.of(this).get(GoodsHisViewModel.class);
        viewModel.setGoodsId(getArguments().getString("goodsId"));
        initView();
        // The first load starts as soon as the view is built; later loads come from the refresh
        // layout callbacks.
        refresh();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    private void initView() {
        adapter = new GoodsHisAdapter(getContext());
        adapter.setDefaltShowType(viewModel.getDefaltShowType());
        // An empty goods id means a mixed list, so items show the more icon and can be tapped to
        // drill down.
        if (TextUtils.isEmpty(viewModel.getGoodsId())) {
            adapter.setShowMoreIco(true);
        } else {
            adapter.setShowMoreIco(false);
        }
        adapter.setItemOnClickListener(new BaseItemOnClickListener<GoodsHisDto.RowsBean>() {
            @Override
            public void onItemOnClick(GoodsHisDto.RowsBean bean, int position) {
                // Drill-down happens only from the mixed list. The tapped row's goods id and view
                // type become the view model's filter and display type, then a new adapter is
                // built and the list reloaded. Items in the new list no longer drill down.
                if (TextUtils.isEmpty(viewModel.getGoodsId())) {
                    viewModel.setGoodsId(bean.getGoodId());
                    viewModel.setDefaltShowType(adapter.getItemViewType(position));
                    initView();
                    refresh();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // One registration routes both onRefresh and onLoadMore to this dialog.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void loadMore() {
        viewModel.loadMore(mFirstId).observe(DialogGoodsHis.this, new Observer<WebResponse<GoodsHisDto>>() {
            @Override
            public void onChanged(WebResponse<GoodsHisDto> response) {
                // LOADING responses are ignored here; the footer keeps spinning until a final
                // status arrives.
                if (response.getStatus() == Status.LOADING) {
                    return;
                } else if (response.getStatus() == Status.SUCCESS) {
                    // An empty or missing page ends paging. Otherwise the rows are appended, and
                    // the page counter advances only after a page was actually received.
                    if (response.getBody().getRows() == null || response.getBody().getRows().size() < 1) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                        adapter.addEnd(response.getBody().getRows());
                        adapter.notifyDataSetChanged();
                        viewModel.addPage();
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                    showToast(response.getMessage());
                }
                if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void refresh() {
        viewModel.refresh().observe(DialogGoodsHis.this, new Observer<WebResponse<GoodsHisDto>>() {
            @Override
            public void onChanged(WebResponse<GoodsHisDto> response) {
                // The loading toast shows for LOADING and is cancelled on any final status,
                // success or not.
                if (response.getStatus() == Status.LOADING) {
                    showLoadToast(ResourceUtils.getInstance().getString(R.string.format_loading_1));
                } else {
                    cancelLoadToast();
                    binding.refreshLayout.finishRefresh();
                    if (response.getStatus() == Status.SUCCESS) {
                        if (response.getBody().getRows() != null && response.getBody().getRows().size() > 0) {
                            // Saved as the load-more anchor; for example, a first row with id 101
                            // makes every later loadMore send 101.
                            mFirstId = response.getBody().getRows().get(0).getId();
                        }
                        // With a fixed goods id, the first row's period is passed to the view
                        // model.
                        if (!TextUtils.isEmpty(viewModel.getGoodsId())) {
                            if (response.getBody() != null && response.getBody().getRows() != null && response.getBody().getRows().size() > 0 && response.getBody().getRows().get(0) != null) {
                                viewModel.setPeriod(response.getBody().getRows().get(0).getPeriod());
                            }
                        }
                        // Replaces the whole list, so pages appended by loadMore are discarded on
                        // refresh.
                        adapter.setDataList(response.getBody().getRows());
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(response.getMessage());
                    }
                    if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }


}
