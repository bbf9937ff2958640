/*
 * Typed binding for chat_activity_main2, which exposes no views beyond the root. Its inflate and
 * bind overloads reach ViewDataBinding with this layout id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). The subclass only forwards the component, root and field
 * count.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;

public abstract class ChatActivityMain2Binding extends ViewDataBinding {
  /**
   * There are no view fields, so only the base class's component, root and observed-field count
   * are stored.
   */
  protected ChatActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the tree to be added to it.
    return ViewDataBinding.<ChatActivityMain2Binding>inflateInternal(inflater, R.layout.chat_activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityMain2Binding>inflateInternal(inflater, R.layout.chat_activity_main2, null, false, component);
  }

  public static ChatActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class resolves for view under this layout id.
    return (ChatActivityMain2Binding)bind(component, view, R.layout.chat_activity_main2);
  }
}
