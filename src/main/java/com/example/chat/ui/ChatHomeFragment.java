/*
 * Chat home screen showing a vertical list of all rooms, with a horizontal strip of the user's own
 * rooms in its header. Both lists are fed by LiveData from GroupHomeViewModel. Data is requested
 * only when the fragment first becomes visible to the user: page 1 with 4 items for the user's
 * rooms, and page 1 for all rooms. Reaching the end of the main list asks the view model for the
 * next page. The page observer then appends that page and tells the adapter whether more pages
 * remain.
 */
package com.example.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chat.R;
import com.example.chat.adapter.GroupAdapter;
import com.example.chat.adapter.HomeGroupAdapter;
import com.example.chat.databinding.ChatFrgChatHomeBinding;
import com.example.chat.databinding.ChatHeadChatHomeBinding;
import com.example.chat.model.GroupHomeViewModel;
import com.example.obs.applibrary.view.base.LazyLoadFragment;

public class ChatHomeFragment extends LazyLoadFragment {

    private ChatFrgChatHomeBinding binding;
    private ChatHeadChatHomeBinding headBinding;
    private GroupHomeViewModel viewModel;

    private HomeGroupAdapter homeGroupAdapter = new HomeGroupAdapter();
    private GroupAdapter groupAdapter = new GroupAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_frg_chat_home, container, false);
        // The header is inflated separately and later added as the room adapter's header view, so
        // it scrolls with the list.
        headBinding = DataBindingUtil.inflate(inflater, R.layout.chat_head_chat_home, container, false);
        viewModel = ViewModelProviders.of(this).get(GroupHomeViewModel.class);

        initView();
        initObserver();
        initEvent();

        return binding.getRoot();
    }

    private void initEvent() {
        headBinding.btCreate.setOnClickListener(v -> {
            if (noMoreClick())
                return;
            toActivity("/chat/chatList");
        });
    }

    private void initObserver() {
        viewModel.getHomeGroupPage().observe(this, homeGroupBeanPageBean -> {
            // The my-rooms strip becomes visible only when a non-empty page arrives. Nothing here
            // hides it again, and a null or empty page keeps the adapter's earlier data.
            if (homeGroupBeanPageBean.getRows() != null && !homeGroupBeanPageBean.getRows().isEmpty()) {
                headBinding.myGroupList.setVisibility(View.VISIBLE);
                homeGroupAdapter.setNewData(homeGroupBeanPageBean.getRows());
            }
        });
        viewModel.getGroupPage().observe(this, groupBeanPageBean -> {
            // Page 1 replaces the list, as after a refresh, and later pages are appended. Example:
            // pageNum 2 with totalPages 2 is appended, then loadMoreEnd is called, so paging
            // stops.
            if (groupBeanPageBean.getPageNum() == 1)
                groupAdapter.setNewData(groupBeanPageBean.getRows());
            else
                groupAdapter.addData(groupBeanPageBean.getRows());

            if (groupBeanPageBean.getPageNum() >= groupBeanPageBean.getTotalPages()) {
                groupAdapter.loadMoreEnd();
            } else {
                groupAdapter.loadMoreComplete();
            }
        });
    }

    private void initView() {
        headBinding.myGroupList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        headBinding.myGroupList.setAdapter(homeGroupAdapter);

        binding.groupList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.groupList.setAdapter(groupAdapter);
        // Added after setAdapter, so the my-rooms strip sits above the first room row.
        groupAdapter.addHeaderView(headBinding.getRoot());
        // Each load-more callback calls loadMoreAllRoomList, which moves the view model's page
        // counter forward by one.
        groupAdapter.setOnLoadMoreListener(() -> {
            viewModel.loadMoreAllRoomList();
        }, binding.groupList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onFirstUserVisible() {
        // Page 1 with a page size of 4 for this call only; loadAllRoomList uses the view model's
        // own pageSize, 10 by default.
        viewModel.loadMyRoomList(1, 4);
        viewModel.loadAllRoomList();
    }

}
