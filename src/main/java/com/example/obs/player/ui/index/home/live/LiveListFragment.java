/*
 * Shows one category of live rooms as a two-column grid with pull-to-refresh and paged loading,
 * and fetches nothing until the fragment first becomes visible. The first page comes from
 * loadData, which runs on first visibility or on refresh, and each later page comes from the
 * adapter's load-more callback. Both paths report to the one shared observer, which checks the
 * page number in the response body to decide whether to replace the list or append to it. pageNum
 * and mTotalPages hold the paging state: pageNum is the page last requested and mTotalPages is
 * taken from the latest response that has rows.
 */
package com.example.obs.player.ui.index.home.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.base.LazyLoadFragment;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.databinding.FragmentLiveListBinding;
import com.example.obs.player.ui.index.home.hot.HotLiveAdapter;
import com.example.obs.player.util.EntityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LiveListFragment extends LazyLoadFragment implements OnRefreshListener {

    private String type;
    private Webservice webservice = new Webservice();
    private HotLiveAdapter liveAdapter;
    /**
     * 1-based; onRefresh resets it to 1 and the observer rolls it back when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Stays 0 until a response with rows arrives, so a load-more before then ends paging at once.
     */
    private int mTotalPages;

    public static LiveListFragment newInstance(int position) {
        // Positions 0 to 3 keep their value and higher positions shift up by one, so type "4" is
        // never produced: position 4 becomes "5" and position 6 becomes "7".
        int showType = position > 3 ? position + 1 : position;
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", showType + "");
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentLiveListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void onFirstUserVisible() {
        // type stays null until this runs, so the request in loadData depends on this assignment
        // coming first.
        type = getArguments().getString("type", "0");
        loadData();
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.liveList.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        liveAdapter = new HotLiveAdapter();
        binding.liveList.setAdapter(liveAdapter);
        liveAdapter.setOnLoadMoreListener(() -> {
            // Stops once the last requested page is the final one. With 3 total pages and pageNum
            // 3 no request is sent; with pageNum 2, page 3 is fetched.
            if (mTotalPages <= pageNum) {
                binding.refreshLayout.finishRefresh();
                liveAdapter.loadMoreEnd();
                return;
            }
            pageNum++;
            webservice.loadVideoRoomList(pageNum + "", type).observe(this, observer);
        }, binding.liveList);
        liveAdapter.setPreLoadNumber(4);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to the first page so that the observer's page-1 branch replaces the list instead of
        // appending to it.
        pageNum = 1;
        loadData();
    }

    private void loadData() {
        showLoadToast();
        webservice.loadVideoRoomList(pageNum + "", type).observe(this, observer);
    }

    private Observer<WebResponse<HomeLiveListDto>> observer = response -> {
        // The refresh spinner and the adapter's load-more state are both cleared on every
        // response, success or failure, so neither keeps spinning.
        binding.refreshLayout.finishRefresh();
        liveAdapter.loadMoreComplete();
        cancelLoadToast();
        if (response.isSuccess()) {
            // A missing body or row list ends paging but leaves the shown items and mTotalPages
            // unchanged.
            if (response.getBody() == null || response.getBody().getRows() == null) {
                liveAdapter.loadMoreEnd();
            } else {
                mTotalPages = response.getBody().getTotalPages();
                if (response.getBody().getPageNum() == 1) {
                    // An empty first page shows the empty view. Type "0" gets its own image and
                    // text, and every other type shares the second pair.
                    if (response.getBody().getRows().size() == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        if ("0".equals(type)) {
                            binding.emptyImage.setImageResource(R.mipmap.empty_anchor2);
                            binding.emptyText.setText("暂无关注");
                        } else {
                            binding.emptyImage.setImageResource(R.mipmap.empty_anchor);
                            binding.emptyText.setText("什么也没有");
                        }
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                    }

                    liveAdapter.setNewData(EntityUtils.converHotLiveBean(response.getBody().getRows()));
                } else {
                    liveAdapter.addData(EntityUtils.converHotLiveBean(response.getBody().getRows()));
                }
            }
        } else {
            // Undoes the increment made before the failed request, so the next load-more asks for
            // the same page again; page 1 is never decremented.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast(response.getMessage());
        }
    };

}
