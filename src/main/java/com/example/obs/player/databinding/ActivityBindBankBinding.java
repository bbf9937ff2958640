/*
 * Gives typed access to the twelve views of the activity_bind_bank layout and the ways to create
 * that binding. Both inflate methods and bind pass the same layout and the default binding
 * component to the data binding library. The library builds the concrete binding, which fills the
 * final view fields through the protected constructor. Callers get a binding from one of these
 * three methods and then read the fields directly, since nothing here writes data to the views.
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
 * Binding for activity_bind_bank.
 */
@SuppressWarnings("ALL")
public abstract class ActivityBindBankBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned only in the constructor, so a binding keeps the same
     * view objects for as long as it lives.
     */
    @NonNull public final android.widget.TextView addressLayout;
    @NonNull public final android.widget.ImageView bankImg;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.TextView bindBt;
    @NonNull public final android.widget.EditText edAddress;
    @NonNull public final android.widget.EditText edKhwd;
    @NonNull public final android.widget.EditText edName;
    @NonNull public final android.widget.EditText edNum;
    @NonNull public final android.widget.EditText edPayPassword;
    @NonNull public final android.widget.CheckBox isDefaultSwitch;
    @NonNull public final android.widget.TextView khyhLayout;
    @NonNull public final android.widget.TextView nameLayout;

    /**
     * The views arrive by position, so the concrete subclass must pass its casts in exactly this
     * parameter order. _localFieldCount goes straight to the base class.
     */
    protected ActivityBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView addressLayout,
        android.widget.ImageView bankImg,
        android.widget.TextView bankName,
        android.widget.TextView bindBt,
        android.widget.EditText edAddress,
        android.widget.EditText edKhwd,
        android.widget.EditText edName,
        android.widget.EditText edNum,
        android.widget.EditText edPayPassword,
        android.widget.CheckBox isDefaultSwitch,
        android.widget.TextView khyhLayout,
        android.widget.TextView nameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.bankImg = bankImg;
        this.bankName = bankName;
        this.bindBt = bindBt;
        this.edAddress = edAddress;
        this.edKhwd = edKhwd;
        this.edName = edName;
        this.edNum = edNum;
        this.edPayPassword = edPayPassword;
        this.isDefaultSwitch = isDefaultSwitch;
        this.khyhLayout = khyhLayout;
        this.nameLayout = nameLayout;
    }

    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged. With true the inflated view is added to root;
        // with false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the inflated
        // root gets no parent layout parameters.
        return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindBankBinding bind(@NonNull View view) {
        // For a view already inflated from activity_bind_bank. The result is cast to this type, so
        // the view must come from this layout.
        return (ActivityBindBankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_bank);
    }
}
