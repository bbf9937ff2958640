/*
 * Binds the user detail screen to a UserDetailViewModel. Setting the view model, or a change in
 * its userDetails LiveData, sets dirty bits. executeBindings then walks viewModel, userDetails
 * value, response body and user model, and pushes the avatar URL into the ImageView and six
 * strings into the TextViews. A null at any link of that chain leaves every target value null, and
 * those nulls are still passed to the adapters. The dirty-flag word is read and written only under
 * synchronized(this), because setters and observers mark bits that a later pass consumes.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.BR;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserDetailsDto;
import com.example.obs.player.global.BindingAdapters;
import com.example.obs.player.ui.index.UserDetailViewModel;

/**
 * activity_user_detail: binding_1 (avatar) = loadImage(userModel.headPortrait, circular), binding_2..7 = userModel
 * username, nickname, name, phone, wechat, qq, all read from viewModel.userDetails.value.body (a LiveData, observed
 * with the lifecycle owner).
 */
public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 14 hold the id'd views that carry no expression. Slot 0 is the root, slot 1
        // the avatar and slots 2 to 7 the text views, giving the 15 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.headPortrait, 8);
        sViewsWithIds.put(R.id.userName, 9);
        sViewsWithIds.put(R.id.userNickname, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.wechat, 13);
        sViewsWithIds.put(R.id.qq, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array that mapBindings fills; it must cover the highest
        // index used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the userDetails LiveData registered
        // under id 0 in executeBindings. The casts follow the base constructor's parameter order,
        // which is why the indexes appear unordered.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views carry binding tags in the layout, which mapBindings uses to place them in
        // the array. They are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameVal.setTag(null);
        this.nickNameVal.setTag(null);
        this.phoneVal.setTag(null);
        this.qqVal.setTag(null);
        this.textView27.setTag(null);
        this.wechatVal.setTag(null);
        setRootTag(root);
        // Triggers the first bind pass, so the views receive values, all null, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2 in the mapping below. Any of the three bits passes the 0x7 test in
            // executeBindings, so this forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings zeroes the word when it runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((UserDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserDetailViewModel viewModel) {
        // The field is stored before bit 0x2 is set, so the pass scheduled by requestRebind reads
        // the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. A whole-object change marks
        // flag 0x1, and returning true reports the change as relevant.
        if (localFieldId == 0 && fieldId == BR._all) {
            // viewModel.userDetails changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock means changes that arrive during
            // the pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailViewModel viewModel = mViewModel;
        LiveData<WebResponse<UserDetailsDto>> userDetails = null;
        WebResponse<UserDetailsDto> response = null;
        UserDetailsDto body = null;
        UserDetailsDto.UserModelBean model = null;
        String headPortrait = null;
        String username = null;
        String nickname = null;
        String name = null;
        String phone = null;
        String wechat = null;
        String qq = null;

        // 0x7 covers all three flags, and each affects every view, so one branch handles them all.
        // For example, setViewModel sets 0x2, and 0x2 & 0x7 = 2, which is not 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.userDetails
                userDetails = viewModel.getUserDetails();
            }
            // Runs even when userDetails is null, so the observer moves from any previous LiveData
            // to the current one, or is dropped when there is none.
            updateLiveDataRegistration(0, userDetails);
            if (userDetails != null) response = userDetails.getValue();
            if (response != null) body = response.getBody();
            if (body != null) model = body.getUserModel();
            if (model != null) {
                headPortrait = model.getHeadPortrait();
                username = model.getUsername();
                nickname = model.getNickname();
                name = model.getName();
                phone = model.getPhone();
                wechat = model.getWechat();
                qq = model.getQq();
            }
            // The image load runs on every pass, with headPortrait null whenever any link of the
            // chain is missing.
            BindingAdapters.loadImage(this.mboundView1, headPortrait, null, true);
            TextViewBindingAdapter.setText(this.textView27, username);
            TextViewBindingAdapter.setText(this.nickNameVal, nickname);
            TextViewBindingAdapter.setText(this.nameVal, name);
            TextViewBindingAdapter.setText(this.phoneVal, phone);
            TextViewBindingAdapter.setText(this.wechatVal, wechat);
            TextViewBindingAdapter.setText(this.qqVal, qq);
        }
    }

    /**
     * Bits follow the mapping below. The all-ones start value is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
