/*
 * Shows a bottom-sheet dialog with a pending bet order list passed in through fragment arguments.
 * The user can delete entries, change one entry's multiple, apply a preset multiple to every
 * entry, see totals and account balance, and submit the order. onCreate loads the arguments into
 * GameOrderDialogViewModel, registers for EventBus order events and starts the balance load. When
 * a goods id is present, it also fetches lottery period times, which drive a per-second header
 * countdown and a delayed reload at the next period. onCreateView then binds the list and
 * listeners, and onDestroy tears down the EventBus registration, the pending reload and the timer.
 */
package com.example.obs.player.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.example.obs.applibrary.http.Resource;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.GameInfoManager;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment2;
import com.example.obs.player.R;
import com.example.obs.player.bean.event.OrderEvent;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.DialogPlayerGameOrderBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.UserCenterViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.view.MultiLineRadioGroup;
import com.example.obs.player.view.adapter.GameOrderAdapter;
import com.example.obs.player.view.dialog.CodeInput3DialogBuidel;
import com.example.obs.player.view.dialog.ConfirmRechargeDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameOrderDialogFragment extends BottomDialogFragment2 {

    /**
     * Adapter copy of the order list; every edit updates both it and the view model so the two
     * stay in step.
     */
    private GameOrderAdapter adapter;
    /**
     * Set in onCreateView; null before that and after the view is gone.
     */
    private DialogPlayerGameOrderBinding binding;
    private GameOrderDialogViewModel viewModel;
    private OnGameOrderListener onGameOrderListener;

    public GameOrderDialogFragment() {
    }

    /**
     * Builds the dialog without room, video or goods ids, so those read back as null and the
     * period header logic in onCreate is skipped. The list must be a Serializable implementation,
     * since it is cast before being stored.
     */
    public static GameOrderDialogFragment getInstance(List<PlayerGameOrderDto> list, int orderType) {
        final GameOrderDialogFragment fragment = new GameOrderDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable("orderList",(Serializable) list);
        args.putInt("orderType",orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full variant; a non-empty goodsId here enables the lottery period countdown header.
     */
    public static GameOrderDialogFragment getInstance(ArrayList<PlayerGameOrderDto> list, int orderType,
                                                      String roomId, String videoId, String goodsId) {
        final GameOrderDialogFragment fragment = new GameOrderDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable("orderList",list);
        args.putInt("orderType",orderType);
        args.putString("roomId",roomId);
        args.putString("videoId",videoId);
        args.putString("goodsId",goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, so they survive configuration changes but
        // not the dialog itself.
        viewModel = ViewModelProviders.of(this).get(GameOrderDialogViewModel.class);
        mViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        // Arguments are expected from getInstance; without them getArguments() returns null and
        // these reads fail.
        viewModel.setOrderList((List<PlayerGameOrderDto>) getArguments().getSerializable("orderList"));
        viewModel.setOrderType(getArguments().getInt("orderType"));
        viewModel.setRoomId(getArguments().getString("roomId"));
        viewModel.setVideoId(getArguments().getString("videoId"));
        // Registration is undone in onDestroy; onOrder fills orderEvent while registered.
        EventBus.getDefault().register(this);
        // Safe before binding exists because LiveData delivers to a lifecycle owner only once it
        // is started, which happens after onCreateView has set binding.
        LoadUser();
        mViewModel.load();
        mGameMainViewModel = ViewModelProviders.of(this).get(GameMainViewModel.class);
        mGameMainViewModel.setGoodsId(getArguments().getString("goodsId"));
        if(!TextUtils.isEmpty(mGameMainViewModel.getGoodsId())) {
            subOpenInfo();
        }
        // The first entry's good name becomes the prefix for every period header text built by
        // notifyPeriods.
        if(viewModel.getOrderList().getValue().size() > 0){
            mGoodName = viewModel.getOrderList().getValue().get(0).getOrderArr().getGoodName();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with StatService.onPageEnd in onDestroyView.
        StatService.onPageStart(getActivity(),GameOrderDialogFragment.class.getSimpleName());
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_player_game_order,
            container, false);
        initView();
        // Lets the data-binding layout observe LiveData with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
    private UserCenterViewModel mViewModel;

    /**
     * Shows the balance on success. The ex value arrives as a string, so a non-numeric value makes
     * Double.parseDouble throw. LOADING is ignored, and any other status shows the response
     * message as a toast.
     */
    private void LoadUser() {
        mViewModel.getUser().observe(this, new Observer<Resource<UserCenterEntity>>() {
            @Override
            public void onChanged(Resource<UserCenterEntity> entityResource) {
                if (entityResource.getStatus() == Status.LOADING) {
                } else if (entityResource.getStatus() == Status.SUCCESS) {
                    if (entityResource.getBody() != null) {
                        double ex = Double.parseDouble(entityResource.getBody().getEx());
                        String dollar = ResourceUtils.getInstance().getString(R.string.dollar);

                        binding.balance.setText(FormatUtils.formatMoney(ex) + dollar);
                    }
                } else {
                    showToast(entityResource.getMessage());
                }
            }
        });
    }

    private void initView() {
        adapter = new GameOrderAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.isAutoMeasureEnabled();
        binding.orderList.setLayoutManager(layoutManager);
        binding.orderList.setAdapter(adapter);
        // Each new list value reloads the adapter and recomputes the quantity and money totals.
        viewModel.getOrderList().observe(this, orderList -> {
            adapter.setDataList(orderList);
            adapter.notifyDataSetChanged();
            notifyBottom();
        });
        binding.close.setOnClickListener(v -> {
            dismiss();
        });
        // Two gates apply. throttleFirst drops repeat taps within 1 second, and the stored
        // last-order time blocks submits within 5 seconds of the previous successful order. For
        // example, a tap 3000 ms after a success shows the toast and returns.
        ClickUtil.clicks(binding.placeAnOrder).throttleFirst(1000L).setOnClickListener(v -> {
            long time = GameInfoManager.getLastOrderTime(getContext());
            if ((System.currentTimeMillis() - time) < 5 * 1000) {
                showToast(ResourceUtils.getInstance().getString(R.string.format_submission_too_fast_after_5_sec));
                return;
            }
            addOrder();
        });
        adapter.setmOnDelateOrderListener(new GameOrderAdapter.OnDelateOrderListener() {
            @Override
            public void onDeletePosition(int position) {
                String delete_success = ResourceUtils.getInstance().getString(R.string.delete_success);
                showToast(delete_success);
                viewModel.deletePosition(position);
                adapter.setDataList(viewModel.getOrderList().getValue());
                adapter.notifyDataSetChanged();
                notifyBottom();
            }

            @Override
            public void onUpdatePosition(int position) {
                CodeInput3DialogBuidel codeInput3DialogBuidel = new CodeInput3DialogBuidel(getContext());
                codeInput3DialogBuidel.setOnCodeListener(new CodeInput3DialogBuidel.OnCodeListener() {
                    @Override
                    public void dialog02(int multiple) {
                        viewModel.updatePosition(position, multiple);
                        adapter.updatePosition(position, multiple);
                        adapter.notifyDataSetChanged();
                        notifyBottom();
                    }
                });
                codeInput3DialogBuidel.builder().show();
            }
        });
        binding.llScrollRadioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // Starts at 1 so an unmatched id still applies a multiple of 1; the five options
                // map to 1, 2, 5, 10 and 20.
                int mulitlple = 1;
                switch (checkedId) {
                    case R.id.ll_scroll_01:
                        mulitlple = 1;
                        break;
                    case R.id.ll_scroll_02:
                        mulitlple = 2;
                        break;
                    case R.id.ll_scroll_03:
                        mulitlple = 5;
                        break;
                    case R.id.ll_scroll_04:
                        mulitlple = 10;
                        break;
                    case R.id.ll_scroll_05:
                        mulitlple = 20;
                        break;
                }
                // Overwrites every entry's multiple, discarding any per-entry value set through
                // onUpdatePosition.
                viewModel.updateAll(mulitlple);
                adapter.updateAll(mulitlple);
                adapter.notifyDataSetChanged();
                notifyBottom();
            }
        });
    }

    /**
     * Sums only the first order's product list and requires the list to be non-empty. Quantity is
     * the plain sum of bet counts, so products with 3 and 2 bets give 5. Money adds each product's
     * payMoney combined with its multiple through FormatUtils.multipleTwoToDouble.
     */
    private void notifyBottom() {
        PlayerGameOrderDto orderDto = viewModel.getOrderList().getValue().get(0);
        int number = 0;
        double money = 0;
        for (int i = 0; i < orderDto.getOrderArr().getProductList().size(); i++) {
            PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = orderDto.getOrderArr().getProductList().get(i);
            number += productListBean.getBetNum();
            money += FormatUtils.multipleTwoToDouble(productListBean.getPayMoney(), productListBean.getmMultiple());
        }
        binding.quantity.setText(String.valueOf(number));
        binding.orderMoney.setText(FormatUtils.formatMoney(money));
    }

    public void addOrder() {
        // Refuses to submit when the list is null or empty, or when the first entry has no product
        // list or an empty one.
        if (viewModel.getOrderList().getValue() == null || viewModel.getOrderList().getValue().size() < 1) {
            showToast(ResourceUtils.getInstance().getString(R.string.order_is_empty));
            return;
        }
        if (viewModel.getOrderList().getValue().get(0) == null || viewModel.getOrderList().getValue().get(0).getOrderArr() == null
            || viewModel.getOrderList().getValue().get(0).getOrderArr().getProductList() == null
            || viewModel.getOrderList().getValue().get(0).getOrderArr().getProductList().size() < 1) {
            showToast(ResourceUtils.getInstance().getString(R.string.order_is_empty));
            return;
        }
        // Each call observes a new LiveData from the view model; the LOADING state shows a
        // progress toast, and any later state hides it first.
        viewModel.addOrder().observe(this, orderResource -> {
            if (orderResource.getStatus() == Status.LOADING) {
                showLoadToast(ResourceUtils.getInstance().getString(R.string.format_ordering));
            } else {
                cancelLoadToast();
                if (orderResource.getStatus() == Status.SUCCESS) {
                    // The time is stored only on success, which is what the 5-second gate on the
                    // submit button reads.
                    GameInfoManager.setLastOrderTime(getContext(), System.currentTimeMillis());
                    if (onGameOrderListener != null) {
                        onGameOrderListener.onAddOrderSuccess();
                    }
                    PlayerMessageManager playerMessageManager = PlayerMessageManager.getInstance();
                    Gson gson = new Gson();
                    // Reads nowTime from the response body and keeps the text after the first
                    // space as the time part. If there is no space, the time stays empty.
                    JsonObject addRxp = gson.fromJson(orderResource.getBody(), JsonObject.class);
                    // A chat message is sent only once an OrderEvent has arrived through EventBus;
                    // otherwise the order still succeeds silently.
                    if (playerMessageManager != null && orderEvent != null) {
                        String[] split = addRxp.get("nowTime").getAsString().split(" ");
                        String time = "";
                        if (split.length > 1) {
                            time = split[1];
                        }
                        playerMessageManager.sendOrder(orderEvent.gameName, orderEvent.amount, time, orderEvent.goodId, Constant.orderJsonStr);
                    }
                    dismiss();
                } else if("9965".equals(orderResource.getCode())){
                    showRechargeDialog();
                } else
                    showToast(orderResource.getMessage());
            }
        });
    }

    /**
     * The right-hand button opens RechargeActivity. FLAG_ACTIVITY_NEW_TASK is added because the
     * start goes through getContext(). The dialog is hosted in the child fragment manager so it
     * belongs to this fragment.
     */
    private void showRechargeDialog() {
        ConfirmRechargeDialog dialog = new ConfirmRechargeDialog();
        dialog.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RechargeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        dialog.show(getChildFragmentManager(),"");
    }

    public GameOrderDialogFragment.OnGameOrderListener getOnGameOrderListener() {
        return onGameOrderListener;
    }

    public void setOnGameOrderListener(GameOrderDialogFragment.OnGameOrderListener onGameOrderListener) {
        this.onGameOrderListener = onGameOrderListener;
    }

    @Subscribe
    public void onOrder(OrderEvent orderEvent) {
        this.orderEvent = orderEvent;
    }

    /**
     * Callback to the host; onAddOrderSuccess fires after a successful submit, before the chat
     * message and dismiss.
     */
    public interface OnGameOrderListener {

        void onClearAllOrder();

        void onAddOrderSuccess();

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(loadLotteryInfoRunnable);
        }
        cancelPeriodsCountDown();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the page span opened in onCreateView.
        StatService.onPageEnd(getActivity(),GameOrderDialogFragment.class.getSimpleName());
    }

    /**
     * Latest order event from EventBus; null until one is posted, and it gates the chat message in
     * addOrder.
     */
    private OrderEvent orderEvent;

    private GameMainViewModel mGameMainViewModel;
    private String mGoodName = "";
    /**
     * Period label from the latest lottery response, used in every header sentence.
     */
    private String mPeriods;
    private String changePeriods;
    /**
     * Created only by subOpenInfo, so it stays null when no goods id was given, hence the null
     * check in onDestroy.
     */
    private Handler handler;
    private CountDownTimer periodsCountDown;
    private boolean mFirstPeriods = true;

    public String getChangePeriods() {
        return changePeriods;
    }

    public void setChangePeriods(String changePeriods){
        this.changePeriods = changePeriods;
    }

    /**
     * Header text is always mGoodName followed by the given period sentence; it requires binding
     * to exist.
     */
    public void notifyPeriods(String periods){

        binding.qishu.setText(mGoodName + periods);

    }

    /**
     * Each successful response schedules the next reload at the next period time, using
     * nextPeriodTime minus nowTime. For example, a next period 90 seconds after nowTime posts the
     * reload with a 90000 ms delay, and a negative gap falls back to 60 seconds. Before endTime
     * the header counts down to endTime. After endTime but not after totalEndTime it shows the
     * fixed sentence instead.
     */
    private void subOpenInfo(){
        handler = new Handler();
        mGameMainViewModel.getLastLotteryHis().observe(this, new Observer<WebResponse<LotteryPeriodsTimeDto>>() {
            @Override
            public void onChanged(WebResponse<LotteryPeriodsTimeDto> webResponse) {
                if(webResponse.getStatus() == Status.SUCCESS){
                    LotteryPeriodsTimeDto periodsTimeDto = webResponse.getBody();

                    Calendar nowTime = DateTimeUtil.strToCalendar(periodsTimeDto.getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar beginTime = DateTimeUtil.strToCalendar(periodsTimeDto.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar endTime = DateTimeUtil.strToCalendar(periodsTimeDto.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar totalEndTime = DateTimeUtil.strToCalendar(periodsTimeDto.getTotalEndTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar totalStartTime = DateTimeUtil.strToCalendar(periodsTimeDto.getTotalStartTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar nextPeriodTime = DateTimeUtil.strToCalendar(periodsTimeDto.getNextPeriodTime(), "yyyy-MM-dd HH:mm:ss");

                    String nextPeriod = periodsTimeDto.getNextPeriod();
                    String periods = periodsTimeDto.getPeriod();

                    if (nextPeriodTime != null && nowTime != null) {
                        long time = nextPeriodTime.getTimeInMillis() - nowTime.getTimeInMillis();
                        if (time < 0) {
                            time = 60 * 1000;
                        }
                        handler.postDelayed(loadLotteryInfoRunnable, time);
                        mPeriods = periods;
                        if (nowTime != null && endTime != null && nowTime.after(endTime)) {
                            if (totalEndTime != null && totalStartTime != null && nowTime.after(totalEndTime)) {
                                startPeriodsCountDown(endTime.getTimeInMillis() - nowTime.getTimeInMillis());
                            } else {
                                String sentence_distance = ResourceUtils.getInstance().getString(R.string.sentence_distance_2_1);
                                String sentence_distance_2 = ResourceUtils.getInstance().getString(R.string.sentence_distance_2_2);
                                notifyPeriods(sentence_distance + mPeriods + sentence_distance_2);
                            }
                        } else if (endTime != null && nowTime != null) {
                            startPeriodsCountDown(endTime.getTimeInMillis() - nowTime.getTimeInMillis());
                        }
                    }
                }
            }
        });
        // Triggers the first response; after that, the observer and loadLotteryInfoRunnable keep
        // the reloads going.
        mGameMainViewModel.loadLotteryInfo();
    }

    /**
     * Posted with a delay by the observer in subOpenInfo and removed in onDestroy.
     */
    private Runnable loadLotteryInfoRunnable = new Runnable() {
        @Override
        public void run(){
            mGameMainViewModel.loadLotteryInfo();
        }
    };

    /**
     * Cancels any running timer first so only one countdown writes the header; it ticks every
     * second until millis runs out.
     */
    public void startPeriodsCountDown(long millis) {
        cancelPeriodsCountDown();
        periodsCountDown = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuffer buffer = new StringBuffer();
                // The hours field is dropped when it is zero and zero-padded below 10; minutes and
                // seconds are always two digits. For example, 3725000 ms gives 1 hour, 125000 ms
                // left for 2 minutes, and 5000 ms for 5 seconds, shown as "01:02:05". The same
                // math for 125000 ms shows "02:05".
                int hours = (int) (millisUntilFinished / (1000 * 60 * 60));
                if (hours < 10) {
                    if (hours != 0) {
                        buffer.append("0");
                        buffer.append(hours);
                        buffer.append(":");
                    }
                } else {
                    buffer.append("" + hours);
                    buffer.append(":");
                }
                int minutes = (int) ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
                if (minutes < 10) {
                    buffer.append("0");
                    buffer.append(minutes);
                    buffer.append(":");
                } else {
                    buffer.append("" + minutes);
                    buffer.append(":");
                }
                int seconds = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                if (seconds < 10) {
                    buffer.append("0");
                    buffer.append(seconds);
                } else {
                    buffer.append("" + seconds);
                }
                String sentence_distance = ResourceUtils.getInstance().getString(R.string.sentence_distance_1);
                String sentence_distance_2 = ResourceUtils.getInstance().getString(R.string.sentence_distance_2);
                notifyPeriods( sentence_distance + mPeriods + sentence_distance_2 + buffer.toString());
            }

            @Override
            public void onFinish() {
                String sentence_distance_2 = ResourceUtils.getInstance().getString(R.string.sentence_distance_2_1);
                String sentence_distance_3 = ResourceUtils.getInstance().getString(R.string.sentence_distance_2_2);
                notifyPeriods(sentence_distance_2 + mPeriods + sentence_distance_3);
            }
        };
        periodsCountDown.start();
    }

    /**
     * Clearing the field makes repeated calls harmless, which both startPeriodsCountDown and
     * onDestroy rely on.
     */
    public void cancelPeriodsCountDown() {
        if (periodsCountDown != null) {
            periodsCountDown.cancel();
            periodsCountDown = null;
        }
    }

}
