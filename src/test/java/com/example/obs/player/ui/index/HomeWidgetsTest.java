package com.example.obs.player.ui.index;

import static com.example.obs.player.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.example.obs.player.R;
import com.example.obs.player.base.LazyLoadFragment;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.databinding.FrgHotHeadBinding;
import com.example.obs.player.databinding.IndexActivityBinding;
import com.example.obs.player.databinding.UserCenterFragment2Binding;
import com.example.obs.player.databinding.FrgLiveBinding;
import com.example.obs.player.view.ScaleTransitionPagerTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tabs' building blocks: titles that switch pages, lazy pages, pull to refresh, banner and notice line. */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {

    public static class Page extends LazyLoadFragment {
        int loads;

        @Override
        public View onCreateView(@NonNull android.view.LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        protected void onFirstUserVisible() {
            loads++;
        }
    }

    @Test
    public void titlesSwitchPagesAndPagesLoadWhenFirstShown() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrgLiveBinding b = FrgLiveBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(b.getRoot());
        List<Page> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) pages.add(new Page());
        b.viewPager.setOffscreenPageLimit(3);
        b.viewPager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }
        });
        List<TextView> titles = new ArrayList<>();
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context);
                title.setText("tab" + index);
                title.setNormalColor(Color.BLACK);
                title.setSelectedColor(Color.RED);
                title.setOnClickListener(v -> b.viewPager.setCurrentItem(index));
                titles.add(title);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        b.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(b.magicIndicator, b.viewPager);
        idle();
        assertEquals(Color.RED, titles.get(0).getCurrentTextColor());
        assertEquals(1, pages.get(0).loads);
        assertEquals(0, pages.get(2).loads);

        titles.get(2).performClick();
        idle();
        assertEquals(2, b.viewPager.getCurrentItem());
        assertEquals(Color.RED, titles.get(2).getCurrentTextColor());
        assertEquals(Color.BLACK, titles.get(0).getCurrentTextColor());
        assertEquals(1, pages.get(2).loads);
        b.viewPager.setCurrentItem(0);
        b.viewPager.setCurrentItem(2);
        idle();
        assertEquals(1, pages.get(2).loads);
    }

    @Test
    public void refreshLayoutRefreshesAndLoadsMoreAtTheEnd() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView v = new TextView(parent.getContext());
                v.setHeight(200);
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        layout.addView(list);
        activity.setContentView(layout);
        int[] calls = new int[2];
        layout.setOnRefreshListener(r -> calls[0]++);
        layout.setOnLoadMoreListener(r -> calls[1]++);

        assertTrue(layout.autoRefresh());
        assertEquals(RefreshState.Refreshing, layout.getState());
        assertEquals(1, calls[0]);
        layout.finishRefresh();
        assertEquals(RefreshState.None, layout.getState());
        assertFalse(layout.isRefreshing());

        idle();
        list.scrollBy(0, 100000);
        idle();
        assertEquals(1, calls[1]);
        assertEquals(RefreshState.Loading, layout.getState());
        layout.finishLoadMoreWithNoMoreData();
        list.scrollBy(0, -200);
        list.scrollBy(0, 100000);
        assertEquals(1, calls[1]);
    }

    @Test
    public void bannerPagesOnItsOwnAndReportsTaps() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrgHotHeadBinding head = FrgHotHeadBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(head.getRoot());
        int[] tapped = {-1};
        head.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new Holder<String>(itemView) {
                    @Override
                    protected void initView(View itemView) {
                    }

                    @Override
                    public void updateUI(String data) {
                        itemView.setContentDescription(data);
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_turn_picture;
            }
        }, Arrays.asList("a", "b", "c"))
                .setPageIndicator(new int[]{R.drawable.banner_unselected, R.drawable.banner_selected})
                .setOnItemClickListener(position -> tapped[0] = position)
                .startTurning();
        idle();
        RecyclerView pager = (RecyclerView) head.convenientBanner.getChildAt(0);
        pager.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, tapped[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());

        head.tvNotice.startWithList(Arrays.asList("first notice", "second notice"));
        head.tvNotice.setOnItemClickListener((position, textView) -> tapped[0] = 10 + position);
        head.tvNotice.getCurrentView().performClick();
        assertEquals(10, tapped[0]);
    }

    @Test
    public void bindingsPutTheirValuesOnTheViews() {
        androidx.appcompat.app.AppCompatActivity activity = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        IndexActivityBinding index = IndexActivityBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(index.getRoot());
        index.setLifecycleOwner(activity);
        IndexViewModel viewModel = new IndexViewModel();
        index.setViewModel(viewModel);
        viewModel.setIndex(4);
        idle();
        TextView myLabel = (TextView) ((ViewGroup) index.bottomMy).getChildAt(1);
        TextView homeLabel = (TextView) ((ViewGroup) index.bottomHome).getChildAt(1);
        assertTrue(myLabel.isSelected());
        assertFalse(homeLabel.isSelected());

        UserCenterFragment2Binding my = UserCenterFragment2Binding.inflate(activity.getLayoutInflater());
        my.setUser(new com.google.gson.Gson().fromJson("{\"nn\":\"Ann\",\"bm\":\"123456\"}", UserCenterEntity.class));
        my.executePendingBindings();
        assertEquals("1234.56", my.balance.getText().toString());
        assertEquals("Ann", ((TextView) ((ViewGroup) my.conHead2).getChildAt(1)).getText().toString());
    }
}
