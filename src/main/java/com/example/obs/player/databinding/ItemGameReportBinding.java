/*
 * Exposes the four text views of the item_game_report layout as final fields, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * passes the layout's resource id and the library's default binding component to ViewDataBinding,
 * which creates the concrete binding and hands the views to the protected constructor. Callers
 * then set text through the fields, because this class binds no data itself.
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
 * Binding for item_game_report.
 */
@SuppressWarnings("ALL")
public abstract class ItemGameReportBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView platformName;
    @NonNull public final android.widget.TextView textView01;
    @NonNull public final android.widget.TextView textView02;
    @NonNull public final android.widget.TextView textView03;

    /**
     * The views arrive in alphabetical field order, not in their order in the layout.
     * ItemGameReportBindingImpl does the reordering, so changing a parameter here needs the
     * matching change there.
     */
    protected ItemGameReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView platformName,
        android.widget.TextView textView01,
        android.widget.TextView textView02,
        android.widget.TextView textView03) {
        super(_bindingComponent, _root, _localFieldCount);
        this.platformName = platformName;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ItemGameReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGameReportBinding>inflateInternal(inflater, R.layout.item_game_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from one and is returned
        // unattached.
        return ViewDataBinding.<ItemGameReportBinding>inflateInternal(inflater, R.layout.item_game_report, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from item_game_report, whose layout id is passed
     * here.
     */
    public static ItemGameReportBinding bind(@NonNull View view) {
        return (ItemGameReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_report);
    }
}
