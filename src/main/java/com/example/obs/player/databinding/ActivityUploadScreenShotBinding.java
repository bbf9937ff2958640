/*
 * Declares the activity_upload_screen_shot binding type, whose seven public final fields hold six
 * TextViews and one ImageView, set once by the constructor. The inflate overloads and bind all
 * resolve through ViewDataBinding with this layout id and the default DataBindingComponent,
 * returning the layout's concrete binding. Callers then work with the views through these fields.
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
 * Binding for activity_upload_screen_shot.
 */
@SuppressWarnings("ALL")
public abstract class ActivityUploadScreenShotBinding extends ViewDataBinding {

    /**
     * Fields are declared in alphabetical order. The subclass passes each the slot its id was
     * given, so btnFinish and btnLast arrive from slots 4 and 3, in swapped order.
     */
    @NonNull public final android.widget.TextView btScreenShot;
    @NonNull public final android.widget.TextView btnDelete;
    @NonNull public final android.widget.TextView btnFinish;
    @NonNull public final android.widget.TextView btnLast;
    /**
     * The only non-text view; it comes from slot 5.
     */
    @NonNull public final android.widget.ImageView img;
    @NonNull public final android.widget.TextView uploadScreenShotTipsTxt;
    @NonNull public final android.widget.TextView uploadingImgTipsTxt;

    /**
     * Parameters follow the alphabetical field order, not the subclass's id table.
     */
    protected ActivityUploadScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btScreenShot,
        android.widget.TextView btnDelete,
        android.widget.TextView btnFinish,
        android.widget.TextView btnLast,
        android.widget.ImageView img,
        android.widget.TextView uploadScreenShotTipsTxt,
        android.widget.TextView uploadingImgTipsTxt) {
        // The subclass passes 0 local fields, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btScreenShot = btScreenShot;
        this.btnDelete = btnDelete;
        this.btnFinish = btnFinish;
        this.btnLast = btnLast;
        this.img = img;
        this.uploadScreenShotTipsTxt = uploadScreenShotTipsTxt;
        this.uploadingImgTipsTxt = uploadingImgTipsTxt;
    }

    @NonNull
    public static ActivityUploadScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return ViewDataBinding.<ActivityUploadScreenShotBinding>inflateInternal(inflater, R.layout.activity_upload_screen_shot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: built detached, with no parent layout params.
        return ViewDataBinding.<ActivityUploadScreenShotBinding>inflateInternal(inflater, R.layout.activity_upload_screen_shot, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUploadScreenShotBinding bind(@NonNull View view) {
        // The view must be the root of an activity_upload_screen_shot layout.
        return (ActivityUploadScreenShotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upload_screen_shot);
    }
}
