/*
 * Holds the five TextViews of game_lottery_his_pcdd_item as final fields and offers static ways to
 * get a binding: the inflate overloads build the layout through inflateInternal with the default
 * DataBindingComponent, and bind wraps a view that is already inflated. The fields are set once,
 * by the constructor that GameLotteryHisPcddItemBindingImpl calls with views from its mapped
 * array.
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
 * Binding for layout game_lottery_his_pcdd_item: its id'd views as final fields, no variables.
 */
public abstract class GameLotteryHisPcddItemBinding extends ViewDataBinding {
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

    /**
     * _localFieldCount goes to the base class before any view is stored; the views must arrive as
     * periodTxt, then num1 to num4, since they share one type and a swap would compile unnoticed.
     */
    protected GameLotteryHisPcddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView periodTxt,
        android.widget.TextView num1,
        android.widget.TextView num2,
        android.widget.TextView num3,
        android.widget.TextView num4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodTxt = periodTxt;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
    }

    /**
     * root only lends layout params unless attachToRoot is true, in which case the new view is
     * also added to it.
     */
    @NonNull
    public static GameLotteryHisPcddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameLotteryHisPcddItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_pcdd_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is neither attached nor given parent layout params.
     */
    @NonNull
    public static GameLotteryHisPcddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<GameLotteryHisPcddItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_pcdd_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of a game_lottery_his_pcdd_item layout.
     */
    public static GameLotteryHisPcddItemBinding bind(@NonNull View view) {
        return (GameLotteryHisPcddItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_lottery_his_pcdd_item);
    }
}
