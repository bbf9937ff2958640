/*
 * Lists lottery history, either for all goods or, when a goodsId extra is given, for one goods.
 * Both refresh and loadMore observe LiveData from GoodsHisViewModel, and the view model holds the
 * page number and the period. refresh loads the first page and replaces the list, and it records
 * the first row's id and period. Later loadMore calls send that id and append rows. Tapping a row
 * in the all-goods list opens this same activity in single-goods mode.
 */
package com.example.obs.player.ui.index.my.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsHisDto;
import com.example.obs.player.databinding.ActivityGoodsHisBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.GoodsHisAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GoodsHisActivity extends PlayerActivity implements OnRefreshListener, OnRefreshLoadMoreListener {
    private ActivityGoodsHisBinding binding;
    private GoodsHisViewModel viewModel;
    /**
     * Id of the first row from the latest non-empty successful refresh, passed to every loadMore
     * request. An empty refresh leaves the old value in place.
     */
    private String mFirstId;
    private GoodsHisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_his);

        viewModel = ViewModelProviders.of(this).get(GoodsHisViewModel.class);
        // A missing extra yields null, which TextUtils.isEmpty treats as empty, so the screen runs
        // in all-goods mode.
        viewModel.setGoodsId(getIntent().getStringExtra("goodsId"));
        viewModel.setDefaltShowType(getIntent().getIntExtra("defaltShowType", 1));
        initView();
        // Initial load; after this, pulls on the refresh layout reach refresh() through onRefresh.
        refresh();
    }

    private void initView() {
        adapter = new GoodsHisAdapter(getContext());
        adapter.setDefaltShowType(viewModel.getDefaltShowType());
        // The more icon appears only in all-goods mode, the one mode where a tap navigates.
        if (TextUtils.isEmpty(viewModel.getGoodsId())) {
            adapter.setShowMoreIco(true);
        } else {
            adapter.setShowMoreIco(false);
        }
        // In all-goods mode a tap opens a new history screen with the row's goods id, and the
        // row's view type becomes that screen's default show type. In single-goods mode taps do
        // nothing.
        adapter.setItemOnClickListener((obj, position) -> {
            if (TextUtils.isEmpty(viewModel.getGoodsId())) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", obj.getGoodId());
                bundle.putInt("defaltShowType", adapter.getItemViewType(position));
                toActivity(GoodsHisActivity.class, bundle);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void loadMore() {
        // LOADING is ignored here, and no wait toast is shown, unlike in refresh.
        viewModel.loadMore(mFirstId).observe(this, (WebResponse<GoodsHisDto> response) -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            } else if (response.getStatus() == Status.SUCCESS) {
                // An empty page ends paging: the refresh layout stops offering load more.
                if (response.getBody().getRows() == null || response.getBody().getRows().size() < 1) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    adapter.addEnd(response.getBody().getRows());
                    adapter.notifyDataSetChanged();
                    // The page advances only after rows arrive. After refresh pageNum is 1 and
                    // loadMore asks for 2; success sets pageNum to 2, so the next request asks for
                    // 3. A failed or empty load leaves pageNum alone, so a retry asks for the same
                    // page.
                    viewModel.addPage();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                showToast(response.getMessage());
            }
            // Recomputed after every finished response, failures included, from what the adapter
            // currently holds.
            if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
            }
        });
    }

    public void refresh() {
        viewModel.refresh().observe(this, (WebResponse<GoodsHisDto> response) -> {
            if (response.getStatus() == Status.LOADING) {
                String loading = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                // The loading toast stays up until the next non-LOADING status cancels it.
                showLoadToast(loading);
            } else {
                cancelLoadToast();
                binding.refreshLayout.finishRefresh();
                if (response.getStatus() == Status.SUCCESS) {
                    if (response.getBody().getRows() != null && response.getBody().getRows().size() > 0) {
                        // Kept only when the page has rows, so an empty refresh keeps the previous
                        // id.
                        mFirstId = response.getBody().getRows().get(0).getId();
                    }
                    if (!TextUtils.isEmpty(viewModel.getGoodsId())) {
                        if (response.getBody() != null && response.getBody().getRows() != null && response.getBody().getRows().size() > 0
                                && response.getBody().getRows().get(0) != null) {
                            // The period is stored only in single-goods mode; the view model sends
                            // it with the requests that follow.
                            viewModel.setPeriod(response.getBody().getRows().get(0).getPeriod());
                        }
                    }
                    // Replaces the whole list rather than appending, which resets what later
                    // loadMore pages add to.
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
