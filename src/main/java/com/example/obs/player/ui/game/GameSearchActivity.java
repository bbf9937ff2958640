/*
 * Searches games by keyword, shows the results in a four-column grid, and pages through them with
 * pull-to-refresh and load-more. The search view's onSearch and the refresh layout's listeners set
 * pageNum (and, for a search, the keyword) and then call loadData, which reads both fields, so
 * they must be set first. loadData fills the grid from a non-empty first page, appends later
 * pages, and on an empty first page swaps to a no-results panel that quotes the keyword. Tapping
 * an item records it through the view model, then opens GameMainActivity when its game type is "0"
 * or hands off to H5GameUtil login otherwise.
 */
package com.example.obs.player.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.databinding.ActivityGameSearchBinding;
import com.example.obs.player.ui.index.game.GameIndexViewModel;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.FindGoodSortAdapter;
import com.example.obs.player.widget.SearchView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GameSearchActivity extends PlayerActivity {

    private ActivityGameSearchBinding binding;
    private SearchView mSearchView;
    /**
     * 1-based page index sent with each request: reset to 1 by a new search or a refresh,
     * incremented by load-more.
     */
    private int pageNum;
    /**
     * Keyword of the last accepted search, reused by refresh and load-more; it stays null until
     * the first non-empty search.
     */
    private String mText;
    private GameIndexViewModel mGameIndexViewModel;

    private FindGoodSortAdapter mFindGoodSortAdapter;

    private Webservice mWebservice = new Webservice();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_search);
        initView();
    }

    private void initView () {
        mGameIndexViewModel = ViewModelProviders.of(this).get(GameIndexViewModel.class);
        mSearchView = binding.searchView;
        mSearchView.setSearchViewListener(new SearchView.SearchViewListener() {
            @Override
            public void onSearch(String text) {
                // Empty or null input only shows a prompt, leaving the keyword, page and current
                // results as they were.
                if (TextUtils.isEmpty(text)) {
                    String string = ResourceUtils.getInstance().getString(R.string.enter_search_content);
                    showToast(string);
                    return;
                }
                // The page is reset so loadData fetches the first page and replaces the list
                // rather than appending to it.
                pageNum = 1;
                mText = text;
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });

        mFindGoodSortAdapter = new FindGoodSortAdapter(this);
        binding.recyclerView.setAdapter(mFindGoodSortAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        mFindGoodSortAdapter.setItemOnClickListener((bean, position) -> {
            // Returns early, ignoring the tap, whenever noMoreClick reports true.
            if (noMoreClick()) return;

            // The record is built with the current user's name and saved before either navigation
            // branch runs, so every tapped game is recorded whichever way it opens.
            GameSortListEntity entity = new GameSortListEntity();
            entity.setUserName(UserInfoManager.getUserName(GameSearchActivity.this));
            entity.setGameId(bean.getGameId());
            entity.setShowName(bean.getShowName());
            entity.setUrl(bean.getUrl());
            entity.setShowType(bean.getShowType());
            entity.setGameType(bean.getGameType());
            mGameIndexViewModel.saveReadLottery2(entity);

            if ("0".equals(bean.getGameType())) {
                Bundle bundle = new Bundle();
                // A game with no id falls back to a fixed GoodsId constant.
                if (bean.getGameId() == null) {
                    bundle.putString("GoodsId", "180204113800013");
                } else {
                    bundle.putString("GoodsId", bean.getGameId());
                }
                bundle.putInt("showType", bean.getShowType());
                toActivity(GameMainActivity.class, bundle);
            } else {
                // Non-"0" types go through H5GameUtil.login with an empty first argument; the id
                // is string-concatenated, so a null id is passed as "null".
                loginGame("", bean.getGameType(), bean.getTypeName(), "" + bean.getGameId());
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is dismissed at once, not when the response arrives.
                binding.refreshLayout.finishRefresh();
                pageNum = 1;
                loadData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                pageNum++;
                loadData();
            }
        });
    }

    private void loginGame(String mobile, String type, String gameName, String gameId) {
        H5GameUtil.login(mobile, type, gameName, gameId, this);
    }

    private void loadData() {

        // The page is captured at call time, so a response is judged as first page or later by the
        // page it asked for, even if pageNum changes before it arrives.
        final int requestPage = pageNum;
        mWebservice.findGoodSort(mText, requestPage).observe(this, response -> {

            // LOADING emissions are ignored; only a terminal state updates the screen.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.getStatus() == Status.FAILED) {
                showToast(response.getMessage());
                return;
            }
            // A SUCCESS with a null body falls through to the else branch and shows the response
            // message.
            if (response.getStatus() == Status.SUCCESS && response.getBody() != null) {
                if (response.getBody().getRows().size() > 0) {
                    if (requestPage == 1) {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.textContextLayout.setVisibility(View.GONE);
                        mFindGoodSortAdapter.setmList(response.getBody().getRows());
                        mFindGoodSortAdapter.notifyDataSetChanged();
                    } else {
                        mFindGoodSortAdapter.addData(response.getBody().getRows());
                    }
                } else {
                    // An empty later page changes nothing and keeps the existing rows; only an
                    // empty first page hides the grid and shows the keyword wrapped in double
                    // quotes.
                    if (requestPage == 1) {
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.textContextLayout.setVisibility(View.VISIBLE);
                        binding.searchWord.setText("\"" + mText + "\"");
                    }
                }
            } else {
                showToast(response.getMessage());
            }
        });
    }
}
