/*
 * Holds typed references to four views of the `activity_phone1` layout and offers static ways to
 * inflate that layout or bind to a view that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component to its sibling. The overloads that take a
 * component pass `R.layout.activity_phone1` to ViewDataBinding, which creates the concrete binding
 * object.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;

public abstract class ActivityPhone1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBarView title;

  protected ActivityPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, TextView submit, TextView textView, TitleBarView title) {
    // The view fields are final and set only here, so they cannot be pointed at other views after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.submit = submit;
    this.textView = textView;
    this.title = title;
  }

  @NonNull
  public static ActivityPhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers of this overload never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` decides whether the inflated view is added to `root`. When `root` is null
    // nothing is attached.
    return ViewDataBinding.<ActivityPhone1Binding>inflateInternal(inflater, R.layout.activity_phone1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhone1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and `attachToRoot` is false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPhone1Binding>inflateInternal(inflater, R.layout.activity_phone1, null, false, component);
  }

  public static ActivityPhone1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhone1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so `view` must be the root of an `activity_phone1` layout.
    return (ActivityPhone1Binding)bind(component, view, R.layout.activity_phone1);
  }
}
