package com.example.obs.player.view.adapter;

/**
 * Tap on one row of a list adapter: the row's item and its position.
 */
public interface BaseItemOnClickListener<T> {
    void onItemOnClick(T bean, int position);
}
