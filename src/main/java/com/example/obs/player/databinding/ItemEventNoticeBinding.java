/*
 * Exposes the past-events header of item_event_notice and two values: the event shown and a
 * listener for taps on the card. Instances come from the static inflate and bind methods. The
 * subclass implements both setters, which store the value and schedule the views to be updated.
 * The views that only display the event are kept private in the subclass, so oldEventTipTxtLay is
 * the only view reachable from here.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.bean.EventNoticeBean;
import com.example.obs.player.ui.message.EventNoticeAdapter;

/**
 * Binding for layout item_event_notice: the "past events" header and the variables bean (the event shown) and
 * itemClick (run when the card is tapped).
 */
public abstract class ItemEventNoticeBinding extends ViewDataBinding {
    /**
     * Reached by its id. No binding expression touches it, so its state is left to callers.
     */
    @NonNull
    public final LinearLayout oldEventTipTxtLay;

    /**
     * The event whose title and creation time the card shows; a null bean passes null text to both
     * views.
     */
    @Bindable
    protected EventNoticeBean.EventBean mBean;

    /**
     * The listener the card calls with the tapped view and the current bean; when it is null, the
     * card gets no click listener.
     */
    @Bindable
    protected EventNoticeAdapter.EventListener mItemClick;

    protected ItemEventNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout oldEventTipTxtLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldEventTipTxtLay = oldEventTipTxtLay;
    }

    public abstract void setBean(@Nullable EventNoticeBean.EventBean bean);

    @Nullable
    public EventNoticeBean.EventBean getBean() {
        return mBean;
    }

    public abstract void setItemClick(@Nullable EventNoticeAdapter.EventListener itemClick);

    @Nullable
    public EventNoticeAdapter.EventListener getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static ItemEventNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemEventNoticeBinding>inflateInternal(inflater, R.layout.item_event_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEventNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemEventNoticeBinding>inflateInternal(inflater, R.layout.item_event_notice, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventNoticeBinding bind(@NonNull View view) {
        // Casts the binding found for a view already inflated from item_event_notice.
        return (ItemEventNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_event_notice);
    }
}
