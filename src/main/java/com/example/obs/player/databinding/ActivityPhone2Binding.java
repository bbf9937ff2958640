/*
 * Holds typed references to four views of the `activity_phone2` layout: an edit field, an image, a
 * submit text view and a title bar. It also offers static ways to inflate the layout or bind to an
 * existing view. Overloads without a component argument forward DataBindingUtil's default
 * component. The ones that take a component pass `R.layout.activity_phone2` to ViewDataBinding,
 * which creates the concrete binding object.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;

public abstract class ActivityPhone2Binding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView20, TextView submit, TitleBarView titleBar) {
    // The view fields are final and set only here, so subclasses must supply every view at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView20 = imageView20;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here and then delegated to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` decides whether the inflated view is added to `root`. When `root` is null
    // nothing is attached.
    return ViewDataBinding.<ActivityPhone2Binding>inflateInternal(inflater, R.layout.activity_phone2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and `attachToRoot` is false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPhone2Binding>inflateInternal(inflater, R.layout.activity_phone2, null, false, component);
  }

  public static ActivityPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhone2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so `view` must be the root of an `activity_phone2` layout.
    return (ActivityPhone2Binding)bind(component, view, R.layout.activity_phone2);
  }
}
