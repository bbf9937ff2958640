/*
 * Abstract binding of the chat_item_group_type layout. It exposes the type's name text and its
 * selection image as final fields. Static inflate and bind factories use DataBindingUtil's default
 * component and resolve the concrete class through the mapper for R.layout.chat_item_group_type.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;

/**
 * Binding for chat_item_group_type, one row of the room type list.
 */
public abstract class ChatItemGroupTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImg;

  /**
   * Takes name then selectImg, matching slots 1 and 2 in the implementation.
   */
  protected ChatItemGroupTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.selectImg = selectImg;
  }

  @NonNull
  public static ChatItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ChatItemGroupTypeBinding>inflateInternal(inflater, R.layout.chat_item_group_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent, as a list adapter creating rows expects.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_item_group_type layout.
   */
  public static ChatItemGroupTypeBinding bind(@NonNull View view) {
    return (ChatItemGroupTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_group_type);
  }
}
