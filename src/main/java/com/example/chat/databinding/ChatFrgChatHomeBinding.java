/*
 * Abstract binding type for the chat lobby fragment's layout. It exposes only the group list
 * RecyclerView, which the concrete binding's constructor sets once. The inflate overloads and bind
 * pick that concrete class through the mapper by layout id and cast the result.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chat.R;

/**
 * Binding for chat_frg_chat_home: the all-groups list.
 */
public abstract class ChatFrgChatHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupList;

  /**
   * The subclass supplies the RecyclerView it found by id.
   */
  protected ChatFrgChatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView groupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
  }

  @NonNull
  public static ChatFrgChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ChatFrgChatHomeBinding>inflateInternal(inflater, R.layout.chat_frg_chat_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatFrgChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_frg_chat_home layout.
   */
  public static ChatFrgChatHomeBinding bind(@NonNull View view) {
    return (ChatFrgChatHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_frg_chat_home);
  }
}
