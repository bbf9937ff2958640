/*
 * Abstract binding type for the rule-choice dialog. Callers reach the cancel and OK buttons, three
 * row containers with their check images, and the level image and text through public final
 * fields. The concrete binding assigns every field once in the protected constructor, so the
 * fields never change after that. The inflate overloads and bind obtain that concrete class
 * through the mapper by layout id and cast it to this type.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;

/**
 * Binding for chat_dlg_choice_rule: the three rule rows with their check marks, the level shown on the second row, cancel and OK.
 */
public abstract class ChatDlgChoiceRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ImageView imgDjfy;

  @NonNull
  public final ImageView imgLv;

  @NonNull
  public final ImageView imgQbjy;

  @NonNull
  public final ImageView imgYxfy;

  @NonNull
  public final LinearLayout llDjfy;

  @NonNull
  public final LinearLayout llQbjy;

  @NonNull
  public final LinearLayout llYxfy;

  @NonNull
  public final TextView tvLv;

  /**
   * The arguments come in field-name order rather than slot order, so the concrete class picks its
   * binding slots out of sequence to match them.
   */
  protected ChatDlgChoiceRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCancel, TextView btOk, ImageView imgDjfy, ImageView imgLv, ImageView imgQbjy, ImageView imgYxfy, LinearLayout llDjfy, LinearLayout llQbjy, LinearLayout llYxfy, TextView tvLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.imgDjfy = imgDjfy;
    this.imgLv = imgLv;
    this.imgQbjy = imgQbjy;
    this.imgYxfy = imgYxfy;
    this.llDjfy = llDjfy;
    this.llQbjy = llQbjy;
    this.llYxfy = llYxfy;
    this.tvLv = tvLv;
  }

  @NonNull
  public static ChatDlgChoiceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ChatDlgChoiceRuleBinding>inflateInternal(inflater, R.layout.chat_dlg_choice_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDlgChoiceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to its dialog
    // or parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a chat_dlg_choice_rule layout.
   */
  public static ChatDlgChoiceRuleBinding bind(@NonNull View view) {
    // The layout id lets the mapper choose the concrete binding class for this view.
    return (ChatDlgChoiceRuleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_dlg_choice_rule);
  }
}
