/*
 * Declares the view references and the bindable info value for the dialog_anchor_info2 layout. A
 * concrete subclass implements setInfo, and getInfo returns whatever mInfo currently holds. The
 * static inflate overloads create the binding through ViewDataBinding.inflateInternal with
 * R.layout.dialog_anchor_info2, using DataBindingUtil's default component when none is given. The
 * bind overloads wrap an existing view.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;

public abstract class DialogAnchorInfo2Binding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnGuanzhu;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final Space space2;

  /**
   * 关注
   */
  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final View viewBg;

  /**
   * Protected so that the subclass's setInfo can store into it; it is null until a value is set.
   */
  @Bindable
  protected IntoRoomBean mInfo;

  protected DialogAnchorInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGuanzhu, ImageView imgUserHead, Space space2, TextView tvGuanzhu,
      TextView tvNickname, TextView tvNickname2, View viewBg) {
    // Only the view references are stored here; mInfo stays null until setInfo runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuanzhu = btnGuanzhu;
    this.imgUserHead = imgUserHead;
    this.space2 = space2;
    this.tvGuanzhu = tvGuanzhu;
    this.tvNickname = tvNickname;
    this.tvNickname2 = tvNickname2;
    this.viewBg = viewBg;
  }

  /**
   * The subclass in this package stores the value, marks it dirty and schedules a rebind. Null is
   * accepted and clears the displayed data.
   */
  public abstract void setInfo(@Nullable IntoRoomBean info);

  @Nullable
  public IntoRoomBean getInfo() {
    // Returns the field as it is, which is null before any setInfo call.
    return mInfo;
  }

  @NonNull
  public static DialogAnchorInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorInfo2Binding>inflateInternal(inflater, R.layout.dialog_anchor_info2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorInfo2Binding>inflateInternal(inflater, R.layout.dialog_anchor_info2, null, false, component);
  }

  public static DialogAnchorInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this class.
    return (DialogAnchorInfo2Binding)bind(component, view, R.layout.dialog_anchor_info2);
  }
}
