/*
 * Exposes the four ll views and four TextViews of dialog_give_reward, plus the inflate and bind
 * entry points for that layout. Each entry point passes R.layout.dialog_give_reward and the
 * default binding component and casts the result to this type. Callers then read the public fields
 * directly.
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
 * Binding for dialog_give_reward: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogGiveRewardBinding extends ViewDataBinding {

    /**
     * ll1 to ll4 are typed as plain View, so callers that need layout-specific methods must cast
     * them.
     */
    @NonNull public final android.view.View ll1;
    @NonNull public final android.view.View ll2;
    @NonNull public final android.view.View ll3;
    @NonNull public final android.view.View ll4;
    @NonNull public final android.widget.TextView tv1;
    @NonNull public final android.widget.TextView tv2;
    @NonNull public final android.widget.TextView tv3;
    @NonNull public final android.widget.TextView tv4;

    /**
     * Parameters come in field order, which differs from slot order in the layout: ll1 through ll4
     * first, then tv1 through tv4.
     */
    protected DialogGiveRewardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View ll1,
        android.view.View ll2,
        android.view.View ll3,
        android.view.View ll4,
        android.widget.TextView tv1,
        android.widget.TextView tv2,
        android.widget.TextView tv3,
        android.widget.TextView tv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @NonNull
    public static DialogGiveRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<DialogGiveRewardBinding>inflateInternal(inflater, R.layout.dialog_give_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogGiveRewardBinding>inflateInternal(inflater, R.layout.dialog_give_reward, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGiveRewardBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from dialog_give_reward, using the
        // default component.
        return (DialogGiveRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_give_reward);
    }
}
