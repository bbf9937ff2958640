/*
 * Pages a caller-supplied list of RecyclerViews inside a ViewPager. Each page view is added to the
 * container when instantiated and removed when destroyed, and the view itself serves as the page
 * key.
 */
package com.example.obs.player.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GiftViewPagerAdapter extends PagerAdapter {
    private List<RecyclerView> list;

    public List<RecyclerView> getList() {
        return list;
    }

    public void setList(List<RecyclerView> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages. setList triggers no refresh by itself.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This matches because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position));
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }
}
