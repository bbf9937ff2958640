/*
 * Abstract binding of the chat_item_game layout, exposing its three id'd views as final fields.
 * Its static factories either inflate the layout or attach to an already inflated view. Both use
 * DataBindingUtil's default component, and the concrete subclass comes from the data binding
 * mapper for R.layout.chat_item_game.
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
 * Binding for chat_item_game, one tile of the game grid.
 */
public abstract class ChatItemGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selected;

  /**
   * Views arrive in the order img, name, selected; the implementation takes them from slots 1, 2
   * and 3 of the mapped bindings.
   */
  protected ChatItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView name, ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.selected = selected;
  }

  @NonNull
  public static ChatItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tile is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ChatItemGameBinding>inflateInternal(inflater, R.layout.chat_item_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tile unattached, and the XML root's layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_item_game layout.
   */
  public static ChatItemGameBinding bind(@NonNull View view) {
    return (ChatItemGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_game);
  }
}
