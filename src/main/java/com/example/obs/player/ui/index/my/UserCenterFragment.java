/*
 * Drives the "my" tab of the home screen, showing the user's account and a menu of entry points to
 * other screens. onActivityCreated creates UserCenterViewModel, attaches it to the lifecycle and
 * subscribes to its user LiveData before building views and click handlers. Reloads are requested
 * from onResume, pull-to-refresh and onHiddenChanged, and each result comes back through the
 * single observer in LoadUser. That observer binds the entity, caches nickname, avatar and visitor
 * flag in UserInfoManager and rebuilds the banner. The fields isFirst, mRefreshCount, entity and
 * banners are shared between that observer and the event handlers, so which handler acts depends
 * on whether a load has finished yet.
 */
package com.example.obs.player.ui.index.my;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.customize.SettingItemBean;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.databinding.UserCenterFragment2Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.UserDetailActivity;
import com.example.obs.player.ui.index.my.conversion.ConversionActivity;
import com.example.obs.player.ui.index.my.exchange.ExchangeRecordActivity;
import com.example.obs.player.ui.index.my.group.GroupActivity;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.ui.index.my.order.GameReportActivity;
import com.example.obs.player.ui.index.my.phone.BindPhoneActivity1;
import com.example.obs.player.ui.index.my.proxy.ProxyMoneyActivity;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.index.my.record.GoodsHisActivity;
import com.example.obs.player.ui.index.my.withdraw.WithdrawTypeActivity;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlViewModel;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.dialog.TipDialog;
import com.example.obs.player.view.dialog.TipDialog4;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-我的
 */

public class UserCenterFragment extends PlayerBaseFragment implements OnItemClickListener, OnRefreshListener {

