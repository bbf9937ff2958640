/*
 * Hosts three tabs, today, yesterday and the last seven days, each showing a GameReportFragment
 * built with a different qType.
 */
package com.example.obs.player.ui.index.my.order;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityGameReportBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameReportActivity extends PlayerActivity {

    private ActivityGameReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_report);
        binding.setLifecycleOwner(this);

        initView();
    }

    private void initView(){
        String today = ResourceUtils.getInstance().getString(R.string.today);
        String yesterday= ResourceUtils.getInstance().getString(R.string.yesterday);
        String seven = ResourceUtils.getInstance().getString(R.string.nearly_seven_day);
        List<String> labels = new ArrayList<>();
        labels.add(today);
        labels.add(yesterday);
        labels.add(seven);
        // The fragment order must match the label order, because position i pairs label i with
        // fragment i. The qType values 1, 2 and 3 go with today, yesterday and the seven-day tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GameReportFragment.getInstance("1"));
        fragments.add(GameReportFragment.getInstance("2"));
        fragments.add(GameReportFragment.getInstance("3"));
        binding.viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), this,
                fragments, labels));
        // Takes the tab titles from the pager adapter built with the labels list.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
