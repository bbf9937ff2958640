/*
 * Gives typed access to the eight text views of game_lottery_his_lhc_item: periodTxt and num1 to
 * num7. Instances come from inflating that layout or from binding a view already inflated from it.
 * Every factory uses ViewDataBinding with DataBindingUtil's default component, and a concrete
 * subclass supplies the views to the constructor.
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
 * Binding for layout game_lottery_his_lhc_item: its id'd views as final fields, no variables.
 */
public abstract class GameLotteryHisLhcItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; like the seven num fields, it is expected to be non-null
     * after a factory returns.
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

    /**
     * All eight views share the TextView type, so a caller that passes them in the wrong order
     * gets no cast error, only swapped fields.
     */
    protected GameLotteryHisLhcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView periodTxt,
        android.widget.TextView num1,
        android.widget.TextView num2,
        android.widget.TextView num3,
        android.widget.TextView num4,
        android.widget.TextView num5,
        android.widget.TextView num6,
        android.widget.TextView num7) {
        // The super call comes first, and then each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.periodTxt = periodTxt;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
    }

    @NonNull
    public static GameLotteryHisLhcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, as is usual for list rows, root only provides layout parameters
        // and the view is not added to it.
        return ViewDataBinding.<GameLotteryHisLhcItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_lhc_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameLotteryHisLhcItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so container layout parameters do not apply to the returned root.
        return ViewDataBinding.<GameLotteryHisLhcItemBinding>inflateInternal(inflater, R.layout.game_lottery_his_lhc_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GameLotteryHisLhcItemBinding bind(@NonNull View view) {
        // The view must come from game_lottery_his_lhc_item for the cast to this binding type to
        // hold.
        return (GameLotteryHisLhcItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_lottery_his_lhc_item);
    }
}
