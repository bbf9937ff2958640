/*
 * Typed view binding for chat_activity_chat_list that exposes its title bar. Each inflate and bind
 * overload ends in ViewDataBinding with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills titleBar through the
 * protected constructor.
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
import com.example.obs.applibrary.view.TitleBarView;

public abstract class ChatActivityChatListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected ChatActivityChatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ChatActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false only
    // uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityChatListBinding>inflateInternal(inflater, R.layout.chat_activity_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ChatActivityChatListBinding>inflateInternal(inflater, R.layout.chat_activity_chat_list, null, false, component);
  }

  public static ChatActivityChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts the result to this type.
    return (ChatActivityChatListBinding)bind(component, view, R.layout.chat_activity_chat_list);
  }
}
