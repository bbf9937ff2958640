/*
 * Exposes the five views of the dialog_update layout as final fields: two TextViews, two
 * RelativeLayouts and a second update TextView. It also provides static factories. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * deprecated ones, which alone name R.layout.dialog_update. The one-argument inflate ends with a
 * null parent and attachToRoot false, so showing the root is left to the caller.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;

/**
 * Binding for dialog_update: the update prompt (notes and update button) and the progress view.
 */
@SuppressWarnings("ALL")
public abstract class DialogUpdateBinding extends ViewDataBinding {

    @NonNull public final TextView content;
    /**
     * rlUpdate1 and rlUpdate2 are typed as RelativeLayout, so the layout must use that class, or a
     * subclass of it, under those ids.
     */
    @NonNull public final RelativeLayout rlUpdate1;
    @NonNull public final RelativeLayout rlUpdate2;
    @NonNull public final TextView update;
    @NonNull public final TextView update2;

    protected DialogUpdateBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView content,
        RelativeLayout rlUpdate1,
        RelativeLayout rlUpdate2,
        TextView update,
        TextView update2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.rlUpdate1 = rlUpdate1;
        this.rlUpdate2 = rlUpdate2;
        this.update = update;
        this.update2 = update2;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Leaves the choice of parent and attachment to the caller and only fills in the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_update and returns the binding created for the
        // new view tree.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which sets the parent to null and attachToRoot
        // to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    public static DialogUpdateBinding bind(@NonNull View view) {
        // Finds or creates the binding for a view already inflated from dialog_update, without
        // inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding found for R.layout.dialog_update.
        return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
    }
}
