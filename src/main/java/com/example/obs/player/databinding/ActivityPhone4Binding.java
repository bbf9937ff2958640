/*
 * Holds typed references to four views of the `activity_phone4` layout, including a
 * VerifyCodeView, a submit text view and a title bar. It also offers static ways to inflate the
 * layout or bind to an existing view. Overloads without a component argument forward
 * DataBindingUtil's default component. The ones that take a component pass
 * `R.layout.activity_phone4` to ViewDataBinding, which creates the concrete binding object.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;
import com.example.obs.player.widget.VerifyCodeView;

public abstract class ActivityPhone4Binding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  protected ActivityPhone4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submit, TextView textView, TitleBarView titleBar, VerifyCodeView verifyCodeView) {
    // The view fields are final and set only here, so subclasses must supply every view at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.textView = textView;
    this.titleBar = titleBar;
    this.verifyCodeView = verifyCodeView;
  }

  @NonNull
  public static ActivityPhone4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here and then delegated to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhone4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` decides whether the inflated view is added to `root`. When `root` is null
    // nothing is attached.
    return ViewDataBinding.<ActivityPhone4Binding>inflateInternal(inflater, R.layout.activity_phone4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhone4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhone4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and `attachToRoot` is false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPhone4Binding>inflateInternal(inflater, R.layout.activity_phone4, null, false, component);
  }

  public static ActivityPhone4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhone4Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so `view` must be the root of an `activity_phone4` layout.
    return (ActivityPhone4Binding)bind(component, view, R.layout.activity_phone4);
  }
}
