/*
 * Declares the activity_start binding type: a ProgressBar and two TextViews held as public final
 * fields and set only by the constructor. inflate, with or without a parent, or bind on an
 * existing view obtains an instance through ViewDataBinding, using this layout id and the default
 * component.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_start (start screen): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityStartBinding extends ViewDataBinding {

    /**
     * These come from the subclass's slots 1, 2 and 3, in that order.
     */
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView tvMsg;
    @NonNull public final TextView tvVersion;

    protected ActivityStartBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ProgressBar progress,
        TextView tvMsg,
        TextView tvVersion) {
        // _localFieldCount is 0 from the subclass, meaning no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tvMsg = tvMsg;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only uses root for layout params.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the view is inflated detached.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        // Works only on the root view of an activity_start layout.
        return (ActivityStartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start);
    }
}
