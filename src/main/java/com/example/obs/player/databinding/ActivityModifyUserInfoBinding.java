/*
 * Declares the activity_modify_user_info binding: three typed view fields plus one bindable
 * ModifyUserInfoViewModel. The protected constructor sets the views once. A subclass implements
 * setViewModel, which stores into mViewModel, and getViewModel reads it back. The inflate and bind
 * methods always use DataBindingUtil's default component.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.ModifyUserInfoViewModel;

/**
 * Binding for layout activity_modify_user_info: the input, the hint line under it and the title bar, with the
 * variable viewModel (its editHint and hint are shown).
 */
public abstract class ActivityModifyUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TitleBarView title;

    @Bindable
    protected ModifyUserInfoViewModel mViewModel;

    protected ActivityModifyUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, TextView textView13, TitleBarView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView13 = textView13;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding decides how storing a new viewModel triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ModifyUserInfoViewModel viewModel);

    @Nullable
    public ModifyUserInfoViewModel getViewModel() {
        // Returns null until setViewModel has been called with a non-null model.
        return mViewModel;
    }

    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityModifyUserInfoBinding>inflateInternal(inflater, R.layout.activity_modify_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityModifyUserInfoBinding>inflateInternal(inflater, R.layout.activity_modify_user_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyUserInfoBinding bind(@NonNull View view) {
        return (ActivityModifyUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_modify_user_info);
    }
}
