/*
 * Abstract binding of the chat_item_home_group layout. It exposes a tile's image and name as final
 * fields. Static inflate and bind factories use DataBindingUtil's default component and resolve
 * the concrete class through the mapper for R.layout.chat_item_home_group.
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
 * Binding for chat_item_home_group, one tile of the my-groups strip.
 */
public abstract class ChatItemHomeGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Order is img then name, matching slots 1 and 2 of the implementation's mapped bindings.
   */
  protected ChatItemHomeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ChatItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding machinery, so the result is the concrete implementation
    // chosen for this layout.
    return ViewDataBinding.<ChatItemHomeGroupBinding>inflateInternal(inflater, R.layout.chat_item_home_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false leave the tile detached for its adapter to attach.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_item_home_group layout.
   */
  public static ChatItemHomeGroupBinding bind(@NonNull View view) {
    return (ChatItemHomeGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_home_group);
  }
}
