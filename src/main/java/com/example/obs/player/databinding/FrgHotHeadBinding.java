/*
 * Holds the six id'd views of frg_hot_head: a more button, a game container, a ConvenientBanner, a
 * game RecyclerView, a notice row and a MarqueeView. It also offers factories that inflate the
 * layout or bind an existing view of it. Each non-deprecated factory forwards to its deprecated
 * twin with DataBindingUtil's default component. The twins pass that component on to
 * ViewDataBinding, which produces the concrete subclass that fills the fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.obs.player.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binding for frg_hot_head: the hot page's list header (banner, notice line, game grid).
 */
@SuppressWarnings("ALL")
public abstract class FrgHotHeadBinding extends ViewDataBinding {

    /**
     * Fields are in name order, and the subclass maps them to slots 1 to 6 in that same order.
     */
    @NonNull public final TextView btnMore;
    @NonNull public final LinearLayout clGame;
    @NonNull public final ConvenientBanner convenientBanner;
    @NonNull public final RecyclerView gameList;
    @NonNull public final LinearLayout noticeLayout;
    @NonNull public final MarqueeView tvNotice;

    protected FrgHotHeadBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView btnMore,
        LinearLayout clGame,
        ConvenientBanner convenientBanner,
        RecyclerView gameList,
        LinearLayout noticeLayout,
        MarqueeView tvNotice) {
        // The super call runs first, so every final field is assigned exactly once after the base
        // is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.clGame = clGame;
        this.convenientBanner = convenientBanner;
        this.gameList = gameList;
        this.noticeLayout = noticeLayout;
        this.tvNotice = tvNotice;
    }

    @NonNull
    public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom component get the same
        // result as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is taken as a plain Object and may be null; attachToRoot decides whether the
        // new view joins root.
        return ViewDataBinding.<FrgHotHeadBinding>inflateInternal(inflater, R.layout.frg_hot_head, root, attachToRoot, component);
    }

    @NonNull
    public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgHotHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, no layout parameters from a container apply, so the caller must attach
        // the root itself.
        return ViewDataBinding.<FrgHotHeadBinding>inflateInternal(inflater, R.layout.frg_hot_head, null, false, component);
    }

    public static FrgHotHeadBinding bind(@NonNull View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgHotHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from frg_hot_head for the cast to this type to hold.
        return (FrgHotHeadBinding)bind(component, view, R.layout.frg_hot_head);
    }
}
