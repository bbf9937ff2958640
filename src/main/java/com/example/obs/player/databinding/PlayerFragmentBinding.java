/*
 * Gives the player screen typed access to the 66 identified views of player_fragment and one
 * bindable PlayerViewModel variable. Static inflate and bind entry points return the concrete
 * subclass, which fills the view fields in its constructor and implements setViewModel. The
 * variable is stored in the protected mViewModel field, which the subclass's binding pass reads to
 * fill the header and room id views. Views cover video playback, the anchor header, gifts, red
 * packets, chat lists and animation overlays, and code that drives these views works through the
 * public final fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;

/**
 * Binding for player_fragment: variables viewModel.
 */
@SuppressWarnings("ALL")
public abstract class PlayerFragmentBinding extends ViewDataBinding {

    /**
     * The view fields are final and sorted alphabetically. The constructor takes them in the same
     * order, and the subclass supplies each one from its own array slot, so the alphabetical
     * position and the slot number differ. For example, backVideo comes first but is read from
     * slot 41.
     */
    @NonNull public final android.view.View backVideo;
    @NonNull public final android.view.View btnGoIndex;
    @NonNull public final android.view.View btnReload;
    /**
     * Many fields are typed as plain View, so callers cast them when they need a concrete widget
     * API.
     */
    @NonNull public final android.view.View cloneGiftView;
    @NonNull public final android.view.View close;
    /**
     * CountView, MyWinView, HeartViewGroup, LotteryNumberView and VipEnterView are app classes
     * from the view.custom package, so their behaviour is defined there.
     */
    @NonNull public final com.example.obs.player.view.custom.CountView countView;
    @NonNull public final androidx.recyclerview.widget.RecyclerView danmuRecycler;
    @NonNull public final android.view.View email;
    @NonNull public final com.example.obs.player.view.custom.MyWinView enterMyWin;
    @NonNull public final android.widget.TextView excess;
    @NonNull public final android.view.View fanBt;
    @NonNull public final android.view.View gameBt;
    @NonNull public final android.view.View giftBt;
    @NonNull public final android.view.View giftCountConstraintlayout;
    @NonNull public final android.widget.TextView giftCountTextview;
    @NonNull public final android.widget.LinearLayout giftIndexLayout;
    @NonNull public final android.view.View giftListLayout;
    /**
     * giftViewPager is the only ViewPager. giftIndexLayout, a LinearLayout, sits beside it in the
     * gift panel fields.
     */
    @NonNull public final androidx.viewpager.widget.ViewPager giftViewPager;
    @NonNull public final android.widget.ImageView headPortrait;
    @NonNull public final com.example.obs.player.view.custom.HeartViewGroup heartViewGroup;
    @NonNull public final android.view.View hisSelect;
    @NonNull public final android.view.View imageView16;
    @NonNull public final android.view.View imageView4;
    @NonNull public final android.widget.ImageView imageView8;
    @NonNull public final android.widget.ImageView imgCover;
    @NonNull public final android.view.View leaveLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView liveGiftRecycler;
    @NonNull public final android.view.View llOffline;
    @NonNull public final android.widget.ImageView loadingImg;
    @NonNull public final android.view.View loadingLayout;
    @NonNull public final com.example.obs.player.view.custom.LotteryNumberView lotteryNumber;
    @NonNull public final android.widget.TextView marqueeNotice;
    @NonNull public final android.view.View messageBt;
    /**
     * name and headPortrait are the only views the subclass's binding pass writes from the view
     * model, filled from the anchor data in intoRoomData.
     */
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView netWeakTips;
    @NonNull public final android.view.View okRedPacket;
    @NonNull public final android.view.View openRedPacket;
    @NonNull public final android.view.View payLinearLayout;
    @NonNull public final android.widget.TextView payMoney;
    @NonNull public final android.widget.TextView playerAuto;
    @NonNull public final android.view.View playerLayout;
    @NonNull public final android.widget.TextView playerTime;
    @NonNull public final android.view.View previewMask;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rewardRecyclerView;
    /**
     * roomId is also written by the binding pass, which prefixes the format_invitation_code_2
     * string to the view model's invite code.
     */
    @NonNull public final android.widget.TextView roomId;
    @NonNull public final android.view.View rootview;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvSales;
    /**
     * FrameRootView comes from the clearscreenhelper library and is the one field of that type.
     */
    @NonNull public final yellow5a5.clearscreenhelper.View.FrameRootView sampleClearRootLayout;
    @NonNull public final android.view.View senGift;
    @NonNull public final android.view.View share;
    @NonNull public final android.view.View spaceFan;
    /**
     * The five SVGAImageView fields share one type from the svgaplayer library and are told apart
     * only by id.
     */
    @NonNull public final com.opensource.svgaplayer.SVGAImageView svgaEnter;
    @NonNull public final com.opensource.svgaplayer.SVGAImageView svgaId;
    @NonNull public final com.opensource.svgaplayer.SVGAImageView svgaPlayer;
    @NonNull public final com.opensource.svgaplayer.SVGAImageView svgaRedPacket;
    @NonNull public final com.opensource.svgaplayer.SVGAImageView svgaVip;
    @NonNull public final android.widget.LinearLayout toubu;
    @NonNull public final android.view.View tvAnnouncement;
    @NonNull public final android.widget.TextView unreadCount;
    @NonNull public final androidx.recyclerview.widget.RecyclerView userList;
    @NonNull public final android.widget.TextView userNum;
    /**
     * Two video views are present, a plain SurfaceView and a TXCloudVideoView, and both are held
     * as fields so either can be used for playback.
     */
    @NonNull public final android.view.SurfaceView videoPlayer;
    @NonNull public final com.tencent.rtmp.ui.TXCloudVideoView videoPlayer2;
    @NonNull public final android.view.View view2;
    @NonNull public final com.example.obs.player.view.custom.VipEnterView vipEnterView;
    /**
     * Holds the most recently set view model, or null. setViewModel in the subclass writes it, and
     * the binding pass reads it, so code outside the binding should change it only through
     * setViewModel.
     */
    @Bindable protected com.example.obs.player.ui.player.fragment.PlayerViewModel mViewModel;

