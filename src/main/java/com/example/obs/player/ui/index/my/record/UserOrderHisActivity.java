/*
 * Shows bet records as three ViewPager tabs: all, not drawn and winning. Each tab is a
 * UserOrderHisFragment built with the argument "", "0" or "2". The two status tab titles reuse the
 * strings that the order details screen shows for statuses 0 and 2, and setupWithViewPager takes
 * each tab title from the adapter's section list.
 */
package com.example.obs.player.ui.index.my.record;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityUserOrderHisBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.TableFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注记录
 */
public class UserOrderHisActivity extends PlayerActivity {
    private ActivityUserOrderHisBinding binding;
    private TableFragmentAdapter<UserOrderHisFragment> tableFragmentAdapter;

    /**
     * Lets callers open the screen without building an intent.
     */
    public static void start(Context context) {
        ActivityManager.toActivity(context, UserOrderHisActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_order_his);
        initView();
    }

    private void initView() {
        String all = ResourceUtils.getInstance().getString(R.string.all);
        String not_open = ResourceUtils.getInstance().getString(R.string.not_draw);
        String winning = ResourceUtils.getInstance().getString(R.string.winning);

        // Titles pair with fragments by position, so this order must match the fragments list
        // below.
        final List<String> sections = new ArrayList<>();
        sections.add(all);
        sections.add(not_open);
        sections.add(winning);

        tableFragmentAdapter = new TableFragmentAdapter<>(getSupportFragmentManager(), sections);
        List<UserOrderHisFragment> fragments = new ArrayList<>();
        fragments.add(UserOrderHisFragment.newInstance(""));
        fragments.add(UserOrderHisFragment.newInstance("0"));
        fragments.add(UserOrderHisFragment.newInstance("2"));
        tableFragmentAdapter.setFragments(fragments);

        binding.viewPager.setAdapter(tableFragmentAdapter);
        // With three pages, a limit of 3 keeps both neighbors of any page alive, so switching tabs
        // does not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
