/*
 * Searches live rooms by text and shows the results in a two-column grid with paged loading. Each
 * text change stores the trimmed query and restarts a one-second delay. When the delay fires,
 * runnable resets to page 1, bumps searchGeneration, clears the grid and calls search. search tags
 * its request with the current generation and passes the response to observer only if no newer
 * search has started, so late replies for an old query are dropped. observer updates the page
 * total, the empty-state views and the load-more state, then appends rows; load-more calls search
 * again for the next page.
 */
package com.example.obs.player.ui.index.live;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.databinding.ActivitySearchLiveBinding;
import com.example.obs.player.ui.index.home.hot.HotLiveAdapter;
import com.example.obs.player.util.EntityUtils;
import com.example.obs.player.view.PlayerActivity;

public class SearchLiveActivity extends PlayerActivity {

    private ActivitySearchLiveBinding binding;
    /**
     * One-based page last requested; advanced by load-more and reset to 1 by each new query.
     */
    private int pageNum = 1;
    private int mTotalPages;
    private HotLiveAdapter liveAdapter;
    private Handler handler = new Handler();
    private String searchText;
    /**
     * Incremented for each new query; search compares it with the value captured at request time
     * to discard stale responses.
     */
    private int searchGeneration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_live);
        initView();
        initEvent();
    }

    private void initEvent() {
        binding.btBack.setOnClickListener(view -> {
            finish();
        });

        binding.btCancel.setOnClickListener(view -> {
            finish();
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText = binding.etSearch.getText().toString().trim();
                // Removing the pending callback before reposting debounces typing: three
                // keystrokes 300ms apart give one search, 1000ms after the last keystroke.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        liveAdapter = new HotLiveAdapter();
        binding.recyclerView.setAdapter(liveAdapter);
        liveAdapter.setOnLoadMoreListener(() -> {
            // With mTotalPages 3 and pageNum 3, load-more ends; with pageNum 2 it requests page 3.
            // Before any response arrives mTotalPages is 0, so load-more ends at once.
            if (mTotalPages <= pageNum) {
                liveAdapter.loadMoreEnd();
            } else {
                pageNum++;
                search();
            }
        }, binding.recyclerView);

        // Load-more fires when four items are left below the visible area.
        liveAdapter.setPreLoadNumber(4);
    }

    private Runnable runnable = () -> {
        pageNum = 1;
        searchGeneration++;
        // The old query's rows are cleared first so the new first page does not append to them.
        liveAdapter.getData().clear();
        liveAdapter.notifyDataSetChanged();
        search();
    };

    private void search() {
        // Captured per request; a later runnable run increases searchGeneration, so this response
        // then no longer matches and is ignored.
        final int generation = searchGeneration;
        Webservice.loadVideoLikeList(pageNum + "", searchText).observe(this, response -> {
            if (generation == searchGeneration) {
                observer.onChanged(response);
            }
        });
    }


    private Observer<WebResponse<HomeLiveListDto>> observer = response -> {
        liveAdapter.loadMoreComplete();
        if (response.isSuccess()) {
            if (response.getBody() == null || response.getBody().getRows() == null) {
                liveAdapter.loadMoreEnd();
                return;
            }
            // Read from every response, so the load-more check uses the latest total.
            mTotalPages = response.getBody().getTotalPages();
            // The empty state shows only for an empty first page; an empty later page keeps the
            // result list visible.
            if (response.getBody().getPageNum() == 1 && response.getBody().getRows().isEmpty()) {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.result.setVisibility(View.GONE);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
                binding.result.setVisibility(View.VISIBLE);
            }

            if (mTotalPages <= pageNum) {
                liveAdapter.loadMoreEnd();
            } else {
                liveAdapter.loadMoreComplete();
            }
            // Rows are converted and appended after the view state is set; page 1 starts from the
            // list emptied in runnable.
            liveAdapter.addData(EntityUtils.converHotLiveBean(response.getBody().getRows()));
        } else {
            // On failure the page number goes back, so the next load-more asks for the failed
            // page again. The load-more state was already reset above.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast(response.getMessage());
        }
    };

}
