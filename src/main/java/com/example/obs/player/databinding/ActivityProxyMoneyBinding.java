/*
 * Holds typed references to sixteen views of the `activity_proxy_money` layout: three
 * ConstraintLayouts, several text and image views, a title bar and a plain View. It also offers
 * static ways to inflate that layout or bind to a view that already exists. Overloads without a
 * component argument forward DataBindingUtil's default component. The ones that take a component
 * pass `R.layout.activity_proxy_money` to ViewDataBinding, which creates the concrete binding
 * object that fills these fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;

public abstract class ActivityProxyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView t1;

  @NonNull
  public final ImageView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final ImageView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t52;

  @NonNull
  public final TextView t53;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t62;

  @NonNull
  public final TextView t63;

  @NonNull
  public final TitleBarView title;

  /**
   * This field is typed as a plain View, so callers need a cast to use any widget-specific methods
   * on it.
   */
  @NonNull
  public final View view;

  /**
   * Subclasses must pass the views in exactly this order. Many neighbouring parameters share a
   * type, such as the three ConstraintLayouts and the runs of TextViews, so a swapped argument
   * still compiles but points a field at the wrong view.
   */
  protected ActivityProxyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ImageView imageView22,
      TextView t1, ImageView t2, TextView t3, ImageView t4, TextView t5, TextView t52,
      TextView t53, TextView t6, TextView t62, TextView t63, TitleBarView title, View view) {
    // `_localFieldCount` tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.imageView22 = imageView22;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t52 = t52;
    this.t53 = t53;
    this.t6 = t6;
    this.t62 = t62;
    this.t63 = t63;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static ActivityProxyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here and then delegated to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProxyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` decides whether the inflated view is added to `root`. When `root` is null
    // nothing is attached.
    return ViewDataBinding.<ActivityProxyMoneyBinding>inflateInternal(inflater, R.layout.activity_proxy_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProxyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProxyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and `attachToRoot` is false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityProxyMoneyBinding>inflateInternal(inflater, R.layout.activity_proxy_money, null, false, component);
  }

  public static ActivityProxyMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProxyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so `view` must be the root of an `activity_proxy_money`
    // layout.
    return (ActivityProxyMoneyBinding)bind(component, view, R.layout.activity_proxy_money);
  }
}
