/*
 * Gives typed access to the three views of the chat_item_rule_level layout: two images and a text
 * label. It also provides static entry points that build a binding, either by inflating that
 * layout or by wrapping a view that is already inflated. The shorter inflate overloads and the
 * one-argument bind pass DataBindingUtil's default component on to the overloads that take an
 * explicit component. Those overloads call into ViewDataBinding with the fixed layout id, so every
 * path ends up bound to the same layout.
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

public abstract class ChatItemRuleLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImg;

  /**
   * The subclass resolves the three views and passes them in; the public view fields are final and
   * are assigned only here.
   */
  protected ChatItemRuleLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLv, TextView name, ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLv = imgLv;
    this.name = name;
    this.selectImg = selectImg;
  }

  @NonNull
  public static ChatItemRuleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatItemRuleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they mean for LayoutInflater: root supplies layout params
    // and, when attachToRoot is true, also becomes the parent of the new view.
    return ViewDataBinding.<ChatItemRuleLevelBinding>inflateInternal(inflater, R.layout.chat_item_rule_level, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRuleLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatItemRuleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the new root view has no layout params from a
    // container.
    return ViewDataBinding.<ChatItemRuleLevelBinding>inflateInternal(inflater, R.layout.chat_item_rule_level, null, false, component);
  }

  public static ChatItemRuleLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatItemRuleLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from chat_item_rule_level, since the layout id
    // is what selects the binding type.
    return (ChatItemRuleLevelBinding)bind(component, view, R.layout.chat_item_rule_level);
  }
}
