/*
 * Abstract binding type for the lobby header layout. It exposes the create button and the
 * my-groups RecyclerView as public final fields, which the concrete binding's constructor sets
 * once. The inflate overloads and bind resolve the concrete class through the registered mapper by
 * layout id and cast the result.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chat.R;

/**
 * Binding for chat_head_chat_home, the lobby header: the create button and the my-groups strip.
 */
public abstract class ChatHeadChatHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCreate;

  @NonNull
  public final RecyclerView myGroupList;

  /**
   * The subclass passes the views it found by id; the fields keep them for the binding's lifetime.
   */
  protected ChatHeadChatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCreate, RecyclerView myGroupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreate = btCreate;
    this.myGroupList = myGroupList;
  }

  @NonNull
  public static ChatHeadChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ChatHeadChatHomeBinding>inflateInternal(inflater, R.layout.chat_head_chat_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatHeadChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned header root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_head_chat_home layout.
   */
  public static ChatHeadChatHomeBinding bind(@NonNull View view) {
    return (ChatHeadChatHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_head_chat_home);
  }
}
