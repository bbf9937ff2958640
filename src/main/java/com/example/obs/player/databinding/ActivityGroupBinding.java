/*
 * Declares the binding for activity_group, with fourteen final view references: five TextViews,
 * four ImageViews, four LinearLayouts and a TitleBarView. The protected constructor stores the
 * views that ActivityGroupBindingImpl finds by ID. The static inflate and bind methods create or
 * attach the binding through ViewDataBinding with the default DataBindingComponent.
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
 * Binding for activity_group.
 */
@SuppressWarnings("ALL")
public abstract class ActivityGroupBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters are both in alphabetical order. A new view must be
     * inserted at the same position in both, and in the subclass's argument list.
     */
    @NonNull public final android.widget.TextView code;
    @NonNull public final android.widget.TextView explain;
    @NonNull public final android.widget.ImageView invitationImage;
    @NonNull public final android.widget.LinearLayout layoutInvitation;
    @NonNull public final android.widget.LinearLayout layoutMember;
    @NonNull public final android.widget.LinearLayout layoutStatement;
    @NonNull public final android.widget.LinearLayout layoutStatistical;
    @NonNull public final android.widget.TextView member;
    @NonNull public final android.widget.ImageView memberImage;
    @NonNull public final android.widget.TextView statement;
    @NonNull public final android.widget.ImageView statementImage;
    @NonNull public final android.widget.TextView statistical;
    @NonNull public final android.widget.ImageView statisticalImage;
    @NonNull public final com.example.obs.applibrary.view.TitleBarView title;

    /**
     * Several parameters share a type (five TextViews, four ImageViews, four LinearLayouts).
     * Passing two of the same type in swapped order would still compile, but would point the
     * fields at the wrong views.
     */
    protected ActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView code,
        android.widget.TextView explain,
        android.widget.ImageView invitationImage,
        android.widget.LinearLayout layoutInvitation,
        android.widget.LinearLayout layoutMember,
        android.widget.LinearLayout layoutStatement,
        android.widget.LinearLayout layoutStatistical,
        android.widget.TextView member,
        android.widget.ImageView memberImage,
        android.widget.TextView statement,
        android.widget.ImageView statementImage,
        android.widget.TextView statistical,
        android.widget.ImageView statisticalImage,
        com.example.obs.applibrary.view.TitleBarView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.explain = explain;
        this.invitationImage = invitationImage;
        this.layoutInvitation = layoutInvitation;
        this.layoutMember = layoutMember;
        this.layoutStatement = layoutStatement;
        this.layoutStatistical = layoutStatistical;
        this.member = member;
        this.memberImage = memberImage;
        this.statement = statement;
        this.statementImage = statementImage;
        this.statistical = statistical;
        this.statisticalImage = statisticalImage;
        this.title = title;
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_group; if attachToRoot is true, the result is also added to root.
        return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupBinding bind(@NonNull View view) {
        // Binds a view that is already the root of activity_group, and casts the result to this
        // type.
        return (ActivityGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_group);
    }
}
