/*
 * Shows a paged list of the user's order records for one order status, with pull-to-refresh and
 * load-more. The fragment is built through newInstance, which stores the status under
 * "orderStatus". onActivityCreated hands that status to the view model, sets up the list and runs
 * the first refresh. A refresh replaces the adapter's rows and a load-more appends them, and after
 * each result the empty-state layout is shown or hidden based on the adapter's whole list. Tapping
 * a row opens the order details screen with that row's order id.
 */
package com.example.obs.player.ui.index.my.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserOrderHisDto;
import com.example.obs.player.databinding.UserOrderHisFragmentBinding;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.UserOrderHisAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;

public class UserOrderHisFragment extends PlayerBaseFragment implements OnRefreshLoadMoreListener {

    private UserOrderHisViewModel mViewModel;
    private UserOrderHisFragmentBinding binding;
    private UserOrderHisAdapter adapter;

    public static UserOrderHisFragment newInstance(String status) {
        UserOrderHisFragment userOrderHisFragment = new UserOrderHisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", status);
        userOrderHisFragment.setArguments(bundle);
        return userOrderHisFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery,
        // which adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.user_order_his_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the status and
        // page state live there.
        mViewModel = ViewModelProviders.of(this).get(UserOrderHisViewModel.class);
        // getArguments() must be non-null, as newInstance ensures; when no status was stored, "0"
        // is used.
        mViewModel.setOrderStatus(getArguments().getString("orderStatus", "0"));
        initView();
        // initView must run before refresh, because the refresh callback uses the adapter and the
        // refresh layout listener that initView sets up.
        refresh();
    }

    private void initView() {
        adapter = new UserOrderHisAdapter(getContext());
        // The adapter is registered as an observer of the fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        getLifecycle().addObserver(adapter);
        adapter.setItemOnClickListener(new BaseItemOnClickListener<UserOrderHisDto.RowsBean>() {
            @Override
            public void onItemOnClick(UserOrderHisDto.RowsBean item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", item.getOrderId());
                toActivity(UserOrderDetailsActivity.class, bundle);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void loadMore() {
        mViewModel.loadMore().observe(this, webResponse -> {
            // Interim LOADING emissions are skipped, so only the final success or failure drives
            // the list and the spinner.
            if(webResponse.getStatus() == Status.LOADING) return;
            if (webResponse.getStatus() == Status.SUCCESS) {
                // An empty or null page means the end of the data, so the footer switches to
                // no-more-data and the page counter is not advanced.
                if (webResponse.getBody().getRows() == null || webResponse.getBody().getRows().size() < 1) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addEnd(webResponse.getBody().getRows());
                    adapter.notifyDataSetChanged();
                    // The page only advances after a non-empty success, so a failed load-more asks
                    // for the same page again next time.
                    mViewModel.addPage();
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                showToast(webResponse.getMessage());
                binding.refreshLayout.finishLoadMore();
            }
            // The empty state depends on the adapter's full list, not on this page, so an empty
            // last page keeps the earlier rows visible.
            if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
            }
        });
    }

    public void refresh() {
        mViewModel.refresh().observe(this, webResponse -> {
            if(webResponse.getStatus() == Status.LOADING) return;
            // The refresh spinner is stopped before the status branch, so it also stops on
            // failure, which leaves the old rows in place.
            binding.refreshLayout.finishRefresh();
            if (webResponse.getStatus() == Status.SUCCESS) {
                if(webResponse.getBody().getRows() != null && webResponse.getBody().getRows().size() > 0){
                    // offset between the local clock and the server time of the first row
                    Calendar lc = Calendar.getInstance();
                    // Example: local time 12:00:05 and server nowTime "2000-01-01 12:00:00" on the
                    // same day give an offset of +5000 ms, meaning the device is ahead.
                    Calendar sc = DateTimeUtil.strToCalendar(webResponse.getBody().getRows().get(0).getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    adapter.setServiceTimeOffset(lc.getTimeInMillis() - sc.getTimeInMillis());
                }
                // On success the list is replaced even when rows is null, which clears any earlier
                // rows.
                adapter.setDataList(webResponse.getBody().getRows());
                adapter.notifyDataSetChanged();
            } else {
                showToast(webResponse.getMessage());
            }
            if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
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
