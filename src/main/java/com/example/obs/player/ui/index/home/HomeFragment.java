/*
 * Builds the home screen: a top bar with message, promotion and ranking buttons above a swipeable
 * pager of tabs. initTab assembles a title list and a matching fragment list, feeds them to a
 * FragmentStatePagerAdapter and a MagicIndicator navigator, then binds the two so title and page
 * stay in step. The tabs are a hot tab, a draw-history tab when BuildConfig.openGame is set, and
 * up to two web tabs from Constant.webConfig. onActivityCreated runs initTab and wires the
 * buttons, each guarded by checkUnLogin and noMoreClick. The promotion image appears only on page
 * 0, and only while openGame is on and Constant.YouQianOp is nonzero.
 */
package com.example.obs.player.ui.index.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobstat.StatService;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.databinding.HomeFragment2Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.game.GameIndexViewModel;
import com.example.obs.player.ui.index.home.hot.HotFragment;
import com.example.obs.player.ui.index.home.lottery.LotteryHistoryFragment;
import com.example.obs.player.ui.index.home.web.HomeWebViewFragment;
import com.example.obs.player.ui.message.MessageMainActivity;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.example.obs.player.ui.ranking.RankingActivity;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeFragment extends PlayerBaseFragment {

    private HomeViewModel mViewModel;

    private GameIndexViewModel mGameIndexViewModel;

    private HomeFragment2Binding binding;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Tab titles, index-aligned with fragments: title i labels page i. It starts with the hot
     * title and is only ever appended to in initTab, never cleared.
     */
    private List<String> mDataList = new ArrayList<>(Arrays.asList(ResourceUtils.getInstance().getString(R.string.popular)));

    /**
     * Pages for the pager, built in initTab in the same order as mDataList.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Kept as a field so the red-dot callback, onHiddenChanged and refreshData can reach the first
     * page directly.
     */
    private HotFragment hotFragment;//热门

    private String tabName1;//第一个标签的标题
    private String tabName2;//第二个标签的标题
    private String tabUrl1;//标签1的URl
    private String tabUrl2;//标签2的URL

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with StatService.onPageEnd in onDestroyView, which marks the end of this page
        // span.
        StatService.onPageStart(getActivity(), HomeFragment.class.getSimpleName());
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment2, container, false);
        return binding.getRoot();
    }

    @Override
    public void changeBar() {
        Eyes.setBarTextColorBlack(getActivity());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initTab runs before the button wiring and needs binding, which onCreateView has already
        // inflated.
        initTab();

        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        mGameIndexViewModel = ViewModelProviders.of(this).get(GameIndexViewModel.class);//游戏相关 ViewModel

        changeBar();


        // Each top-bar button returns early when checkUnLogin reports true, then when noMoreClick
        // reports true, and only then opens its activity.
        binding.btnKefu.setOnClickListener(v -> {
            if (checkUnLogin()) return;
            if (noMoreClick())
                return;
            toActivity(MessageMainActivity.class);
        });


        binding.imageView11.setOnClickListener(v -> {
            if (checkUnLogin()) return;
            if (noMoreClick())
                return;
            toActivity(YouQianActivity.class);

        });

        binding.btnPaihang.setOnClickListener(v -> {
            if (checkUnLogin()) return;
            if (noMoreClick())
                return;

            toActivity(RankingActivity.class);


        });


        Eyes.translucentStatusBar(getActivity(), true);
        // changeBar runs again after translucentStatusBar so the black bar text is the last
        // status-bar setting applied.
        changeBar();

        // Sets the initial promotion visibility for page 0, the page the pager starts on.
        showTuiGuang();


    }

    //初始化tab   热门  开奖记录
    private void initTab() {

        fragments = new ArrayList<>();


        //添加热门
        hotFragment = new HotFragment();

        // The hot page's callback drives the message button's red dot: true shows it, false sets
        // it GONE.
        hotFragment.setmListener(new HotFragment.Listener() {
            @Override
            public void Change(boolean temp) {
                if (temp) {
                    binding.ivKefuRedPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivKefuRedPoint.setVisibility(View.GONE);
                }
            }
        });

        fragments.add(hotFragment);


        //开奖记录
        if (BuildConfig.openGame) {
            mDataList.add(ResourceUtils.getInstance().getString(R.string.draw));
            fragments.add(new LotteryHistoryFragment());
        }


        //添加标签1   标签2
        if (Constant.webConfig != null && Constant.webConfig.getBu() != null) {
            GetWebConfigDto.BuBean binnerItem = Constant.webConfig.getBu();

            tabName1 = binnerItem.getN1();
            tabName2 = binnerItem.getN2();

            tabUrl1 = binnerItem.getU1();
            tabUrl2 = binnerItem.getU2();


            // A tab is added only when its name is non-empty, and its URL is passed on unchecked.
            // Tab 1 may be skipped while tab 2 is kept, so tab 2's index depends on which tabs
            // came before it.
            if (!TextUtils.isEmpty(tabName1)) {
                mDataList.add(tabName1);

                HomeWebViewFragment homeWebViewFragment = HomeWebViewFragment.getInstance(tabUrl1);
                fragments.add(homeWebViewFragment);
            }


            if (!TextUtils.isEmpty(tabName2)) {

                mDataList.add(tabName2);

                HomeWebViewFragment homeWebViewFragment = HomeWebViewFragment.getInstance(tabUrl2);
                fragments.add(homeWebViewFragment);
            }


        }


        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks on child pages.
        // getItem hands out the prebuilt instances from fragments rather than creating new ones.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


        };

        // The limit equals the page count, so every page stays created once loaded. With hot, draw
        // and two web tabs it is 4.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.viewPager.setAdapter(fragmentStatePagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only page 0 may show the promotion image; any other page hides it.
                if (position == 0)
                    showTuiGuang();
                else
                    binding.imageView11.setVisibility(View.GONE);

                // The result is not used past this point, so the call matters only for what
                // checkUnLogin does itself.
                if (checkUnLogin()) {
                    return;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts titles, not fragments; the two lists match in length only because initTab
                // appends to both together.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1C1C1C"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FE4564"));

                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // Four titles (hot, draw and both web tabs) get 3dp side padding; any other count
                // gets 8dp.
                if (mDataList.size() == 4) {
                    simplePagerTitleView.setPadding(UIUtil.dip2px(context, 3), 0, UIUtil.dip2px(context, 3), 0);
                } else
                    simplePagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);


                // Tapping a title is blocked when checkUnLogin reports true. Swiping the pager
                // does not pass through this check, though onPageSelected still calls it.
                simplePagerTitleView.setOnClickListener(v -> {
                    if (checkUnLogin()) {
                        return;
                    }

                    binding.viewPager.setCurrentItem(index);
                });


                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 10dp line under the selected title instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 8));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FE4564"));
                return indicator;
            }
        });


        binding.magicIndicator.setNavigator(commonNavigator);

        // Forwards pager scroll and selection to the indicator, so the line and title follow
        // swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);


    }

    private void showTuiGuang() {
        // When openGame is off the promotion image never appears, whatever page is selected.
        // also off while the promotion is switched off (YouQianOp 0), or swiping back to page 0 showed it again
        binding.imageView11.setVisibility(BuildConfig.openGame && Constant.YouQianOp != 0 ? View.VISIBLE : View.GONE);
    }


    private FragmentStatePagerAdapter fragmentStatePagerAdapter;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // On becoming visible again, reapplies the bar text colour and reloads the hot page's
        // data.
        if (!hidden) {
            changeBar();

            if (hotFragment != null) {
                hotFragment.loadData();
            }


        }
    }

    public void selectTab(int position) {

        // The meaning of an index depends on which tabs were built: with openGame off, position 1
        // is the first web tab, not draw history.
        binding.viewPager.setCurrentItem(position);


    }

    /**
     * Set to false by the first refreshData call, so the first refresh never moves the pager.
     */
    private boolean isFirstRefresh = true;


    public void refreshData() {

        // A refresh while hidden, or the first refresh, only clears the flag. A later refresh
        // while visible jumps to page 0 and scrolls the hot list to the top.
        if (isHidden() || isFirstRefresh) {
            isFirstRefresh = false;
        } else {
            binding.viewPager.setCurrentItem(0);
            hotFragment.scrollToTop();
        }

    }

    public void refreshRedPoint() {
        // Only hides the dot, and only when the three counters sum to 0; showing it is left to the
        // hot page's callback. For example, counts 0, 2 and 0 leave the dot unchanged.
        if (Constant.pnNnReadConut + Constant.onNnReadConut + Constant.anNnReadConut == 0)
            binding.ivKefuRedPoint.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the promotion on every resume when YouQianOp is 0, whichever page is showing; a
        // nonzero value does not re-show it here.
        if (Constant.YouQianOp == 0) {
            binding.imageView11.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatService.onPageEnd(getActivity(), HomeFragment.class.getSimpleName());
    }

}
