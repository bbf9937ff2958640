/*
 * Abstract binding of the chat_item_group layout. It exposes the row's detail text, image and name
 * as final fields and provides inflate and bind factories. These factories use DataBindingUtil's
 * default component and resolve the concrete class through the mapper for
 * R.layout.chat_item_group.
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
 * Binding for chat_item_group, one row of the all-groups list.
 */
public abstract class ChatItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Parameters are in alphabetical order (detail, img, name), not layout order; the implementation
   * passes slots 3, 1 and 2 to match.
   */
  protected ChatItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detail, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ChatItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding machinery, so the returned object is the concrete
    // implementation rather than this abstract type.
    return ViewDataBinding.<ChatItemGroupBinding>inflateInternal(inflater, R.layout.chat_item_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the row comes back detached, which a list adapter needs,
    // since the list attaches rows itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_item_group layout.
   */
  public static ChatItemGroupBinding bind(@NonNull View view) {
    return (ChatItemGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_group);
  }
}
