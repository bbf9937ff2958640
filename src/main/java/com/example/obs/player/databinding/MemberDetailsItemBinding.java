/*
 * Exposes the ten TextViews of member_details_item as public final fields, so callers write every
 * text themselves; nothing here holds data or refreshes views. The constructor takes the views in
 * field-name order and stores them unchanged. New instances come from inflating the layout, either
 * with a parent and an attach choice or with no parent, and an existing tree is wrapped through
 * bind.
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
 * Binding for member_details_item.
 */
@SuppressWarnings("ALL")
public abstract class MemberDetailsItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView betContext;
    /**
     * Typed TextView like the other nine fields, so only TextView methods apply without a cast.
     */
    @NonNull public final android.widget.TextView constraintLayout;
    @NonNull public final android.widget.TextView constraintLayout2;
    @NonNull public final android.widget.TextView textContext;
    @NonNull public final android.widget.TextView textView48;
    @NonNull public final android.widget.TextView textView53;
    @NonNull public final android.widget.TextView textView60;
    @NonNull public final android.widget.TextView textView65;
    @NonNull public final android.widget.TextView textView68;
    @NonNull public final android.widget.TextView textView85;

    /**
     * Views arrive in field-name order; MemberDetailsItemBindingImpl does the reordering from
     * layout slots.
     */
    protected MemberDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView betContext,
        android.widget.TextView constraintLayout,
        android.widget.TextView constraintLayout2,
        android.widget.TextView textContext,
        android.widget.TextView textView48,
        android.widget.TextView textView53,
        android.widget.TextView textView60,
        android.widget.TextView textView65,
        android.widget.TextView textView68,
        android.widget.TextView textView85) {
        // The int is the count of observed fields, and MemberDetailsItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.betContext = betContext;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.textContext = textContext;
        this.textView48 = textView48;
        this.textView53 = textView53;
        this.textView60 = textView60;
        this.textView65 = textView65;
        this.textView68 = textView68;
        this.textView85 = textView85;
    }

    @NonNull
    public static MemberDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; the binding is returned either
        // way.
        return ViewDataBinding.<MemberDetailsItemBinding>inflateInternal(inflater, R.layout.member_details_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a view group
        // itself.
        return ViewDataBinding.<MemberDetailsItemBinding>inflateInternal(inflater, R.layout.member_details_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MemberDetailsItemBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from member_details_item; the lookup result is
        // cast to this type.
        return (MemberDetailsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.member_details_item);
    }
}
