/*
 * Typed binding for chat_activity_create_group. It exposes the finish button, name field, group
 * image, three setting rows for game, rule and type, and the title bar. The inflate and bind
 * overloads all go to ViewDataBinding with this layout id, defaulting the component through
 * DataBindingUtil. The subclass supplies the seven views through the protected constructor, so its
 * argument order must match the parameter order.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;
import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.applibrary.view.widgets.SettingItemView;

public abstract class ChatActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFinish;

  @NonNull
  public final SettingItemView btGame;

  @NonNull
  public final SettingItemView btRule;

  @NonNull
  public final SettingItemView btType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The views arrive in alphabetical order of field name, not in layout order; the Impl's casts
   * must keep this exact order or the wrong view lands in a field.
   */
  protected ChatActivityCreateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btFinish, SettingItemView btGame, SettingItemView btRule,
      SettingItemView btType, EditText etName, ImageView groupImg, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.btGame = btGame;
    this.btRule = btRule;
    this.btType = btType;
    this.etName = etName;
    this.groupImg = groupImg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ChatActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every non-deprecated path shares one component
    // source.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityCreateGroupBinding>inflateInternal(inflater, R.layout.chat_activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the returned root is unattached and has no parent to supply layout
    // params.
    return ViewDataBinding.<ChatActivityCreateGroupBinding>inflateInternal(inflater, R.layout.chat_activity_create_group, null, false, component);
  }

  public static ChatActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatActivityCreateGroupBinding)bind(component, view, R.layout.chat_activity_create_group);
  }
}
