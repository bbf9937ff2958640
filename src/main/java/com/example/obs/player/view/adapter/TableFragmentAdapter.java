/*
 * Supplies ViewPager pages from a list of fragments, with optional tab titles. Callers set both
 * lists, and getCount reports 0 until fragments is set.
 */
package com.example.obs.player.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TableFragmentAdapter<Fragment extends androidx.fragment.app.Fragment>  extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titieList;
    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }


    public TableFragmentAdapter(FragmentManager fm, List<String> titieList) {
        super(fm);
        this.titieList = titieList;
    }

    public List<String> getTitieList() {
        return titieList;
    }

    public void setTitieList(List<String> titieList) {
        this.titieList = titieList;
    }

    public TableFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Valid only after setFragments; position runs from 0 to getCount minus one.
        return this.fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are set, the list needs an entry for every page index; without titles, the
        // base PagerAdapter title, null, is used.
        if (titieList != null) return titieList.get(position);
        return super.getPageTitle(position);
    }
}
