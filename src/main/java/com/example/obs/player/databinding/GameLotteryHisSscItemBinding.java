/*
 * Keeps the six TextViews of game_lottery_his_ssc_item, periodTxt and num1 to num5, as final
 * fields and offers static inflate and bind factories for that layout. Each factory goes through
 * the base class with the layout id and the default DataBindingComponent, and the returned binding
 * is cast to this type.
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
 * Binding for layout game_lottery_his_ssc_item: its id'd views as final fields, no variables.
 */
public abstract class GameLotteryHisSscItemBinding extends ViewDataBinding {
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

    /**
     * Views are stored in parameter order after the base constructor runs; as all are TextViews,
     * only the caller's order keeps num1 to num5 on the right views.
     */
    protected GameLotteryHisSscItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView periodTxt,
        android.widget.TextView num1,
        android.widget.TextView num2,
        android.widget.TextView num3,
        android.widget.TextView num4,
        android.widget.TextView num5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodTxt = periodTxt;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
    }

    /**
     * attachToRoot true adds the new view to root; false uses root only for layout params.
     */
    @NonNull
    public static GameLotteryHisSscItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameLotteryHisSscItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_ssc_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the inflated view is detached and gets no parent-based layout params.
     */
    @NonNull
    public static GameLotteryHisSscItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<GameLotteryHisSscItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_ssc_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a game_lottery_his_ssc_item layout.
     */
    public static GameLotteryHisSscItemBinding bind(@NonNull View view) {
        return (GameLotteryHisSscItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_lottery_his_ssc_item);
    }
}