    private UserCenterFragment2Binding binding;
    private UserCenterViewModel mViewModel;
    //记录当前刷新的次数
    private int mRefreshCount = 0;
    /**
     * Replaced on each successful load with a non-empty turn list; onItemClick indexes into it by
     * banner position.
     */
    private List<UserCenterEntity.TurnImgBean> banners;
    /**
     * Null until the first successful load with a body; the copy button checks it before use.
     */
    private UserCenterEntity entity;
    //是否是第一次加载
    private boolean isFirst = true;
    private String TAG = "UserCenterFragment";

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatService.onPageStart(getActivity(), UserCenterFragment.class.getSimpleName());
        binding = DataBindingUtil.inflate(inflater, R.layout.user_center_fragment2, container, false);
        return binding.getRoot();
    }

    private void LoadUser() {

        // Registered once from onActivityCreated; every later mViewModel.load() call, whatever
        // triggered it, delivers its result here.
        mViewModel.getUser().observe(this, resource -> {

            if (resource.getStatus() == Status.LOADING) {
                return;
            }

            isFirst = false;
            // Ends the pull-to-refresh animation on both outcomes, passing whether the load
            // succeeded.
            binding.refreshLayout.finishRefresh(resource.getStatus() == Status.SUCCESS ? true : false);
            if (resource.getStatus() == Status.SUCCESS) {
                // Counted even when the body is null, so refreshData can still reload after an
                // empty success.
                mRefreshCount++;
                if (resource.getBody() != null) {
                    entity = resource.getBody();
                    binding.setUser(entity);
                    /**
                     * 缓存信息
                     */
                    UserInfoManager.setNickName(getContext(), entity.getNn());
                    UserInfoManager.setHeadPortraitUrl(getContext(), entity.getHp());
                    /**
                     * 访客
                     */
                    String iv = "";
                    if (!TextUtils.isEmpty(entity.getIv())) {
                        iv = entity.getIv();
                    }
                    UserInfoManager.setIsVisitor(getContext(), iv);

                    Glide.with(getActivity()).load(entity.getVm()).into(binding.imageview4);
                    String userName = ResourceUtils.getInstance().getString(R.string.format_account);
                    binding.platformId.setText(userName + entity.getUn());
                    // Runs after the visitor flag is saved, because showFirstVisitor reads that
                    // flag to decide whether to show the prompt.
                    showFirstVisitor();
                    //轮播图
                    if (entity.getTurn() == null || entity.getTurn().isEmpty()) {
                        binding.convenientBanner.setVisibility(View.GONE);
                    } else {
                        binding.convenientBanner.setVisibility(View.VISIBLE);
                        banners = entity.getTurn();
                        // Pages are rebuilt on each successful load; the first drawable in the
                        // indicator array is the unselected dot and the second the selected one,
                        // centred, and this fragment handles page clicks.
                        binding.convenientBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new UrlImageHolderView(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_home_banner_1;
                            }
                        }, banners).setPageIndicator(new int[]{R.drawable.home_banner_unselected, R.drawable.home_banner_selected})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(this)
                                .startTurning();
                    }
                }

            } else {
                showToast(resource.getMessage());
            }

        });
    }

    /**
     * Offers phone binding: the confirm button sets Constant.BIND_SUCCESS to 2 before opening
     * BindPhoneActivity1, and Constant.isFirstStartApp is set to 1 as soon as the dialog is built.
     */
    private void bindPhoneDialog() {
        Constant.isFirstStartApp = 1;
        String go_bind = ResourceUtils.getInstance().getString(R.string.go_bind);
        String phoneNotBound = ResourceUtils.getInstance().getString(R.string.phone_number_not_bound);
        String cancelText = ResourceUtils.getInstance().getString(R.string.cancel);
        TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.setRightBtText(go_bind).setTitle(phoneNotBound).setLeftBtText(cancelText);
        tipDialog.setTipOnClickListener(new TipDialog.TipOnClickListener() {
            @Override
            public void onYes(Dialog dialog) {
                dialog.dismiss();
                Constant.BIND_SUCCESS = 2;
                toActivity(BindPhoneActivity1.class);
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        tipDialog.show();
    }


    /**
     * Builds the two menu lists and the refresh and scroll listeners; it runs after LoadUser, so
     * the observer is in place before these views can trigger a load.
     */
    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        UserCenterAdapter adapter1 = new UserCenterAdapter();
        binding.recyclerView.setAdapter(adapter1);
        adapter1.setNewData(getSettingData());

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        UserCenterAdapter adapter2 = new UserCenterAdapter();
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setNewData(getSettingData2());

        binding.btnEdit.setVisibility(View.VISIBLE);

        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; this page has no paging.
        binding.refreshLayout.setEnableLoadMore(false);

        setOnScrollChangeListener();

        // The exchange and make-money buttons follow the same openGame build flag that adds or
        // drops game rows in getSettingData.
        binding.btnExchange.setVisibility(BuildConfig.openGame ? View.VISIBLE : View.GONE);
        binding.btnMakeMoney.setVisibility(BuildConfig.openGame ? View.VISIBLE : View.GONE);
    }

    /**
     * 帮助中心和设置
     *
     * @return
     */
    private List<SettingItemBean> getSettingData2() {
        List<SettingItemBean> list = new ArrayList<>();
        String helpCenter = ResourceUtils.getInstance().getString(R.string.help_center);
        SettingItemBean item = new SettingItemBean(R.mipmap.icon_bzzx, helpCenter, v -> {

            if (noMoreClick()) {
                return;
            }

            // The URL list is fetched through an activity-scoped view model on every tap; LOADING
            // shows a progress toast and stops, and any later state clears it.
            ViewModelProviders.of(getActivity()).get(LoadAllBaseHtmlUrlViewModel.class).loadAllBaseHtmlUrl().observe(UserCenterFragment.this, response -> {

                if (response.getStatus() == Status.LOADING) {
                    String mss = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                    showLoadToast(mss);
                    return;
                }

                cancelLoadToast();

                if (response.getStatus() == Status.SUCCESS) {

                    //帮助中心
                    String url = response.getBody().getHELP().getHelpUrl();
                    // Appends the session ID with the right separator: "/help" becomes
                    // "/help?sessionID=X", while "/help?lang=en" becomes
                    // "/help?lang=en&sessionID=X".
                    if (url.contains("?")) {
                        url = url + "&sessionID=" + NetworkConfig.getInstance().getSessionID();
                    } else {
                        url = url + "?sessionID=" + NetworkConfig.getInstance().getSessionID();
                    }

                    Bundle bundle = new Bundle();
                    // WebViewActivity receives the page through the "url" and "title" bundle keys.
                    bundle.putString("url", url);
                    bundle.putString("title", helpCenter);
                    toActivity(WebViewActivity.class, bundle);
                } else {
                    showToast(response.getMessage());
                }
            });

        });
        list.add(item);


        String setting = ResourceUtils.getInstance().getString(R.string.setting);
        item = new SettingItemBean(R.mipmap.icon_setting, setting, v -> {

            if (noMoreClick()) {
                return;
            }

            toActivity(SettingActivity.class);
        });
        list.add(item);
        return list;
    }

    /**
     * 构造数据
     *
     * @return
     */
    private List<SettingItemBean> getSettingData() {

        // Row order is account details, then game report and lottery history, then my focus, then
        // agent and team management, then customer service; with openGame false the list has 3
        // rows, and with it true it has 7.
        List<SettingItemBean> list = new ArrayList<>();
        String accountDetails = ResourceUtils.getInstance().getString(R.string.account_details);
        SettingItemBean item = new SettingItemBean(R.mipmap.icon_zhmx, accountDetails, v -> {

            if (noMoreClick()) {
                return;
            }

            toActivity(ExchangeRecordActivity.class);
        });
        list.add(item);


        if (BuildConfig.openGame) {//是否开启游戏,true开启,false关闭
            String gameReportTable = ResourceUtils.getInstance().getString(R.string.game_report_table);
            item = new SettingItemBean(R.mipmap.icon_yxzd, gameReportTable, v -> {

                if (noMoreClick()) {
                    return;
                }

                toActivity(GameReportActivity.class);
            });
            list.add(item);


            String lottery_history = ResourceUtils.getInstance().getString(R.string.lottery_history);
            item = new SettingItemBean(R.mipmap.icon_kjls, lottery_history, v -> {

                if (noMoreClick()) {
                    return;
                }

                toActivity(GoodsHisActivity.class);
            });
            list.add(item);
        }


        String my_focus = ResourceUtils.getInstance().getString(R.string.my_focus);
        item = new SettingItemBean(R.mipmap.icon_wdgz, my_focus, v -> {

            if (noMoreClick()) {
                return;
            }

            toActivity(UserFocusActivity.class);
        });
        list.add(item);


        if (BuildConfig.openGame) {//是否开启游戏,true开启,false关闭
            String agent_makes_money = ResourceUtils.getInstance().getString(R.string.agent_makes_money);
            item = new SettingItemBean(R.mipmap.icon_dlzq, agent_makes_money, v -> {

                if (noMoreClick()) {
                    return;
                }

                toActivity(ProxyMoneyActivity.class);
            });
            list.add(item);


            String team_management = ResourceUtils.getInstance().getString(R.string.team_management);
            item = new SettingItemBean(R.mipmap.icon_tdgl, team_management, v -> {

                if (noMoreClick()) {
                    return;
                }

                toActivity(GroupActivity.class);
            });
            list.add(item);
        }


        String contact_custom_service = ResourceUtils.getInstance().getString(R.string.contact_custom_service);
        // This row guards repeated taps with NoMoreClickListener instead of the noMoreClick()
        // check the other rows use, and it only acts when the host activity is an IndexActivity.
        item = new SettingItemBean(R.mipmap.icon_kefu_black2, contact_custom_service, new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (getActivity() instanceof IndexActivity) {
                    ((IndexActivity) getActivity()).loadOnlineServiceUrl();
                }
            }
        });
        list.add(item);

        return list;
    }

    /**
     * 设置滚动监听
     */
    private void setOnScrollChangeListener() {
        // Shows the second header bar once the main header has scrolled fully out of sight, and
        // hides it again as soon as any part of the main header is back on screen.
        binding.main.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e(TAG, "onScrollChange: " + scrollX + "---" + scrollY + "----" + oldScrollX + "---" + oldScrollY);
                Rect rect = new Rect();
                // This rect is overwritten by getLocalVisibleRect on the next line, which returns
                // false only when no part of conHead is visible.
                binding.conHead.getHitRect(rect);//得到组件的上下左右位置
                if (binding.conHead.getLocalVisibleRect(rect)) {
                    Log.e(TAG, "onScrollChange:  conHead 可见");
                    binding.conHead2.setVisibility(View.GONE);
                } else {
                    Log.e(TAG, "onScrollChange:  conHead 不可见");
                    binding.conHead2.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model must exist before LoadUser subscribes to it, so these steps come first.
        mViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        binding.setLifecycleOwner(this);

        // Lets the view model receive this fragment's lifecycle events.
        getLifecycle().addObserver(mViewModel);

        LoadUser();
        initView();
        initEvent();
        changeBar();
    }

    private void initEvent() {

        binding.platformIdcopy.setOnClickListener(v -> {
            // The copy does nothing until a successful load has set entity.
            if (entity != null) {
                AppUtil.copyText(getActivity(), entity.getUn());
                String accountCopied = ResourceUtils.getInstance().getString(R.string.account_copied);
                ToastUtils.l(accountCopied);
            }
        });

        binding.imageView3.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            toActivity(UserDetailActivity.class);
        });


        binding.imageView32.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            toActivity(UserDetailActivity.class);
        });


        binding.btnEdit.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            toActivity(UserDetailActivity.class);
        });


        binding.btnWithdraw.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }

            // Visitor accounts cannot withdraw; they get the bind-phone prompt instead.
            if (!checkIsNormalAccount()) {
                showVisitorDialog();
                return;
            }

            toActivity(WithdrawTypeActivity.class);
        });


        binding.btnRecharge.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            toActivity(RechargeActivity.class);
        });
        binding.message.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            if (getActivity() instanceof IndexActivity) {
                ((IndexActivity) getActivity()).loadOnlineServiceUrl();
            }
        });

        binding.imageView252.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            if (getActivity() instanceof IndexActivity) {
                ((IndexActivity) getActivity()).loadOnlineServiceUrl();
            }
        });

        binding.btnExchange.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            toActivity(ConversionActivity.class);
        });


        binding.btnMakeMoney.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            toActivity(YouQianActivity.class);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume always loads; later resumes load only while the fragment is visible,
        // which skips loads while the tab is hidden.
        if (isFirst || isVisible()) {
            mViewModel.load();
        }
    }

    @Override
    public void changeBar() {
        Eyes.setBarTextColorBlack(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeBar();
            // Before the first response arrives, a tab switch does not reload, so the initial
            // request is not doubled.
            if (!isFirst) {
                refreshData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatService.onPageEnd(getActivity(), UserCenterFragment.class.getSimpleName());
    }


    /**
     * 检查账号是否为正式账号
     *
     * @return
     */
    private boolean checkIsNormalAccount() {
        // Only a stored visitor flag equal to "0" counts as a normal account; any other value,
        // including an empty string, is treated as a visitor.
        return UserInfoManager.getIsVisitor(getContext()).equals("0");
    }


    /**
     * 是否是第一次的登录的非正式账号的标识
     */
    private void showFirstVisitor() {
        // The prompt flag is saved before the dialog is shown, so a visitor sees this prompt only
        // once per stored flag, even if the dialog is dismissed right away.
        boolean isFirstVisitorPrompt = !UserInfoManager.getVisitorPrompt(getContext());
        boolean checkAccount = checkIsNormalAccount();
        if (isFirstVisitorPrompt && !checkAccount) {
            UserInfoManager.setVisitorPrompt(getContext(), true);
            showVisitorDialog();
        }
    }


    private void showVisitorDialog() {
        String prompt = ResourceUtils.getInstance().getString(R.string.prompt);
        String toast_visitor_account_unbind_phone = ResourceUtils.getInstance().getString(R.string.toast_visitor_account_unbind_phone);
        String format_cancel = ResourceUtils.getInstance().getString(R.string.format_cancel);
        String go_bind = ResourceUtils.getInstance().getString(R.string.go_bind);

        TipDialog4 tip = new TipDialog4(prompt, toast_visitor_account_unbind_phone, format_cancel, go_bind);
        // The confirm button sets Constant.BIND_SUCCESS to 2 before opening the bind-phone screen,
        // as bindPhoneDialog does.
        tip.setmOnClickListener(() -> {
            tip.dismiss();
            Constant.BIND_SUCCESS = 2;
            toActivity(BindPhoneActivity1.class);
        });
        tip.show(UserCenterFragment.this.getChildFragmentManager(), "");
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        // Resetting the count to 0 before loading means a second call before the next success does
        // nothing: with a count of 1, the first call reloads and the next one is skipped.
        if (mRefreshCount >= 1) {
            mRefreshCount = 0;
            mViewModel.load();
        }
    }


    @Override
    public void onItemClick(int position) {
        if (noMoreClick()) {
            return;
        }
        UserCenterEntity.TurnImgBean bean = banners.get(position);
        if (bean != null) {
            // Type "1" looks up a target screen by the banner's tag in the page map and passes the
            // banner's parameters; type "2" starts a game with the "pid" and "pn" parameters; any
            // other type is ignored.
            switch (bean.getType()) {
                case "1"://跳活动页面
                    if (Constant.getPageMap() != null) {
                        ActivityManager.toActivity(getActivity(), Constant.getPageMap().get(bean.getTag()), bean.getPar());
                    }
                    break;
                case "2"://跳游戏
                    loginGame("", bean.getPar().get("pid"), bean.getPar().get("pn"), "");
                    break;
            }
        }
    }

    public void loginGame(String gameId, String gpid, String gpn, String gameName) {
        // Uses the activity that ActivityManager reports as current, not necessarily this
        // fragment's host.
        H5GameUtil.login(gameId, gpid, gpn, gameName, ActivityManager.getCurrentActivity());
    }


    class UrlImageHolderView extends Holder<UserCenterEntity.TurnImgBean> {
        private ImageView imageView;

        public UrlImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // The banner item layout item_home_banner_1 must contain a view with the id ivPost.
            imageView = itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(UserCenterEntity.TurnImgBean itemData) {
            GlideUtils.load(itemData.getImgs(), imageView);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The result reaches LoadUser's observer, which also ends the refresh animation.
        mViewModel.load();
    }
}
