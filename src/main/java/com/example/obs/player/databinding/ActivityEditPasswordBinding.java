/*
 * Gives typed access to the three password inputs and the TitleBarView of the
 * activity_edit_password layout, and holds one bindable EditPasswordViewModel. setViewModel is
 * abstract, and the concrete binding uses the view model to pick the title text. The inflate
 * methods and bind pass this layout and the default binding component to the data binding library,
 * which builds the concrete binding and fills these fields.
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
 * Binding for activity_edit_password.
 */
@SuppressWarnings("ALL")
public abstract class ActivityEditPasswordBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor.
     */
    @NonNull public final android.widget.EditText checkPassword;
    @NonNull public final android.widget.EditText newPassword;
    @NonNull public final android.widget.EditText oldPassword;
    @NonNull public final com.example.obs.applibrary.view.TitleBarView title;
    /**
     * Holds whatever was last passed to setViewModel. It is null until set, and getViewModel
     * returns it directly.
     */
    @Bindable protected com.example.obs.player.ui.index.my.EditPasswordViewModel mViewModel;

    /**
     * The subclass hands in these views positionally, in this order.
     */
    protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText checkPassword,
        android.widget.EditText newPassword,
        android.widget.EditText oldPassword,
        com.example.obs.applibrary.view.TitleBarView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkPassword = checkPassword;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.title = title;
    }

    /**
     * Implemented by the subclass to store the model, set a dirty bit and schedule a rebind. null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable com.example.obs.player.ui.index.my.EditPasswordViewModel viewModel);

    @Nullable
    public com.example.obs.player.ui.index.my.EditPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with no attaching.
        return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditPasswordBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_edit_password view. The cast needs exactly this
        // layout.
        return (ActivityEditPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_password);
    }
}
