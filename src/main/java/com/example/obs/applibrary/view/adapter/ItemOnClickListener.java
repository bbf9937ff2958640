package com.example.obs.applibrary.view.adapter;

/**
 * Row click, reported with the row's layout position.
 */
public interface ItemOnClickListener {
    void onItemOnClick(int position);
}
