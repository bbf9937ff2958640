/*
 * Maps the item_event_notice views, shows the event's title and creation time, and wires the
 * card's click to the listener. The bits in mDirtyFlags mark a new bean, a new listener or a full
 * redraw; setters and invalidateAll set them and request a rebind. executeBindings takes and
 * clears the bits under the lock. It rewrites the texts when the bean changed or a full redraw is
 * pending. It rebuilds the click listener when any bit is set, because the lambda captures both
 * the listener and the bean.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.obs.player.BR;
import com.example.obs.player.R;
import com.example.obs.player.bean.EventNoticeBean;
import com.example.obs.player.ui.message.EventNoticeAdapter;

/**
 * item_event_notice: binding_1 (the card) calls itemClick.itemClick(view, bean) on a tap, binding_2 shows bean.title,
 * binding_3 bean.createTime.
 */
public class ItemEventNoticeBindingImpl extends ItemEventNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header has an id, and it fills slot 4. Slots 0 to 3 are the tagged views kept
        // in the private fields below.
        sViewsWithIds.put(R.id.oldEventTipTxtLay, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemEventNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEventNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured from the mapped array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones value with the full-redraw bit, so the first rebind
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for either known variable id and false for any other. This lets a caller
        // that sets variables by id tell whether this layout uses a given one.
        if (BR.bean == variableId) {
            setBean((EventNoticeBean.EventBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((EventNoticeAdapter.EventListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable EventNoticeBean.EventBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable EventNoticeAdapter.EventListener itemClick) {
        this.mItemClick = itemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventNoticeBean.EventBean bean = mBean;
        // Both fields are copied to locals, so the lambda holds the values current at this rebind
        // rather than later field writes.
        EventNoticeAdapter.EventListener itemClick = mItemClick;
        String beanTitle = null;
        String beanCreateTime = null;

        // 0x5 matches a new bean or a full redraw. A new listener alone (0x2) does not rewrite the
        // texts.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean, both locals stay null and null text is passed to both views.
            if (bean != null) {
                // read bean.title, bean.createTime
                beanTitle = bean.getTitle();
                beanCreateTime = bean.getCreateTime();
            }
            TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, beanCreateTime);
        }
        // 0x7 matches every bit, because the listener depends on both values. Example: calling
        // setBean alone gives 0x1, and 0x1 & 0x7 is non-zero, so a new lambda is made that passes
        // the new bean.
        if ((dirtyFlags & 0x7L) != 0) {
            // android:onClick="@{(v) -> itemClick.itemClick(v, bean)}"
            this.mboundView1.setOnClickListener(itemClick == null ? null : v -> itemClick.itemClick(v, bean));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
