/*
 * Builds the live tab: a row of scaling title tabs bound to a pager of list fragments, one
 * fragment per title. onCreateView inflates the layout. initView then creates a list fragment for
 * each entry in mDataList and wraps them in a state pager adapter. It also attaches a navigator
 * whose adapter reads the same list, so tab index and page index line up. ViewPagerHelper keeps
 * tab and page selection in step both ways. Page-start and page-end statistics bracket the view's
 * lifetime, and changeBar runs on creation and each time the fragment is shown again.
 */
package com.example.obs.player.ui.index.live;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.baidu.mobstat.StatService;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.databinding.FrgLiveBinding;
import com.example.obs.player.ui.index.home.live.LiveListFragment;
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

public class LiveFragment extends PlayerBaseFragment {
    private FrgLiveBinding binding;
    /**
     * Tab titles in display order; each index is also the argument passed to
     * LiveListFragment.newInstance, so reordering this list changes which list each tab loads.
     */
    private List<String> mDataList = new ArrayList<>(Arrays.asList(
            ResourceUtils.getInstance().getString(R.string.follow),
            ResourceUtils.getInstance().getString(R.string.recommend),
            ResourceUtils.getInstance().getString(R.string.newest),
            ResourceUtils.getInstance().getString(R.string.face_value),
            ResourceUtils.getInstance().getString(R.string.chat_fee)));

    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    /**
     * Pages held by the pager, filled in initView with one entry per title; its size must match
     * mDataList for a tab click to reach a valid page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with onPageEnd in onDestroyView, so the statistics span runs from view creation
        // to view destruction.
        StatService.onPageStart(getActivity(), LiveFragment.class.getSimpleName());
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_live, container, false);
        initView();
        changeBar();
        return binding.getRoot();
    }

    private void initView() {
        // The optional game tab is appended after the five fixed titles, so it gets index 5 and
        // its own list fragment from the loop below.
        if (BuildConfig.openGame)
            mDataList.add(ResourceUtils.getInstance().getString(R.string.game_1));
        for (int i = 0; i < mDataList.size(); i++) {
            fragments.add(LiveListFragment.newInstance(i));
        }
        // getItem hands back the prebuilt instance from the list instead of constructing a new
        // fragment per position.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        // Setting the offscreen limit to the page count keeps every page alive; with five tabs the
        // pager retains all five, four of them offscreen, so switching tabs does not rebuild the
        // lists.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(fragmentStatePagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));

                simplePagerTitleView.setTextSize(18);
                //正常颜色
                simplePagerTitleView.setNormalColor(Color.parseColor("#1C1C1C"));
                //选中颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FE4564"));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The captured index is the same position used for this title's text, so a click
                // selects the matching page.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width set below instead of
                // stretching it to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));//height
                indicator.setRoundRadius(UIUtil.dip2px(context, 8));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));//width
                // The accelerating start and decelerating end make the line's two ends move at
                // different speeds while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FE4564"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets page scrolls drive the indicator and title scaling, and
        // lets page changes update the selected title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.btSearch.setOnClickListener(view -> {
            toActivity(SearchLiveActivity.class);
        });

        // Opens on index 1, the recommend title, rather than the first (follow) tab.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // changeBar is re-run only when the fragment becomes visible again, matching the call made
        // in onCreateView.
        if (!hidden) {
            changeBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatService.onPageEnd(getActivity(), LiveFragment.class.getSimpleName());
    }
}
