/*
 * Declares view references and a bindable PlayerInfoDto for the dialog_anchor_info layout, plus
 * static factories that create the binding from R.layout.dialog_anchor_info. Inflate overloads
 * that get no component fall back to DataBindingUtil's default, and every inflate overload ends in
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree already inflated from that
 * layout. setInfo is left abstract for a concrete subclass, while getInfo returns mInfo as it
 * stands.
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
import com.example.obs.player.data.dto.PlayerInfoDto;

public abstract class DialogAnchorInfoBinding extends ViewDataBinding {

  /**
   * 关注数
   */
  @NonNull
  public final TextView attentionNum;

  /**
   * 发消息
   */
  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final ImageView btnClose;

  /**
   * 关注
   */
  @NonNull
  public final LinearLayout btnGuanzhu;

  /**
   * 粉丝数
   */
  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView imgGuanzhu;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView24;

  /**
   * 关注
   */
  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewBg;

  /**
   * Protected so a subclass's setInfo can store into it; it is null until the first setInfo call.
   */
  @Bindable
  protected PlayerInfoDto mInfo;

  protected DialogAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionNum, LinearLayout btnChat, ImageView btnClose, LinearLayout btnGuanzhu,
      TextView fansNum, ImageView imgGuanzhu, ImageView imgUserHead, Space space2,
      TextView textView17, TextView textView24, TextView tvGuanzhu, TextView tvNickname, View view9,
      View viewBg) {
    // The base class is set up before the fourteen view references are stored; each is final after
    // this.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionNum = attentionNum;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnGuanzhu = btnGuanzhu;
    this.fansNum = fansNum;
    this.imgGuanzhu = imgGuanzhu;
    this.imgUserHead = imgUserHead;
    this.space2 = space2;
    this.textView17 = textView17;
    this.textView24 = textView24;
    this.tvGuanzhu = tvGuanzhu;
    this.tvNickname = tvNickname;
    this.view9 = view9;
    this.viewBg = viewBg;
  }

  /**
   * How the dto reaches the views is left to the concrete subclass.
   */
  public abstract void setInfo(@Nullable PlayerInfoDto info);

  @Nullable
  public PlayerInfoDto getInfo() {
    // Returns the stored reference as it is, null if setInfo was never called.
    return mInfo;
  }

  @NonNull
  public static DialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout joins root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorInfoBinding>inflateInternal(inflater, R.layout.dialog_anchor_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorInfoBinding>inflateInternal(inflater, R.layout.dialog_anchor_info, null, false, component);
  }

  public static DialogAnchorInfoBinding bind(@NonNull View view) {
    // Use on a view already inflated from dialog_anchor_info; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast down to this class.
    return (DialogAnchorInfoBinding)bind(component, view, R.layout.dialog_anchor_info);
  }
}
