/*
 * Builds the hot home tab: a header with a notice flipper, an image banner, up to eight game tiles
 * and a "more" button, above a two-column list of live rooms. onActivityCreated wires the views
 * first and then starts three loads: home info (banner, games, unread flag), the first live-list
 * page and the notices. Pull-to-refresh checks the API version before repeating those loads, and
 * load-more asks the view model for the next page. Both list paths feed the one observer
 * observerOnRefres, which replaces or appends rows by page number. showDialog allows popup notices
 * only on the first notice load, and shouldRefresh makes a resume after a pause reload home info.
 */
package com.example.obs.player.ui.index.home.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mobstat.StatService;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.bean.HotLiveBean;
import com.example.obs.player.bean.NoticeBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.databinding.FragmentHotBinding;
import com.example.obs.player.databinding.FrgHotHeadBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.GameActivity;
import com.example.obs.player.ui.game.GameMainViewModel;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.ui.index.game.GameIndexViewModel;
import com.example.obs.player.ui.index.home.HomeViewModel;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.HomeGoodsAdapters;
import com.example.obs.player.view.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门页
 */
public class HotFragment extends PlayerBaseFragment implements OnItemClickListener, OnRefreshLoadMoreListener {

    private FragmentHotBinding binding;

    /**
     * Header views are held in their own binding because initView attaches its root to
     * hotLiveAdapter as a header view, so the header scrolls with the live list.
     */
    private FrgHotHeadBinding frgHotHeadBinding;

    private HomeViewModel homeViewModel;

    private GameIndexViewModel gameIndexViewModel;

    /**
     * Notices from the last successful load, in the same order as the flipper's texts, so a
     * flipper position indexes straight into this list. It stays null until a load succeeds.
     */
    private List<NoticeBean> noticeList;

    private Webservice webservice = new Webservice();

    private HotLiveAdapter hotLiveAdapter;

    /**
     * Banner items from the last home-info success; onItemClick looks items up here by banner
     * position.
     */
    private ArrayList<HomeInfoEntity.TurnListBean> turnListBeans;

    /**
     * Total page count from the last live-list body; the load-more listener compares it with the
     * view model's page number to decide whether to request more.
     */
    private int mTotalPages;

    private HomeGoodsAdapters mGoodsAdapters;

