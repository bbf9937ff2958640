package com.example.obs.player.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list adapters name applibrary's list adapter base from this package; this is that base.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter<VH, T> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}
