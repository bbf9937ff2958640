/*
 * Exposes the eight views with ids in activity_game_order_detail as final TextView fields: a copy
 * button plus fields labelled amount, chair, game name, order number, room, time and winning. No
 * variables are declared, so callers fill the text themselves. Both inflate methods create the
 * tree with the default binding component, and bind wraps an existing one. In each case the
 * concrete subclass looks up the views and passes them to the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_game_order_detail.
 */
@SuppressWarnings("ALL")
public abstract class ActivityGameOrderDetailBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnCopy;
    @NonNull public final android.widget.TextView tvAmount;
    @NonNull public final android.widget.TextView tvChair;
    @NonNull public final android.widget.TextView tvGameName;
    @NonNull public final android.widget.TextView tvOrderNumber;
    @NonNull public final android.widget.TextView tvRoom;
    @NonNull public final android.widget.TextView tvTime;
    @NonNull public final android.widget.TextView tvWinning;

    /**
     * All eight view parameters share the TextView type, so a subclass that passed them in the
     * wrong order would compile and run but put text in the wrong places.
     */
    protected ActivityGameOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCopy,
        android.widget.TextView tvAmount,
        android.widget.TextView tvChair,
        android.widget.TextView tvGameName,
        android.widget.TextView tvOrderNumber,
        android.widget.TextView tvRoom,
        android.widget.TextView tvTime,
        android.widget.TextView tvWinning) {
        // _localFieldCount goes straight to ViewDataBinding and counts observed fields, of which
        // this layout declares none.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.tvAmount = tvAmount;
        this.tvChair = tvChair;
        this.tvGameName = tvGameName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvRoom = tvRoom;
        this.tvTime = tvTime;
        this.tvWinning = tvWinning;
    }

    @NonNull
    public static ActivityGameOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityGameOrderDetailBinding>inflateInternal(inflater, R.layout.activity_game_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.<ActivityGameOrderDetailBinding>inflateInternal(inflater, R.layout.activity_game_order_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGameOrderDetailBinding bind(@NonNull View view) {
        // The view must be the root of an activity_game_order_detail tree for the cast to succeed.
        return (ActivityGameOrderDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_order_detail);
    }
}