    /**
     * The parameter order must match the subclass's super call exactly. A type that does not match
     * the view in a slot throws ClassCastException when the subclass casts it.
     */
    protected PlayerFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View backVideo,
        android.view.View btnGoIndex,
        android.view.View btnReload,
        android.view.View cloneGiftView,
        android.view.View close,
        com.example.obs.player.view.custom.CountView countView,
        androidx.recyclerview.widget.RecyclerView danmuRecycler,
        android.view.View email,
        com.example.obs.player.view.custom.MyWinView enterMyWin,
        android.widget.TextView excess,
        android.view.View fanBt,
        android.view.View gameBt,
        android.view.View giftBt,
        android.view.View giftCountConstraintlayout,
        android.widget.TextView giftCountTextview,
        android.widget.LinearLayout giftIndexLayout,
        android.view.View giftListLayout,
        androidx.viewpager.widget.ViewPager giftViewPager,
        android.widget.ImageView headPortrait,
        com.example.obs.player.view.custom.HeartViewGroup heartViewGroup,
        android.view.View hisSelect,
        android.view.View imageView16,
        android.view.View imageView4,
        android.widget.ImageView imageView8,
        android.widget.ImageView imgCover,
        android.view.View leaveLayout,
        androidx.recyclerview.widget.RecyclerView liveGiftRecycler,
        android.view.View llOffline,
        android.widget.ImageView loadingImg,
        android.view.View loadingLayout,
        com.example.obs.player.view.custom.LotteryNumberView lotteryNumber,
        android.widget.TextView marqueeNotice,
        android.view.View messageBt,
        android.widget.TextView name,
        android.widget.TextView netWeakTips,
        android.view.View okRedPacket,
        android.view.View openRedPacket,
        android.view.View payLinearLayout,
        android.widget.TextView payMoney,
        android.widget.TextView playerAuto,
        android.view.View playerLayout,
        android.widget.TextView playerTime,
        android.view.View previewMask,
        androidx.recyclerview.widget.RecyclerView rewardRecyclerView,
        android.widget.TextView roomId,
        android.view.View rootview,
        androidx.recyclerview.widget.RecyclerView rvSales,
        yellow5a5.clearscreenhelper.View.FrameRootView sampleClearRootLayout,
        android.view.View senGift,
        android.view.View share,
        android.view.View spaceFan,
        com.opensource.svgaplayer.SVGAImageView svgaEnter,
        com.opensource.svgaplayer.SVGAImageView svgaId,
        com.opensource.svgaplayer.SVGAImageView svgaPlayer,
        com.opensource.svgaplayer.SVGAImageView svgaRedPacket,
        com.opensource.svgaplayer.SVGAImageView svgaVip,
        android.widget.LinearLayout toubu,
        android.view.View tvAnnouncement,
        android.widget.TextView unreadCount,
        androidx.recyclerview.widget.RecyclerView userList,
        android.widget.TextView userNum,
        android.view.SurfaceView videoPlayer,
        com.tencent.rtmp.ui.TXCloudVideoView videoPlayer2,
        android.view.View view2,
        com.example.obs.player.view.custom.VipEnterView vipEnterView) {
        // The subclass passes 1 here, reserving one observable slot for the intoRoomData LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.backVideo = backVideo;
        this.btnGoIndex = btnGoIndex;
        this.btnReload = btnReload;
        this.cloneGiftView = cloneGiftView;
        this.close = close;
        this.countView = countView;
        this.danmuRecycler = danmuRecycler;
        this.email = email;
        this.enterMyWin = enterMyWin;
        this.excess = excess;
        this.fanBt = fanBt;
        this.gameBt = gameBt;
        this.giftBt = giftBt;
        this.giftCountConstraintlayout = giftCountConstraintlayout;
        this.giftCountTextview = giftCountTextview;
        this.giftIndexLayout = giftIndexLayout;
        this.giftListLayout = giftListLayout;
        this.giftViewPager = giftViewPager;
        this.headPortrait = headPortrait;
        this.heartViewGroup = heartViewGroup;
        this.hisSelect = hisSelect;
        this.imageView16 = imageView16;
        this.imageView4 = imageView4;
        this.imageView8 = imageView8;
        this.imgCover = imgCover;
        this.leaveLayout = leaveLayout;
        this.liveGiftRecycler = liveGiftRecycler;
        this.llOffline = llOffline;
        this.loadingImg = loadingImg;
        this.loadingLayout = loadingLayout;
        this.lotteryNumber = lotteryNumber;
        this.marqueeNotice = marqueeNotice;
        this.messageBt = messageBt;
        this.name = name;
        this.netWeakTips = netWeakTips;
        this.okRedPacket = okRedPacket;
        this.openRedPacket = openRedPacket;
        this.payLinearLayout = payLinearLayout;
        this.payMoney = payMoney;
        this.playerAuto = playerAuto;
        this.playerLayout = playerLayout;
        this.playerTime = playerTime;
        this.previewMask = previewMask;
        this.rewardRecyclerView = rewardRecyclerView;
        this.roomId = roomId;
        this.rootview = rootview;
        this.rvSales = rvSales;
        this.sampleClearRootLayout = sampleClearRootLayout;
        this.senGift = senGift;
        this.share = share;
        this.spaceFan = spaceFan;
        this.svgaEnter = svgaEnter;
        this.svgaId = svgaId;
        this.svgaPlayer = svgaPlayer;
        this.svgaRedPacket = svgaRedPacket;
        this.svgaVip = svgaVip;
        this.toubu = toubu;
        this.tvAnnouncement = tvAnnouncement;
        this.unreadCount = unreadCount;
        this.userList = userList;
        this.userNum = userNum;
        this.videoPlayer = videoPlayer;
        this.videoPlayer2 = videoPlayer2;
        this.view2 = view2;
        this.vipEnterView = vipEnterView;
    }

    /**
     * The subclass stores the value, marks the binding dirty, notifies listeners and schedules a
     * rebind. Null is allowed and leaves the views bound to it unchanged on the next pass.
     */
    public abstract void setViewModel(@Nullable com.example.obs.player.ui.player.fragment.PlayerViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which is null before the first call.
     */
    @Nullable
    public com.example.obs.player.ui.player.fragment.PlayerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates player_fragment with the default component. When attachToRoot is true, the inflated
     * view is added to root immediately.
     */
    @NonNull
    public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null here, so the root's layout parameters from the layout file are not
     * applied until the view is added to a container.
     */
    @NonNull
    public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be a root inflated from player_fragment, because the lookup is keyed
     * on that layout id.
     */
    public static PlayerFragmentBinding bind(@NonNull View view) {
        return (PlayerFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.player_fragment);
    }
}
