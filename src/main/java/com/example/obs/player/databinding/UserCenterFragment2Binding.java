/*
 * Exposes the twenty views of the user_center_fragment2 layout and one bindable user entity that
 * drives the header texts, the avatar and the balance. Static factories inflate the layout or
 * attach to an already inflated view. The overloads without a component forward to the deprecated
 * ones, passing DataBindingUtil's default component. setUser is left to the subclass, which
 * performs the view updates, while getUser returns whatever was last stored in mUser.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for user_center_fragment2: the "My" page (headers, wallet buttons, banner, menus) in its refresh layout; variable user.
 */
@SuppressWarnings("ALL")
public abstract class UserCenterFragment2Binding extends ViewDataBinding {

    @NonNull public final TextView balance;
    @NonNull public final TextView btnEdit;
    @NonNull public final TextView btnExchange;
    @NonNull public final TextView btnMakeMoney;
    @NonNull public final TextView btnRecharge;
    @NonNull public final TextView btnWithdraw;
    @NonNull public final LinearLayout conHead;
    @NonNull public final LinearLayout conHead2;
    @NonNull public final ConvenientBanner convenientBanner;
    @NonNull public final ImageView imageView252;
    @NonNull public final ImageView imageView3;
    @NonNull public final ImageView imageView32;
    @NonNull public final ImageView imageview4;
    @NonNull public final NestedScrollView main;
    @NonNull public final ImageView message;
    @NonNull public final TextView platformId;
    @NonNull public final ImageView platformIdcopy;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RecyclerView recyclerView2;
    @NonNull public final SmartRefreshLayout refreshLayout;

    /**
     * setUser in UserCenterFragment2BindingImpl assigns this field, and it stays null until then.
     * While it is null, executeBindings passes null to the text and image adapters and "0" to the
     * balance.
     */
    @Bindable
    protected UserCenterEntity mUser;
    /**
     * The shown subclass passes 0 for _localFieldCount because it tracks no observable fields.
     * Each view argument is stored in its public final field.
     */
    protected UserCenterFragment2Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView balance,
        TextView btnEdit,
        TextView btnExchange,
        TextView btnMakeMoney,
        TextView btnRecharge,
        TextView btnWithdraw,
        LinearLayout conHead,
        LinearLayout conHead2,
        ConvenientBanner convenientBanner,
        ImageView imageView252,
        ImageView imageView3,
        ImageView imageView32,
        ImageView imageview4,
        NestedScrollView main,
        ImageView message,
        TextView platformId,
        ImageView platformIdcopy,
        RecyclerView recyclerView,
        RecyclerView recyclerView2,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.btnEdit = btnEdit;
        this.btnExchange = btnExchange;
        this.btnMakeMoney = btnMakeMoney;
        this.btnRecharge = btnRecharge;
        this.btnWithdraw = btnWithdraw;
        this.conHead = conHead;
        this.conHead2 = conHead2;
        this.convenientBanner = convenientBanner;
        this.imageView252 = imageView252;
        this.imageView3 = imageView3;
        this.imageView32 = imageView32;
        this.imageview4 = imageview4;
        this.main = main;
        this.message = message;
        this.platformId = platformId;
        this.platformIdcopy = platformIdcopy;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the value in mUser and schedule a rebind, so that getUser and the
     * bound views both reflect the new user.
     */
    public abstract void setUser(@Nullable UserCenterEntity user);

    @Nullable
    public UserCenterEntity getUser() {
        return mUser;
    }

    /**
     * Forwards to the four-argument overload with the default component, so every inflate path
     * ends in inflateInternal with R.layout.user_center_fragment2.
     */
    @NonNull
    public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated tree is added to root, and the binding is returned
     * either way.
     */
    @NonNull
    @Deprecated
    public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserCenterFragment2Binding>inflateInternal(inflater, R.layout.user_center_fragment2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, which leaves the root's layout parameters to whoever adds it to a
     * container.
     */
    @NonNull
    public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserCenterFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UserCenterFragment2Binding>inflateInternal(inflater, R.layout.user_center_fragment2, null, false, component);
    }

    /**
     * Binds an existing view tree from user_center_fragment2, using the default component.
     */
    public static UserCenterFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that bind returns the binding generated for this layout.
     */
    @Deprecated
    public static UserCenterFragment2Binding bind(@NonNull View view, @Nullable Object component) {
        return (UserCenterFragment2Binding)bind(component, view, R.layout.user_center_fragment2);
    }
}
