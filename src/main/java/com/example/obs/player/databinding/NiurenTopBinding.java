/*
 * Holds typed references to the nine identified views of the niuren_top layout. These are three
 * ImageViews and six TextViews, and the field names group them into luck, treasure and win
 * entries. Static inflate and bind calls return the concrete subclass, and the binding keeps no
 * variables, so the caller fills every view directly.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for niuren_top (expert rankings header): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class NiurenTopBinding extends ViewDataBinding {

    /**
     * Each entry is a head portrait plus its name text. The luck and win entries add extra text
     * fields, and win has two of them, while treasure has only the image and the name.
     */
    @NonNull public final android.widget.ImageView luckHeadPortrait;
    @NonNull public final android.widget.TextView luckRankName;
    @NonNull public final android.widget.TextView luckRankTxt;
    @NonNull public final android.widget.ImageView treasureHeadPortrait;
    @NonNull public final android.widget.TextView treasureRankName;
    @NonNull public final android.widget.ImageView winHeadPortrait;
    @NonNull public final android.widget.TextView winRankName;
    @NonNull public final android.widget.TextView winRankTxt;
    /**
     * Listed after winRankTxt because of plain alphabetical order, which the constructor and the
     * subclass's array indices must also follow.
     */
    @NonNull public final android.widget.TextView winRankTxt2;

    protected NiurenTopBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView luckHeadPortrait,
        android.widget.TextView luckRankName,
        android.widget.TextView luckRankTxt,
        android.widget.ImageView treasureHeadPortrait,
        android.widget.TextView treasureRankName,
        android.widget.ImageView winHeadPortrait,
        android.widget.TextView winRankName,
        android.widget.TextView winRankTxt,
        android.widget.TextView winRankTxt2) {
        // The subclass passes zero local fields, since no observable is tied to these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.luckHeadPortrait = luckHeadPortrait;
        this.luckRankName = luckRankName;
        this.luckRankTxt = luckRankTxt;
        this.treasureHeadPortrait = treasureHeadPortrait;
        this.treasureRankName = treasureRankName;
        this.winHeadPortrait = winHeadPortrait;
        this.winRankName = winRankName;
        this.winRankTxt = winRankTxt;
        this.winRankTxt2 = winRankTxt2;
    }

    @NonNull
    public static NiurenTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller decides with attachToRoot whether the header is added to root right away.
        return ViewDataBinding.<NiurenTopBinding>inflateInternal(inflater, R.layout.niuren_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NiurenTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the header has no resolved layout parameters until it is placed in a
        // container.
        return ViewDataBinding.<NiurenTopBinding>inflateInternal(inflater, R.layout.niuren_top, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NiurenTopBinding bind(@NonNull View view) {
        // Works only on a root view inflated from niuren_top; the lookup is keyed on that layout
        // id.
        return (NiurenTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.niuren_top);
    }
}
