/*
 * Fills user_center_fragment2 from a UserCenterEntity. setUser stores the entity, sets flag 0 and
 * schedules a rebind. executeBindings later reads nn, hp and bm once and pushes them to the two
 * header TextViews, the avatar and the balance. invalidateAll sets flag 1, so the first pass, or
 * any forced pass, runs the same code. The setter and the binding pass share the dirty flags,
 * which are read and cleared under the instance lock.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Binds user_center_fragment2 to a UserCenterEntity: nickname on both headers, avatar, balance.
 */
public class UserCenterFragment2BindingImpl extends UserCenterFragment2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here. mapBindings places slots 0 to 4, which hold the
        // root and the four expression-bound views, through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEdit, 5);
        sViewsWithIds.put(R.id.btnExchange, 6);
        sViewsWithIds.put(R.id.btnMakeMoney, 7);
        sViewsWithIds.put(R.id.btnRecharge, 8);
        sViewsWithIds.put(R.id.btnWithdraw, 9);
        sViewsWithIds.put(R.id.conHead, 10);
        sViewsWithIds.put(R.id.conHead2, 11);
        sViewsWithIds.put(R.id.convenientBanner, 12);
        sViewsWithIds.put(R.id.imageView252, 13);
        sViewsWithIds.put(R.id.imageView32, 14);
        sViewsWithIds.put(R.id.imageview4, 15);
        sViewsWithIds.put(R.id.main, 16);
        sViewsWithIds.put(R.id.message, 17);
        sViewsWithIds.put(R.id.platformId, 18);
        sViewsWithIds.put(R.id.platformIdcopy, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.recyclerView2, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UserCenterFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: slots 0 to 4 for the root and the bound views, and slots 5 to 22
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UserCenterFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in superclass order. balance takes slot 3 and imageView3 takes slot
        // 4, the two public views that have expressions, while the rest come from the id slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            );
        // The root FrameLayout and the two nickname TextViews have no public field, so they are
        // kept privately for executeBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.balance.setTag(null);
        this.imageView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending user bit is dropped; this is harmless
                // because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. Any id other than BR.user is ignored and reported as false, while
     * BR.user returns true even when variable is null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.obs.player.BR.user == variableId) {
            setUser((com.example.obs.player.data.db.entity.UserCenterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.example.obs.player.data.db.entity.UserCenterEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.user, then requests a rebind that runs executeBindings later.
        notifyPropertyChanged(com.example.obs.player.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so that nn, hp and bm all come from the same entity.
        com.example.obs.player.data.db.entity.UserCenterEntity user = mUser;
        java.lang.String userNn = null;
        java.lang.String userHp = null;
        java.lang.String userBm = null;

        // The mask 0x3 covers both flags, so a new user and invalidateAll both lead to reading the
        // entity. A null user leaves all three values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.nn
                    userNn = user.getNn();
                    // read user.hp
                    userHp = user.getHp();
                    // read user.bm
                    userBm = user.getBm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // android:text="@{user.nn}" on both headers, imageUrl="@{user.hp}" (circular) on the avatar,
            // money="@{user.bm}" on the balance (bm is in cents: "123456" shows as 1234.56).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userNn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNn);
            com.example.obs.player.global.BindingAdapters.loadImage(this.imageView3, userHp, null, true);
            com.example.obs.player.global.BindingAdapters.setMoneyTextStyle(this.balance, centsToMoney(userBm), "");
        }
    }

    /**
     * Divides the parsed value by 100.0, so "100" gives "1.0" and "5" gives "0.05". Null, or text
     * that Long.parseLong rejects such as "12.5", gives "0".
     */
    private static String centsToMoney(String cents) {
        try {
            return cents == null ? "0" : String.valueOf(Long.parseLong(cents) / 100.0);
        } catch (NumberFormatException e) {
            return "0";
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
