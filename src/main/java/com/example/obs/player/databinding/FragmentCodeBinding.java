/*
 * Holds thirteen views of fragment_code, including a RecyclerView and an in.srain.cube
 * PtrClassicFrameLayout, as public final fields set once in the constructor. Callers get an
 * instance through the inflate overloads, which inflate the layout via
 * ViewDataBinding.inflateInternal, or through bind for a view that is already inflated. All three
 * entry points use DataBindingUtil's default component.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for fragment_code.
 */
@SuppressWarnings("ALL")
public abstract class FragmentCodeBinding extends ViewDataBinding {

    /**
     * nullLayout and the three fields whose names end in Line are all TextViews, so each of them
     * can carry text.
     */
    @NonNull public final android.widget.TextView addCode;
    @NonNull public final android.widget.LinearLayout agencyLayout;
    @NonNull public final android.widget.TextView agencyLine;
    @NonNull public final android.widget.TextView agencyText;
    @NonNull public final android.widget.LinearLayout allLayout;
    @NonNull public final android.widget.TextView allLine;
    @NonNull public final android.widget.TextView allText;
    @NonNull public final androidx.recyclerview.widget.RecyclerView codeList;
    @NonNull public final android.widget.TextView nullLayout;
    @NonNull public final android.widget.LinearLayout playerLayout;
    @NonNull public final android.widget.TextView playerLine;
    @NonNull public final android.widget.TextView playerText;
    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;

    /**
     * Parameters are in alphabetical order of field name, not in layout order. The subclass must
     * cast its slots into exactly this order: for example, addCode comes from slot 5 and codeList
     * from slot 1.
     */
    protected FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView addCode,
        android.widget.LinearLayout agencyLayout,
        android.widget.TextView agencyLine,
        android.widget.TextView agencyText,
        android.widget.LinearLayout allLayout,
        android.widget.TextView allLine,
        android.widget.TextView allText,
        androidx.recyclerview.widget.RecyclerView codeList,
        android.widget.TextView nullLayout,
        android.widget.LinearLayout playerLayout,
        android.widget.TextView playerLine,
        android.widget.TextView playerText,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCode = addCode;
        this.agencyLayout = agencyLayout;
        this.agencyLine = agencyLine;
        this.agencyText = agencyText;
        this.allLayout = allLayout;
        this.allLine = allLine;
        this.allText = allText;
        this.codeList = codeList;
        this.nullLayout = nullLayout;
        this.playerLayout = playerLayout;
        this.playerLine = playerLine;
        this.playerText = playerText;
        this.ptrLayout = ptrLayout;
    }

    @NonNull
    public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root. The binding is returned either
        // way.
        return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCodeBinding bind(@NonNull View view) {
        // Requires a view from fragment_code. The returned object is cast from the base binding
        // type.
        return (FragmentCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_code);
    }
}
