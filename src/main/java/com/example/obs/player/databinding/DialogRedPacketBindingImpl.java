/*
 * Shows one of six included red-packet layouts inside a ConstraintLayout root, chosen by an
 * integer index. setIndex or setVariable stores the index and sets bit 0x40 in mDirtyFlags, and
 * invalidateAll sets bit 0x80. requestRebind then leads to executeBindings, which copies and
 * clears the flags under the object lock. When either bit is set, executeBindings makes the
 * include whose number equals the index VISIBLE and the others GONE, then runs each include's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to
 * all six child bindings, so parent and children stay in step.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRedPacketBindingImpl extends DialogRedPacketBinding  {

    /**
     * Describes the include slots for mapBindings. The size 7 matches the slot count passed in the
     * constructor. setIncludes(0, ...) places the six included layouts under the root at slot 0,
     * filling slots 1 to 6 in the order 03 to 08.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_red_packet_03", "include_red_packet_04", "include_red_packet_05", "include_red_packet_06", "include_red_packet_07", "include_red_packet_08"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.example.obs.player.R.layout.include_red_packet_03,
                com.example.obs.player.R.layout.include_red_packet_04,
                com.example.obs.player.R.layout.include_red_packet_05,
                com.example.obs.player.R.layout.include_red_packet_06,
                com.example.obs.player.R.layout.include_red_packet_07,
                com.example.obs.player.R.layout.include_red_packet_08});
        // Null because no view outside the includes is captured by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a 7-element array, the root plus six include
     * bindings, which the private constructor unpacks.
     */
    public DialogRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 6 gives one observed slot per include; these are the localFieldId
        // values 0 to 5 handled in onFieldChange. The casts depend on sIncludes having put each
        // include binding in slots 1 to 6.
        super(bindingComponent, root, 6
            , (com.example.obs.player.databinding.IncludeRedPacket03Binding) bindings[1]
            , (com.example.obs.player.databinding.IncludeRedPacket04Binding) bindings[2]
            , (com.example.obs.player.databinding.IncludeRedPacket05Binding) bindings[3]
            , (com.example.obs.player.databinding.IncludeRedPacket06Binding) bindings[4]
            , (com.example.obs.player.databinding.IncludeRedPacket07Binding) bindings[5]
            , (com.example.obs.player.databinding.IncludeRedPacket08Binding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root for mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is a full one: it replaces the all-ones starting value of
        // mDirtyFlags with 0x80 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, discarding earlier bits, because 0x80 alone forces all
     * six visibilities to be recomputed. The children are invalidated before requestRebind, so the
     * later executeBindingsOn calls find work to do.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        include03.invalidateAll();
        include04.invalidateAll();
        include05.invalidateAll();
        include06.invalidateAll();
        include07.invalidateAll();
        include08.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source of pending work: this binding's flags, then each include
     * from 03 to 08. It returns false only when all seven are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include03.hasPendingBindings()) {
            return true;
        }
        if (include04.hasPendingBindings()) {
            return true;
        }
        if (include05.hasPendingBindings()) {
            return true;
        }
        if (include06.hasPendingBindings()) {
            return true;
        }
        if (include07.hasPendingBindings()) {
            return true;
        }
        if (include08.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "index" variable
        if (6 == variableId) {
            // The value must be a non-null Integer, because the cast unboxes it; null throws
            // NullPointerException here.
            setIndex((int) variable);
        }
        else {
            // Any id other than 6 is left alone and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mIndex is written before the lock is taken and 0x40 is OR-ed in, so executeBindings, which
     * reads mIndex after clearing the flags, sees the new value. notifyPropertyChanged(6) informs
     * listeners of the index property before the rebind is scheduled.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Gives every include the same owner, so their lifecycle-bound observers follow this dialog's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include03.setLifecycleOwner(lifecycleOwner);
        include04.setLifecycleOwner(lifecycleOwner);
        include05.setLifecycleOwner(lifecycleOwner);
        include06.setLifecycleOwner(lifecycleOwner);
        include07.setLifecycleOwner(lifecycleOwner);
        include08.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the order in which the include slots were registered, not the include
     * numbers: 0 is 04, 1 is 06, 2 is 08, 3 is 03, 4 is 05 and 5 is 07. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude04((com.example.obs.player.databinding.IncludeRedPacket04Binding) object, fieldId);
            case 1 :
                return onChangeInclude06((com.example.obs.player.databinding.IncludeRedPacket06Binding) object, fieldId);
            case 2 :
                return onChangeInclude08((com.example.obs.player.databinding.IncludeRedPacket08Binding) object, fieldId);
            case 3 :
                return onChangeInclude03((com.example.obs.player.databinding.IncludeRedPacket03Binding) object, fieldId);
            case 4 :
                return onChangeInclude05((com.example.obs.player.databinding.IncludeRedPacket05Binding) object, fieldId);
            case 5 :
                return onChangeInclude07((com.example.obs.player.databinding.IncludeRedPacket07Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; other field ids return false. The bit
     * keeps hasPendingBindings true until executeBindings clears it. It lies outside the 0xc0
     * mask, so it does not cause the visibilities to be recomputed.
     */
    private boolean onChangeInclude04(com.example.obs.player.databinding.IncludeRedPacket04Binding Include04, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeInclude04, using bit 0x2 for include06.
     */
    private boolean onChangeInclude06(com.example.obs.player.databinding.IncludeRedPacket06Binding Include06, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, using bit 0x4 for include08.
     */
    private boolean onChangeInclude08(com.example.obs.player.databinding.IncludeRedPacket08Binding Include08, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, using bit 0x8 for include03.
     */
    private boolean onChangeInclude03(com.example.obs.player.databinding.IncludeRedPacket03Binding Include03, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, using bit 0x10 for include05.
     */
    private boolean onChangeInclude05(com.example.obs.player.databinding.IncludeRedPacket05Binding Include05, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, using bit 0x20 for include07.
     */
    private boolean onChangeInclude07(com.example.obs.player.databinding.IncludeRedPacket07Binding Include07, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a setIndex that arrives while the views
     * are being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock; all six comparisons below use this one value.
        int index = mIndex;
        int include03Visibility = 0;
        int include04Visibility = 0;
        int include05Visibility = 0;
        int include06Visibility = 0;
        int include07Visibility = 0;
        int include08Visibility = 0;

        // 0xc0 combines bit 0x40 (index changed) and bit 0x80 (full invalidation). Without either
        // bit, the visibility locals stay 0 and are not applied.
        if ((dirtyFlags & 0xc0L) != 0) {
                // Example: index 5 gives include05 VISIBLE and the other five GONE. An index
                // outside 3 to 8, such as 0 or 9, leaves all six GONE.
                boolean indexInt3 = index == 3;
                boolean indexInt5 = index == 5;
                boolean indexInt7 = index == 7;
                boolean indexInt8 = index == 8;
                boolean indexInt4 = index == 4;
                boolean indexInt6 = index == 6;
            if((dirtyFlags & 0xc0L) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(indexInt5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(indexInt7) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(indexInt8) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(indexInt4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(indexInt6) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // only the include matching index is shown
                include03Visibility = ((indexInt3) ? (View.VISIBLE) : (View.GONE));
                include05Visibility = ((indexInt5) ? (View.VISIBLE) : (View.GONE));
                include07Visibility = ((indexInt7) ? (View.VISIBLE) : (View.GONE));
                include08Visibility = ((indexInt8) ? (View.VISIBLE) : (View.GONE));
                include04Visibility = ((indexInt4) ? (View.VISIBLE) : (View.GONE));
                include06Visibility = ((indexInt6) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Views change only when the mask matched, so a pass started only by an include's own
            // change leaves the current visibilities as they were.
            this.include03.getRoot().setVisibility(include03Visibility);
            this.include04.getRoot().setVisibility(include04Visibility);
            this.include05.getRoot().setVisibility(include05Visibility);
            this.include06.getRoot().setVisibility(include06Visibility);
            this.include07.getRoot().setVisibility(include07Visibility);
            this.include08.getRoot().setVisibility(include08Visibility);
        }
        // Runs after the parent's visibility updates, for every include whatever bits were set;
        // each child checks its own flags.
        executeBindingsOn(com.example.obs.player.databinding.DialogRedPacketBindingImpl.this.include03);
        executeBindingsOn(com.example.obs.player.databinding.DialogRedPacketBindingImpl.this.include04);
        executeBindingsOn(com.example.obs.player.databinding.DialogRedPacketBindingImpl.this.include05);
        executeBindingsOn(com.example.obs.player.databinding.DialogRedPacketBindingImpl.this.include06);
        executeBindingsOn(com.example.obs.player.databinding.DialogRedPacketBindingImpl.this.include07);
        executeBindingsOn(com.example.obs.player.databinding.DialogRedPacketBindingImpl.this.include08);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include04
        flag 1 (0x2L): include06
        flag 2 (0x4L): include08
        flag 3 (0x8L): include03
        flag 4 (0x10L): include05
        flag 5 (0x20L): include07
        flag 6 (0x40L): index
        flag 7 (0x80L): null
        flag 8 (0x100L): index == 5 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): index == 5 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): index == 6 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): index == 6 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): index == 4 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): index == 4 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): index == 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): index == 3 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): index == 7 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): index == 7 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): index == 8 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): index == 8 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
