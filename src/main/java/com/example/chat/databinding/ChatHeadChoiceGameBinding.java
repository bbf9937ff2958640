/*
 * Abstract binding type for the game dialog's header layout. It exposes only the name TextView,
 * which the concrete binding sets once in the protected constructor. The inflate overloads and
 * bind obtain that concrete class through the mapper by layout id, then cast it to this type.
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

import com.example.chat.R;

/**
 * Binding for chat_head_choice_game, the game dialog's header showing the picked game's name.
 */
public abstract class ChatHeadChoiceGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The subclass supplies the TextView it found by id.
   */
  protected ChatHeadChoiceGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ChatHeadChoiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ChatHeadChoiceGameBinding>inflateInternal(inflater, R.layout.chat_head_choice_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatHeadChoiceGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned header root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_head_choice_game layout.
   */
  public static ChatHeadChoiceGameBinding bind(@NonNull View view) {
    // The layout id lets the mapper choose the concrete binding class for this view.
    return (ChatHeadChoiceGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_head_choice_game);
  }
}
