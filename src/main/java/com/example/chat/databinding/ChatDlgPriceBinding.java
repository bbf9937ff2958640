/*
 * Abstract binding type for the price dialog. It exposes the price EditText and the cancel and OK
 * buttons as public final fields, set once by the concrete binding. The inflate overloads and bind
 * obtain that concrete class through the mapper by layout id and cast it to this type.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;

/**
 * Binding for chat_dlg_price: the price field, cancel and OK.
 */
public abstract class ChatDlgPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final EditText etPrice;

  /**
   * The parameters follow field-name order, which differs from the slot order used by the concrete
   * binding.
   */
  protected ChatDlgPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCancel, TextView btOk, EditText etPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.etPrice = etPrice;
  }

  @NonNull
  public static ChatDlgPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ChatDlgPriceBinding>inflateInternal(inflater, R.layout.chat_dlg_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDlgPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_dlg_price layout.
   */
  public static ChatDlgPriceBinding bind(@NonNull View view) {
    return (ChatDlgPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_dlg_price);
  }
}
