/*
 * Exposes imageView42, ll1 and ll2 from dialog_his_select, plus the inflate and bind routes for
 * that layout. All three views are typed as plain View. Each route passes the layout id with the
 * default binding component and casts the result to this type.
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
 * Binding for dialog_his_select: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogHisSelectBinding extends ViewDataBinding {

    @NonNull public final android.view.View imageView42;
    @NonNull public final android.view.View ll1;
    @NonNull public final android.view.View ll2;

    /**
     * Fields receive the views exactly as passed, with imageView42 first.
     */
    protected DialogHisSelectBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View imageView42,
        android.view.View ll1,
        android.view.View ll2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView42 = imageView42;
        this.ll1 = ll1;
        this.ll2 = ll2;
    }

    @NonNull
    public static DialogHisSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogHisSelectBinding>inflateInternal(inflater, R.layout.dialog_his_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHisSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller is responsible for attaching the
        // returned root.
        return ViewDataBinding.<DialogHisSelectBinding>inflateInternal(inflater, R.layout.dialog_his_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHisSelectBinding bind(@NonNull View view) {
        // Uses the default binding component and this layout id; the cast assumes the view came
        // from dialog_his_select.
        return (DialogHisSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_his_select);
    }
}
