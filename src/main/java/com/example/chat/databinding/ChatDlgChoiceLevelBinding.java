/*
 * Typed entry points for the level-choice dialog layout. The inflate overloads and bind return a
 * ChatDlgChoiceLevelBinding, built by whichever binding class the mapper registers for this layout
 * id. The layout has no views with ids, so the type exposes no view fields.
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

/**
 * Binding for chat_dlg_choice_level; no view has an id, so only the root is reachable.
 */
public abstract class ChatDlgChoiceLevelBinding extends ViewDataBinding {
  protected ChatDlgChoiceLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatDlgChoiceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ChatDlgChoiceLevelBinding>inflateInternal(inflater, R.layout.chat_dlg_choice_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDlgChoiceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_dlg_choice_level layout.
   */
  public static ChatDlgChoiceLevelBinding bind(@NonNull View view) {
    return (ChatDlgChoiceLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_dlg_choice_level);
  }
}
