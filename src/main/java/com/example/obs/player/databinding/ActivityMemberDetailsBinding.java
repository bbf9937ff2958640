/*
 * Declares typed handles for the views of the activity_member_details layout: a list, a refresh
 * frame around it, text views and images. The protected constructor sets each final field once,
 * with views a subclass takes from the inflated tree. The two inflate methods and the bind method
 * always use DataBindingUtil's default component and pass the layout id directly.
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
 * Binding for activity_member_details.
 */
@SuppressWarnings("ALL")
public abstract class ActivityMemberDetailsBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView bet;
    @NonNull public final android.widget.TextView explain;
    @NonNull public final android.widget.ImageView iconLayout;
    /**
     * The frame comes from the in.srain.cube.views.ptr package. Its field type must match the
     * widget class used in the layout, or the subclass's cast fails.
     */
    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;
    @NonNull public final android.widget.TextView rebates;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView textContext;
    @NonNull public final android.widget.TextView textView51;
    @NonNull public final android.widget.TextView textView52;
    @NonNull public final android.widget.ImageView userHeadImage;

    protected ActivityMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView bet,
        android.widget.TextView explain,
        android.widget.ImageView iconLayout,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout,
        android.widget.TextView rebates,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView textContext,
        android.widget.TextView textView51,
        android.widget.TextView textView52,
        android.widget.ImageView userHeadImage) {
        // The superclass has to be initialised before any field is assigned. _localFieldCount sets
        // how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bet = bet;
        this.explain = explain;
        this.iconLayout = iconLayout;
        this.ptrLayout = ptrLayout;
        this.rebates = rebates;
        this.recyclerView = recyclerView;
        this.textContext = textContext;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.userHeadImage = userHeadImage;
    }

    @NonNull
    public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until a caller adds
        // it somewhere.
        return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberDetailsBinding bind(@NonNull View view) {
        // Finds or creates the binding for view under the activity_member_details layout id, then
        // casts it to this type.
        return (ActivityMemberDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_member_details);
    }
}
