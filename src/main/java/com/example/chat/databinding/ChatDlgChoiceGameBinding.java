/*
 * Typed binding for chat_dlg_choice_game that exposes a cancel button, an OK button and a
 * RecyclerView. Every inflate and bind overload resolves to ViewDataBinding with this layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given. A subclass hands the
 * three views to the protected constructor in alphabetical order of field name.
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

public abstract class ChatDlgChoiceGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ChatDlgChoiceGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btOk, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChatDlgChoiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDlgChoiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog content is added to root; when false, root is used only
    // for layout params.
    return ViewDataBinding.<ChatDlgChoiceGameBinding>inflateInternal(inflater, R.layout.chat_dlg_choice_game, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDlgChoiceGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDlgChoiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, leaving its placement to the caller.
    return ViewDataBinding.<ChatDlgChoiceGameBinding>inflateInternal(inflater, R.layout.chat_dlg_choice_game, null, false, component);
  }

  public static ChatDlgChoiceGameBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDlgChoiceGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatDlgChoiceGameBinding)bind(component, view, R.layout.chat_dlg_choice_game);
  }
}
