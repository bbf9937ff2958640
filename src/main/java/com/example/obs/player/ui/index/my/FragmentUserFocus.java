/*
 * Shows a paged, pull-to-refresh list of UserFocusListDto rows, each tied to an anchorId, and lets
 * the user follow or unfollow each one through UserFocusViewModel. Pulling down calls refresh,
 * which replaces the adapter data, and pulling up calls loadMore, which appends rows and advances
 * the view model's page. No load is started in onCreateView. The list is fetched from onResume
 * instead, so it reloads each time the fragment comes back to the foreground. A row's follow state
 * changes only after the server reports success, and each finished load updates the empty-state
 * layout from the adapter's whole list.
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
import com.example.obs.player.data.dto.UserFocusListDto;
import com.example.obs.player.databinding.FragmentUserFocusBinding;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.UserFocusListAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Description: 用户关注
 *
 */
public class FragmentUserFocus extends BaseFragment {
    /**
     * Inflated only while null, so the view tree survives a second onCreateView on the same
     * instance.
     */
    private FragmentUserFocusBinding binding;
    private UserFocusViewModel viewModel;
    /**
     * Built anew by initView each time the view is created. The onResume refresh that follows
     * fills it.
     */
    private UserFocusListAdapter adapter;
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
        // No request is made here. The first page comes from onResume, which runs after the view
        // is created.
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        adapter = new UserFocusListAdapter(getContext());
        adapter.setOnFocusOnClickListener(new BaseItemOnClickListener<UserFocusListDto.RowsBean>() {
            @Override
            public void onItemOnClick(UserFocusListDto.RowsBean item, int position) {
                // The row flag follows the server: it changes only inside the SUCCESS branch, so a
                // failed request leaves the button as it was. Example: a followed row gets
                // cancelFocus with its anchorId, and on success it becomes false and the list
                // redraws.
                if (item.isFocus()) {
                    // Observed with the fragment as owner, so the observer goes away with the
                    // fragment. Each click adds an observer to a fresh request.
                    viewModel.cancelFocus(item.getAnchorId()).observe(FragmentUserFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> dto) {
                            // LOADING is ignored. Every other status calls cancelLoadToast and
                            // then shows either the success text or the server message.
                            if (dto.getStatus() == Status.LOADING) {
                                return;
                            }
                            cancelLoadToast();

                            if (dto.getStatus() == Status.SUCCESS) {
                                ToastUtils.s(ResourceUtils.getInstance().getString(R.string.unfollow_success));
                                item.setFocus(false);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.s(dto.getMessage());
                            }
                        }
                    });
                } else {
                    // Follow path: handled the same way as above, but with addFocus, and the flag
                    // is set to true on success.
                    viewModel.addFocus(item.getAnchorId()).observe(FragmentUserFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> dto) {
                            if (dto.getStatus() == Status.LOADING) {
                                return;
                            }
                            cancelLoadToast();

                            if (dto.getStatus() == Status.SUCCESS) {
                                ToastUtils.s(ResourceUtils.getInstance().getString(R.string.follow_success));
                                item.setFocus(true);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.s(dto.getMessage());
                            }
                        }
                    });
                }
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initEvent() {
        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        // BOTH enables pull-down (refresh) and pull-up (loadMore), as routed in the handler below.
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Uses the RecyclerView rather than the supplied content view for the edge test,
                // both here and for refresh.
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
        viewModel.loadMore().observe(this, new Observer<WebResponse<UserFocusListDto>>() {
            @Override
            public void onChanged(WebResponse<UserFocusListDto> listValue) {
                // Only a final status reaches refreshComplete, which closes the footer.
                if (listValue.getStatus() == Status.LOADING) {
                    return;
                }

                binding.ptrLayout.refreshComplete();
                if (listValue.getStatus() == Status.SUCCESS) {

                    // Null or empty rows on success mean there is nothing after the current page.
                    // The page is left unchanged and only a toast is shown.
                    if (listValue.getBody().getRows() == null || listValue.getBody().getRows().size() < 1)
                    {
                        String format = ResourceUtils.getInstance().getString(R.string.no_more);
                        showToast(format);
                    } else {
                        // Rows are appended as delivered. Unlike the genius list, their focus flag
                        // is not set here.
                        adapter.addEnd(listValue.getBody().getRows());
                        adapter.notifyDataSetChanged();
                        // Moved forward only after rows actually arrive, so a failure or an empty
                        // page does not skip a page number.
                        viewModel.addPage();
                    }
                } else {
                    showToast(listValue.getMessage());
                }

                // Runs on every final status against the adapter's full list, so earlier rows keep
                // the empty view hidden after a failed load-more.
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
        viewModel.refresh().observe(this, new Observer<WebResponse<UserFocusListDto>>() {
            @Override
            public void onChanged(WebResponse<UserFocusListDto> listValue) {
                if (listValue.getStatus() == Status.LOADING) {
                    return;
                }
                binding.ptrLayout.refreshComplete();
                if (listValue.getStatus() == Status.SUCCESS) {
                    // Replaces the whole list. Null rows are passed through and then count as
                    // empty in the check below.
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

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads from the first page, which also brings in follow
        // changes made on other screens.
        refresh();
    }

    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }
}
