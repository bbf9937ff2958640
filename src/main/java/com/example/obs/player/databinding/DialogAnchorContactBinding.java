/*
 * Holds final references to the cancel button, the ok button and the contact text of the
 * dialog_anchor_contact layout, and gives static factories for it. The inflate overloads fill in
 * DataBindingUtil's default component when none is given and call ViewDataBinding.inflateInternal
 * with that layout. The bind overloads attach to a view that has already been inflated.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

public abstract class DialogAnchorContactBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContact;

  protected DialogAnchorContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TextView tvContact) {
    // The base class is set up first; the three view references are then stored once and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContact = tvContact;
  }

  /**
   * When attachToRoot is true, the inflated dialog content is added to root; when it is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static DialogAnchorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorContactBinding>inflateInternal(inflater, R.layout.dialog_anchor_contact, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static DialogAnchorContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorContactBinding>inflateInternal(inflater, R.layout.dialog_anchor_contact, null, false, component);
  }

  /**
   * Use on a view already inflated from dialog_anchor_contact; the default component is used.
   */
  public static DialogAnchorContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, hence the cast.
    return (DialogAnchorContactBinding)bind(component, view, R.layout.dialog_anchor_contact);
  }
}
