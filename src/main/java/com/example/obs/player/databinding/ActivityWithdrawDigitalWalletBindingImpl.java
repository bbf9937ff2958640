/*
 * Connects activity_withdraw_digital_wallet to its three variables. mapBindings fills fourteen
 * slots: slots 1 and 2 hold the two text views that binding expressions write to, and
 * sViewsWithIds places the other views at indices 3 to 13. mDirtyFlags uses bit 0x1 for
 * digitalWallet, 0x2 for withdrawType, 0x4 for withdrawInfor and 0x8 for a full rebind. Each
 * setter ORs in its bit and requests a rebind, and executeBindings snapshots and clears the flags,
 * then updates only the views whose masks match. The same pass also runs any binding of the
 * inflated view stub.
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
 * Maps the views of activity_withdraw_digital_wallet; puts the variables on the views that show them.
 */
public class ActivityWithdrawDigitalWalletBindingImpl extends ActivityWithdrawDigitalWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 belong to tvWalletAddress and
        // tvWithdrawableAmount, which are not listed in this table.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.etWithdrawalCash, 4);
        sViewsWithIds.put(R.id.tvHandlingFee, 5);
        sViewsWithIds.put(R.id.btNext, 6);
        sViewsWithIds.put(R.id.tvEstimatedAmount, 7);
        sViewsWithIds.put(R.id.vWallet, 8);
        sViewsWithIds.put(R.id.ivWallet, 9);
        sViewsWithIds.put(R.id.tvWalletName, 10);
        sViewsWithIds.put(R.id.tvWalletNotice, 11);
        sViewsWithIds.put(R.id.tvExchangeRate, 12);
        // The stub's slot holds a raw ViewStub, which the private constructor wraps in a
        // ViewStubProxy.
        sViewsWithIds.put(R.id.viewStub, 13);
    }

    public ActivityWithdrawDigitalWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: root at 0, the two bound text views at 1 and 2, and the id table at 3 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawDigitalWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order; for example bindings[6] (btNext) is first and
        // bindings[1] (tvWalletAddress) eighth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            );
        // Tags on the two bound text views are cleared once they have been mapped.
        this.tvWalletAddress.setTag(null);
        this.tvWithdrawableAmount.setTag(null);
        // Links the proxy to this binding, so a binding created when the stub inflates is tied to
        // this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills both bound text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it, since the full-rebind bit already matches every
            // mask that executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setter and returns true once handled; a value of the
        // wrong type fails on the cast with a ClassCastException.
        if (BR.digitalWallet == variableId) {
            setDigitalWallet((com.example.obs.player.bean.DigitalWalletBean) variable);
            return true;
        }
        if (BR.withdrawType == variableId) {
            setWithdrawType((com.example.obs.player.bean.WithdrawTypeBean) variable);
            return true;
        }
        if (BR.withdrawInfor == variableId) {
            setWithdrawInfor((com.example.obs.player.bean.WithdrawInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDigitalWallet(@Nullable com.example.obs.player.bean.DigitalWalletBean digitalWallet) {
        // The field is written before the flag is set, so a pass that sees the bit also sees the
        // new value.
        this.mDigitalWallet = digitalWallet;
        synchronized (this) {
            // ORs in the bit so earlier pending changes survive; for example 0x4 pending plus this
            // call gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that digitalWallet changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(BR.digitalWallet);
        super.requestRebind();
    }

    @Override
    public void setWithdrawType(@Nullable com.example.obs.player.bean.WithdrawTypeBean withdrawType) {
        this.mWithdrawType = withdrawType;
        synchronized (this) {
            // Bit 0x2 marks withdrawType as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawType);
        super.requestRebind();
    }

    @Override
    public void setWithdrawInfor(@Nullable com.example.obs.player.bean.WithdrawInfoBean withdrawInfor) {
        this.mWithdrawInfor = withdrawInfor;
        synchronized (this) {
            // With bit 0x4 set, the next pass matches mask 0xc and refreshes the withdrawable
            // amount.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.withdrawInfor);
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
            // The snapshot and reset share the lock, so a setter called during the pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x9 is the wallet bit or full rebind; after setDigitalWallet alone the flags are
        // 0x1, so 0x1 & 0x9 updates the address while 0x1 & 0xc leaves the amount untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            com.example.obs.player.bean.DigitalWalletBean digitalWallet = mDigitalWallet;
            // A null wallet sets the text to null, which empties the address.
            this.tvWalletAddress.setText(digitalWallet != null ? digitalWallet.getUrl() : null);
        }
        // Mask 0xc covers the withdrawInfor bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            com.example.obs.player.bean.WithdrawInfoBean withdrawInfor = mWithdrawInfor;
            // With a null info bean the amount text keeps its previous value, because setText is
            // skipped.
            if (withdrawInfor != null) {
                this.tvWithdrawableAmount.setText(com.example.obs.applibrary.util.FormatUtils.formatMoney(withdrawInfor.getTxe()));
            }
        }
        // getBinding stays null until the stub is inflated with a binding; once it exists, its
        // pending bindings run in this same pass.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }

    /**
     * All bits start set, so every mask matches until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
