/*
 * Shows a ranking of best profits and a paged list of current plans, with pull-to-refresh at the
 * top and load-more at the bottom. NiuRenViewModel sends the requests and republishes their
 * results through two LiveData holders that this fragment observes. The page field, mPullMode and
 * the view model's code tie a pull gesture to the plan response that ends it in finishPull.
 * Tapping an order opens GameOrderDialogFragment, whose callbacks either navigate, reopen the
 * dialog or hand playback to IndexActivity.
 */
package com.example.obs.player.ui.index.niuren;

import android.os.Bundle;
import android.os.Handler;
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
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.NiuRenFragmentBinding;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.NiuRenAdapter;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NiuRenFragment extends BaseFragment {

    private NiuRenViewModel mViewModel;

    private NiuRenFragmentBinding binding;
    private int position = 1;

    LinearLayoutManager linearLayoutManager;
    NiuRenAdapter niuRenAdapter;

    /**
     * 1-based page of the plan list: page 1 replaces the rows, and higher pages are appended.
     */
    private int page;

    // 0: no pull in progress, 1: pull-to-refresh, 2: load-more
    private int mPullMode = 0;

    private int mRefreshCount = 0;   //刷新中计算最大盈利排行和当前赛事要同时获取数据才刷新列表

    final Handler mHandler = new Handler();

    /**
     * Last order dialog shown; period updates from the adapter reach it only while it is visible.
     */
    private GameOrderDialogFragment gameOrderDialogFragment;

    public static NiuRenFragment newInstance() {
        return new NiuRenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.niu_ren_fragment, container, false);
        // Reset for each new view, so a recreated view starts again from the first page.
        page = 1;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(NiuRenViewModel.class);
        // Requests go out before initView, but maxData and getGeniusData, whose callbacks use
        // niuRenAdapter, are attached only after it exists. The view model's LiveData keeps the
        // last posted value, so an early result is still delivered.
        loadData();
        changeBar();
        initView();
        maxData();
        getGeniusData();
    }

    //加载最佳盈利统计和当前赛事数据
    private void loadData(){
        // Callers set page first; at startup and on refresh it is 1, so both the ranking and the
        // first plan page reload.
        mViewModel.MaxLiveData();
        mViewModel.GeniusData(page);
    }

    //最佳盈利排行
    private void maxData(){
        mViewModel.getMaxList().observe(this, new Observer<WebResponse<List<GeniusMax>>>() {
            @Override
            public void onChanged(WebResponse<List<GeniusMax>> response) {
                if(response.getStatus() == Status.LOADING){

                }else {
                    if (response.getStatus() == Status.SUCCESS) {
                        // Counts a successful ranking load towards the two results refreshData
                        // waits for.
                        mRefreshCount++;
                        final List<GeniusMax> list = response.getBody();
                        niuRenAdapter.setListMax(list);
                        niuRenAdapter.notifyDataSetChanged();
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }
        });
    }

    //当前赛事数据
    private void getGeniusData(){
        mViewModel.getGeniusData().observe(this, new Observer<WebResponse<GeniusPlanEntity>>() {
            @Override
            public void onChanged(WebResponse<GeniusPlanEntity> response) {
                if(response.getStatus() == Status.LOADING){
                }else {
                    if (response.getStatus() == Status.SUCCESS) {
                        // Counts the plan half for refreshData; load-more pages also count, so the
                        // value can go above 2.
                        mRefreshCount++;
                        GeniusPlanEntity data = response.getBody();
                        List<GeniusPlanEntity.RowsBean> list = data.getRows();
                        // Page 1 replaces the adapter rows; later pages append.
                        if (page == 1) {
                            niuRenAdapter.setDataList(list);
                        } else {
                            niuRenAdapter.addListData(list);
                        }
                        // setEntryTime receives device time minus the server time in the first
                        // row, in milliseconds: device 12:00:05 against a nowTime of 12:00:00
                        // gives 5000. It is skipped for an empty page or an unparsable time.
                        Calendar calendar1 = Calendar.getInstance();
                        if (list.size() != 0) {
                            Calendar calendar2 = DateTimeUtil.strToCalendar(list.get(0).getNowTime(), "yyyy-MM-dd HH:mm:ss");
                            if (calendar1 != null && calendar2 != null) {
                                niuRenAdapter.setEntryTime(calendar1.getTimeInMillis() - calendar2.getTimeInMillis());
                            }
                        }
                        niuRenAdapter.notifyDataSetChanged();
                    } else {
                        showToast(response.getMessage());
                        // A failed load-more page is requested again next time.
                        if (mPullMode == 2 && page > 1) {
                            page--;
                        }
                    }
                    // Runs on success and on failure alike, after the view model has set code for
                    // this response.
                    finishPull();
                }
            }
        });
    }

    // Ends a pull-to-refresh or load-more after the GeniusData response has set the code.
    private void finishPull() {
        // The mode is read and cleared first, so a later response that no gesture started shows no
        // pull toast and completes nothing.
        int mode = mPullMode;
        mPullMode = 0;
        // For a refresh, code 1 shows success and 2 shows no data; 0 adds nothing here because the
        // observer has already shown the failure message.
        if (mode == 1) {
            if (mViewModel.getCode() == 1) {
                String success = ResourceUtils.getInstance().getString(R.string.refresh_success);
                showToast(success);
            } else if (mViewModel.getCode() == 2) {
                String no_data = ResourceUtils.getInstance().getString(R.string.no_data);
                showToast(no_data);
            }
            binding.ptrLayout.refreshComplete();
        } else if (mode == 2) {
            if (mViewModel.getCode() == 1) {
                String success = ResourceUtils.getInstance().getString(R.string.loaded_success);
                showToast(success);
            } else if (mViewModel.getCode() == 2) {
                String no_date = ResourceUtils.getInstance().getString(R.string.no_more_data_1);
                showToast(no_date);
            } else if (mViewModel.getCode() == 0) {
                String fail = ResourceUtils.getInstance().getString(R.string.fail_to_load);
                showToast(fail);
            }
            binding.ptrLayout.refreshComplete();
        }
    }

    //赛事关注
    private void addUserSubscribe(GeniusPlanEntity.RowsBean bean){
        // This fragment is the lifecycle owner here.
        mViewModel.addUserSubscribe(bean.getUserId()).observe(this, new Observer<WebResponse<String>>() {
            @Override
            public void onChanged(WebResponse<String> response) {
                // The loading toast carries text here. Every finished response closes it and shows
                // the server message, whatever its status.
                if(response.getStatus() == Status.LOADING){
                    String waitLoad = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                    showLoadToast(waitLoad);
                } else {
                    cancelLoadToast();
                    if (response.getStatus() == Status.SUCCESS) {
                        ToastUtils.s(response.getMessage());
                    } else {
                        ToastUtils.s(response.getMessage());
                    }
                }

            }
        });
    }

    private void initView() {
        niuRenAdapter = new NiuRenAdapter(getContext(),UserInfoManager.getNickName(getActivity()));
        // The adapter follows the view's lifecycle rather than the fragment's, so it sees the view
        // being destroyed even while the fragment itself stays.
        getViewLifecycleOwner().getLifecycle().addObserver(niuRenAdapter);
        // Row taps open the order dialog for that row's order number; the focus button subscribes
        // to that row's user.
        niuRenAdapter.setOnClickDialog((bean, pos) -> showOrderDialog(bean.getOrderNum()));
        niuRenAdapter.setOnFocusOnClickListener((bean, pos) -> addUserSubscribe(bean));
        niuRenAdapter.setmOnListener(new NiuRenAdapter.OnListener() {
            @Override
            public void setChangePeriods(String num) {
                // Period changes are forwarded only to an existing dialog that is on screen.
                if (gameOrderDialogFragment != null){
                    if (gameOrderDialogFragment.isVisible()){
                        gameOrderDialogFragment.notifyPeriods(num);
                    }
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(niuRenAdapter);
        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The RecyclerView is checked instead of the content view, so a pull starts only
                // when the list itself is at its top or bottom.
                return super.checkCanDoLoadMore(frame, binding.recyclerView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, binding.recyclerView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // A refresh starts over from page 1 and reloads the ranking too.
                page = 1;
                // The refresh ends in finishPull, once the GeniusData response has arrived.
                mPullMode = 1;
                loadData();
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // The page number moves forward before the request and moves back if the
                // request fails.
                page++;
                mPullMode = 2;
                // Only the plan list is requested; the ranking stays as it is.
                mViewModel.GeniusData(page);
            }
        });
        binding.ptrLayout.setResistance(1.7f);
        binding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.ptrLayout.setPullToRefresh(true);
        binding.ptrLayout.setDurationToClose(1000);
        binding.ptrLayout.setPullToRefresh(false);
        binding.ptrLayout.disableWhenHorizontalMove(true);
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);

        binding.alarmBt.setOnClickListener(v -> {
            // Only an IndexActivity host can open the service link; with any other host the tap
            // does nothing.
            if (getActivity() instanceof IndexActivity){
                ((IndexActivity) getActivity()).loadOnlineServiceUrl();
            }
        });
    }

    /**
     * Sets dark status-bar text. It runs again each time the fragment is shown, because the bar
     * belongs to the activity window and not to this fragment.
     */
    public void changeBar()
    {
        Eyes.setBarTextColorBlack(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
            changeBar();
    }

    /**
     * Fetches one order as a JSON string, parses it with Gson into a PlayerGameOrderDto and shows
     * it in a new dialog that replaces gameOrderDialogFragment. The dialog callbacks can call this
     * method again to reload an order.
     */
    public void showOrderDialog(String orderNum) {
        final String wait = ResourceUtils.getInstance().getString(R.string.format_please_wait);
        showLoadToast(wait);
        // Observed with the fragment as owner, so the result is no longer delivered once the
        // fragment's lifecycle ends.
        mViewModel.getOrderInfo(orderNum).observe(this,response -> {
            if(response.getStatus() == Status.LOADING){
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    PlayerGameOrderDto orderInfoDto = new Gson().fromJson(response.getBody(), PlayerGameOrderDto.class);

                    // The dialog takes a list; here it always holds this single order.
                    List<PlayerGameOrderDto> orderLists = new ArrayList<>();
                    orderLists.add(orderInfoDto);
                    gameOrderDialogFragment = GameOrderDialogFragment.getInstance(orderLists, 3);
                    gameOrderDialogFragment.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
                        @Override
                        public void lotteryDetail(List<PlayerGameOrderDto> list, int position) {
                            PlayerGameOrderDto orderDto = list.get(position);
                            // Game type "60" opens the stake details screen by third-party order
                            // number. All other types open lottery details, with isVideo true
                            // exactly when getIsVideo() returns 0.
                            if (orderDto.getGameType().equals("60")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("thirdOrderNo", orderDto.getThirdOrderNo());
                                toActivity(BetStakeDetailsActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNum", orderDto.getOrderNum());
                                bundle.putInt("gameCodeFlag", orderDto.getGameCodeFlag());
                                bundle.putBoolean("isVideo", orderDto.getIsVideo() == 0);
                                toActivity(LotteryDetailActivity.class, bundle);
                            }
                        }

                        @Override
                        public void playType(PlayerGameOrderDto orderDto) {
                            // Type "60" reloads the order into a new dialog; other types build the
                            // playback bundle for IndexActivity.
                            if (orderDto.getGameType().equals("60")) {
                                showOrderDialog(orderDto.getOrderNum());
                            } else {
                                // Empty strings are used when the order has no third-party game
                                // data.
                                String galleryId = "";
                                String thirdSession = "";
                                if (orderDto.getThirdGameResp() != null) {
                                    galleryId = orderDto.getThirdGameResp().getId();
                                    thirdSession = orderDto.getThirdGameResp().getThirdSession();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("gameType", orderDto.getGameType());
                                bundle.putInt("videoType", orderDto.getVideoType());
                                bundle.putString("thirdCode", orderDto.getThirdCode());
                                bundle.putInt("videoLine", orderDto.getVideoLine());
                                bundle.putInt("owner", orderDto.getOwner());
                                bundle.putString("galleryId", galleryId);
                                bundle.putString("thirdSession", thirdSession);
                                bundle.putInt("gameCodeFlag",orderDto.getGameCodeFlag());
                                // Without an IndexActivity host, nothing happens.
                                if (getActivity() instanceof IndexActivity) {
                                    ((IndexActivity) getActivity()).playType(bundle, gameOrderDialogFragment);
                                }
                            }

                        }

                        @Override
                        public void update(PlayerGameOrderDto orderDto) {
                            // Fetches the order again and replaces the dialog with the fresh data.
                            showOrderDialog(orderDto.getOrderNum());
                        }
                    });
                    gameOrderDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }

    //刷新当前列表
    public void refreshData() {
        // Acts only after two successes since the last reset: after startup, the count is 1 with
        // one result in and 2 with both. Resetting to 0 before autoRefresh makes the next call
        // wait for two more successes.
        if (mRefreshCount >= 2) {
            mRefreshCount = 0;
            page = 1;
            binding.ptrLayout.autoRefresh();
        }
    }
}
