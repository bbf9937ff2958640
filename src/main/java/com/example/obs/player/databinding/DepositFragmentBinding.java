/*
 * Holds typed references to the views of the deposit_fragment layout and gives static ways to
 * create that holder. The inflate overloads that take no component fill in DataBindingUtil's
 * default one, and every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.deposit_fragment. The bind overloads wrap a view tree that has already been inflated.
 * Each view reference is final and set once by the protected constructor, which a concrete
 * subclass calls after it has located the views.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;

public abstract class DepositFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView03;

  @NonNull
  public final TextView textView04;

  @NonNull
  public final TextView textView05;

  /**
   * textView06 and textView08 are declared as EditText rather than TextView, so code using them
   * gets editable fields despite the names.
   */
  @NonNull
  public final EditText textView06;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final EditText textView08;

  @NonNull
  public final TextView textView09;

  /**
   * Unlike its neighbours this is a ViewStubProxy, not a TextView. The stub's layout is inflated
   * only on demand, so the inflated view and its binding are read through the proxy once the stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy textView10;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  protected DepositFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, EditText editText, ImageView image01, RecyclerView recyclerView,
      RecyclerView recyclerView2, RelativeLayout relativeLayout, TextView textView01,
      TextView textView02, TextView textView03, TextView textView04, TextView textView05,
      EditText textView06, TextView textView07, EditText textView08, TextView textView09,
      ViewStubProxy textView10, TextView textView101, TextView textView11, TextView textView12) {
    // The base class receives the binding component, the root and the count of observed local
    // fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.editText = editText;
    this.image01 = image01;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
    this.textView06 = textView06;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textView09 = textView09;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static DepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepositFragmentBinding>inflateInternal(inflater, R.layout.deposit_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is attached nowhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static DepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepositFragmentBinding>inflateInternal(inflater, R.layout.deposit_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from deposit_fragment, using the default component.
   */
  public static DepositFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (DepositFragmentBinding)bind(component, view, R.layout.deposit_fragment);
  }
}
