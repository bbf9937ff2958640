package com.example.obs.player.view.adapter;

/**
 * The app's row adapters name applibrary's row click listener from this package; this is that listener.
 */
public interface ItemOnClickListener extends com.example.obs.applibrary.view.adapter.ItemOnClickListener {
}
