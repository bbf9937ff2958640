/*
 * Fills DialogAnchorInfo2Binding and keeps the avatar, nickname and follow text in step with the
 * IntoRoomBean in mInfo. setInfo, or setVariable with id 7, stores the bean, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads ifX, am.hp and am.nn from the bean and
 * writes them into the views. A null bean or a null am leaves the derived values null.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

public class DialogAnchorInfo2BindingImpl extends DialogAnchorInfo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are located by id here, at slots 4 to 7. Slots 1
        // to 3 (imgUserHead, tvNickname and tvGuanzhu) are found by mapBindings through the tags
        // those bound views carry.
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.space2, 5);
        sViewsWithIds.put(R.id.tv_nickname2, 6);
        sViewsWithIds.put(R.id.btn_guanzhu, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAnchorInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 plus indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAnchorInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The tags used to find the bound views are cleared once the views are mapped.
        this.imgUserHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuanzhu.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the 0x1 info bit, but both fall
                // inside the 0x3 mask that executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "info" variable
        if (7 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null passes
            // through.
            setInfo((com.example.obs.player.bean.IntoRoomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.example.obs.player.bean.IntoRoomBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the id of the info property, so observers of that property are told it changed.
        notifyPropertyChanged(7);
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
            // The flags are copied and then zeroed under the lock, so a setInfo that races with
            // this pass sets them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAmHp = null;
        boolean infoIfFlagEquals = false;
        java.lang.String tvGuanzhuAndroidStringFollowTvGuanzhuAndroidStringFollowedInfoAmNn = null;
        java.lang.String infoAmNn = null;
        com.example.obs.player.bean.IntoRoomBean info = mInfo;
        java.lang.String infoIfFlag = null;
        com.example.obs.player.bean.IntoRoomBean.AmBean infoAm = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.ifX
                    infoIfFlag = info.getIfX();
                    // read info.am
                    infoAm = info.getAm();
                }


                // read ("0").equals(info.ifX)
                infoIfFlagEquals = ("0").equals(infoIfFlag);
            // mark which of the two texts was chosen
            if((dirtyFlags & 0x3L) != 0) {
                // Only the exact string "0" chooses the follow text. For example, an ifX of "0"
                // gives follow and sets bit 0x8, while "1" or a null from a missing bean gives
                // followed and sets 0x4. Both bits go only into the local copy, never back into
                // mDirtyFlags.
                if(infoIfFlagEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // If am is null, hp and nn stay null: the image loader then gets a null address
                // and tvNickname is given null text.
                if (infoAm != null) {
                    // read info.am.hp
                    infoAmHp = infoAm.getHp();
                    // read info.am.nn
                    infoAmNn = infoAm.getNn();
                }


                // read @string/follow : @string/followed
                tvGuanzhuAndroidStringFollowTvGuanzhuAndroidStringFollowedInfoAmNn = ((infoIfFlagEquals) ? (tvGuanzhu.getResources().getString(R.string.follow)) : (tvGuanzhu.getResources().getString(R.string.followed)));
        }
        // Same 0x3 test as above, so the views are written only when info changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar address is am.hp, passed to the project's loadImage adapter with a null
            // drawable and true.
            com.example.obs.player.global.BindingAdapters.loadImage(this.imgUserHead, infoAmHp, (android.graphics.drawable.Drawable) null, true);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuanzhu, tvGuanzhuAndroidStringFollowTvGuanzhuAndroidStringFollowedInfoAmNn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, infoAmNn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
