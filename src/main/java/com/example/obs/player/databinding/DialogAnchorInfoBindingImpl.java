/*
 * Shows one PlayerInfoDto in the anchor info layout. It writes the head image, nickname, fan
 * count, hot count and a follow or followed label from the single variable info. setInfo stores
 * the value, sets flag 0x1 and requests a rebind, and executeBindings later takes and clears the
 * flags under the lock and writes all five views. invalidateAll sets the separate flag 0x2, so the
 * first pass writes the views even if info is never set. In that case they get null values and the
 * follow label.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.obs.player.BR;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.PlayerInfoDto;
import com.example.obs.player.global.BindingAdapters;

/**
 * dialog_anchor_info: binding_1 = info.anchorModel.headPortrait (circular), binding_2 = info.anchorModel.nickname,
 * binding_3 = info.fanNum, binding_4 = info.hotNum, binding_5 = follow / followed by info.isFan.
 */
public class DialogAnchorInfoBindingImpl extends DialogAnchorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 6 to 14. Slots 1 to 5 are the expression
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_chat, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.btn_guanzhu, 8);
        sViewsWithIds.put(R.id.img_guanzhu, 9);
        sViewsWithIds.put(R.id.space2, 10);
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.textView24, 12);
        sViewsWithIds.put(R.id.view9, 13);
        sViewsWithIds.put(R.id.view_bg, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogAnchorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, five expression views and nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogAnchorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed to the parent. It is kept below as mboundView0.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (Space) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags of the root and the five expression views once mapping has found them.
        this.mboundView0.setTag(null);
        this.attentionNum.setTag(null);
        this.fansNum.setTag(null);
        this.imgUserHead.setTag(null);
        this.tvGuanzhu.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate flag, kept apart from the info flag 0x1. The mask 0x3 in
            // executeBindings reacts to either one.
            mDirtyFlags = 0x2L;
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
        // Only the info variable is accepted. Any other id returns false so the caller knows it
        // was not set.
        if (BR.info == variableId) {
            setInfo((PlayerInfoDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable PlayerInfoDto info) {
        // The value is stored before the flag is set, so the rebind that follows reads the new
        // object.
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that info changed, then schedules a rebind.
        notifyPropertyChanged(BR.info);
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
        PlayerInfoDto info = mInfo;
        PlayerInfoDto.AnchorModelBean anchor = null;
        String head = null;
        String nickname = null;
        String fanNum = null;
        String hotNum = null;
        boolean isFan = false;

        // Runs when either flag is set. Worked example: after construction the flags are 0x2,
        // setInfo makes them 0x3, and this pass reads 0x3 and writes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info leaves every value null and isFan false, so the views get null values
            // and the label reads follow.
            if (info != null) {
                // read info.anchorModel, info.fanNum, info.hotNum, info.isFan == 1
                anchor = info.getAnchorModel();
                fanNum = info.getFanNum();
                hotNum = info.getHotNum();
                // Only the value 1 counts as following. For example, 0 or 2 both give the follow
                // label.
                isFan = info.getIsFan() == 1;
            }
            // anchor is null either when info is null or when getAnchorModel returns null. In both
            // cases head and nickname stay null.
            if (anchor != null) {
                head = anchor.getHeadPortrait();
                nickname = anchor.getNickname();
            }
            BindingAdapters.loadImage(this.imgUserHead, head, null, true);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
            TextViewBindingAdapter.setText(this.fansNum, fanNum);
            TextViewBindingAdapter.setText(this.attentionNum, hotNum);
            // The strings are looked up from the view's resources on each pass, so they follow the
            // current configuration.
            TextViewBindingAdapter.setText(this.tvGuanzhu, isFan
                    ? tvGuanzhu.getResources().getString(R.string.followed)
                    : tvGuanzhu.getResources().getString(R.string.follow));
        }
    }

    /**
     * Starts with all bits set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
