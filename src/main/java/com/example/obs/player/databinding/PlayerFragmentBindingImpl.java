/*
 * Builds the player_fragment binding and keeps three views in step with the PlayerViewModel. The
 * name, headPortrait and roomId views are filled from the view model. A single tree walk fills a
 * 66-slot array, and the constructor hands it to the parent in field order. setViewModel,
 * invalidateAll and a change on the intoRoomData LiveData each set their own dirty bit and request
 * a rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views those bits cover.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Maps the views of player_fragment and puts the variables on them in executeBindings.
 */
public class PlayerFragmentBindingImpl extends PlayerFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 65 follow each view's position in the layout, not the alphabetical order of
        // the fields, so the private constructor reads them out of sequence.
        sViewsWithIds.put(R.id.videoPlayer, 1);
        sViewsWithIds.put(R.id.videoPlayer2, 2);
        sViewsWithIds.put(R.id.imgCover, 3);
        sViewsWithIds.put(R.id.previewMask, 4);
        sViewsWithIds.put(R.id.sampleClearRootLayout, 5);
        sViewsWithIds.put(R.id.toubu, 6);
        sViewsWithIds.put(R.id.headPortrait, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.userNum, 9);
        sViewsWithIds.put(R.id.fanBt, 10);
        sViewsWithIds.put(R.id.spaceFan, 11);
        sViewsWithIds.put(R.id.userList, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.payMoney, 15);
        sViewsWithIds.put(R.id.imageView16, 16);
        sViewsWithIds.put(R.id.roomId, 17);
        sViewsWithIds.put(R.id.netWeakTips, 18);
        sViewsWithIds.put(R.id.playerLayout, 19);
        sViewsWithIds.put(R.id.playerTime, 20);
        sViewsWithIds.put(R.id.playerAuto, 21);
        sViewsWithIds.put(R.id.marqueeNotice, 22);
        sViewsWithIds.put(R.id.lotteryNumber, 23);
        sViewsWithIds.put(R.id.countView, 24);
        sViewsWithIds.put(R.id.rvSales, 25);
        sViewsWithIds.put(R.id.tvAnnouncement, 26);
        sViewsWithIds.put(R.id.payLinearLayout, 27);
        sViewsWithIds.put(R.id.rewardRecyclerView, 28);
        sViewsWithIds.put(R.id.liveGiftRecycler, 29);
        sViewsWithIds.put(R.id.vipEnterView, 30);
        sViewsWithIds.put(R.id.enterMyWin, 31);
        sViewsWithIds.put(R.id.danmuRecycler, 32);
        sViewsWithIds.put(R.id.unreadCount, 33);
        sViewsWithIds.put(R.id.heartViewGroup, 34);
        sViewsWithIds.put(R.id.messageBt, 35);
        sViewsWithIds.put(R.id.hisSelect, 36);
        sViewsWithIds.put(R.id.gameBt, 37);
        sViewsWithIds.put(R.id.giftBt, 38);
        sViewsWithIds.put(R.id.email, 39);
        sViewsWithIds.put(R.id.share, 40);
        sViewsWithIds.put(R.id.backVideo, 41);
        sViewsWithIds.put(R.id.loadingLayout, 42);
        sViewsWithIds.put(R.id.loadingImg, 43);
        sViewsWithIds.put(R.id.leaveLayout, 44);
        sViewsWithIds.put(R.id.btnReload, 45);
        sViewsWithIds.put(R.id.llOffline, 46);
        sViewsWithIds.put(R.id.btnGoIndex, 47);
        sViewsWithIds.put(R.id.giftListLayout, 48);
        sViewsWithIds.put(R.id.cloneGiftView, 49);
        sViewsWithIds.put(R.id.excess, 50);
        sViewsWithIds.put(R.id.imageView4, 51);
        sViewsWithIds.put(R.id.giftCountConstraintlayout, 52);
        sViewsWithIds.put(R.id.giftCountTextview, 53);
        sViewsWithIds.put(R.id.imageView8, 54);
        sViewsWithIds.put(R.id.senGift, 55);
        sViewsWithIds.put(R.id.giftViewPager, 56);
        sViewsWithIds.put(R.id.giftIndexLayout, 57);
        sViewsWithIds.put(R.id.svgaId, 58);
        sViewsWithIds.put(R.id.svgaEnter, 59);
        sViewsWithIds.put(R.id.svgaVip, 60);
        sViewsWithIds.put(R.id.svgaPlayer, 61);
        sViewsWithIds.put(R.id.rootview, 62);
        sViewsWithIds.put(R.id.svgaRedPacket, 63);
        sViewsWithIds.put(R.id.openRedPacket, 64);
        // okRedPacket holds the last slot, 65, which together with the root at slot 0 gives the
        // array size of 66.
        sViewsWithIds.put(R.id.okRedPacket, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private PlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for intoRoomData.
        // Each argument takes the slot its id maps to. For example, backVideo reads slot 41 and
        // vipEnterView reads slot 30.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[13]
            , (com.example.obs.player.view.custom.CountView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[39]
            , (com.example.obs.player.view.custom.MyWinView) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.view.View) bindings[48]
            , (androidx.viewpager.widget.ViewPager) bindings[56]
            , (android.widget.ImageView) bindings[7]
            , (com.example.obs.player.view.custom.HeartViewGroup) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[42]
            , (com.example.obs.player.view.custom.LotteryNumberView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (yellow5a5.clearscreenhelper.View.FrameRootView) bindings[5]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[59]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[58]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[61]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[63]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.SurfaceView) bindings[1]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
            , (android.view.View) bindings[14]
            , (com.example.obs.player.view.custom.VipEnterView) bindings[30]
            );
        // The root is a ConstraintLayout here, unlike the LinearLayout roots of the other
        // bindings, and its binding tag is cleared once its slot is read.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned and schedules the first pass. No view model is set
        // yet, so that pass has only the 0x2 bit to act on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and replaces any bits already set. Because it lies
                // inside both masks, 0x7 and 0x3, a full pass refreshes the header and the room
                // id.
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
        // 15 is the id this binding uses for viewModel, and setViewModel announces the same id
        // through notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // consumed.
        if (15 == variableId) {
            setViewModel((com.example.obs.player.ui.player.fragment.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.obs.player.ui.player.fragment.PlayerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed and is ORed in, so bits already pending are
            // kept. On a fresh binding, the flags after this are 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding get property id 15 before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: viewModel.intoRoomData
        if (localFieldId == 0 && fieldId == com.example.obs.player.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // during the pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.obs.player.ui.player.fragment.PlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.example.obs.applibrary.http.WebResponse<com.example.obs.player.bean.IntoRoomBean>> viewModelIntoRoomData = null;
        com.example.obs.player.bean.IntoRoomBean.AmBean anchor = null;
        // the header follows viewModel.intoRoomData: anchor name (name) and avatar (headPortrait)
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIntoRoomData = viewModel.getIntoRoomData();
            }
            // Registers an observer on the current LiveData in slot 0, or drops the old
            // registration when it is null. This keeps the binding attached to whichever LiveData
            // the current view model returns. As a rule of androidx data binding, LiveData changes
            // are only observed while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelIntoRoomData);
            com.example.obs.applibrary.http.WebResponse<com.example.obs.player.bean.IntoRoomBean> response =
                    viewModelIntoRoomData == null ? null : viewModelIntoRoomData.getValue();
            if (response != null && response.getBody() != null) {
                anchor = response.getBody().getAm();
            }
            // A null anchor skips both writes, so name and headPortrait keep whatever they showed
            // before rather than being cleared.
            if (anchor != null) {
                this.name.setText(anchor.getNn());
                // The avatar is loaded through GlideUtils.loadCircle using the anchor's hp value
                // as the source.
                com.example.obs.player.util.GlideUtils.loadCircle(anchor.getHp(), this.headPortrait);
            }
        }
        // roomId shows format_invitation_code_2 + viewModel.inviteCode
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The string is looked up from the root view's context on every pass that reaches this
            // line, then the invite code is appended.
            this.roomId.setText(getRoot().getContext().getString(R.string.format_invitation_code_2) + viewModel.getInviteCode());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
