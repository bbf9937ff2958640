/*
 * Serves a fixed list of fragments to a ViewPager, with each page's title taken from a parallel
 * list at the same index.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fixed fragments with their tab titles.
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentListAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        // With this behaviour only the page on screen is resumed; the pages kept beside it stay
        // started, so their onResume runs only when they become current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list may be null or shorter than the fragments; a page without a title gets
        // null instead of an index error.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
