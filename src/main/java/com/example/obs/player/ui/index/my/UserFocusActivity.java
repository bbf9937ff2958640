/*
 * Builds a two-tab screen. It creates one fragment per tab and gives each fragment the same
 * localized string that labels its tab. It then hands the fragment list and the title list to one
 * pager adapter and links the tab strip to the pager.
 */
package com.example.obs.player.ui.index.my;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityUserFocusBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a pager with two tabs, the followed anchors and the followed experts, whose tab strip
 * takes its titles from list_Title.
 */
public class UserFocusActivity extends PlayerActivity {
    private List<String> list_Title;
    private List<Fragment> fragments;
    private ActivityUserFocusBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because every view initView touches is
        // reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_focus);
        binding.setLifecycleOwner(this);
        initView();

    }

    private void initView() {
        fragments = new ArrayList<>();
        list_Title = new ArrayList<>();
        FragmentUserFocus fragment;
        // Fragments and titles are appended in step, so index 0 of both lists is the anchor tab
        // and index 1 is the expert tab. Reordering one list without the other mislabels the tabs.
        fragments.add(fragment = new FragmentUserFocus());
        String anchor = ResourceUtils.getInstance().getString(R.string.anchor);
        list_Title.add(anchor);
        fragment.setNameType(anchor);
        FragmentGeniusFocus geniusFocus; // the followed experts tab
        fragments.add(geniusFocus = new FragmentGeniusFocus());
        list_Title.add(ResourceUtils.getInstance().getString(R.string.expert));
        geniusFocus.setNameType(ResourceUtils.getInstance().getString(R.string.expert));
        binding.viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), this, fragments, list_Title));
        // Linking happens after the adapter is set, so the tab strip is built from a pager that
        // already has both pages.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.buttonBack.setOnClickListener(v -> ActivityManager.toBack());
    }
}
