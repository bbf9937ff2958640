/*
 * Abstract binding type for the room-type dialog. It exposes the cancel and OK buttons and the
 * RecyclerView of types as public final fields, which the concrete binding's constructor sets
 * once. The inflate overloads and bind resolve the concrete class through the registered mapper by
 * layout id, then cast the result to this type.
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
 * Binding for chat_dlg_choice_type: cancel and OK buttons and the room type list.
 */
public abstract class ChatDlgChoiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views it found, and they are kept for the binding's lifetime.
   */
  protected ChatDlgChoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCancel, TextView btOk, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChatDlgChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ChatDlgChoiceTypeBinding>inflateInternal(inflater, R.layout.chat_dlg_choice_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDlgChoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_dlg_choice_type layout.
   */
  public static ChatDlgChoiceTypeBinding bind(@NonNull View view) {
    return (ChatDlgChoiceTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_dlg_choice_type);
  }
}
