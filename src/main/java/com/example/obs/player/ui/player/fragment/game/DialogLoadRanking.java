/*
 * Bottom dialog with three ranking pages shown in a ViewPager under a MagicIndicator tab bar. Each
 * page is a LoadRankingFragment with type "1", "2" or "3" and the room id from the arguments. Tab
 * titles come from mDataList in the same order, so the daily, weekly and monthly titles label
 * types 1, 2 and 3, and the two lists must stay the same length and order. Tapping a title jumps
 * the pager, and ViewPagerHelper keeps the indicator in step with swipes.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogLoadRankingBinding;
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

public class DialogLoadRanking extends BottomDialogFragment {

    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    /**
     * Titles are resolved when the dialog object is constructed; entry i labels pager page i.
     */
    private List<String> mDataList = Arrays.asList(ResourceUtils.getInstance().getString(R.string.daily_list), ResourceUtils.getInstance().getString(R.string.weekly_list), ResourceUtils.getInstance().getString(R.string.monthly_list));

    private DialogLoadRankingBinding binding;

    /**
     * The room id is stored in the arguments and read back in initTab for every ranking page.
     */
    public static DialogLoadRanking getDialogLoadRanking(String roomId) {
        DialogLoadRanking rechargeDialog = new DialogLoadRanking();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        rechargeDialog.setArguments(bundle);
        return rechargeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_load_ranking, container, false);
        initTab();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    private void initTab() {
        String roomId = getArguments().getString("roomId");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LoadRankingFragment.newInstance("1", roomId));
        fragments.add(LoadRankingFragment.newInstance("2", roomId));
        fragments.add(LoadRankingFragment.newInstance("3", roomId));
        // The child fragment manager ties the pages to this dialog. Behavior flag 0 selects the
        // adapter's legacy mode, where pages learn their visibility through setUserVisibleHint
        // rather than lifecycle state.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), 0) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        };
        // The limit equals the page count, so all three pages stay created once loaded and swiping
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(fragmentStatePagerAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales with scroll progress and switches between the normal and
                // selected colours; index is captured so a tap selects the matching page.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(20f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFE4564"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 4 dp red line under the selected title, converted to pixels for this context's
                // density.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setColors(Color.RED);
                return indicator;
            }
        });
        commonNavigator.setSmoothScroll(false);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so it follows
        // swipes as well as title taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