    /**
     * Looping is turned on only when there is more than one banner page.
     */
    private boolean mCanLoop = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with StatService.onPageEnd in onDestroyView.
        StatService.onPageStart(getActivity(), HotFragment.class.getSimpleName());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot, container, false);
        // Inflated without attaching to the container, because its root is later given to the list
        // adapter as a header.
        frgHotHeadBinding = DataBindingUtil.inflate(inflater, R.layout.frg_hot_head, container, false);
        // The game block is shown only when BuildConfig.openGame is set.
        frgHotHeadBinding.clGame.setVisibility(BuildConfig.openGame ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        gameIndexViewModel = ViewModelProviders.of(this).get(GameIndexViewModel.class);
        // initView must run before the loads below, because their observers write into
        // hotLiveAdapter and mGoodsAdapters, which initView creates.
        initView();
        subscribeHomeInfo();
        homeViewModel.refresLiveList().observe(this, observerOnRefres);
        loadNotice();
    }

    /**
     * Set in onPause and consumed in onResume, so the first resume after creation does not reload
     * home info a second time.
     */
    private boolean shouldRefresh = false;

    // 直播列表数据的回调（刷新与加载更多共用）
    private Observer<WebResponse<HomeLiveListDto>> observerOnRefres = new Observer<WebResponse<HomeLiveListDto>>() {
        @Override
        public void onChanged(@Nullable WebResponse<HomeLiveListDto> response) {
            // LOADING is skipped so the spinners are stopped only once the request has finished.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            // Both the refresh header and the load-more footer are finished, because this one
            // observer serves both paths and cannot tell which one started the request.
            binding.refreshLayout.finishRefresh();
            hotLiveAdapter.loadMoreComplete();
            if (response.isSuccess()) {
                if (response.getBody() != null && response.getBody().getRows() != null) {
                    mTotalPages = response.getBody().getTotalPages();
                    ArrayList<HotLiveBean> hotLiveBeans = new ArrayList<>();
                    for (HomeLiveListDto.RowsBean item : response.getBody().getRows()) {
                        HotLiveBean hotLiveBean = new HotLiveBean();
                        hotLiveBean.setItem(item);
                        hotLiveBeans.add(hotLiveBean);
                    }
                    // Page 1 replaces the list. Any other page is appended, and only then is the
                    // view model's page counter advanced. For example, a body with pageNum 3
                    // appends its rows and calls addPageNum.
                    if (response.getBody().getPageNum() == 1) {
                        hotLiveAdapter.setNewData(hotLiveBeans);
                    } else {
                        hotLiveAdapter.addData(hotLiveBeans);
                        homeViewModel.addPageNum();
                    }
                } else {
                    // A successful response with no body or no rows ends load-more for good and
                    // shows the no-data text.
                    hotLiveAdapter.loadMoreEnd();
                    showToast(ResourceUtils.getInstance().getString(R.string.format_no_data));
                }
            } else {
                // loadMoreComplete has already run, so a failed page leaves the footer ready to
                // trigger again.
                showToast(response.getMessage());
            }
        }
    };

    /**
     * Sets up the refresh listener, the header's click handlers, the non-scrolling game grid and
     * the live-list adapter with its load-more callback.
     */
    private void initView() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Each header click handler first returns if checkUnLogin reports the user is logged out,
        // then drops rapid repeat taps through noMoreClick.
        frgHotHeadBinding.tvNotice.setOnItemClickListener((position, textView) -> {
            if (checkUnLogin())
                return;
            if (noMoreClick()) {
                return;
            }
            if (noticeList == null) {
                return;
            }
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setBean(noticeList.get(position));
            noticeDialog.show(getChildFragmentManager(), "");
        });
        // A four-column grid that refuses scrolling in both directions, so the game tiles lay out
        // at full size inside the scrolling list header.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        frgHotHeadBinding.gameList.setLayoutManager(gridLayoutManager);
        mGoodsAdapters = new HomeGoodsAdapters(getActivity());
        // The tapped game is recorded through saveReadLottery2 before routing. The tile's st value
        // must parse as an int, because it is converted both here and on the native path.
        mGoodsAdapters.setItemOnClickListener((bean, position) -> {
            if (checkUnLogin())
                return;
            if (noMoreClick()) {
                return;
            }
            GameSortListEntity gameSortListEntity = new GameSortListEntity();
            gameSortListEntity.setUserName(UserInfoManager.getUserName(getActivity()));
            gameSortListEntity.setGameId(bean.getGid());
            gameSortListEntity.setShowName(bean.getSn());
            gameSortListEntity.setUrl(bean.getIu());
            gameSortListEntity.setShowType(Integer.parseInt(bean.getSt()));
            gameSortListEntity.setGameType(bean.getItid());
            homeViewModel.saveReadLottery2(gameSortListEntity);
            // Routing by itid: "100" opens the wu link in a web view, "1" logs into an H5 game,
            // and anything else opens the native game screen.
            if ("100".equals(bean.getItid())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getWu());
                toActivity(WebViewActivity.class, bundle);
            } else if ("1".equals(bean.getItid())) { //h5游戏
                loginGame("", bean.getPid(), bean.getSn(), bean.getGid() + "");
            } else { //链接跳转进入原生页面
                // Native path: a GameMainViewModel scoped to this fragment is given the goods id
                // and show type. GameActivity opens only after loadGameModel succeeds, with the
                // loaded body passed along.
                GameMainViewModel gameMainViewModel = ViewModelProviders.of(this).get(GameMainViewModel.class);

                if (bean.getGid() == null) { //没有gameid节点时使用默认id
                    // A fixed fallback id is used when the tile carries no game id.
                    gameMainViewModel.setGoodsId("180204113800013");
                } else {
                    gameMainViewModel.setGoodsId(bean.getGid());
                }
                gameMainViewModel.setShowType(Integer.parseInt(bean.getSt()));
                gameMainViewModel.loadGameModel().observe(this, response -> {
                    if (response.getStatus() == Status.LOADING)
                        return;
                    if (!response.isSuccess()) {
                        showToast(response.getMessage());
                        return;
                    }
                    GameActivity.goToGameActivity(getActivity(), bean.getGid(), Integer.parseInt(bean.getSt()), response.getBody());
                });
            }
        });

        frgHotHeadBinding.gameList.setAdapter(mGoodsAdapters);
        frgHotHeadBinding.btnMore.setOnClickListener(view -> {
            if (checkUnLogin())
                return;
            if (noMoreClick()) {
                return;
            }
            // Switches to tab 2 only when hosted by IndexActivity, through its view model so the
            // bottom labels bound to the index follow; under any other host the button does nothing.
            if (getActivity() instanceof IndexActivity)
                ViewModelProviders.of(getActivity()).get(IndexViewModel.class).setIndex(2);
        });
        hotLiveAdapter = new HotLiveAdapter();

        // The adapter asks this check before opening a room; returning true stops the click.
        hotLiveAdapter.setmListener(new HotLiveAdapter.Listener() {
            @Override
            public boolean check() {
                return checkUnLogin();
            }
        });
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        binding.liveList.setLayoutManager(manager);
        binding.liveList.setAdapter(hotLiveAdapter);
        // Attached after setAdapter so the header occupies adapter position 0 ahead of every live
        // card.
        hotLiveAdapter.addHeaderView(frgHotHeadBinding.getRoot());
        // 加载更多视频
        hotLiveAdapter.setOnLoadMoreListener(() -> {
            // No request is made once the current page has reached the total. For example, with
            // mTotalPages 3 and page number 3, the footer shows the end and nothing is loaded.
            if (mTotalPages <= homeViewModel.getLivePageNum()) {
                binding.refreshLayout.finishRefresh();
                hotLiveAdapter.loadMoreEnd();

                return;
            }
            homeViewModel.loadMoreLiveList().observe(this, observerOnRefres);
        }, binding.liveList);
        // Load-more fires when the list is four items from its end.
        hotLiveAdapter.setPreLoadNumber(4);
    }

    private void loginGame(String gameId, String productCode, String productName, String goodsId) {
        // The current activity comes from ActivityManager, not getActivity, and is passed to the
        // H5 login.
        H5GameUtil.login(gameId, productCode, productName, goodsId, ActivityManager.getCurrentActivity());
    }

    public void  scrollToTop() {
        // Returns without action if called before the view is created.
        if (binding == null) {
            return;
        }
        binding.liveList.scrollTo(0, 0);
        // autoRefresh starts the same path as a manual pull, which leads to onRefresh.
        binding.refreshLayout.autoRefresh();
    }


    public void subscribeHomeInfo() {
        // Returns without action until onActivityCreated has created the view model, so outside
        // callers may call it early.
        if (homeViewModel == null) {
            return;
        }
        homeViewModel.getHomeInfoEntityLiveData().observe(this, new Observer<WebResponse<HomeInfoEntity>>() {
            @Override
            public void onChanged(@Nullable WebResponse<HomeInfoEntity> homeInfoEntity) {
                if (homeInfoEntity.getStatus() == Status.LOADING) {
                    return;
                }
                // The refresh spinner is finished for both failure and success.
                binding.refreshLayout.finishRefresh();
                if (homeInfoEntity.getStatus() == Status.FAILED) {
                    showToast(homeInfoEntity.getMessage());
                    return;
                }
                if (homeInfoEntity.getStatus() == Status.SUCCESS) {
                    if (null == homeInfoEntity.getBody())
                        return;
                    turnListBeans = homeInfoEntity.getBody().getTurn();
                    // The banner is rebuilt only for a non-empty list. With a single item, looping
                    // is off, so that one page does not wrap onto itself.
                    if (null != turnListBeans && !turnListBeans.isEmpty()) {
                        mCanLoop = turnListBeans.size() > 1;
                        frgHotHeadBinding.convenientBanner.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public Holder createHolder(View itemView) {
                                        return new TurnViewHolder(itemView);
                                    }

                                    @Override
                                    public int getLayoutId() {
                                        return R.layout.item_turn_picture;
                                    }
                                }, turnListBeans)
                                //设置指示器
                                .setPageIndicator(new int[]{R.drawable.banner_unselected, R.drawable.banner_selected})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setCanLoop(mCanLoop)
                                .setOnItemClickListener(HotFragment.this)
                                .startTurning(); //开始自动翻页
                    }
                    // At most eight games are shown: twelve goods give subList(0, 8), and five
                    // give all five.
                    if (homeInfoEntity.getBody().getGoods() != null && !homeInfoEntity.getBody().getGoods().isEmpty()) {
                        mGoodsAdapters.setmList(homeInfoEntity.getBody().getGoods().subList(0,
                                Math.min(8, homeInfoEntity.getBody().getGoods().size())));
                        mGoodsAdapters.notifyDataSetChanged();
                    }
                    // This block runs only when a listener is set. The r field is stored as the
                    // unread count, and a value that is not a number leaves the previous count in
                    // place. The listener is told to show its indicator only when r equals "1".
                    if (mListener != null) {
                        try {
                            Constant.onNnReadConut = Integer.parseInt(homeInfoEntity.getBody().getR());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mListener.Change("1".equals(homeInfoEntity.getBody().getR()));
                    }
                }
            }
        });
        LogHelper.e("banner", System.currentTimeMillis() + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flipper is stopped with the view so it does not keep animating views that are gone.
        frgHotHeadBinding.tvNotice.stopFlipping();

        StatService.onPageEnd(getActivity(), HotFragment.class.getSimpleName());

    }

    @Override
    public void onItemClick(int position) {
        // Banner clicks follow the same login check and debounce as the header. Type "1" opens the
        // page mapped from the item's tag with par as extras, type "2" logs into an H5 game using
        // pid and pn from par, and any other type is ignored.
        if (checkUnLogin())
            return;
        if (noMoreClick()) {
            return;
        }
        HomeInfoEntity.TurnListBean turnListBean = turnListBeans.get(position);
        if (turnListBean != null) {
            switch (turnListBean.getType()) {
                case "1":
                    if (Constant.getPageMap() != null)
                        ActivityManager.toActivity(getActivity(), Constant.getPageMap().get(turnListBean.getTag()),
                                turnListBean.getPar());
                    break;
                case "2":
                    loginGame("", turnListBean.getPar().get("pid"), turnListBean.getPar().get("pn"), "");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The API version is fetched first. The home info, page 1 of the live list and the notices
        // are reloaded only if that succeeds, and showDialog is cleared so popup notices are not
        // shown again.
        Webservice.loadApiVersion().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                subscribeHomeInfo();
                homeViewModel.refresLiveList().observe(this, observerOnRefres);
                showDialog = false;
                loadNotice();
            } else {
                showToast(response.getMessage());
            }
        });
    }


    /**
     * True only until the first refresh or loadData, so notices marked for popup appear once per
     * fragment instance.
     */
    private boolean showDialog = true;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    private void loadNotice() {
        webservice.loadNotice().observe(this, response -> {
            // Success with at least one notice shows the notice bar, and each notice's nt text is
            // fed to the flipper in list order. Any other outcome hides the bar.
            if (response.isSuccess() && response.getBody() != null && !response.getBody().isEmpty()) {
                noticeList = response.getBody();
                List<String> noticeStringList = new ArrayList<>();
                for (NoticeBean noticeBean : response.getBody()) {
                    if (noticeBean.getNt().length() > 25) {
                        String noticeString = noticeBean.getNt();
                        noticeStringList.add(noticeString);
                    } else {
                        noticeStringList.add(noticeBean.getNt());
                    }

                    // A notice with pp equal to 1 opens its own dialog, but only while showDialog
                    // is still true.
                    if (noticeBean.getPp() == 1 && showDialog) {
                        NoticeDialog noticeDialog = new NoticeDialog();
                        noticeDialog.setBean(noticeBean);
                        noticeDialog.show(getChildFragmentManager(), "");
                    }

                }
                frgHotHeadBinding.noticeLayout.setVisibility(View.VISIBLE);
                frgHotHeadBinding.tvNotice.startWithList(noticeStringList);
            } else {
                frgHotHeadBinding.noticeLayout.setVisibility(View.GONE);
            }
            // Runs after every notice response, success or not, so PlayerActivity's register
            // protocol dialog follows the notice loading.
            if (ActivityManager.getCurrentActivity() instanceof PlayerActivity) {
                ((PlayerActivity) ActivityManager.getCurrentActivity()).showRegisterProtocolDialog();
            }
        });
    }

    /**
     * Host callback that is told, after each home-info success, whether its indicator should show.
     */
    private Listener mListener;

    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }

    public interface Listener {
        void Change(boolean isShow);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume that follows a pause reloads home info. The flag is cleared first, so each
        // pause causes at most one reload.
        if (shouldRefresh) {
            shouldRefresh = false;
            subscribeHomeInfo();
        }
    }

    public void loadData() {
        // Does the same reloads as a successful refresh but skips the API version check; before
        // onActivityCreated it does nothing.
        if (homeViewModel == null) {
            return;
        }
        showDialog = false;
        subscribeHomeInfo();
        homeViewModel.refresLiveList().observe(this, observerOnRefres);
        loadNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
        shouldRefresh = true;
    }
}
