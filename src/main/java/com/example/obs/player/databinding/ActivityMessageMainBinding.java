/*
 * Exposes the two id'd views of the activity_message_main layout as typed final fields. It also
 * provides static methods that inflate a new tree or bind an existing one, always with
 * DataBindingUtil's default component.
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
 * Binding for layout activity_message_main: its id'd views as final fields, no variables.
 */
public abstract class ActivityMessageMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ll1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView groupList;

    protected ActivityMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout ll1,
        androidx.recyclerview.widget.RecyclerView groupList) {
        // The superclass has to be initialised before ll1 and groupList are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.groupList = groupList;
    }

    @NonNull
    public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityMessageMainBinding>inflateInternal(inflater, R.layout.activity_message_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until a caller adds
        // it somewhere.
        return ViewDataBinding.<ActivityMessageMainBinding>inflateInternal(inflater, R.layout.activity_message_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageMainBinding bind(@NonNull View view) {
        // Finds or creates the binding for view under the activity_message_main layout id, then
        // casts it to this type.
        return (ActivityMessageMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_main);
    }
}
