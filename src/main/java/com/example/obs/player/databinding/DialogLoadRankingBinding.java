/*
 * Holds the MagicIndicator and ViewPager of dialog_load_ranking. The protected constructor
 * receives both views from a concrete subclass, and the inflate and bind factories create or wrap
 * the layout through the default data binding component.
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
 * Binding for dialog_load_ranking: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogLoadRankingBinding extends ViewDataBinding {

    /**
     * Nothing in this class links the indicator to the pager, so any link between them has to be
     * made by the code that uses this binding.
     */
    @NonNull public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull public final androidx.viewpager.widget.ViewPager viewPager;

    protected DialogLoadRankingBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        androidx.viewpager.widget.ViewPager viewPager) {
        // The superclass is set up first, and the two view fields are stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogLoadRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.<DialogLoadRankingBinding>inflateInternal(inflater, R.layout.dialog_load_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogLoadRankingBinding>inflateInternal(inflater, R.layout.dialog_load_ranking, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadRankingBinding bind(@NonNull View view) {
        // Reuses a tree already inflated from dialog_load_ranking instead of inflating a new one.
        return (DialogLoadRankingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_load_ranking);
    }
}
