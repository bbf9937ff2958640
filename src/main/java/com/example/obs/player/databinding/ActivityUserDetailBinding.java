/*
 * Gives screens typed access to the activity_user_detail views through thirteen public final
 * fields: seven LinearLayouts and six TextViews, all set once by the constructor. It also holds
 * one bindable UserDetailViewModel. setViewModel is left to the subclass, and getViewModel returns
 * whatever mViewModel holds. Instances come from inflate or bind through ViewDataBinding, with
 * this layout id and the default component.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.ui.index.UserDetailViewModel;

/**
 * Binding for layout activity_user_detail: the clickable rows and their value views, with the variable viewModel
 * whose userDetails fill the values.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {
    /**
     * Seven of the fields are LinearLayouts and the rest TextViews; the subclass supplies all
     * thirteen.
     */
    @NonNull
    public final LinearLayout headPortrait;
    @NonNull
    public final LinearLayout name;
    @NonNull
    public final TextView nameVal;
    @NonNull
    public final TextView nickNameVal;
    @NonNull
    public final LinearLayout phone;
    @NonNull
    public final TextView phoneVal;
    @NonNull
    public final LinearLayout qq;
    @NonNull
    public final TextView qqVal;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final LinearLayout userName;
    @NonNull
    public final LinearLayout userNickname;
    @NonNull
    public final LinearLayout wechat;
    @NonNull
    public final TextView wechatVal;

    @Bindable
    protected UserDetailViewModel mViewModel;

    /**
     * Parameters follow the field declaration order, which is alphabetical.
     */
    protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headPortrait, LinearLayout name, TextView nameVal, TextView nickNameVal, LinearLayout phone,
        TextView phoneVal, LinearLayout qq, TextView qqVal, TextView textView27, LinearLayout userName,
        LinearLayout userNickname, LinearLayout wechat, TextView wechatVal) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.headPortrait = headPortrait;
        this.name = name;
        this.nameVal = nameVal;
        this.nickNameVal = nickNameVal;
        this.phone = phone;
        this.phoneVal = phoneVal;
        this.qq = qq;
        this.qqVal = qqVal;
        this.textView27 = textView27;
        this.userName = userName;
        this.userNickname = userNickname;
        this.wechat = wechat;
        this.wechatVal = wechatVal;
    }

    /**
     * Abstract: storing the model is up to the subclass. Null is accepted, per the annotation.
     */
    public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

    @Nullable
    public UserDetailViewModel getViewModel() {
        // Returns null if no model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only uses root's layout params.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserDetailBinding bind(@NonNull View view) {
        // Only valid on the root of an activity_user_detail layout.
        return (ActivityUserDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_detail);
    }
}
