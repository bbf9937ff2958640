/*
 * Shows a paged, pull-to-refresh list of UserSubEntity rows and lets the user follow or unfollow
 * each one through UserFocusViewModel. onCreateView builds the list and the pull handler, then
 * starts a first refresh. Pulling down calls refresh, which replaces the adapter data, and pulling
 * up calls loadMore, which appends rows and advances the view model's page. Every loaded row is
 * marked as followed, and a row's follow button flips that flag at once and sends the matching add
 * or delete request. After each finished load, the empty-state layout is shown or hidden according
 * to the adapter's whole list.
 */
package com.example.obs.player.ui.index.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.databinding.FragmentUserFocusBinding;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.GeniusFocusListAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Description:大神关注
 *
 */
public class FragmentGeniusFocus extends BaseFragment {
    /**
     * Inflated only while still null, so a later onCreateView on the same fragment instance reuses
     * this view tree instead of building a new one.
     */
    private FragmentUserFocusBinding binding;
    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so the lookup on each onCreateView
     * returns the same instance for this fragment.
     */
    private UserFocusViewModel viewModel;
    /**
     * Created anew by initView on every onCreateView, so earlier rows are gone until the refresh
     * started right after fills it again.
     */
    private GeniusFocusListAdapter adapter;
    private String nameType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_focus, container, false);
        }
        this.viewModel = ViewModelProviders.of(this).get(UserFocusViewModel.class);
        binding.setLifecycleOwner(this);
        initView();
        initEvent();
        // Loads the first page as soon as the view is built, without waiting for a pull gesture.
        refresh();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        adapter = new GeniusFocusListAdapter(getContext());
        adapter.setOnFocusOnClickListener(new BaseItemOnClickListener<UserSubEntity.RowsBean>() {
            @Override
            public void onItemOnClick(UserSubEntity.RowsBean item, int position) {
                // The flag is flipped before the request is sent, and the callback never touches
                // it again, so the row shows the new state whatever the server answers. Example: a
                // followed row (true) becomes false and a delete request goes out for its
                // fansUserId.
                if (item.isFocus()) {
                    item.setFocus(false);
                    //大神是否已关注
                    viewModel.delUserSubscribe(String.valueOf(item.getFansUserId())).observe(FragmentGeniusFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> listValue) {
                            // LOADING shows a loading toast and returns. Any later status first
                            // removes that toast, then shows the server message, both on success
                            // and on failure.
                            if (listValue.getStatus() == Status.LOADING) {
                                String format = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                                showLoadToast(format);
                                return;
                            }
                            cancelLoadToast();

                            if (listValue.getStatus() == Status.SUCCESS) {
                                ToastUtils.s(listValue.getMessage());
                            } else {
                                ToastUtils.s(listValue.getMessage());
                            }
                        }
                    });
                } else {
                    // Unfollowed path: the row becomes followed and an add request goes out for
                    // the same fansUserId, with the same toast handling.
                    item.setFocus(true);
                    //大神是否已关注
                    viewModel.addUserSubscribe(String.valueOf(item.getFansUserId())).observe(FragmentGeniusFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> listValue) {
                            if (listValue.getStatus() == Status.LOADING) {
                                String format = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                                showLoadToast(format);
                                return;
                            }
                            cancelLoadToast();

                            if (listValue.getStatus() == Status.SUCCESS) {
                                ToastUtils.s(listValue.getMessage());
                            } else {
                                ToastUtils.s(listValue.getMessage());
                            }
                        }
                    });
                }

                // Runs right after the request is started, not when it finishes, so the list
                // redraws with the flipped flag immediately.
                adapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initEvent() {
        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        // BOTH enables the pull-down header and the pull-up footer, which the handler below routes
        // to refresh and loadMore.
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Passes the RecyclerView in place of the content view the layout supplies, so the
                // edge test is made on the list's own scroll position. The same is done for
                // refresh below.
                return super.checkCanDoLoadMore(frame, binding.recyclerView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, binding.recyclerView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                refresh();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadMore();
            }
        });

        //ptr_layout: 代表下拉距离
        binding.ptrLayout.setResistance(1.7f);
        //ptr_layout: 头部的拉动比例 值偏小就越容易拉动
        binding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.ptrLayout.setPullToRefresh(true);
        binding.ptrLayout.setDurationToClose(1000);
        binding.ptrLayout.setPullToRefresh(false);
        binding.ptrLayout.disableWhenHorizontalMove(true);
        //ptr_layout: 出现头部空间头部是否容许保持显示
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    /**
     * 加载更多
     *
     */
    private void loadMore() {
        viewModel.getUserSubList().observe(this, new Observer<WebResponse<UserSubEntity>>() {
            @Override
            public void onChanged(WebResponse<UserSubEntity> listValue) {
                // Nothing is done while the request is in flight. refreshComplete closes the
                // footer only once a final status arrives.
                if (listValue.getStatus() == Status.LOADING) {
                    return;
                }

                binding.ptrLayout.refreshComplete();
                if (listValue.getStatus() == Status.SUCCESS) {

                    // A success with null or zero rows means there is nothing after the current
                    // page. Only a toast is shown and the page is not advanced.
                    if (listValue.getBody().getRows() == null || listValue.getBody().getRows().size() < 1)
                    {
                        String format = ResourceUtils.getInstance().getString(R.string.no_more);
                        showToast(format);
                    } else {

                        // Every row in this list is one the user already follows, so the focus
                        // flag is set to true before the rows reach the adapter.
                        for (int i = 0; i < listValue.getBody().getRows().size(); i++) {
                            listValue.getBody().getRows().get(i).setFocus(true);
                        }
                        adapter.addEnd(listValue.getBody().getRows());
                        adapter.notifyDataSetChanged();
                        // Advanced only after a non-empty success, so a failed or empty response
                        // leaves the page number where it was.
                        viewModel.addPage();
                    }
                } else {
                    showToast(listValue.getMessage());
                }

                // Checked after every final status, success or not, against the adapter's whole
                // list. After a failed load-more, the earlier rows keep the empty view hidden.
                if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        viewModel.refreshGetUserSubList().observe(this, new Observer<WebResponse<UserSubEntity>>() {
            @Override
            public void onChanged(WebResponse<UserSubEntity> listValue) {
                if (listValue.getStatus() == Status.LOADING) {
                    return;
                }
                binding.ptrLayout.refreshComplete();
                if (listValue.getStatus() == Status.SUCCESS) {
                    // The null check sits in the loop condition, so a success with null rows skips
                    // the marking and hands null to setDataList. The empty-state check below then
                    // treats null as empty.
                    for (int i = 0; listValue.getBody().getRows() != null && i < listValue.getBody().getRows().size(); i++) {
                        listValue.getBody().getRows().get(i).setFocus(true);
                    }
                    // Replaces rather than appends, so a pull-down always starts the list over
                    // from the response rows.
                    adapter.setDataList(listValue.getBody().getRows());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(listValue.getMessage());
                }


                if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }
}
