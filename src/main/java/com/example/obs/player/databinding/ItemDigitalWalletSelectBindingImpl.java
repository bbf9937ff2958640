/*
 * Maps the item_digital_wallet_select views into the parent's fields and keeps tvAddress and the
 * visibility of ivSelected in step with the wallet and the default id. Bits in mDirtyFlags record
 * what changed: 0x1 is the default id, 0x2 is the wallet and 0x4 is a full redraw. Setters and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views that depend on a set bit.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.BR;
import com.example.obs.player.R;

/**
 * Maps the views of item_digital_wallet_select; puts the variables on the views that show them.
 */
public class ItemDigitalWalletSelectBindingImpl extends ItemDigitalWalletSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        // Slot 0 is the root. Slots 1 and 2, tvAddress and ivSelected, have no id entry and are
        // reached through their binding tags.
        sViewsWithIds.put(R.id.tvNotice, 6);
    }

    public ItemDigitalWalletSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDigitalWalletSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivSelected comes from
        // slot 2 and tvAddress from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ivSelected.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags, set by the field initializer after super
        // returned, with the full-redraw bit alone.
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
        if (BR.defaultId == variableId) {
            setDefaultId((String) variable);
            return true;
        }
        if (BR.digitalWallet == variableId) {
            setDigitalWallet((com.example.obs.player.bean.DigitalWalletBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDefaultId(@Nullable String defaultId) {
        this.mDefaultId = defaultId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultId);
        super.requestRebind();
    }

    @Override
    public void setDigitalWallet(@Nullable com.example.obs.player.bean.DigitalWalletBean digitalWallet) {
        this.mDigitalWallet = digitalWallet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.digitalWallet);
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
        // 0x5 matches a new default id or a full redraw. Example: calling setDefaultId alone
        // leaves the flags at 0x1. Then 0x1 & 0x5 = 0x1, so the mark is recomputed, while 0x1 &
        // 0x6 = 0, so the address is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            String defaultId = mDefaultId;
            // Visible only when the wallet and its id are both non-null and the id equals
            // defaultId by String.equals, which is case-sensitive. A null defaultId never matches,
            // giving GONE.
            this.ivSelected.setVisibility(mDigitalWallet != null && mDigitalWallet.getId() != null && mDigitalWallet.getId().equals(defaultId) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 matches a new wallet or a full redraw. A new wallet also recomputes the mark,
        // because its id may start or stop matching the default id.
        if ((dirtyFlags & 0x6L) != 0) {
            com.example.obs.player.bean.DigitalWalletBean digitalWallet = mDigitalWallet;
            // tvAddress is written only for a non-null wallet; the visibility check below handles
            // null on its own.
            if (digitalWallet != null) {
                this.tvAddress.setText(digitalWallet.getUrl());
            }
            this.ivSelected.setVisibility(digitalWallet != null && digitalWallet.getId() != null && digitalWallet.getId().equals(mDefaultId) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
