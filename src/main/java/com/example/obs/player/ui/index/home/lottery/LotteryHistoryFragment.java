/*
 * Lists lottery draw history in a vertical list with pull-to-refresh and load-more, and leaves
 * requests and paging to GoodsHisViewModel. refresh runs once the activity is created and again on
 * each pull, and loadMore runs from the refresh layout's load-more callback. Each request returns
 * LiveData that is observed with this fragment as owner. LOADING emissions are skipped, so only
 * the final success or error changes the UI. Tapping a row opens GoodsHisActivity for that item.
 */
package com.example.obs.player.ui.index.home.lottery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsHisDto;
import com.example.obs.player.databinding.FragmentLotteryHistoryBinding;
import com.example.obs.player.ui.index.my.record.GoodsHisActivity;
import com.example.obs.player.ui.index.my.record.GoodsHisViewModel;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.GoodsHisAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LotteryHistoryFragment extends PlayerBaseFragment implements OnRefreshListener {
    private GoodsHisViewModel viewModel;
    private GoodsHisAdapter adapter;

    private FragmentLotteryHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with onPageEnd in onDestroyView, so the statistics page span covers the lifetime
        // of this view.
        StatService.onPageStart(this.getActivity(), LotteryHistoryFragment.class.getSimpleName());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lottery_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before initView and refresh, because the listeners and the
        // first request both use it.
        viewModel = ViewModelProviders.of(this).get(GoodsHisViewModel.class);
        initView();
        refresh();
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setOnRefreshListener(this);

        adapter = new GoodsHisAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener((t, position) -> {
            // Returns without navigating when noMoreClick() returns true.
            if (noMoreClick())
                return;
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", t.getGoodId());
            // The detail screen receives the tapped row's goods id and, under the key
            // "defaltShowType", the adapter's view type for that position.
            bundle.putInt("defaltShowType", adapter.getItemViewType(position));
            toActivity(GoodsHisActivity.class, bundle);
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The layout's loading indicator stops at once; loadMore's observer later calls
                // finishLoadMore or finishLoadMoreWithNoMoreData depending on the outcome.
                refreshLayout.finishLoadMore();
                loadMore();
            }
        });
    }

    public void loadMore() {
        viewModel.loadMore(null).observe(this, new Observer<WebResponse<GoodsHisDto>>() {
            @Override
            public void onChanged(WebResponse<GoodsHisDto> responses) {

                // Skipping LOADING means the footer is only changed once the request has a final
                // status.
                if (responses.getStatus() == Status.LOADING) {
                    return;
                }

                if (responses.getStatus() == Status.SUCCESS) {
                    // A null body, null rows or zero rows all mean there are no further pages, and
                    // the footer switches to its no-more-data state.
                    if (responses.getBody() == null || responses.getBody().getRows() == null || responses.getBody().getRows().size() < 1) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                        adapter.addEnd(responses.getBody().getRows());
                        adapter.notifyDataSetChanged();
                        // The view model's page counter advances only after a non-empty page has
                        // been appended, so an empty or failed load-more leaves it unchanged.
                        viewModel.addPage();
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                    showToast(responses.getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    public void refresh() {

        showLoadToast(ResourceUtils.getInstance().getString(R.string.format_loading_1));

        viewModel.refresh().observe(this, responses -> {

            // LOADING returns before the toast and spinner are cleared, so both stay up until a
            // success or error arrives.
            if (responses.getStatus() == Status.LOADING) {
                return;
            }

            cancelLoadToast();
            binding.refreshLayout.finishRefresh();

            if (responses.getStatus() == Status.SUCCESS) {
                // When the view model has a goods id and the first row is non-null, that row's
                // period is stored in the view model. With no goods id, no rows or a null first
                // row, the period is left as it was.
                if (!TextUtils.isEmpty(viewModel.getGoodsId()) && responses.getBody() != null
                        && responses.getBody().getRows() != null && responses.getBody().getRows().size() > 0) {
                    if (responses.getBody().getRows().get(0) != null) {
                        viewModel.setPeriod(responses.getBody().getRows().get(0).getPeriod());
                    }
                }
                // Replaces the whole list; a successful response without a body passes null to the
                // adapter.
                adapter.setDataList(responses.getBody() != null ? responses.getBody().getRows() : null);
                adapter.notifyDataSetChanged();
            } else {
                showToast(responses.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the statistics page span started in onCreateView.
        StatService.onPageEnd(this.getActivity(), LotteryHistoryFragment.class.getSimpleName());
    }
}
