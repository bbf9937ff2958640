/*
 * Exposes the eleven TextViews of game_lottery_his_pks_item, a period view plus num1 to num10, as
 * final fields and supplies static factories for the layout. inflate builds the views through
 * inflateInternal with the default DataBindingComponent, with or without a parent, while bind
 * wraps a view tree already inflated from the same layout. Only subclasses can reach the
 * constructor, and they supply the views they located.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for layout game_lottery_his_pks_item: its id'd views as final fields, no variables.
 */
public abstract class GameLotteryHisPksItemBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so each field stays on the view the binding was
     * built with.
     */
    @NonNull
    public final android.widget.TextView periodTxt;

    @NonNull
    public final android.widget.TextView num1;

    @NonNull
    public final android.widget.TextView num2;

    @NonNull
    public final android.widget.TextView num3;

    @NonNull
    public final android.widget.TextView num4;

    @NonNull
    public final android.widget.TextView num5;

    @NonNull
    public final android.widget.TextView num6;

    @NonNull
    public final android.widget.TextView num7;

    @NonNull
    public final android.widget.TextView num8;

    @NonNull
    public final android.widget.TextView num9;

    @NonNull
    public final android.widget.TextView num10;

    /**
     * All eleven views share one type, so the caller's argument order alone decides which view
     * becomes num1 through num10; a shifted argument compiles but binds the wrong views.
     */
    protected GameLotteryHisPksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView periodTxt,
        android.widget.TextView num1,
        android.widget.TextView num2,
        android.widget.TextView num3,
        android.widget.TextView num4,
        android.widget.TextView num5,
        android.widget.TextView num6,
        android.widget.TextView num7,
        android.widget.TextView num8,
        android.widget.TextView num9,
        android.widget.TextView num10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodTxt = periodTxt;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.num10 = num10;
    }

    /**
     * Passing a parent gives the view its layout params; attachToRoot decides whether it is also
     * added to that parent.
     */
    @NonNull
    public static GameLotteryHisPksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameLotteryHisPksItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_pks_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static GameLotteryHisPksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<GameLotteryHisPksItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_pks_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view whose layout is game_lottery_his_pks_item; the result is cast to this
     * type.
     */
    public static GameLotteryHisPksItemBinding bind(@NonNull View view) {
        return (GameLotteryHisPksItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_lottery_his_pks_item);
    }
}
