/*
 * Runs one live-room screen: it enters a room through PlayerViewModel, picks one of two stream
 * players from the room data, and layers chat, gifts, paid-viewing timers, a lottery countdown,
 * sales banners and red-packet popups over the video. The room response handled in
 * subscribeIntoRoom is the hub; it fills roomInfo, the encryption flag and the room, video and
 * invite ids that most other methods read, then starts playback, the chat connection, the fee
 * timer and the countdown. Socket messages arrive as EventBus events on the main thread and most
 * become LiveChatBean rows through onLiveChat, while gift and entrance animations wait in lists
 * while their SVGA view is animating. stopLoad tears down timers, handler callbacks, playback and
 * the chat manager, and runs both when the room is switched by onNewIntent and when the view is
 * destroyed.
 */
package com.example.obs.player.ui.player.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobstat.StatService;
import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.eventhandle.NTSmartEventCallbackV2;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.DisplayUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.base.LazyLoadFragment;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.AnchorRewardBean;
import com.example.obs.player.bean.ChangeFeeBean;
import com.example.obs.player.bean.ErrorBean;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.bean.LiveGameBean;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.bean.UserInfoBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.bean.addRewardInfoBean;
import com.example.obs.player.bean.danmu.AmountBean;
import com.example.obs.player.bean.danmu.AnchorCardBean;
import com.example.obs.player.bean.danmu.CancelAdminBean;
import com.example.obs.player.bean.danmu.ChangeBean;
import com.example.obs.player.bean.danmu.ChangeToyBean;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.bean.danmu.DanmuBean;
import com.example.obs.player.bean.danmu.FocusBean;
import com.example.obs.player.bean.danmu.GameOrderBean;
import com.example.obs.player.bean.danmu.GiftBean;
import com.example.obs.player.bean.danmu.LiveChatBean;
import com.example.obs.player.bean.danmu.MyWinBean;
import com.example.obs.player.bean.danmu.OpenLotteryBean;
import com.example.obs.player.bean.danmu.ProgressChangeBean;
import com.example.obs.player.bean.danmu.RefreshLevelBean;
import com.example.obs.player.bean.danmu.RoomInfoBean;
import com.example.obs.player.bean.danmu.RoomUsersBean;
import com.example.obs.player.bean.danmu.SetAdminBean;
import com.example.obs.player.bean.danmu.SystemBean;
import com.example.obs.player.bean.danmu.WinningBean;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.data.getRedPacketsDto;
import com.example.obs.player.data.loadRedPacketStatusDto;
import com.example.obs.player.databinding.PlayerFragmentBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.group.AddCodeActivity;
import com.example.obs.player.ui.index.my.group.GeneralizeActivity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.player.BjscNumberAdapter;
import com.example.obs.player.ui.player.GameCenterActivity;
import com.example.obs.player.ui.player.LhcNumberAdapter;
import com.example.obs.player.ui.player.LiveChatAdapter;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.example.obs.player.ui.player.RewardAdapter;
import com.example.obs.player.ui.player.SscNumberAdapter;
import com.example.obs.player.ui.player.XyebNumberAdapter;
import com.example.obs.player.ui.player.YfklsfNumberAdapter;
import com.example.obs.player.ui.player.YfklsfNumberAdapter2;
import com.example.obs.player.ui.player.YfksNumberAdapter;
import com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameDialog;
import com.example.obs.player.ui.player.fragment.game.DialogGiveReward;
import com.example.obs.player.ui.player.fragment.game.DialogHisSelect;
import com.example.obs.player.ui.player.fragment.game.DialogLoadRanking;
import com.example.obs.player.ui.player.fragment.game.PlayerGameSelectDialog;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectDialogFragment;
import com.example.obs.player.ui.player.sales.SalesAdapter;
import com.example.obs.player.ui.player.sales.SalesBannerCreator;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.example.obs.player.util.DownLoadUtils;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.util.MP3Manager;
import com.example.obs.player.util.SvgaUtils;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.EasySpan;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.GiftViewPagerAdapter;
import com.example.obs.player.view.adapter.LiveGiftAdapter;
import com.example.obs.player.view.adapter.PlayerGiftListAdapter;
import com.example.obs.player.view.adapter.UserListAdapter;
import com.example.obs.player.view.custom.MyWinView;
import com.example.obs.player.view.dialog.AnchorContaceDialog;
import com.example.obs.player.view.dialog.AnchorInfoDialog2;
import com.example.obs.player.view.dialog.BottomGiftCountInputDialog;
import com.example.obs.player.view.dialog.BottomMessageInputDialog;
import com.example.obs.player.view.dialog.BottomShareDialogFragment;
import com.example.obs.player.view.dialog.ConfirmRechargeDialog;
import com.example.obs.player.view.dialog.GiftCountDialog;
import com.example.obs.player.view.dialog.LiveShareDialog;
import com.example.obs.player.view.dialog.PlayerPayDialog;
import com.example.obs.player.view.dialog.RedPacketDialog;
import com.example.obs.player.view.dialog.TipCustomGiftCountDialog;
import com.example.obs.player.view.dialog.UserInfoDialog;
import com.example.obs.player.view.dialog.WebViewDialog;
import com.example.obs.player.view.dialog.group.ButtonCodeListDialogFragment;
import com.example.obs.player.widget.BaseTipsView;
import com.example.obs.player.widget.ShowGuideTipsView01;
import com.example.obs.player.widget.ShowGuideTipsView02;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.videoengine.NTUserDataCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yellow5a5.clearscreenhelper.ClearScreenHelper;
import yellow5a5.clearscreenhelper.IClearEvent;

/**
 * Besides being the room fragment, it is its own listener for the VOD player, the live player, the
 * SurfaceView used by the native player, and the sales adapter's click and time-over callbacks, so
 * those callbacks all land on methods of this class.
 */
public class PlayerBaseFragment extends LazyLoadFragment implements
        ITXVodPlayListener, SurfaceHolder.Callback, SalesAdapter.OnClickSalesListener, SalesBannerCreator.OnTimeOverListener , ITXLivePlayListener {
    /**
     * Assigned once in onCreateView; EventBus handlers, handler posts and player callbacks read it
     * without null checks, so they rely on the view existing between registration in onCreateView
     * and unregistration in onDestroyView.
     */
    PlayerFragmentBinding binding;
    /**
     * Created when the fragment object is built, so its posts run on that thread's looper; it
     * carries the follow prompt, auto-pay debounce, sales ticker, delayed gift animations and the
     * UI updates posted from the native player's event callback.
     */
    private Handler handler = new Handler();
    private GroupViewModel groupViewModel;

    static {
        // Runs once when the class is first loaded; if the native library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and the class cannot be used at all.
        System.loadLibrary("Buglys");
    }

    private TXLivePlayer txLivePlayer;
    private SmartPlayerJniV2 libPlayer;
    private TXVodPlayer mVodPlayer;
    /**
     * True from a successful startPlay or startVideo until stopPlay; stopPlay returns at once
     * while it is false, and several callers skip startPlay while it is true.
     */
    private boolean isPlaying;
    /**
     * Passed unchanged to SmartPlayerSetBuffer in InitAndSetConfig; changing it only affects
     * players opened after the change.
     */
    private int playBuffer = 5000;
    /**
     * Native player handle; 0 means no open handle. InitAndSetConfig sets it, and both a failed
     * start in startPlay and stopPlay put it back to 0.
     */
    private long playerHandle;

    private PlayerPayDialog payDialogDialog;
    /**
     * Same value as Activity.RESULT_OK, used to test the gallery result in onActivityResult.
     */
    public static final int RESULT_OK = -1;
    /**
     * Request code for AddCodeActivity; onActivityResult matches it to reload the invite-code
     * list.
     */
    private final int ADDCODE_OK = 102;

    /**
     * Shows the follow prompt; scheduled 5 minutes after the first native "connected" event and 10
     * minutes after the anchor dialog closes, and removed in stopLoad.
     */
    private Runnable guanzhuRunnable = this::showInfoDialog2;

    /**
     * Milliseconds between the betting close time and the next draw time, computed in startCount;
     * the countdown subtracts it so the shown time reaches zero when betting closes rather than at
     * the draw.
     */
    private long fengPanTime;

    /**
     * Current issue and betting time left, rebuilt by each startCount response and posted on every
     * tick; the countView click reads getTime() to decide whether betting is still open.
     */
    LiveGameBean liveGameBean;

    private RewardAdapter rewardAdapter;

    private BottomShareDialogFragment shareDialogFragment;
    private ButtonCodeListDialogFragment codeListDialogFragment;

    private UserInfoDialog anchorInfoDialog;
    /**
     * Shows the audience avatars; onRoomUsers replaces its data on every RoomUsersBean.
     */
    private UserListAdapter userListAdapter = new UserListAdapter();
    private LiveChatAdapter danMuAdapter;
    private LiveGiftAdapter liveGiftAdapter;
    IntoRoomBean roomInfo;
    /**
     * One adapter per gift page, filled by initGiftView; a selection is written into every
     * adapter, so index 0 is enough to read it.
     */
    List<PlayerGiftListAdapter> playerGiftListAdapters;
    /**
     * Sales banner groups last passed to refreshSales; removeSale and onProgressChange edit these
     * inner lists in place.
     */
    private List<List<SalesBean>> salesList;
    private SalesAdapter salesAdapter;

    private BottomSheetGridDialog mBottomSheetGridDialog;

    private PlayerMessageManager playerMessageManager;

    private BeiJingSaiCheGameDialog beiJingSaiCheGameDialog;

    /**
     * Filled alongside playerGiftListAdapters in initGiftView; a non-null value is what stops the
     * gift pages from being built twice and the gift list from being requested again.
     */
    private ArrayList<PlayerGiftListAdapter> playerGiftListAdapterList;
    private GiftViewPagerAdapter giftViewPagerAdapter;
    /**
     * Epoch milliseconds of the next draw, parsed from the issue response in startCount.
     */
    private long nextOpenTime;
    private Animation animation;

    /**
     * Set when a pay request starts and cleared when its response arrives, on a new room response,
     * or when auto-pay is switched off; showPayVideoDialog and onPay do nothing while it is set.
     */
    private boolean isPaying;
    private DownLoadUtils mDownLoadUtils;
    /**
     * Blocks a second red-packet status request while one is outstanding; cleared in the response
     * callback whatever the result.
     */
    private boolean mLoadRedPacketStatusLoading = false;

    /**
     * The anchor id is stored in the arguments and read back in onFirstUserVisible, so it survives
     * the fragment being recreated.
     */
    public static PlayerBaseFragment newInstance(String anchorId) {
        PlayerBaseFragment scheduleFragment = new PlayerBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        scheduleFragment.setArguments(bundle);
        return scheduleFragment;
    }

    PlayerViewModel mViewModel;

    /**
     * Order matters: the binding and view models must exist before EventBus registration, because
     * any posted event handler touches binding; the registration is undone in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatService.onPageStart(getActivity(), PlayerBaseFragment.class.getSimpleName());
        binding = DataBindingUtil.inflate(inflater, R.layout.player_fragment, container, false);
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        binding.giftCountTextview.setText("1");
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        EventBus.getDefault().register(this);
        setClearScreen();
        binding.imgCover.setVisibility(View.VISIBLE);
        doTopGradualEffect();
        return binding.getRoot();
    }

    /**
     * Reuses this fragment for another anchor: the new id is set before stopLoad tears down the
     * old room's timers, playback and chat, and then the room is entered again, which feeds
     * subscribeIntoRoom.
     */
    public void onNewIntent(String anchorId) {
        mViewModel.setAnchorId(anchorId);
        stopLoad();
        mViewModel.userIntoRoom();
        binding.giftCountTextview.setText("1");
    }

    /**
     * The real setup runs 500 ms later in onFirstUserVisible, which guards itself so a second call
     * does nothing.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler.postDelayed(this::onFirstUserVisible, 500);
    }

    /**
     * Asks the server for the red-packet state of an activity and shows one of three screens: an
     * openable packet, an already-joined result, or a RedPacketDialog. The aid is the activity id
     * sent to both requests; the id is only handed on to RedPacketDialog.
     */
    private void loadRedPacketStatus(String aid, String id) {
        if (mLoadRedPacketStatusLoading) {
            return;
        }
        // Red-packet calls need a host taken from the room data; subscribeIntoRoom leaves it null
        // when the room has none or it cannot be decoded, and then nothing is requested.
        if (Constant.redPacketHost == null) {
            return;
        }
        showLoadToast();
        mLoadRedPacketStatusLoading = true;
        mViewModel.loadRedPacketStatus(aid).observe(this, (response) -> {
            cancelLoadToast();
            mLoadRedPacketStatusLoading = false;
            if (response.isSuccess()) {
                loadRedPacketStatusDto body = response.getBody();

                // For "1" the packet animation plays with an open button; tapping the dim backdrop
                // stops the animation and hides the whole overlay.
                if ("1".equals(body.getIsv())) {
                    mSvgaUtils.decodeFromAssets3(getActivity(), "rpo01.svga", binding.svgaRedPacket);
                    binding.rootview.setOnClickListener(view -> {
                        binding.svgaRedPacket.stopAnimation(true);
                        binding.rootview.setVisibility(View.GONE);
                        binding.okRedPacket.setVisibility(View.GONE);
                    });
                    binding.openRedPacket.setVisibility(View.VISIBLE);
                    binding.rootview.setVisibility(View.VISIBLE);
                    binding.okRedPacket.setVisibility(View.GONE);
                    // Opening swaps the open button for the OK button and then asks for the
                    // packet; the backdrop is shown again only after a response arrives.
                    binding.openRedPacket.setOnClickListener((view) -> {
                        binding.rootview.setVisibility(View.GONE);
                        binding.openRedPacket.setVisibility(View.GONE);
                        binding.okRedPacket.setVisibility(View.VISIBLE);
                        binding.okRedPacket.setOnClickListener((inview) -> {
                            binding.okRedPacket.setVisibility(View.GONE);
                            binding.rootview.setVisibility(View.GONE);
                            binding.svgaRedPacket.stopAnimation(true);
                        });

                        // Checked again because the host can change between showing the packet and
                        // tapping it when a new room response arrives.
                        if (Constant.redPacketHost == null) {
                            showToast("获取活动信息失败#404");
                            return;
                        }
                        showLoadToast();
                        mViewModel.getRedPackets(aid).observe(PlayerBaseFragment.this, (response2) -> {
                            cancelLoadToast();
                            // su "1" shows the credited amount formatted by
                            // FormatUtils.formatMoney, while "0" and "2" show two different text
                            // pairs on the same asset; any other su value leaves the overlay
                            // visible without new text.
                            if (response2.isSuccess()) {
                                binding.rootview.setVisibility(View.VISIBLE);
                                getRedPacketsDto body2 = response2.getBody();
                                if ("1".equals(body2.getSu())) {
                                    String s1 = ResourceUtils.getInstance().getString(R.string.has_been_into_your_account);
                                    String s2 = ResourceUtils.getInstance().getString(R.string.congratulations_you_acquisition);
                                    mSvgaUtils.decodeFromAssets4(getActivity(), "rpo02.svga", binding.svgaRedPacket, s1, FormatUtils.formatMoney(body2.getAm()), s2);
                                } else if ("0".equals(body2.getSu())) {
                                    String s1 = ResourceUtils.getInstance().getString(R.string.very_regrettable);
                                    String s2 = ResourceUtils.getInstance().getString(R.string.you_late_red_envelopes_distributed_refuel_next_time);
                                    mSvgaUtils.decodeFromAssets5(getActivity(), "rpo02.svga", binding.svgaRedPacket, s1, s2);
                                } else if ("2".equals(body2.getSu())) {
                                    String s1 = ResourceUtils.getInstance().getString(R.string.come_back_next_time);
                                    String s2 = ResourceUtils.getInstance().getString(R.string.you_already_participated_event);
                                    mSvgaUtils.decodeFromAssets5(getActivity(), "rpo02.svga", binding.svgaRedPacket, s1, s2);
                                }
                            } else {
                                binding.rootview.setVisibility(View.VISIBLE);
                                showToast(response2.getMessage());
                            }
                        });
                    });
                } else if ("2".equals(body.getIsv())) {
                    binding.okRedPacket.setVisibility(View.VISIBLE);
                    binding.rootview.setVisibility(View.VISIBLE);
                    binding.okRedPacket.setOnClickListener((view) -> {
                        binding.okRedPacket.setVisibility(View.GONE);
                        binding.rootview.setVisibility(View.GONE);
                        binding.svgaRedPacket.stopAnimation(true);
                    });
                    binding.rootview.setOnClickListener(view -> {
                        binding.svgaRedPacket.stopAnimation(true);
                        binding.rootview.setVisibility(View.GONE);
                        binding.okRedPacket.setVisibility(View.GONE);
                    });
                    String s1 = ResourceUtils.getInstance().getString(R.string.come_back_next_time);
                    String s2 = ResourceUtils.getInstance().getString(R.string.you_already_participated_event);
                    mSvgaUtils.decodeFromAssets5(getActivity(), "rpo02.svga", binding.svgaRedPacket, s1, s2);
                } else if ("0".equals(body.getIsv())) {
                    mRedPacketDialog = new RedPacketDialog();
                    mRedPacketDialog.setBean(body);
                    mRedPacketDialog.setId(id);
                    mRedPacketDialog.setAid(aid);
                    mRedPacketDialog.show(getChildFragmentManager(), "");
                    mRedPacketDialog.setListener((aid1, id1) -> {
                        mRedPacketDialog.dismiss();
                        loadRedPacketStatus(aid1, id1);
                    });
                }
            } else {
                showToast(response.getMessage());
            }
        });
    }

    /**
     * Loads the shared entrance animation only once; onOpenLottery plays it on the lottery view,
     * and stopLoad cancels and clears it so the next call loads it again.
     */
    private void enterAnimation() {
        if(animationEnter == null) {
            if (getContext() == null) {
                return ;
            }
            animationEnter = AnimationUtils.loadAnimation(getContext(), R.anim.anim_enter);
            animationEnter.setInterpolator(new LinearInterpolator());
        }
    }
    /**
     * Marks the first load done so onStart can re-enter the room when the screen comes back.
     */
    private void lazyLoad() {
        mViewModel.userIntoRoom();
        isFirst = false;
    }

    /**
     * Set the first time the native player reports a connection while the user does not follow the
     * anchor, so the 5-minute follow prompt is scheduled at most once per fragment.
     */
    private boolean hasShowFocusDialog;

    /**
     * Needs roomInfo, so it only runs from subscribeIntoRoom; it blurs the cover image and wires
     * the finish callbacks that drain the gift and entrance animation queues.
     */
    private void initView() {
        if (roomInfo == null) {
            return;
        }
        GlideUtils.loadBlur(roomInfo.getVm().getCu(), binding.imgCover);
        // When a gift animation ends, the next queued URL is played; playSvgaByUrl re-queues it if
        // the view is somehow still animating.
        binding.svgaId.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // play the next queued gift animation
                if (!animationUrlList.isEmpty()) {
                    // Takes the first queued URL and removes it; the break leaves the loop before
                    // the iterator moves again, so the removal does not disturb the iteration.
                    for (String animationUrl : animationUrlList) {
                        playSvgaByUrl(animationUrl);
                        animationUrlList.remove(animationUrl);
                        break;
                    }
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // Entrance animations are taken strictly in arrival order from index 0 of enterUserList.
        binding.svgaEnter.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (!enterUserList.isEmpty()) {
                    playEnterSvga(enterUserList.get(0));
                    enterUserList.remove(0);
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // Restores the saved auto-pay choice that subscribePlayerTime uses to decide whether to
        // show the renewal dialog.
        isAutoPay = UserInfoManager.getAutoFee(getActivity());
        rewardAdapter = new RewardAdapter();
        binding.rewardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rewardRecyclerView.setAdapter(rewardAdapter);
        //拦截RecyclerView点击事件。让RecyclerView失去点击效果
        binding.rewardRecyclerView.setOnTouchListener((v, event) -> true);
        // The touch listener above consumes every touch, so reward rows only display and never
        // scroll or react.
        rewardAdapter.bindToRecyclerView(binding.rewardRecyclerView);
        binding.rvSales.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Lets the user swipe the listed overlay views off the video; when they are cleared a back
     * button appears that brings them back.
     */
    private void setClearScreen() {
        ClearScreenHelper clearScreenHelper = new ClearScreenHelper(getActivity(), binding.sampleClearRootLayout);
        clearScreenHelper.bind(
                binding.view2,
                binding.playerTime,
                binding.toubu,
                binding.userList,
                binding.userNum,
                binding.headPortrait,
                binding.name,
                binding.fanBt,
                binding.payMoney,
                binding.imageView16,
                binding.unreadCount,
                binding.marqueeNotice,
                binding.lotteryNumber,
                binding.countView,
                binding.danmuRecycler,
                binding.heartViewGroup,
                binding.messageBt,
                binding.giftBt,
                binding.gameBt,
                binding.email,
                binding.share,
                binding.liveGiftRecycler,
                binding.tvAnnouncement,
                binding.vipEnterView,
                binding.hisSelect,
                binding.playerLayout,
                binding.unreadCount,
                binding.rvSales,
                binding.payLinearLayout
        );
        // backVideo is shown only while the overlay is cleared, so there is always a way to
        // restore it.
        clearScreenHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                binding.backVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecovery() {
                binding.backVideo.setVisibility(View.GONE);
            }
        });
        binding.backVideo.setOnClickListener(v -> {
            // Passing the negative screen width makes ClearScreenHelper slide the views back by a
            // full screen width.
            binding.sampleClearRootLayout.cancelClear(0 - QMUIDisplayHelper.getScreenWidth(getActivity()));
        });
    }

    private ShowGuideTipsView01 mShowGuideTipsView01;

    /**
     * First of two guide overlays; confirming it dismisses it and opens the second one.
     */
    private void showGuideTipsView01() {
        if (mShowGuideTipsView01 == null) {
            mShowGuideTipsView01 = new ShowGuideTipsView01(getActivity());
        }
        mShowGuideTipsView01.setOnSureListener(new BaseTipsView.OnDialogClik() {
            @Override
            public void onSureListener(BaseTipsView dialog) {
                dialog.dismiss(getActivity());
                showGuideTipsView02();
            }
        });
        mShowGuideTipsView01.show(getActivity());
    }

    private ShowGuideTipsView02 mShowGuideTipsView02;

    /**
     * Also called directly from onFirstUserVisible; returns when the fragment is no longer
     * attached to an activity.
     */
    private void showGuideTipsView02() {
        if (getActivity() == null) {
            return;
        }
        if (mShowGuideTipsView02 == null) {
            mShowGuideTipsView02 = new ShowGuideTipsView02(getActivity());
        }
        mShowGuideTipsView02.setOnSureListener(new BaseTipsView.OnDialogClik() {
            @Override
            public void onSureListener(BaseTipsView dialog) {
                dialog.dismiss(getActivity());
            }
        });
        mShowGuideTipsView02.show(getActivity());
    }

    /**
     * Chooses the player: true uses the native SmartPlayerJniV2 on the SurfaceView, false uses
     * TXLivePlayer on videoPlayer2. subscribeIntoRoom updates it from the room data before
     * playback starts.
     */
    private boolean isEncryption = true;

    /**
     * Creates only the player chosen by isEncryption and hides the other player's view; it does
     * nothing if that player already exists, so calling it before every startPlay is cheap.
     */
    private void initPlayer() {
        // Only the player for the current mode is checked, so after a mode switch the other player
        // is created even if one from the earlier mode still exists.
        if (isEncryption ? libPlayer != null : txLivePlayer != null) {
            return;
        }
        if (isEncryption) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.videoPlayer2.setVisibility(View.GONE);
            //player
            libPlayer = new SmartPlayerJniV2();
            SurfaceHolder surfaceHolder = binding.videoPlayer.getHolder();
            if (surfaceHolder == null) {
                Log.e(TAG, "CreateView, surfaceHolder with null..");
            }
            // Registers this fragment for surface events; surfaceCreated and surfaceDestroyed then
            // forward them to the native player through playerHandle.
            surfaceHolder.addCallback(this);
        } else {
            txLivePlayer = new TXLivePlayer(getActivity());
            txLivePlayer.setPlayerView(binding.videoPlayer2);
            binding.videoPlayer2.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
            txLivePlayer.setRenderMode(0);
            txLivePlayer.setPlayListener(this);
        }
    }


    /***
     * 显示倒计时
     */

    private CountDownTimer countDownTimer;

    /**
     * Loads the current lottery issue and runs a one-second countdown to the next draw; when it
     * ends it reloads the issue, and a failed load retries after a growing random delay.
     */
    final void startCount() {
        mViewModel.getNextIssue().observe(this, response -> {
            if (response.isSuccess()) {
                binding.countView.setVisibility(View.VISIBLE);
                binding.countView.setGameIcon(response.getBody().getImgUrl());
                enterAnimation();
                // The server sends formatted times; DateTimeUtil.stampToTime turns each into epoch
                // milliseconds so they can be subtracted.
                nextOpenTime = DateTimeUtil.stampToTime(response.getBody().getNextPeriodTime(), "yyyy-MM-dd HH:mm:ss");

                // Example: draw at 12:05:00 and betting end at 12:04:00 give fengPanTime = 60000
                // ms.
                fengPanTime = nextOpenTime - DateTimeUtil.stampToTime(response.getBody().getEndTime(), "yyyy-MM-dd HH:mm:ss");

                long nowTime = DateTimeUtil.stampToTime(response.getBody().getNowTime(), "yyyy-MM-dd HH:mm:ss");
                liveGameBean = new LiveGameBean();
                if (roomInfo != null)
                    liveGameBean.setName(roomInfo.getVm().getGn());
                liveGameBean.setIssue(response.getBody().getPeriod());
                // Continuing the example with server time 12:02:30: 150000 ms to the draw minus
                // 60000 ms gives 90000 ms of betting time left.
                liveGameBean.setTime(nextOpenTime - nowTime - fengPanTime);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                long leftTime = nextOpenTime - nowTime;

                // If the server clock is already past the draw, a 1-second timer still runs so
                // onFinish reloads the next issue at once.
                if (leftTime <= 0) {
                    leftTime = 1000;
                }

                // Any earlier timer was cancelled just above, so only one countdown ticks at a
                // time.
                countDownTimer = new CountDownTimer(leftTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        liveGameBean.setTime(l - fengPanTime);
                        // At l = 150000 the view shows 90000 ms; once l drops below fengPanTime
                        // the time is negative and the closed-betting text replaces it.
                        binding.countView.setTime(liveGameBean.getTime() >= 0 ? FormatUtils.timeParse(liveGameBean.getTime())
                                : ResourceUtils.getInstance().getString(R.string.during_gambing_close));
                        // Each tick broadcasts the bean so open game dialogs can follow the same
                        // countdown.
                        EventBus.getDefault().post(liveGameBean);
                    }

                    @Override
                    public void onFinish() {
                        // The next issue is fetched only while the fragment is visible; otherwise
                        // the countdown simply stops.
                        binding.countView.setVisibility(View.INVISIBLE);
                        if (isVisible()) {
                            startCount();
                        }
                    }
                };
                countDownTimer.start();
            } else {
                binding.countView.setVisibility(View.INVISIBLE);
                // Retries while fewer than five have run; the counter only grows, and the delay is
                // 5000 ms plus a random 0–9 seconds times the count, for example 5000 + 3 × 1000 ×
                // 2 = 11000 ms on the third try.
                if (reLoadCountTimes < 5) {
                    handler.postDelayed(() -> {
                        if (isVisible()) {
                            startCount();
                            reLoadCountTimes ++;
                            LogHelper.e("reLoadCountTimes",""+reLoadCountTimes);
                        }
                    }, new Random().nextInt(10) * 1000 * reLoadCountTimes + 5000);
                }
            }
        });
    }


    /***
     * 弹幕
     */
    private void initDanMu() {
        // Runs once per chat connection: it needs roomInfo for the socket address and ids, and
        // returns while a PlayerMessageManager exists; stopLoad and the viewing-time expiry clear
        // that manager so a later call can connect again.
        if (roomInfo == null) {
            return;
        }
        if (playerMessageManager != null) {
            return;
        }
        danMuAdapter = new LiveChatAdapter(new ArrayList<>(), getActivity(), mViewModel.getRoomId(), mViewModel.getVideoId());
        // When the chat adapter asks for a pay refresh, the user's latest balance is loaded and
        // written into the balance text.
        danMuAdapter.setPayListener(() -> {
            mViewModel.loadUserSampleInfo().observeForever(response -> {
                if (response.isSuccess()) {
                    onChangeExcess(response.getBody().getUserModel());
                }
            });
        });
        // Tapping a chat line opens that user's card, except for lines without a uid and lines
        // from the viewer or the anchor.
        danMuAdapter.setOnClickItemListener(chatBean -> {
            if (chatBean.getUid() == null) {
                return;
            }
            if (chatBean.getUid().equals(roomInfo.getUm().getId())) {
                return;
            }
            if (chatBean.getUid().equals(roomInfo.getAm().getId())) {
                return;
            }
            showLoadToast();
            mViewModel.showUserInfo(chatBean.getUid(), mViewModel.getRoomId()).observe(this, response -> {
                cancelLoadToast();
                if (response.isSuccess()) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.uid = response.getBody().getUserModel().getId();
                    userInfoBean.uism = response.getBody().getIsm();
                    userInfoBean.isf = response.getBody().getIsf();
                    userInfoBean.roomId = mViewModel.getRoomId();
                    userInfoBean.isDisable = response.getBody().getUserModel().getIsDisable();
                    // The card type is 3 when the viewer has the sa flag and otherwise 2 when the
                    // viewer is a room manager; showInfoDialog checks the same two flags in the
                    // opposite order.
                    if (roomInfo.getUm().getSa().equals("1")) {
                        userInfoBean.type = 3;
                    } else if (roomInfo.getIsm().equals("1")) {
                        userInfoBean.type = 2;
                    }
                    userInfoBean.nickname = response.getBody().getUserModel().getNickname();
                    userInfoBean.headImg = response.getBody().getUserModel().getHeadPortrait();
                    UserInfoDialog userInfoDialog = new UserInfoDialog();
                    userInfoDialog.setUserInfoBeanAndIsAnchor(userInfoBean, false);
                    userInfoDialog.show(getChildFragmentManager(), "");
                } else {
                    showToast(response.getMessage());
                }
            });
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // New messages are laid out from the bottom, so a short chat sits just above the controls.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.danmuRecycler.setLayoutManager(linearLayoutManager);
        binding.danmuRecycler.setAdapter(danMuAdapter);

        // The socket connection waits for the saved login record, since PlayerMessageManager needs
        // it.
        LiveData<LoginInfoEntity> data = new AppRepository().loadDbLoginInfo();
        data.observe(this, new Observer<LoginInfoEntity>() {
            @Override
            public void onChanged(LoginInfoEntity loginInfoEntity) {
                // Removing the observer first means a later change to the login row cannot open a
                // second connection.
                data.removeObserver(this);
                // Defaults to 3 when the VIP table is missing or has no entry for the viewer's
                // level; otherwise the level's getLi() value is passed to the chat manager.
                int vipLevel = 3;
                if (Constant.vipMap != null && Constant.vipMap.containsKey("" + roomInfo.getUm().getVl())) {
                    vipLevel = Constant.vipMap.get("" + roomInfo.getUm().getVl()).getLi();
                }
                LogHelper.e("弹幕连结", "" + roomInfo.getVm().getSurl());
                playerMessageManager = PlayerMessageManager.getInstance(loginInfoEntity, roomInfo.getVm().getSurl(), vipLevel, roomInfo.getAm().getRi());
                // Adding the manager as a lifecycle observer lets it follow this fragment's
                // lifecycle events.
                getLifecycle().addObserver(playerMessageManager);
                playerMessageManager.connect();
            }
        });
        // The unread counter is raised by onLiveChat while the user has scrolled up; any positive
        // count shows the counter text.
        mViewModel.unreadCount.observe(this, count -> {
            if (count > 0) {
                String news = ResourceUtils.getInstance().getString(R.string.new_message);
                binding.unreadCount.setText(count + news);
                binding.unreadCount.setVisibility(View.VISIBLE);
            } else {
                binding.unreadCount.setVisibility(View.GONE);
            }
        });
        // Tapping the counter clears it and jumps to the newest message.
        binding.unreadCount.setOnClickListener(view -> {
            mViewModel.unreadCount.setValue(0);
            binding.danmuRecycler.scrollToPosition(danMuAdapter.getData().size() - 1);
        });
        binding.danmuRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list is at the bottom, so scrolling
                // down to the end also clears the unread count.
                if (!binding.danmuRecycler.canScrollVertically(1)) {
                    mViewModel.unreadCount.setValue(0);
                }
            }
        });
    }

    /**
     * Minimum VIP level allowed to chat, taken from each RoomInfoBean; until one arrives it stays
     * 0.
     */
    private int forbidLevel;

    /**
     * Wires the click handlers once from onFirstUserVisible; most of them return early until
     * roomInfo has been loaded.
     */
    private void initEvent() {

        // NoMoreClickListener filters repeated taps before opening the gift ranking for the
        // current room id.
        binding.payMoney.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                DialogLoadRanking dialogLoadRanking = DialogLoadRanking.getDialogLoadRanking(mViewModel.getRoomId());
                dialogLoadRanking.show(getFragmentManager(), "DialogLoadRanking");
            }
        });
        binding.btnGoIndex.setOnClickListener(view -> {
            getActivity().finish();
        });
        binding.hisSelect.setOnClickListener(view -> {
            if (roomInfo == null) {
                return;
            }
            DialogHisSelect dialogHisSelect = new DialogHisSelect();
            dialogHisSelect.setmOnListener(new DialogHisSelect.OnListener() {
                @Override
                public void onSelect(String url) {
                    dialogHisSelect.dismiss();
                }
            });
            dialogHisSelect.show(getFragmentManager(), "DialogHisSelect");

        });
        // The gift button toggles the gift panel; closing it also clears the selected gift on
        // every page.
        binding.giftBt.setOnClickListener(view -> {
            if (roomInfo == null) {
                return;
            }

            if (binding.giftListLayout.getVisibility() != View.VISIBLE) {
                binding.giftListLayout.setVisibility(View.VISIBLE);
            } else {
                binding.giftListLayout.setVisibility(View.INVISIBLE);
                cleanGiftSelect();
            }
        });
        binding.imageView4.setOnClickListener(view -> toRecharge());
        binding.excess.setOnClickListener(view -> toRecharge());
        binding.cloneGiftView.setOnClickListener(v -> {
            binding.giftListLayout.setVisibility(View.INVISIBLE);
            cleanGiftSelect();
        });
        // Chat is blocked below forbidLevel: with forbidLevel 5 and a viewer at level 3 the toast
        // reads the first sentence, 5, then the second sentence.
        binding.messageBt.setOnClickListener(view -> {
            if (roomInfo == null) {
                return;
            }
            if (roomInfo.getUm() != null) {
                if (roomInfo.getUm().getVl() < forbidLevel) {
                    String sentence_reach_vip_1 = ResourceUtils.getInstance().getString(R.string.sentence_reach_vip_1);
                    String sentence_reach_vip_2 = ResourceUtils.getInstance().getString(R.string.sentence_reach_vip_2);
                    showToast(sentence_reach_vip_1 + forbidLevel + sentence_reach_vip_2);
                    return;
                }
            }

            BottomMessageInputDialog bottomMessageInputDialog = new BottomMessageInputDialog();

            bottomMessageInputDialog.setOnMessageListener((dialog, oText) -> {
                dialog.dismiss();
                // Every space is removed, not just the ends, so "hi there" is sent as "hithere"
                // and a message of only spaces is rejected as blank.
                String text = oText.replace(" ", "");
                if (TextUtils.isEmpty(text)) {
                    showToast(ResourceUtils.getInstance().getString(R.string.cannot_send_blank_message));
                    return;
                }
                if (playerMessageManager != null) {
                    playerMessageManager.sendGroupMessage(text);
                } else {
                    showToast(ResourceUtils.getInstance().getString(R.string.send_fail));
                }
            });
            bottomMessageInputDialog.show(getFragmentManager(), "");
        });
        // Does nothing until the gift pages exist; checkSelectGift then decides whether to send or
        // ask for confirmation.
        binding.senGift.setOnClickListener(view -> {
            if (playerGiftListAdapters != null)
                if (playerGiftListAdapters.size() > 0) {
                    checkSelectGift();
                }
        });
        // The game list comes from roomInfo; the entry whose name equals the all_game string opens
        // GameCenterActivity, and any other opens its game dialog.
        binding.gameBt.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (roomInfo != null) {
                    PlayerGameSelectDialog dialog = new PlayerGameSelectDialog(getContext());
                    dialog.setGameData(roomInfo.getGoods());
                    dialog.setItemOnClickListener((data1, positino) -> {
                        if (ResourceUtils.getInstance().getString(R.string.all_game).equals(data1.getSgn())) {
                            dialog.dismiss();
                            toActivity(GameCenterActivity.class);
                        } else {
                            dialog.dismiss();
                            showGameDialog(data1.getGi());
                        }
                    });
                    dialog.show();
                }
            }
        });
        binding.share.setOnClickListener((view) -> {
            if (noMoreClick()) {
                return;
            }
            showShareDialog2();
        });
        binding.email.setOnClickListener(view -> showToast(getString(R.string.developing)));
        // Stops playback before finishing so the player is released even if the activity takes
        // time to close.
        binding.close.setOnClickListener(view -> {

            stopPlay();
            getActivity().finish();
        });
        binding.fanBt.setOnClickListener(view -> changeFocusState());
        // Reload restarts the stream in the same way subscribeIntoRoom first started it: video
        // type 2 uses the VOD player with getVa(), anything else the live player with getPb().
        binding.btnReload.setOnClickListener(view -> {
            if (roomInfo == null) {
                return;
            }
            stopPlay();
            if (roomInfo.getVm().getVt() == 2) {
                startVideo(roomInfo.getVm().getVa());
            } else {
                startPlay(roomInfo.getVm().getPb());
            }
        });
        // Picking a preset count updates both the label and sendGiftCount;
        // GiftCountDialog.CUSTOM_COUNT opens a free-entry dialog instead.
        binding.giftCountConstraintlayout.setOnClickListener(v -> {
            GiftCountDialog dialog = new GiftCountDialog().
                    setViewUp(binding.giftCountConstraintlayout).
                    setSendGiftCount(sendGiftCount).
                    setDismissEvent(() -> binding.imageView8.setImageResource(R.mipmap.select_count_down));

            dialog.setCountEvent(giftCount -> {
                if (giftCount == GiftCountDialog.CUSTOM_COUNT) {
                    showGiftCountCustomDialog();
                } else {
                    binding.giftCountTextview.setText(giftCount + "");
                    sendGiftCount = giftCount;
                }
                dialog.dismiss();
            });
            binding.imageView8.setImageResource(R.mipmap.select_count_down);
            dialog.show(getFragmentManager(), "");
        });
    }


    /**
     * Free entry of a gift count: spaces are stripped, empty text and counts of 0 or less raise
     * toasts, and text that is not a valid int (letters, or a number past Integer.MAX_VALUE) is
     * dropped silently with the dialog left open.
     */
    final void showGiftCountCustomDialog() {
        BottomGiftCountInputDialog dialog = new BottomGiftCountInputDialog();
        dialog.setOnCancelListener(new BottomGiftCountInputOnCancel()).
                setOnMessageListener((messageDialog, oText) -> {
                    String text = oText.replace(" ", "");
                    if (TextUtils.isEmpty(text)) {
                        // 不能发空信息
                        showToast(getActivity().getResources().getString(R.string.error_not_empty_23));
                        return;
                    }
                    int customCount;
                    try {
                        customCount = Integer.valueOf(text);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    // A negative or zero count shows a toast; the dialog stays open for another
                    // try.
                    if (customCount <= 0) {
                        showToast(getActivity().getResources().getString(R.string.error_not_zero_23));
                        return;
                    }
                    // Only a valid count updates the label and sendGiftCount and closes the
                    // dialog.
                    try {
                        binding.giftCountTextview.setText(text);
                        sendGiftCount = Integer.valueOf(text);
                        messageDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

        dialog.show(getFragmentManager(), "");
        //隐藏道具栏
        binding.giftListLayout.setVisibility(View.GONE);
    }

    /**
     * 100 礼物数量提醒dialog
     */
    private void sendGiftCountOver100Dialog() {
        Resources resources = getActivity().getResources();
        String title = resources.getString(R.string.tip_send_gift_count_23);
        // Every page adapter holds the same selection, so the first adapter gives the selected
        // gift.
        GiftListDto.RowsBean giftBean = playerGiftListAdapters.get(0).getSelectBean();
        // The confirmation title is the resource format filled with the count and the gift name,
        // for example 150 and the gift's name.
        title = String.format(title, sendGiftCount, giftBean.getGiftName());

        String right = resources.getString(R.string.ok_23);
        String left = resources.getString(R.string.cancel_23);

        TipCustomGiftCountDialog dialog = new TipCustomGiftCountDialog(getActivity()).
                setTitle(title).
                setRightBtText(right).setLeftBtText(left).
                setTipOnClickListener(new TipCustomGiftCountDialog.TipOnClickListener() {
                    @Override
                    public void onYes(Dialog dialog) {
                        dialog.dismiss();
                        if (playerMessageManager != null) {
                            // The gift is sent only after the user confirms; cancelling leaves the
                            // count as it is.
                            playerMessageManager.sendGift(giftBean.getGiftId(), sendGiftCount);
                        } else {
                            showToast(ResourceUtils.getInstance().getString(R.string.send_fail));
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /***
     * 检查礼物是否选择
     */
    private void checkSelectGift() {
        // The selection comes from the first page because the shared click listener writes it into
        // every page adapter.
        GiftListDto.RowsBean selectBean = playerGiftListAdapters.get(0).getSelectBean();
        if (selectBean == null) {
            showToast(getActivity().getResources().getString(R.string.select_send_gift_23));
            return;
        }
        if (roomInfo != null) {

            // 限制100以上礼物的数量
            if (sendGiftCount > 100) {
                // Counts above 100 need confirmation: 150 opens the dialog, while 100 is sent
                // straight away.
                sendGiftCountOver100Dialog();
            } else if (playerMessageManager != null) {
                playerMessageManager.sendGift(selectBean.getGiftId(), sendGiftCount);
            } else {
                showToast(ResourceUtils.getInstance().getString(R.string.send_fail));
            }
        }
        // Remembers whether the chosen gift is linked to a bauble; onEvent reads this value when
        // the gift echo arrives.
        if ("1".equals(selectBean.getRelationBauble())) {
            Constant.baubleTime = 1;
        } else {
            Constant.baubleTime = 0;
        }
    }

    /**
     * Loads the share data, puts the room cover on it and shows LiveShareDialog; a failed or empty
     * response shows the server message.
     */
    private void showShareDialog2() {
        if (roomInfo == null) {
            return;
        }
        showLoadToast();
        mViewModel.userShareInfo().observe(this, response -> {
            cancelLoadToast();
            if (response.isSuccess() && response.getBody() != null) {
                response.getBody().setCover(roomInfo.getVm().getCu());
                LiveShareDialog liveShareDialog = new LiveShareDialog(response.getBody());
                liveShareDialog.show(getChildFragmentManager(), "");
            } else {
                showToast(response.getMessage());
            }
        });
    }

    /**
     * Invite code used by the share and poster actions; set from the first code in a list response
     * or from the user's pick in the code list dialog.
     */
    private CodeEntity.RowsBean currentCode;

    /**
     * Builds the share sheet with copy-link, poster, copy-code and switch-plan actions; the copy
     * and poster actions do nothing until currentCode has been filled from the code list request
     * started here.
     */
    private void showShareDialog() {
        groupViewModel.codeList(null, "1").observe(this, response -> {
            if (response.isSuccess()) {
                if (!response.getBody().getRows().isEmpty()) {
                    currentCode = response.getBody().getRows().get(0);
                    shareDialogFragment.setPlanName(currentCode.getInviteCode());
                    groupViewModel.setSelect(currentCode);
                }
            }
        });
        shareDialogFragment = new BottomShareDialogFragment();
        shareDialogFragment.setOnClickCopyLinkListener(view -> {
            if (currentCode != null) {
                /**
                 * 复制链接
                 */
                AppUtil.copyText(getActivity(), currentCode.getShareText());
                showToast(ResourceUtils.getInstance().getString(R.string.copy_link_success));
            }
        });
        shareDialogFragment.setOnClickPosterListener(view -> {
            if (currentCode != null) {
                /*
                 * 推广
                 */
                Bundle bundle = new Bundle();
                bundle.putSerializable("CodeEntity", currentCode);
                toActivity(GeneralizeActivity.class, bundle);
            }
        });
        shareDialogFragment.setOnClickCopyCodeListener(view -> {
            /*
             * 复制邀请码
             */
            if (currentCode == null) {
                return;
            }
            AppUtil.copyText(getActivity(), currentCode.getInviteCode());
            showToast(ResourceUtils.getInstance().getString(R.string.copied_invitation_code));
        });
        shareDialogFragment.setOnClickProgramListener(view -> {
            /*
             * 切换推广方案
             */
            showChoicePlanDialog();
        });
        shareDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void toRecharge() {
        toActivity(RechargeActivity.class);
    }

    /**
     * Follows or unfollows the anchor depending on roomInfo.getIfX(); the shared observer below
     * applies the result.
     */
    final void changeFocusState() {
        if (noMoreClick()) {
            return;
        }

        // At most one change per 30 seconds: the time is stored only on success, so a change at
        // 12:00:00 blocks any tap before 12:00:30, while a failed call blocks nothing.
        if (System.currentTimeMillis() - Constant.playerFocusTime < 30000) {
            showToast(ResourceUtils.getInstance().getString(R.string.format_follow_unfollow_interval_30_sec));
            return;
        }
        showLoadToast(ResourceUtils.getInstance().getString(R.string.format_please_wait));
        // ifX "0" means a follow request is sent; any other value, or no room yet, sends an
        // unfollow request.
        if (roomInfo != null && "0".equals(roomInfo.getIfX())) {
            mViewModel.addFocus().observe(getActivity(), observer);
        } else {
            mViewModel.cancelFocus().observe(getActivity(), observer);
        }
    }

    /**
     * Shared by follow and unfollow: on success it records the time, flips the follow button and
     * ifX, and copies the fans count from the response into roomInfo and any open anchor card.
     */
    private Observer<WebResponse<String>> observer = response -> {
        if (response.getStatus() == Status.LOADING) {
            return;
        }
        cancelLoadToast();
        if (response.getStatus() == Status.SUCCESS) {
            // This stored time drives the 30-second limit in changeFocusState.
            Constant.playerFocusTime = System.currentTimeMillis();
            if (roomInfo != null && "0".equals(roomInfo.getIfX())) {
                ToastUtils.s(ResourceUtils.getInstance().getString(R.string.follow_success));
                if (playerMessageManager != null)
                    playerMessageManager.sendFocus();

                binding.fanBt.setVisibility(View.GONE);
                binding.spaceFan.setVisibility(View.VISIBLE);
                roomInfo.setIfX("1");

            } else if (roomInfo != null) {
                ToastUtils.s(ResourceUtils.getInstance().getString(R.string.unfollow_success));
                binding.fanBt.setVisibility(View.VISIBLE);
                binding.spaceFan.setVisibility(View.GONE);
                roomInfo.setIfX("0");
            }

            // 更新弹窗
            JsonObject jsonObject = new Gson().fromJson(response.getBody(), JsonObject.class);
            // The body is parsed as a JSON object; fansNum is copied only when the field is
            // present.
            if (jsonObject.get("fansNum") != null) {
                roomInfo.setFn(jsonObject.get("fansNum").getAsString());
            }
            // An open anchor card gets the new fans count, and its state follows whether the
            // follow button is now hidden.
            if (anchorInfoDialog != null && anchorInfoDialog.isVisible()) {
                anchorInfoDialog.getUserInfoBean().fansNum = roomInfo.getFn();
                anchorInfoDialog.changeState(binding.fanBt.getVisibility() != View.VISIBLE);
            }
        } else {
            showToast(response.getMessage());
        }

    };

    /**
     * Builds a new code picker on every successful list load; picking a code updates the share
     * sheet's plan name, the view model and currentCode together.
     */
    Observer<WebResponse<CodeEntity>> codeList = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(WebResponse<CodeEntity> response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            if (response.isSuccess()) {
                codeListDialogFragment = new ButtonCodeListDialogFragment(getContext());

                codeListDialogFragment.setBankList(response.getBody().getRows());
                codeListDialogFragment.setBankSelect(groupViewModel.getSelect());
                codeListDialogFragment.setViewModel(groupViewModel);
                // Adding a code opens AddCodeActivity for a result; onActivityResult closes this
                // picker and loads the list again.
                codeListDialogFragment.setAddCode(view -> startActivityForResult(new Intent(getContext(), AddCodeActivity.class), ADDCODE_OK));
                codeListDialogFragment.setOnBankSelectListener((dialog, data) -> {
                    /**
                     * 切换推广码选择
                     */
                    dialog.dismiss();
                    shareDialogFragment.setPlanName(data.getInviteCode());
                    groupViewModel.setSelect(data);
                    currentCode = data;
                });
                codeListDialogFragment.show(getActivity().getSupportFragmentManager(), "");
            }
        }
    };

    /**
     * Loads the code list with the "5" argument and hands it to the codeList observer, which opens
     * the picker.
     */
    private void showChoicePlanDialog() {
        showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_2));
        groupViewModel.codeList(null, "5").observe(this, codeList);
    }

    /**
     * Opens the betting dialog for a game id; only one is kept in beiJingSaiCheGameDialog, and it
     * is dismissed before a new one is made.
     */
    public void showGameDialog(String gameId) {
        if (roomInfo == null) {
            return;
        }
        if (beiJingSaiCheGameDialog != null) {
            beiJingSaiCheGameDialog.dismiss();
        }

        // The dialog gets the game id, the room id and the video's getSid() value.
        beiJingSaiCheGameDialog = BeiJingSaiCheGameDialog.getBeiJingSaiCheGameDialog(gameId, mViewModel.getRoomId(), roomInfo.getVm().getSid());

        beiJingSaiCheGameDialog.setOnPlyaerGameListener(new BeiJingSaiCheGameDialog.OnPlyaerGameListener() {
            @Override
            public void onShowPokerChipClick() {
                // The game dialog is hidden, not dismissed, while chips are picked, so its state
                // is kept; the chip dialog's onDismiss shows it again.
                if (beiJingSaiCheGameDialog != null) {
                    beiJingSaiCheGameDialog.getDialog().hide();
                }
                PokerChipSelectDialogFragment pokerChipSelectDialogFragment = new PokerChipSelectDialogFragment();
                pokerChipSelectDialogFragment.setOnItemSelectListener(new PokerChipSelectDialogFragment.onItemSelectListener() {
                    @Override
                    public void onSelectPokerChip(DialogFragment dialogFragment, PlayerPokerChipEntity data) {
                        if (beiJingSaiCheGameDialog != null) {
                            beiJingSaiCheGameDialog.setSelectPokerChip(data);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (beiJingSaiCheGameDialog != null) {
                            beiJingSaiCheGameDialog.getDialog().show();
                        }
                    }
                });
                pokerChipSelectDialogFragment.show(getFragmentManager(), "pokerChipSelectDialogFragment");
            }

            @Override
            public void dialogDissmiss() {
                if (beiJingSaiCheGameDialog != null) {
                    beiJingSaiCheGameDialog.getDialog().hide();
                    if (roomInfo != null) {
                        PlayerGameSelectDialog dialog = new PlayerGameSelectDialog(getContext());
                        dialog.setGameData(roomInfo.getGoods());
                        dialog.setItemOnClickListener((data1, positino) -> {
                            if (ResourceUtils.getInstance().getString(R.string.all_game).equals(data1.getSgn())) {
                                dialog.dismiss();
                                toActivity(GameCenterActivity.class);
                            } else {
                                dialog.dismiss();
                                showGameDialog(data1.getGi());
                            }
                        });
                        dialog.show();
                    }

                }
            }
        });

        beiJingSaiCheGameDialog.show(getFragmentManager(), gameId);
    }

    /**
     * Whether gift pages show toy markers; set from the room's getBa() flag and by ChangeToyBean
     * events, and passed to each new gift page adapter.
     */
    private boolean showToy;

    /**
     * Plays a limited preview: the mask and a non-cancelable pay dialog appear at once, the dialog
     * title counts down in seconds, and at the end playback stops and the pay dialog cannot be
     * closed.
     */
    private void startPreview(int previewTime) {
        binding.previewMask.setVisibility(View.VISIBLE);
        showPayVideoDialog(null, false, 0);
        if (previewCountDown != null) {
            previewCountDown.cancel();
        }
        // previewTime is in seconds; the 15 from subscribeIntoRoom gives a 15000 ms timer ticking
        // each 1000 ms.
        previewCountDown = new CountDownTimer(previewTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (payDialogDialog != null && payDialogDialog.isShowing()) {
                    String sentence_this_paid_room_remaining_1 = ResourceUtils.getInstance().getString(R.string.sentence_this_paid_room_remaining_1);
                    String sentence_this_paid_room_remaining_2 = ResourceUtils.getInstance().getString(R.string.sentence_this_paid_room_remaining_2);
                    // The remaining seconds are l / 1000 with integer division, so 14300 ms shows
                    // as 14.
                    String reminder = sentence_this_paid_room_remaining_1 + l / 1000 + sentence_this_paid_room_remaining_2;
                    payDialogDialog.setTitle(reminder);
                }
            }

            @Override
            public void onFinish() {
                // The timer can fire after the activity starts closing, so UI work is skipped
                // then.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                String preview_end = ResourceUtils.getInstance().getString(R.string.preview_end);
                showToast(preview_end);
                stopPlay();
                if (payDialogDialog != null && payDialogDialog.isShowing()) {
                    String room_paid_room_review_over = ResourceUtils.getInstance().getString(R.string.room_paid_room_review_over);
                    payDialogDialog.setTitle(room_paid_room_review_over);
                    // After the preview, dismissing the dialog is no longer allowed; the back key
                    // then leaves through ActivityManager.toBack().
                    payDialogDialog.setCancelable(false);
                } else {
                    String room_paid_room_review_over = ResourceUtils.getInstance().getString(R.string.room_paid_room_review_over);
                    showPayVideoDialog(room_paid_room_review_over, false, 0);
                }

            }
        }.start();
    }

    /**
     * Stops whichever player is active and clears isPlaying; a call while nothing is playing does
     * nothing, which makes it fine to call from many teardown paths.
     */
    private void stopPlay() {
        if (!isPlaying) {
            return;
        }

        Log.e(TAG, "Stop playback stream++");

        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            isPlaying = false;
        }
        // In native mode an open handle (non-zero) is needed; in the other mode the TXLivePlayer
        // instance is needed.
        if (isEncryption ? playerHandle != 0 : txLivePlayer != null) {
            if (isEncryption) {
                // SmartPlayerClose runs only when stop returned 0; the handle is reset to 0 in
                // both cases.
                if (libPlayer.SmartPlayerStopPlay(playerHandle) != 0) {
                    Log.e(TAG, "Call SmartPlayerStopPlay failed..");
                } else {
                    libPlayer.SmartPlayerClose(playerHandle);
                    binding.videoPlayer.setVisibility(View.GONE);
                    binding.videoPlayer.setVisibility(View.VISIBLE);
                }
                playerHandle = 0;
                Log.e(TAG, "Stop playback stream--");
            } else {
                txLivePlayer.stopPlay(true);
            }
            isPlaying = false;
        }

    }


    private CountDownTimer previewCountDown;

    /**
     * Cancels the preview timer and hides its mask; startFeeCount calls it so a paid session
     * replaces the preview.
     */
    public void cancelPreview() {
        if (previewCountDown != null) {
            previewCountDown.cancel();
        }
        binding.previewMask.setVisibility(View.GONE);

    }

    /**
     * Shows the anchor's avatar and nickname during a preview from the room's anchor data.
     */
    public void setPreviewInfo(IntoRoomBean.AmBean am) {
        com.example.obs.applibrary.util.GlideUtils.loadCircle(am.getHp(), binding.headPortrait);
        binding.name.setText(am.getNn());
    }

    /**
     * Loads the first invite code of the "1" list and opens the poster screen with it; nothing
     * opens when the list is empty.
     */
    private void tuiGuangHaiBao() {
        groupViewModel.codeList(null, "1").observe(this, response -> {
            if (response.isSuccess()) {
                if (!response.getBody().getRows().isEmpty()) {
                    currentCode = response.getBody().getRows().get(0);

                    if (currentCode != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CodeEntity", currentCode);
                        toActivity(GeneralizeActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Whether renewals are automatic; read from UserInfoManager in initView and changed from the
     * pay dialog's switch.
     */
    private boolean isAutoPay;


    /**
     * Shows the pay dialog for the current room; title may be null to keep the dialog's own title,
     * encourage controls whether it can be cancelled, and state is passed straight to the dialog.
     */
    public void showPayVideoDialog(String title, boolean encourage, int state) {
        // Nothing is shown while a payment is in flight, while the fragment is hidden, or before
        // the room is loaded.
        if (isPaying) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        if (roomInfo == null) {
            return;
        }
        // Only one pay dialog is kept; an earlier one is dismissed before a new one replaces it.
        if (payDialogDialog != null) {
            payDialogDialog.dismiss();
        }
        IntoRoomBean intoRoomBean = roomInfo;
        payDialogDialog = new PlayerPayDialog(getActivity());

        payDialogDialog.setExcess(FormatUtils.formatMoney(intoRoomBean.getUm().getEx()));
        // Fee type "3" shows the price with the dollar string, any other type with the
        // per-ten-minutes string.
        if ("3".equals(intoRoomBean.getVm().getFe())) {
            String dollar = ResourceUtils.getInstance().getString(R.string.dollar);
            payDialogDialog.setPrice(FormatUtils.formatMoney(intoRoomBean.getVm().getPr()) + dollar);
        } else {
            String format_ten_min = ResourceUtils.getInstance().getString(R.string.format_ten_min);
            payDialogDialog.setPrice(FormatUtils.formatMoney(intoRoomBean.getVm().getPr()) + format_ten_min);
        }
        if (title != null) {
            payDialogDialog.setTitle(title);
        }
        payDialogDialog.setState(state);
        payDialogDialog.setCancelable(encourage);
        payDialogDialog.setOnPlayerPayListener(new PlayerPayDialog.OnPlayerPayListener() {
            @Override
            public void onPay(Dialog dialog) {
                // isPaying blocks repeated taps until payVideo's response clears it.
                if (isPaying) {
                    return;
                }
                isPaying = true;
                String format_please_wait = ResourceUtils.getInstance().getString(R.string.format_please_wait);
                showLoadToast(format_please_wait);
                payVideo(dialog, false);

            }

            @Override
            public void onExcess(Dialog dialog) {
                toRecharge();
            }

            @Override
            public void goTuiGuang(Dialog dialog) {
                toActivity(YouQianActivity.class);

            }

            // Switching auto-pay updates the label, the saved preference and isAutoPay at once,
            // but the server is told only 600 ms after the last switch.
            @Override
            public void autoCheck(boolean b) {
                String automatic = ResourceUtils.getInstance().getString(R.string.automatic);
                String manual = ResourceUtils.getInstance().getString(R.string.manual);
                binding.playerAuto.setText(b ? automatic : manual);
                UserInfoManager.setAutoFee(getActivity(), b);
                isAutoPay = b;
                // Removing before posting debounces the switch: flipping on, off, on within 600 ms
                // sends a single request with true.
                handler.removeCallbacks(autoPayRunnable);
                handler.postDelayed(autoPayRunnable, 600);
                // Turning auto-pay off also clears isPaying, so a manual payment can start again.
                if (!b) {
                    isPaying = false;
                }
            }
        });
        payDialogDialog.setCancelable(encourage);
        // Back closes the dialog when it is cancelable; otherwise it calls
        // ActivityManager.toBack(). Returning false leaves the key unconsumed.
        payDialogDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                if (payDialogDialog.isCancelable()) {
                    payDialogDialog.dismiss();
                } else {
                    ActivityManager.toBack();
                }
            }
            return false;
        });
        // Checked again because the dialog is built before the activity state is known.
        if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
            payDialogDialog.show();
        }

    }

    /**
     * Reads isAutoPay when it runs, not when it is posted, so the newest switch value is sent.
     */
    private Runnable autoPayRunnable = () -> {
        modifyAutoPay(isAutoPay);
    };

    /**
     * Sends the auto-pay choice for this video id and shows the server message whether it succeeds
     * or fails.
     */
    private void modifyAutoPay(boolean isAutoPay) {
        String format_please_wait = ResourceUtils.getInstance().getString(R.string.format_please_wait);
        showLoadToast(format_please_wait);
        mViewModel.modifyAutoPay(roomInfo.getVm().getSid(), isAutoPay).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            if (response.isSuccess()) {
                showToast(response.getMessage());
            } else {
                showToast(response.getMessage());
                return;
            }
        });
    }

    private SvgaUtils mSvgaUtils = new SvgaUtils();

    /**
     * Pays for the current video. The request sends the saved auto-fee flag, not isAuto; isAuto
     * only picks how an insufficient balance is handled: a renewal dialog for socket-triggered
     * payments, a recharge prompt otherwise.
     */
    private void payVideo(Dialog dialog, boolean isAuto) {
        mViewModel.payVideo(roomInfo.getVm().getSid(), UserInfoManager.getAutoFee(getContext())).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            // Cleared on any final response, so another payment can be tried.
            isPaying = false;
            cancelLoadToast();
            if (response.isSuccess()) {
                // After the asset animation is set up, the time box hides and a 2500 ms timer
                // shows it again.
                mSvgaUtils.decodeFromAssets(getActivity(), "zb3.svga", binding.svgaPlayer,
                        () -> {
                            binding.playerLayout.setVisibility(View.INVISIBLE);
                            if (playerCountDown != null) {
                                playerCountDown.cancel();
                            }
                            playerCountDown = new CountDownTimer(2500, 2500) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    binding.playerLayout.setVisibility(View.VISIBLE);
                                }
                            };
                            playerCountDown.start();
                        });
                // Dropping the reference lets later code treat the pay dialog as gone; the dialog
                // passed in is dismissed below.
                payDialogDialog = null;
                if (!isPlaying) {
                    startPlay(roomInfo.getVm().getPb());
                }
                // The local balance is reduced by the price, for example "500" − "30" gives "470";
                // both must parse as whole numbers or Long.valueOf throws NumberFormatException.
                long ex = Long.valueOf(roomInfo.getUm().getEx()) - Long.valueOf(roomInfo.getVm().getPr());
                roomInfo.getUm().setEx(ex + "");
                // The server's start, now and end times restart the viewing-time counter.
                startFeeCount(response.getBody().getSd(), response.getBody().getNd(), response.getBody().getEd());

                initDanMu();

                if (dialog != null) {
                    dialog.dismiss();
                }

                binding.excess.setText(FormatUtils.formatMoney(response.getBody().getEx()));
                if (beiJingSaiCheGameDialog != null) {
                    beiJingSaiCheGameDialog.refreshAmount();
                }
            } else if (ResourceUtils.getInstance().getString(R.string.insufficient_balance_add_credit).equals(response.getMessage())) {
                // The insufficient-balance case is recognised by comparing the server message with
                // the localized string exactly.
                if (isAuto) {
                    if (payDialogDialog == null || !payDialogDialog.isShowing()) {
                        String accountBalanceInsufficientEnsureToWatch = ResourceUtils.getInstance().getString(R.string.account_balance_insufficient_ensure_to_watch);
                        showPayVideoDialog(accountBalanceInsufficientEnsureToWatch, true, 1);
                    }
                } else {
                    showRechargeDialog();
                }
            } else {
                showToast(response.getMessage());
            }
        });
    }

    /**
     * Opens a confirm dialog whose right button starts RechargeActivity; FLAG_ACTIVITY_NEW_TASK is
     * added because the start goes through getContext().
     */
    @Override
    protected void showRechargeDialog() {
        ConfirmRechargeDialog confirmRechargeDialog = new ConfirmRechargeDialog();
        confirmRechargeDialog.setOnRightClick(view -> {
            Intent intent = new Intent(getContext(), RechargeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            confirmRechargeDialog.dismiss();
        });
        confirmRechargeDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Clears the selection on every gift page, since one selection is mirrored across them all.
     */
    public void cleanGiftSelect() {
        if (playerGiftListAdapters != null) {
            for (PlayerGiftListAdapter adapter : playerGiftListAdapters) {
                adapter.setSelectBean(null);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reacts to each viewing-time tick: in the last 60 seconds the time turns red and manual
     * payers are prompted to renew; at zero the timer stops, playback stops, the pay dialog cannot
     * be closed, and the chat connection is closed when no pay dialog was already showing.
     */
    public void subscribePlayerTime() {
        mViewModel.getPlayerTime().observe(this, aLong -> {
            // The value is seconds watched; with 600 viewable seconds, the warning starts at 540.
            if (mViewModel.getViewableTime().getValue() != null && mViewModel.getViewableTime().getValue() - aLong <= 60) {
                if (!isAutoPay) {
                    if (payDialogDialog != null && payDialogDialog.isShowing()) {
                        String format_watch_remaining_time = ResourceUtils.getInstance().getString(R.string.format_watch_remaining_time);
                        // The dialog shows 600 − aLong % 600 seconds, so at aLong = 1150 it shows
                        // 600 − 550 = 50.
                        payDialogDialog.setTitle(format_watch_remaining_time + DateTimeUtil.getHourStrBySec(600 - aLong % 600));
                        String keep_watching = ResourceUtils.getInstance().getString(R.string.keep_watching);
                        payDialogDialog.setBtnText(keep_watching);
                    } else if (mViewModel.getViewableTime().getValue() - aLong == 60) {
                        String format_watch_remaining_time = ResourceUtils.getInstance().getString(R.string.format_watch_remaining_time);
                        showPayVideoDialog(format_watch_remaining_time + DateTimeUtil.getHourStrBySec(600 - aLong % 600), true, 0);
                        if (payDialogDialog != null) {
                            String keep_watching = ResourceUtils.getInstance().getString(R.string.keep_watching);
                            payDialogDialog.setBtnText(keep_watching);
                        }

                    }
                }
                binding.playerTime.setTextColor(Color.parseColor("#ff2d55"));
            } else {
                binding.playerTime.setTextColor(Color.WHITE);
            }
            // Zero or less seconds left ends the paid session.
            if (mViewModel.getViewableTime().getValue() != null && mViewModel.getViewableTime().getValue() - aLong <= 0) {
                mViewModel.cancelTimeKeeper();
                String view_time_end = ResourceUtils.getInstance().getString(R.string.view_time_end);
                showToast(view_time_end);
                stopPlay();
                if (payDialogDialog != null && payDialogDialog.isShowing()) {
                    String watch_remaining_time_000000 = ResourceUtils.getInstance().getString(R.string.watch_remaining_time_000000);
                    payDialogDialog.setTitle(watch_remaining_time_000000);
                    String keep_watching = ResourceUtils.getInstance().getString(R.string.keep_watching);
                    payDialogDialog.setBtnText(keep_watching);
                    payDialogDialog.setCancelable(false);
                } else {
                    String watch_remaining_time_000000 = ResourceUtils.getInstance().getString(R.string.watch_remaining_time_000000);
                    showPayVideoDialog(watch_remaining_time_000000, false, 0);
                    if (payDialogDialog != null) {
                        String keep_watching = ResourceUtils.getInstance().getString(R.string.keep_watching);
                        payDialogDialog.setBtnText(keep_watching);
                    }
                    // Closing the chat manager lets initDanMu connect again after the next
                    // payment.
                    if (playerMessageManager != null) {
                        playerMessageManager.closed();
                        playerMessageManager = null;
                    }
                }
            }
            binding.playerTime.setText(DateTimeUtil.getHourStrBySec(aLong));
            String automatic = ResourceUtils.getInstance().getString(R.string.automatic);
            String manual = ResourceUtils.getInstance().getString(R.string.manual);
            // The auto or manual label is refreshed from the saved preference on every tick.
            binding.playerAuto.setText(UserInfoManager.getAutoFee(getActivity()) ? automatic : manual);
        });
    }

    private final int REQUEST_EXTERNAL_STORAGE = 1;

    private String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public void subscribeGiftList() {
        mViewModel.getGiftList().observe(this, data -> {
            initGiftView(data);

        });
    }

    /**
     * Asks for external storage permission when writing is not granted; checkSelfPermission
     * returns 0 for granted. Any exception is only printed.
     */
    public void verifyStoragePermissions() {
        // Check if we have write permission
        FragmentActivity activity = getActivity();
        try {
            int writePermission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (writePermission != 0) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the gift list into pages of eight in a four-column grid, adds one dot per page, and
     * fills the gift id maps that playback and showGift read. A null or empty list, or pages
     * already built, leave everything as it is.
     */
    public void initGiftView(List<GiftListDto.RowsBean> data) {
        if (data == null) {
            return;
        }
        if (data.size() < 1) {
            return;
        }
        if (playerGiftListAdapterList != null) {
            return;
        }
        playerGiftListAdapterList = new ArrayList<>();
        giftViewPagerAdapter = new GiftViewPagerAdapter();
        List<RecyclerView> recyclerViewList = new ArrayList<>();
        List<GiftListDto.RowsBean> rows = null;
        playerGiftListAdapters = new ArrayList<>();

        // One listener for all pages: picking a gift writes it into every page adapter and also
        // requests storage permission.
        BaseItemOnClickListener<GiftListDto.RowsBean> giftListDtoBaseItemOnClickListener = (item, position) -> {
            verifyStoragePermissions();
            for (PlayerGiftListAdapter adapter : playerGiftListAdapters) {
                adapter.setSelectBean(item);
                adapter.notifyDataSetChanged();
            }
        };
        // The animation map is cleared before refilling; toyGiftMap only has entries added or
        // replaced.
        Constant.giftAnimatiomHashMap.clear();
        for (int i = 0; i < data.size(); i++) {
            if (rows == null) {
                rows = new ArrayList<>();
            }
            rows.add(data.get(i));
            Constant.giftAnimatiomHashMap.put(data.get(i).getGiftId(), data.get(i).getAnimationUrl());
            Constant.toyGiftMap.put(data.get(i).getGiftId(), data.get(i));

            // 8 gifts per page
            if (rows.size() >= 8 || (i == data.size() - 1)) {
                // A page is closed at eight gifts or at the last gift: 19 gifts give pages of 8, 8
                // and 3 and three dots.
                RecyclerView recyclerView = new RecyclerView(getContext());
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));

                PlayerGiftListAdapter myAdapter = new PlayerGiftListAdapter(getContext());
                playerGiftListAdapterList.add(myAdapter);
                myAdapter.setShowToy(showToy);
                myAdapter.setDataList(rows);
                myAdapter.setItemOnClickListener(giftListDtoBaseItemOnClickListener);
                recyclerView.setAdapter(myAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recyclerViewList.add(recyclerView);
                rows = null;
                playerGiftListAdapters.add(myAdapter);
            }
        }

        // The first dot starts selected; onPageSelected later moves the selected look to the
        // current page.
        for (int i = 0; i < recyclerViewList.size(); i++) {
            View view = new View(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    UiUtil.dp2px(getContext(), 10),
                    UiUtil.dp2px(getContext(), 1)));
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_gift_index_doc_select);
            } else {
                view.setBackgroundResource(R.drawable.shape_gift_index_doc);
            }
            binding.giftIndexLayout.addView(view);
        }

        giftViewPagerAdapter.setList(recyclerViewList);
        binding.giftViewPager.setAdapter(giftViewPagerAdapter);
        binding.giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (int o = 0; o < binding.giftIndexLayout.getChildCount(); o++) {
                    if (i == o) {
                        binding.giftIndexLayout.getChildAt(o).setBackgroundResource(R.drawable.
                                shape_gift_index_doc_select);
                    } else {
                        binding.giftIndexLayout.getChildAt(o).setBackgroundResource(R.drawable.
                                shape_gift_index_doc);
                    }
                }
                // Changing page clears the gift selection on every page.
                cleanGiftSelect();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }


        });

    }

    /***
     * 显示主播信息
     */

    private void showInfoDialog() {
        if (roomInfo == null) {
            return;
        }
        showLoadToast();
        // Loads the anchor's card data; most fields come from roomInfo and the request adds the
        // disabled flag.
        mViewModel.showUserInfo(roomInfo.getAm().getId(), mViewModel.getRoomId()).observe(this, response -> {
            cancelLoadToast();
            if (response.isSuccess()) {
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.isDisable = response.getBody().getUserModel().getIsDisable();
                userInfoBean.fansNum = roomInfo.getFn();
                userInfoBean.focusNum = roomInfo.getHn();
                userInfoBean.headImg = roomInfo.getAm().getHp();
                // The type is 2 when the viewer is a room manager and otherwise 3 when the sa flag
                // is "1"; initDanMu checks these flags in the reverse order.
                if (roomInfo.getIsm().equals("1")) {
                    userInfoBean.type = 2;
                } else if (roomInfo.getUm().getSa().equals("1")) {
                    userInfoBean.type = 3;
                }
                userInfoBean.nickname = roomInfo.getAm().getNn();
                userInfoBean.uid = roomInfo.getAm().getId();
                // ifX is parsed as an int; a value that does not parse leaves isFans at its
                // default.
                try {
                    userInfoBean.isFans = Integer.valueOf(roomInfo.getIfX());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                userInfoBean.anchorWX = roomInfo.getAm().getCr();
                // A visible card is replaced so only one anchor card is open.
                if (anchorInfoDialog != null && anchorInfoDialog.isVisible()) {
                    anchorInfoDialog.dismiss();
                }
                anchorInfoDialog = new UserInfoDialog();
                anchorInfoDialog.setUserInfoBeanAndIsAnchor(userInfoBean, true);
                anchorInfoDialog.setMessageManager(playerMessageManager);
                anchorInfoDialog.setOnClickGuanzhuListener(new UserInfoDialog.OnClickGuanzhuListener() {
                    @Override
                    public void onClickGuanzhu() {
                        changeFocusState();
                    }

                    @Override
                    public void onDismiss() {
                        // After the card closes, the follow prompt is scheduled again 10 minutes
                        // later.
                        handler.postDelayed(guanzhuRunnable, 10 * 60 * 1000);
                    }
                });
                anchorInfoDialog.show(getChildFragmentManager(), "");
            } else {
                showToast(response.getMessage());
            }
        });
    }

    /**
     * True until lazyLoad first runs; onStart only re-enters the room after that.
     */
    private boolean isFirst = true;

    /**
     * Shows the follow prompt when the user does not follow the anchor; the sheet is built once
     * and reused.
     */
    private void showInfoDialog2() {
        if (roomInfo == null) {
            return;
        }
        // The dialog is built from the roomInfo present on the first call.
        if (mBottomSheetGridDialog == null) {
            AnchorInfoDialog2 dialog = new AnchorInfoDialog2(getActivity(), roomInfo);
            dialog.setmGuanzhuListener(() -> changeFocusState());
            mBottomSheetGridDialog = dialog.builde();
        }
        // Already following ("1") means no prompt.
        if ("1".equals(roomInfo.getIfX())) {
            return;
        }
        if (mBottomSheetGridDialog != null && !mBottomSheetGridDialog.isShowing()) {
            mBottomSheetGridDialog.show();
        }
    }

    /**
     * 观看直播
     */
    public void startPlay(String url) {
        // The player is created if needed and the loading view shown before decryption, so a null
        // decrypted URL returns with the loading view still up and isPlaying unchanged.
        initPlayer();
        hideLoadFail();
        showLoadingView();
        String playUrl = Security.decrypt(url, Security.LIVE_KEY);
        if (playUrl == null) {
            return;
        }
        Log.i(TAG, "Start playback stream++");
        Log.i(TAG, playUrl);
        if (isEncryption) {
            // Opens the native handle and sets buffer, timeouts and the decryption key before the
            // surface and render options below.
            InitAndSetConfig(playUrl);
            libPlayer.SmartPlayerSetSurface(playerHandle, binding.videoPlayer);
            libPlayer.SmartPlayerSetHWRenderMode(playerHandle, 1);
            libPlayer.SmartPlayerSetUserDataCallback(playerHandle, new UserDataCallback());
            libPlayer.SmartPlayerSetAudioOutputType(playerHandle, 0);
            libPlayer.SmartPlayerSetMute(playerHandle, 0);
            int Player_Def_LowLatencyPlay = 0;
            libPlayer.SmartPlayerSetLowLatencyMode(playerHandle, Player_Def_LowLatencyPlay);
            int ERenderMode = 0;
            libPlayer.SmartPlayerSetFlipVertical(playerHandle, ERenderMode);
            libPlayer.SmartPlayerSetFlipHorizontal(playerHandle, ERenderMode);
            libPlayer.SmartPlayerSetRotation(playerHandle, ERenderMode);

            // A failed start closes the handle and resets it to 0, so isPlaying stays false.
            if (libPlayer.SmartPlayerStartPlay(playerHandle) != 0) {
                Log.e(TAG, "Call SmartPlayerStartPlay failed..");
                libPlayer.SmartPlayerClose(playerHandle);
                playerHandle = 0;
                return;
            }
        } else {
            txLivePlayer.startPlay(playUrl, 0);
        }

        // Set only after a successful start in native mode; in the other mode it is set right
        // after TXLivePlayer.startPlay.
        isPlaying = true;
        Log.i(TAG, "Start playback stream--");
    }

    /**
     * Opens a native handle and configures it for one URL; when opening fails, playerHandle stays
     * 0 and none of the settings are applied.
     */
    private void InitAndSetConfig(String playUrl) {
        playerHandle = libPlayer.SmartPlayerOpen(getActivity().getApplicationContext());
        if (playerHandle == 0) {
            Log.e(TAG, "surfaceHandle with nil..");
            return;
        }
        EventHandeV2 event_handle = new EventHandeV2();
        // Player events go to EventHandeV2, which updates the loading view, cover, speed label and
        // video size.
        libPlayer.SetSmartPlayerEventCallbackV2(playerHandle, event_handle);
        libPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);
        int iSpeedInterval = 1;
        int iSpeedMode = 2;
        // Speed reports come back to EventHandeV2 as the download speed event, which updates the
        // net speed label.
        libPlayer.SmartPlayerSetReportDownloadSpeed(playerHandle, iSpeedInterval, iSpeedMode);
        int flag = 0;
        libPlayer.SmartPlayerSetFastStartup(playerHandle, flag);
        int iReceiveStreamDataTimeout = 10;
        libPlayer.SmartPlayerSetRTSPTimeout(playerHandle, iReceiveStreamDataTimeout);
        int bRtspReconnect = 1;
        libPlayer.SmartPlayerSetRTSPAutoSwitchTcpUdp(playerHandle, bRtspReconnect);
        int snapFlag = 1;
        libPlayer.SmartPlayerSaveImageFlag(playerHandle, snapFlag);
        libPlayer.SmartPlayerSetUrl(playerHandle, playUrl);
        String encrypt_key_ = Security.LIVE_KEY;
        String encrypt_iv_ = Security.AES_IV;
        String temp_encrypt_key_ = encrypt_key_;
        // A key is set only when Security.LIVE_KEY is non-empty; the IV is checked only inside
        // this branch.
        if (temp_encrypt_key_ != null && temp_encrypt_key_.isEmpty() != true) {

            // key buffer is 16, 24 or 32 bytes, zero padded
            int nKeyLength = 16;

            // The buffer size is picked from the key's character count: up to 16 gives 16, 17 to
            // 24 gives 24, more gives 32.
            if (temp_encrypt_key_.length() > 16 && temp_encrypt_key_.length() <= 24) {
                nKeyLength = 24;
            } else if (temp_encrypt_key_.length() > 24) {
                nKeyLength = 32;
            }

            byte[] keyBuffer = new byte[nKeyLength];

            for (int i = 0; i < nKeyLength; ++i) {
                keyBuffer[i] = 0;
            }

            try {
                // Bytes are copied from the UTF-8 encoding, so a key with multi-byte characters
                // can have more bytes than characters; extra bytes past the buffer size are
                // dropped.
                byte[] key_ = temp_encrypt_key_.getBytes("UTF-8");

                int nCopyCount = nKeyLength;

                // A shorter key leaves the rest of the buffer zero: a 20-byte key in a 24-byte
                // buffer gets 4 zero bytes at the end.
                if (key_.length < nKeyLength) {
                    nCopyCount = key_.length;
                }

                for (int i = 0; i < nCopyCount; ++i) {
                    keyBuffer[i] = key_[i];
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            libPlayer.SmartPlayerSetKey(playerHandle, keyBuffer, nKeyLength);


            // The IV buffer is 16 bytes, zero-filled past the IV's own UTF-8 bytes.
            if (encrypt_iv_ != null && encrypt_iv_.isEmpty() != true) {
                int ivLength = 16;
                byte[] ivBuffer = new byte[ivLength];
                for (int i = 0; i < ivLength; ++i) {
                    ivBuffer[i] = 0;
                }
                try {
                    byte[] iv_ = encrypt_iv_.getBytes("UTF-8");

                    int nCopyCount = ivLength;

                    if (iv_.length < ivLength) {
                        nCopyCount = iv_.length;
                    }

                    for (int i = 0; i < nCopyCount; ++i) {
                        ivBuffer[i] = iv_[i];
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                libPlayer.SmartPlayerSetDecryptionIV(playerHandle, ivBuffer, ivLength);
            }
        }
    }

    /**
     * Plays a recorded video through one reused TXVodPlayer on videoPlayer2, looping it and hiding
     * the native player's view.
     */
    private void startVideo(String playUrl) {
        // The VOD player and its listener are created only on first use.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getActivity());
            mVodPlayer.setPlayerView(binding.videoPlayer2);
            mVodPlayer.enableHardwareDecode(true);
            mVodPlayer.setVodListener(this);
        }
        binding.videoPlayer2.setVisibility(View.VISIBLE);
        binding.videoPlayer.setVisibility(View.GONE);

        hideLoadFail();
        showLoadingView();
        String url = Security.decrypt(playUrl, Security.LIVE_KEY);
        mVodPlayer.setLoop(true);
        mVodPlayer.startPlay(url);
        isPlaying = true;
    }

    private final static String TAG = "DaniuLiveLog";

    /**
     * 开始加载中动画
     */

    public void showLoadingView() {
        enterAnimation();
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // A new loading animation is loaded on each call; hideLoadingView cancels the most recent
        // one.
        animation = AnimationUtils.loadAnimation(App.getApplication(), R.anim.player_loading_anim);
        animation.setInterpolator(new LinearInterpolator());
        binding.loadingImg.startAnimation(animation);
    }

    /**
     * 隐藏加载中动画
     */

    public void hideLoadingView() {
        // Called from player events, which reach here through handler posts or the UI thread.
        binding.loadingLayout.setVisibility(View.GONE);
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * The latest web dialog opened from a sales banner; onActivityResult reads its file-upload
     * callbacks when the gallery pick returns.
     */
    private WebViewDialog mWebViewDialog;

    /**
     * Main setup, reached from the 500 ms post in onActivityCreated; a non-null liveGiftAdapter
     * means it already ran, so a later call returns at once.
     */
    @Override
    protected void onFirstUserVisible() {
        if (liveGiftAdapter != null) {
            return;
        }
        String anchorId = getArguments().getString("anchorId", "");
        mViewModel.setAnchorId(anchorId);

        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);

        binding.userList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true));
        binding.userList.setAdapter(userListAdapter);

        // The gift list is laid out in reverse and cannot scroll, so entries stay in a fixed
        // stack.
        binding.liveGiftRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        liveGiftAdapter = new LiveGiftAdapter();
        binding.liveGiftRecycler.setAdapter(liveGiftAdapter);
        liveGiftAdapter.bindToRecyclerView(binding.liveGiftRecycler);
        // Handlers and observers are set before lazyLoad enters the room, so the room response
        // finds its observer in place.
        initEvent();
        subscribeIntoRoom();
        subscribePlayerTime();
        subscribeGiftList();
        lazyLoad();
        showLoadingView();
        if (getActivity() != null) {
            // The screen stays on while the room is open.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        showGuideTipsView02();
        // Tapping the time box opens the pay dialog when none is showing; with auto-pay on it uses
        // state 1 and the first title, otherwise state 0 and the second.
        binding.playerLayout.setOnClickListener((view) -> {
            if (payDialogDialog == null || payDialogDialog != null && !payDialogDialog.isShowing()) {
                if (UserInfoManager.getAutoFee(getContext())) {
                    String room_paid_room = ResourceUtils.getInstance().getString(R.string.this_paid_room);
                    showPayVideoDialog(room_paid_room, true, 1);
                } else {
                    String room_paid_room_1 = ResourceUtils.getInstance().getString(R.string.this_paid_room_1);
                    showPayVideoDialog(room_paid_room_1, true, 0);
                }

            }
        });

        enterAnimation();
    }

    /**
     * Handles each room response: it fills roomInfo and ids, picks the player mode, starts
     * playback or a preview by fee type, sets up gifts, follow state, countdown, fee timer and
     * sales. Code "9969" shows the offline view, and any other failure finishes the activity.
     */
    private void subscribeIntoRoom() {
        mViewModel.getIntoRoomData().observe(this, response -> {
            if (response.isSuccess()) {
                // Any successful response clears an offline view left from an earlier failure.
                hiddenOffline();
                roomInfo = response.getBody();
                if (roomInfo == null) {
                    return;
                }
                // The red-packet host comes from getRp() through Security.decryptComId; an empty
                // field or an empty decode result clears it, which disables every red-packet
                // request.
                if (TextUtils.isEmpty(roomInfo.getRp()) || TextUtils.isEmpty(Security.decryptComId(roomInfo.getRp()))) {
                    Constant.redPacketHost = null;
                } else {
                    Constant.redPacketHost = Security.decryptComId(roomInfo.getRp());
                }
                LogHelper.e("紅包域名", "url = " + Constant.redPacketHost);
                // isEncryption changes only when the flag is present, so an empty flag keeps the
                // previous mode.
                if (!TextUtils.isEmpty(roomInfo.getVm().getSe())) {
                    isEncryption = "1".equals(roomInfo.getVm().getSe());// "0" 表示不加密
                }
                // Room, video and invite ids are set before playback and chat, which read them
                // through the view model.
                mViewModel.setRoomId(roomInfo.getAm().getRi());
                mViewModel.setVideoId(roomInfo.getVm().getSid());
                mViewModel.setInviteCode(roomInfo.getVm().getIcd());
                String format_invitation_code_2 = ResourceUtils.getInstance().getString(R.string.format_invitation_code_2);
                binding.roomId.setText(format_invitation_code_2 + mViewModel.getInviteCode());
                if (roomInfo.getUrl() != null && roomInfo.getUrl().size() > 0) {
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < roomInfo.getUrl().size(); i++) {
                        urls.add(roomInfo.getUrl().get(i).getUrl());
                    }
                }
                // Fee type "1" plays at once and connects chat; "2" plays a preview or the paid
                // stream; any other value closes the screen.
                switch (roomInfo.getVm().getFe()) {
                    case "1":
                        if (roomInfo.getVm().getVt() == 2) {
                            startVideo(roomInfo.getVm().getVa());
                        } else {
                            if (!isPlaying) {
                                //开始播放
                                startPlay(roomInfo.getVm().getPb());
                            }
                        }
                        initDanMu();
                        break;
                    // inb "1" sets the anchor header and starts a 15-second preview; otherwise
                    // playback starts and chat waits until the fee timer or payment starts it.
                    case "2":
                        if ("1".equals(roomInfo.getInb())) {
                            setPreviewInfo(roomInfo.getAm());
                            startPlay(roomInfo.getVm().getPb());
                            startPreview(15);
                        } else {
                            if (roomInfo.getVm().getVt() == 2) {
                                startVideo(roomInfo.getVm().getVa());
                            } else {
                                if (!isPlaying) {
                                    //开始播放
                                    startPlay(roomInfo.getVm().getPb());
                                }
                            }
                        }
                        break;
                    default:
                        getActivity().finish();
                        break;
                }
                binding.excess.setText(FormatUtils.formatMoney(roomInfo.getUm().getEx()));
                IntoRoomBean.UmBean um = roomInfo.getUm();
                long state = um.getNext() - um.getAm();
                int unfollowTips;
                if (state < 0) {
                    unfollowTips = -1;
                } else if (state == 0) {
                    unfollowTips = 0;
                } else {
                    unfollowTips = 1;
                }
                // The gift list is requested only while no gift pages exist, so re-entering a room
                // keeps the first list.
                if (playerGiftListAdapterList == null) {
                    mViewModel.loadGiftList(roomInfo.getGj());
                }
                initView();
                if ("1".equals(roomInfo.getIfX())) {
                    binding.fanBt.setVisibility(View.GONE);
                    binding.spaceFan.setVisibility(View.VISIBLE);

                } else {
                    binding.fanBt.setVisibility(View.VISIBLE);
                    binding.spaceFan.setVisibility(View.GONE);
                }

                // Only turns toy markers on; a later room without the flag does not turn them off
                // here.
                if ("1".equals(roomInfo.getVm().getBa())) {
                    showToy = true;
                }

                // Bets are allowed only while the countdown time is above zero.
                binding.countView.setOnClickListener(v -> {
                    if (liveGameBean.getTime() > 0) {
                        showGameDialog(roomInfo.getVm().getGi());
                    } else {
                        ToastUtils.s(ResourceUtils.getInstance().getString(R.string.format_cannot_bet_close_game));
                    }
                });
                // The countdown runs only for rooms tied to a game id.
                if (!TextUtils.isEmpty(roomInfo.getVm().getGi())) {
                    startCount();
                }
                binding.previewMask.setVisibility(View.GONE);
                // A fee-type "2" room with start and end times starts the viewing timer, shows the
                // time box and connects chat; otherwise the time box is hidden and the timer
                // stopped.
                if ("2".equals(roomInfo.getVm().getFe())
                        && !TextUtils.isEmpty(roomInfo.getSd()) && !TextUtils.isEmpty(roomInfo.getEd())) {
                    startFeeCount(roomInfo.getSd(), roomInfo.getNd(), roomInfo.getEd());
                    binding.playerLayout.setVisibility(View.VISIBLE);
                    initDanMu();
                } else {
                    binding.playerLayout.setVisibility(View.GONE);
                    mViewModel.cancelTimeKeeper();
                }

                if ("1".equals(roomInfo.getIfX())) {
                    binding.fanBt.setVisibility(View.GONE);
                    binding.spaceFan.setVisibility(View.VISIBLE);

                } else {
                    binding.fanBt.setVisibility(View.VISIBLE);
                    binding.spaceFan.setVisibility(View.GONE);
                }
                // The avatar opens the anchor card.
                binding.headPortrait.setOnClickListener(view1 -> showInfoDialog());
                // A fresh room response also ends any pending payment lock.
                isPaying = false;
                refreshSales(roomInfo.getAct());
            } else if ("9969".equals(response.getCode())) {
                // This response code shows the offline view and stops the loading animation.
                showOffline();
                hideLoadingView();
            } else {
                showToast(response.getMessage());
                getActivity().finish();
            }
        });
    }

    /**
     * Turns server times into the viewing timer: start 10:00:00, now 10:03:20 and end 10:10:00
     * give 200 seconds watched of 600 viewable.
     */
    private void startFeeCount(String sd, String nd, String ed) {
        // A paid session ends any running preview.
        cancelPreview();
        Calendar startTime = DateTimeUtil.strToCalendar(sd, "yyyy-MM-dd HH:mm:ss");
        Calendar nowTime = DateTimeUtil.strToCalendar(nd, "yyyy-MM-dd HH:mm:ss");
        Calendar endTime = DateTimeUtil.strToCalendar(ed, "yyyy-MM-dd HH:mm:ss");
        long playerTime = nowTime.getTimeInMillis() - startTime.getTimeInMillis();
        long viewableTime = endTime.getTimeInMillis() - startTime.getTimeInMillis();
        mViewModel.setViewableTime(viewableTime / 1000);
        mViewModel.setPlayerTime(playerTime / 1000);
        mViewModel.startTiming();
    }

    /**
     * Re-shows the time box 2500 ms after a payment; cancelled and cleared in stopLoad.
     */
    CountDownTimer playerCountDown;

    // 保存上一期红包集合
    private String salesResStr = "";

    /**
     * Ends everything tied to the current room: timers, playback, posted runnables, banner views,
     * chat connection, animations, the pay dialog, sales timers and the VOD view.
     */
    private void stopLoad() {
        if (playerCountDown != null) {
            playerCountDown.cancel();
            playerCountDown = null;
        }
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
        stopPlay();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Removing the posted runnables stops the follow prompt, a pending auto-pay update and the
        // one-second sales ticker.
        handler.removeCallbacks(guanzhuRunnable);
        handler.removeCallbacks(autoPayRunnable);
        handler.removeCallbacks(salesRunnable);
        binding.vipEnterView.stop();
        binding.enterMyWin.stop();
        if (playerMessageManager != null) {
            playerMessageManager.closed();
            playerMessageManager = null;
        }
        if (animationEnter != null) {
            animationEnter.cancel();
            animationEnter = null;
        }
        if (animationWin != null) {
            animationWin.cancel();
            animationWin = null;
        }
        if (animationOut != null) {
            animationOut.cancel();
            animationOut = null;
        }
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
        if (payDialogDialog != null && payDialogDialog.isShowing()) {
            payDialogDialog.dismiss();
        }
        if (salesAdapter != null) {
            salesAdapter.onDestroy();
        }
        // videoPlayer2 is released here, so after stopLoad it is not meant to be used again.
        binding.videoPlayer2.onDestroy();
    }

    /**
     * stopLoad runs before the view is torn down because it still touches binding; EventBus is
     * unregistered here to match the registration in onCreateView.
     */
    @Override
    public void onDestroyView() {
        stopLoad();
        super.onDestroyView();
        Log.e(TAG, "onDestroyView..");
        StatService.onPageEnd(getActivity(), PlayerBaseFragment.class.getSimpleName());
        EventBus.getDefault().unregister(this);
        if (salesAdapter != null) {
            salesAdapter.unregister();
        }
    }

    /**
     * Handles two results: the add-code screen reloads the code list, and the gallery pick (220)
     * goes back to the web dialog's file chooser callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDCODE_OK) {
            // The old code picker is closed and the list is loaded again with the same observer,
            // which builds a fresh picker.
            codeListDialogFragment.dismiss();
            showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_2));
            groupViewModel.codeList(null, "5").observe(this, codeList);
        } else if (requestCode == 220) {
            // Both callback styles are read; if neither is waiting, the result is ignored.
            ValueCallback<Uri[]> uploadMessageAboveL = mWebViewDialog.uploadMessageAboveL;
            ValueCallback<Uri> uploadMessage = mWebViewDialog.uploadMessage;
            if (mWebViewDialog.uploadMessage == null && mWebViewDialog.uploadMessageAboveL == null) {
                return;
            }
            // A cancelled pick still answers the waiting callback with null, so the web page's
            // chooser is released.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                }
            } else {
                Uri result1 = null;
                // The picked URI goes to the single-value callback as it is, and to the array
                // callback wrapped in a one-item array.
                if (requestCode == 220 && data != null) {
                    result1 = data.getData();
                }
                //若为H5传参文件类型
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result1);
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(result1 == null ? null : new Uri[]{result1});
                }
            }
        }
    }

    /**
     * Plain chat from the socket is copied into a LiveChatBean and added through onLiveChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DanmuBean bean) {
        onLiveChat(new LiveChatBean()
                .setNickname(bean.getNickname())
                .setMessage(bean.getMessage())
                .setLevel(bean.vip)
                .setUid(bean.getUid())
                .setUserRole(bean.getUserRole())
                .setGiftRank(bean.getGiftRank())
        );
    }

    /**
     * Item type of the last chat row added; used to collapse back-to-back entrance rows.
     */
    private int lastItemType = -1;

    /**
     * Appends a chat row and either scrolls to it or, when the user has scrolled up, raises the
     * unread counter; nothing happens before initDanMu has built the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveChat(LiveChatBean chat) {

        if (danMuAdapter != null) {
            // True when the list can still scroll down, meaning the user is reading older
            // messages.
            boolean top = binding.danmuRecycler.canScrollVertically(1);

            // consecutive enter messages replace each other
            if (lastItemType == LiveChatBean.INTO_LIVE_ROOM && chat.getItemType() == LiveChatBean.INTO_LIVE_ROOM) {
                danMuAdapter.getData().remove(danMuAdapter.getData().size() - 1);
                danMuAdapter.notifyDataSetChanged();
            }

            danMuAdapter.addData(chat);
            lastItemType = chat.getItemType();
            if (!top) {
                binding.danmuRecycler.scrollToPosition(danMuAdapter.getData().size() - 1);
            } else {
                // getValue() is unboxed, so this needs unreadCount to hold a value, as set by the
                // view model.
                int value = mViewModel.unreadCount.getValue();
                mViewModel.unreadCount.setValue(value + 1);
            }
        }
    }

    /**
     * Entrance animations waiting while another plays; taken from index 0 first.
     */
    private List<ChatUserBean> enterUserList = new ArrayList<>();

    /**
     * An entering user with an entrance animation gets that animation; anyone else gets a plain
     * entrance row in the chat. If the entering user is the viewer, the balance text is updated
     * from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEnter(ChatUserBean bean) {
        // The VIP key uses getVipLevel() and falls back to getVip() when that is empty.
        String key = "";
        if (TextUtils.isEmpty(bean.getVipLevel())) {
            key = bean.getVip();
        } else {
            key = bean.getVipLevel();
        }
        // A level missing from the VIP table, or one without an animation URL, falls back to the
        // text row.
        VipBean vipBean = Constant.vipMap.get(key);
        if (vipBean == null || TextUtils.isEmpty(vipBean.getAu())) {
            onLiveChat(new LiveChatBean()
                    .setItemType(LiveChatBean.INTO_LIVE_ROOM)
                    .setNickname(bean.getNickName())
                    .setMessage("进入直播间")
                    .setLevel(bean.getVipLevel())
                    .setUid(bean.getUid())
            );
        } else {
            bean.setAu(vipBean.getAu());
            playEnterSvga(bean);
        }
        if (roomInfo != null) {
            if (roomInfo.getUm() != null) {
                if (bean.getUid().equals(roomInfo.getUm().getId())) {
                    binding.excess.setText(FormatUtils.formatMoney(bean.getAmount()));
                }
            }
        }
    }

    /**
     * Plays an entrance animation with the user's avatar and a text line placed into it; when the
     * head image is empty, the decoded animation is not played.
     */
    private void playSvgaWithMsg(File file, String headImg, String nickName) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        SVGAImageView imageView = binding.svgaEnter;
        if (getActivity() == null || getActivity().isFinishing()) {
            Log.i(TAG, "getActivity().isFinishing()");
            return;
        }
        SVGAParser svgaParser = new SVGAParser(getActivity());
        svgaParser.decodeFromInputStream(fileInputStream, "c", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (TextUtils.isEmpty(headImg)) {
                    return;
                }
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // The avatar and text are put into the animation's "avatar" and "content" slots;
                // the text is white at 10 sp.
                dynamicEntity.setDynamicImage(headImg, "avatar");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(DisplayUtil.sp2px(BaseApplication.getApplication(), 10.0F));

                String format_into_live_room = ResourceUtils.getInstance().getString(R.string.format_into_live_room);
                String msg = nickName + format_into_live_room;

                StaticLayout nameLayout = new StaticLayout(msg, 0, msg.length(), textPaint, 0,
                        Layout.Alignment.ALIGN_LEFT, 1.0f, 0.0f, false);

                dynamicEntity.setDynamicText(nameLayout, "content");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, true, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> files) {

            }
        }, "");
    }

    /**
     * Queues the entrance while one is animating; otherwise plays it from the local SVGA file or
     * downloads it first. An empty animation URL skips it.
     */
    private void playEnterSvga(ChatUserBean enterBean) {
        if (binding.svgaEnter.isAnimating()) {
            enterUserList.add(enterBean);
            return;
        }
        String avatarUrl = enterBean.getAu();
        String headImg = enterBean.getHeadImg();
        String nickName = enterBean.getNickName();
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        // FileManager maps the URL to a local file, so an animation is downloaded once and reused.
        File file = FileManager.getSVGAFile(avatarUrl);
        if (file.exists()) {
            playSvgaWithMsg(file, headImg, nickName);
        } else {
            // Each entrance download gets its own downloader, so several can run at once without
            // sharing a listener.
            DownLoadUtils enterDownLoadUtils = new DownLoadUtils();
            enterDownLoadUtils.startDownload(avatarUrl);
            enterDownLoadUtils.setmListener(new DownLoadUtils.Listener() {
                @Override
                public void onFail() {
                }

                @Override
                public void onSuccessListener(File svga) {
                    playSvgaWithMsg(svga, headImg, nickName);
                }
            });
        }
    }

    private MP3Manager mMP3Manager;


    /**
     * Replaces the audience list and shows the total; at 10000 or more, 12345 is shown as 1.2345
     * passed to FormatUtils with one digit, followed by the thousand string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUsers(RoomUsersBean bean) {
        userListAdapter.setNewData(bean.getUserList());
        String s = "" + bean.getTotalUser();
        if (bean.getTotalUser() >= 10000) {
            String thousand = ResourceUtils.getInstance().getString(R.string.thousand);
            s = FormatUtils.fommat0ToX(bean.getTotalUser() / 10000.0d, 1) + thousand;
        }
        binding.userNum.setText(s);
    }

    /**
     * Turns a win notice into a system chat row built from four sentence parts with the nickname,
     * game name and amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWinning(WinningBean bean) {
        String sentence_congratulations_1 = ResourceUtils.getInstance().getString(R.string.sentence_congratulations_1);
        String sentence_congratulations_2 = ResourceUtils.getInstance().getString(R.string.sentence_congratulations_2);
        String sentence_congratulations_3 = ResourceUtils.getInstance().getString(R.string.sentence_congratulations_3);
        String sentence_congratulations_4 = ResourceUtils.getInstance().getString(R.string.sentence_congratulations_4);
        onLiveChat(new LiveChatBean()
                .setMessage(sentence_congratulations_1 +
                        bean.getNickName() + sentence_congratulations_2 + bean.getGoodName() +
                        sentence_congratulations_3 + bean.getAmount() + sentence_congratulations_4
                ).setItemType(LiveChatBean.SYSTEM));
    }

    /**
     * Applies the toy flag to every gift page and adds the message as a system row; showToy is
     * updated inside the loop, so it changes only once gift pages exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToy(ChangeToyBean toyBean) {
        for (PlayerGiftListAdapter adapter : playerGiftListAdapterList == null ? new ArrayList<PlayerGiftListAdapter>() : playerGiftListAdapterList) {
            adapter.setShowToy("1".equals(toyBean.getType()));
            showToy = "1".equals(toyBean.getType());
            adapter.notifyDataSetChanged();
        }
        LiveChatBean bean = new LiveChatBean()
                .setItemType(LiveChatBean.SYSTEM);
        bean.setMessage(toyBean.getMsg());
        onLiveChat(bean);
    }

    /**
     * Count sent with the next gift; reset to 1 after the viewer's own multi-gift is confirmed.
     */
    private int sendGiftCount = 1;

    /**
     * Handles a gift from anyone in the room: updates the total, adds a gift chat row and the gift
     * list entry, may vibrate or play a sound, then plays the gift animation once per item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftBean bean) {
        // The viewer's own gift confirms success; a count above 1 resets to 1 so the next gift is
        // not sent in bulk by mistake.
        if (bean.getUid().equals(roomInfo.getUm().getId())) {
            showToast(ResourceUtils.getInstance().getString(R.string.give_success));
            if (bean.getNum() > 1) {
                binding.giftCountTextview.setText("1");
                sendGiftCount = 1;
            }
        }
        binding.heartViewGroup.addHeared();
        binding.payMoney.setText(FormatUtils.formatMoney(bean.getTotalGiftSum()));
        String format_send_out = ResourceUtils.getInstance().getString(R.string.format_send_out);
        onLiveChat(new LiveChatBean()
                .setNickname(bean.getNickName())
                .setMessage(format_send_out + bean.getGiftName() + " x" + bean.getNum())
                .setItemType(LiveChatBean.GIFT)
                .setUserRole(bean.getUserRole())
                .setGiftRank(bean.getGiftRank())
                .setLevel("" + bean.getVip())
                .setLvImg(Constant.getVipImg("" + bean.getVip()))
        );
        showGift(bean);
        // Vibrates for Constant.baubleTime milliseconds, which checkSelectGift sets to 1 or 0 from
        // the last gift this viewer chose.
        if (Constant.baubleTime != 0) {
            if (vibrator == null) {
                vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            }
            vibrator.vibrate(Constant.baubleTime);
        }
        // The sound plays only when the bauble flag is set and toy markers are on.
        if (Constant.baubleTime != 0 && showToy) {
            if (mMP3Manager == null) {
                mMP3Manager = new MP3Manager();
            }
            mMP3Manager.modeIndicater(getActivity());
        }
        String giftAnimatiomUrl = Constant.giftAnimatiomHashMap.get(bean.getGiftId());
        playSvgaByUrl(giftAnimatiomUrl);
        // A gift of 3 plays once now and, 500 ms later, calls playSvgaByUrl twice more, which
        // queues them behind the running animation.
        if (bean.getNum() > 1) {
            delayPlaySvga = new DelayPlaySvga(bean.getNum() - 1, giftAnimatiomUrl);
            handler.postDelayed(delayPlaySvga, 500);
        }
    }

    /**
     * 播放svga
     */
    private void playSvgaByUrl(String giftAnimatiomUrl) {
        // While an animation runs, the URL is queued and replayed when it finishes; so queued
        // empty URLs also reach the empty check below later.
        if (binding.svgaId.isAnimating()) {
            animationUrlList.add(giftAnimatiomUrl);
            return;
        }

        if (TextUtils.isEmpty(giftAnimatiomUrl)) {
            return;
        }

        File file = FileManager.getSVGAFile(giftAnimatiomUrl);
        if (file.exists()) {
            playSvga(file);
        } else {
            // One downloader is shared for gift animations; its listener is replaced on each call.
            if (mDownLoadUtils == null) {
                mDownLoadUtils = new DownLoadUtils();
            }
            mDownLoadUtils.startDownload(giftAnimatiomUrl);
            mDownLoadUtils.setmListener(new DownLoadUtils.Listener() {
                @Override
                public void onFail() {
                }

                @Override
                public void onSuccessListener(File svga) {
                    playSvga(svga);
                }
            });
        }
    }

    /**
     * Gift animation URLs waiting for the current one to finish.
     */
    private List<String> animationUrlList = new ArrayList<>();
    /**
     * Holds only the latest delayed batch; stopLoad does not remove it.
     */
    private DelayPlaySvga delayPlaySvga;

    /**
     * Queues the remaining copies of a multi-item gift; each call to playSvgaByUrl adds one URL
     * while the first copy is still playing.
     */
    class DelayPlaySvga implements Runnable {

        private int giftCount;
        private String animationUrl;

        public DelayPlaySvga(int giftCount, String animationUrl) {
            this.giftCount = giftCount;
            this.animationUrl = animationUrl;
        }

        @Override
        public void run() {
            for (int i = 0; i < giftCount; i++) {
                playSvgaByUrl(animationUrl);
            }
            // Removes any further posting of this runnable from the handler.
            handler.removeCallbacks(this);
        }
    }

    /**
     * Decodes a local SVGA file into the gift view and starts it; the stream is closed once
     * decoding completes.
     */
    private void playSvga(File file) {
        hideLoadFail();

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        SVGAImageView imageView = binding.svgaId;
        if (getActivity() == null || getActivity().isFinishing()) {
            Log.i(TAG, "getActivity().isFinishing()");
            return;
        }
        SVGAParser svgaParser = new SVGAParser(getActivity());
        // The inner class needs an effectively final variable, so the stream is copied before use.
        FileInputStream finalFileInputStream = fileInputStream;
        svgaParser.decodeFromInputStream(fileInputStream, "", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                LogHelper.e(TAG, "svga load onComplete");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
                try {
                    finalFileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                LogHelper.e(TAG, "svga load error");
            }
        }, true, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> files) {
                LogHelper.e(TAG, "svga load onPlay");
            }
        }, "");

    }

    /**
     * Shows a bet by another user as a game chat row that keeps the follow-bet data for the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameOrder(GameOrderBean gameOrderBean) {
        String sentence_game_bet_1 = ResourceUtils.getInstance().getString(R.string.sentence_game_bet_1);
        String sentence_game_bet_2 = ResourceUtils.getInstance().getString(R.string.sentence_game_bet_2);
        String sentence_game_bet_3 = ResourceUtils.getInstance().getString(R.string.sentence_game_bet_3);
        onLiveChat(new LiveChatBean()
                .setMessage(gameOrderBean.getNickName() + sentence_game_bet_1 + gameOrderBean.getGameName() +
                        sentence_game_bet_2 + gameOrderBean.getAmount() + sentence_game_bet_3)
                .setFollowBet(gameOrderBean.getFollowBet())
                .setItemType(LiveChatBean.GAME));
    }

    /**
     * Updates the balance text and lets an open game dialog reload its amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmount(AmountBean amountBean) {
        binding.excess.setText(FormatUtils.formatMoney(amountBean.getAmount()));
        if (beiJingSaiCheGameDialog != null) {
            beiJingSaiCheGameDialog.refreshAmount();
        }
    }

    /**
     * Refreshes an open game dialog's amount and updates the level image for the user's later chat
     * lines; an empty VIP table is loaded first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLevel(RefreshLevelBean refreshLevelBean) {
        if (beiJingSaiCheGameDialog != null) {
            beiJingSaiCheGameDialog.refreshAmount();
        }
        long levelDiff = refreshLevelBean.getG() - refreshLevelBean.getV();
        int levelChange = levelDiff < 0 ? -1 : levelDiff == 0 ? 0 : 1;
        // With an empty table the image is set only after the VIP list loads successfully.
        if (Constant.vipMap.isEmpty()) {
            mViewModel.loadVipList().observe(this, response -> {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                if (response.isSuccess()) {
                    Constant.setVipList(response.getBody());
                    setLevelImg(Constant.getVipImg(refreshLevelBean.getVip()));
                }
            });
        } else {
            setLevelImg(Constant.getVipImg(refreshLevelBean.getVip()));
        }
    }

    /** The new level image goes with the user's next follow/bet lines. */
    private void setLevelImg(String levelImg) {
        if (playerMessageManager != null) {
            playerMessageManager.levelImg = levelImg;
        }
    }

    /**
     * Applies room settings: the gift total, the chat level limit, a notice row, and a scrolling
     * circular whose display time grows with its length.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomInfo(RoomInfoBean roomInfoBean) {
        binding.payMoney.setText(FormatUtils.formatMoney(roomInfoBean.getTotalGiftSum()));
        forbidLevel = roomInfoBean.getForbidLevel();
        if (!TextUtils.isEmpty(roomInfoBean.getNotice())) {
            onLiveChat(new LiveChatBean()
                    .setMessage(roomInfoBean.getNotice())
                    .setItemType(LiveChatBean.SYSTEM));
        }
        if (!TextUtils.isEmpty(roomInfoBean.getCircular())) {
            binding.marqueeNotice.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(roomInfoBean.getCircular());
            EasySpan easySpan = new EasySpan(getActivity(), binding.marqueeNotice, roomInfoBean.getCircularTime());

            // Texts up to 30 characters scroll for 10000 ms; each extra character adds 150 ms, so
            // 50 characters give 13000 ms.
            int time = 10000;
            if (roomInfoBean.getCircular().length() > 30) {
                time = time + (roomInfoBean.getCircular().length() - 30) * 150;
            }
            easySpan.setDuration(time);
            easySpan.setEasySpanListener(() -> {
                binding.marqueeNotice.setVisibility(View.INVISIBLE);
            });
            // The span covers the whole circular and hides the marquee when its time runs out.
            spannableString.setSpan(easySpan, 0, roomInfoBean.getCircular().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.marqueeNotice.setText(spannableString);
            binding.marqueeNotice.requestFocus();
        }
    }

    /**
     * A follow by another user becomes a focus chat row with that user's level and role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocus(FocusBean focusBean) {
        String followed_anchor = ResourceUtils.getInstance().getString(R.string.followed_anchor);
        onLiveChat(new LiveChatBean()
                .setNickname(focusBean.getNickName())
                .setMessage(followed_anchor)
                .setLevel(focusBean.getVipLevel())
                .setLvImg(focusBean.getVipImg())
                .setUserRole(focusBean.getUserRole())
                .setItemType(LiveChatBean.FOCUS));
    }


    /**
     * A reward notice becomes a chat row, is added to the reward list and plays a sound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(AnchorRewardBean bean) {
        onLiveChat(new LiveChatBean()
                .setItemType(LiveChatBean.REWARD)
                .setMessage(bean.msg));
        rewardAdapter.addData(bean);
        if (mMP3Manager == null) {
            mMP3Manager = new MP3Manager();
        }
        mMP3Manager.modeIndicater2(getActivity());
    }

    /**
     * Any ErrorBean posted on the bus opens the recharge prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorBean(ErrorBean errorBean) {
        showRechargeDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCode(ChangeBean changeBean) {
        if (changeBean.getType() == 1) {
            mViewModel.setInviteCode(changeBean.getInviteCode());
            // Setting the view model again makes the binding show the new invite code.
            binding.setViewModel(mViewModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeExcess(UserSampleInfo.UserModelBean bean) {
        binding.excess.setText(FormatUtils.formatMoney(bean.getExcess()));
    }

    /**
     * Messages containing the localized winning text become win rows unless they also contain the
     * second literal; all others are system rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystem(SystemBean bean) {
        String winning = ResourceUtils.getInstance().getString(R.string.winning);

        if (!bean.msg.contains(winning) || bean.msg.contains("名片")) {
            LiveChatBean liveChatBean = new LiveChatBean()
                    .setItemType(LiveChatBean.SYSTEM);
            liveChatBean.setMessage(bean.msg);
            onLiveChat(liveChatBean);
        } else {
            onLiveChat(new LiveChatBean()
                    .setMessage(bean.msg)
                    .setItemType(LiveChatBean.WIN));
        }
    }

    /**
     * Lazily loaded animations; stopLoad cancels and clears all three.
     */
    private Animation animationEnter, animationWin, animationOut;

    /**
     * Slides in a banner for the viewer's own win; tapping it can open a reward dialog, and when
     * the banner finishes it slides out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyWinBean(MyWinBean bean) {
        binding.enterMyWin.setContent(bean.getMsg());
        binding.enterMyWin.setmOnListener(new MyWinView.OnListener() {
            @Override
            public void click01() {
                List<Integer> list = bean.getList();
                // The reward dialog needs four amounts; a shorter list leaves the tap without
                // effect.
                if (list.size() >= 4) {
                    DialogGiveReward dialogGiveReward = DialogGiveReward.getDialog(String.valueOf(list.get(0)), String.valueOf(list.get(1)), String.valueOf(list.get(2)), String.valueOf(list.get(3)));
                    dialogGiveReward.setmOnListener(new DialogGiveReward.OnListener() {
                        @Override
                        public void click01(String string) {
                            // Each of the four buttons sends its index, "1" to "4", with the
                            // period, the entered text and the game id.
                            addRewardInfo("1", bean.getPeriod(), string, bean.getGoodId());
                            dialogGiveReward.dismiss();
                        }

                        @Override
                        public void click02(String string) {
                            addRewardInfo("2", bean.getPeriod(), string, bean.getGoodId());
                            dialogGiveReward.dismiss();
                        }

                        @Override
                        public void click03(String string) {
                            addRewardInfo("3", bean.getPeriod(), string, bean.getGoodId());
                            dialogGiveReward.dismiss();

                        }

                        @Override
                        public void click04(String string) {
                            addRewardInfo("4", bean.getPeriod(), string, bean.getGoodId());
                            dialogGiveReward.dismiss();
                        }
                    });
                    dialogGiveReward.show(getFragmentManager(), "DialogGiveReward");
                }
            }

            @Override
            public void onFinish() {
                if (getContext() == null) {
                    return;
                }

                if (animationOut == null) {
                    animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_out);
                    animationOut.setInterpolator(new LinearInterpolator());
                    animationOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.enterMyWin.setVisible();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }

                binding.enterMyWin.startAnimation(animationOut);
            }
        });

        // Without a context the animation cannot be loaded, so the banner is not started.
        if (getContext() == null) {
            return;
        }

        if (animationWin == null) {
            animationWin = AnimationUtils.loadAnimation(getContext(), R.anim.anim_enter);
            animationWin.setInterpolator(new LinearInterpolator());
            animationWin.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.enterMyWin.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        // The banner starts its own timing only after the slide-in ends, in onAnimationEnd.
        binding.enterMyWin.startAnimation(animationWin);

    }

    /**
     * Sends the chosen reward and, on success, shows the new balance from the response.
     */
    private void addRewardInfo(String s, String period, String string, String goodId) {
        showLoadToast();
        mViewModel.addRewardInfo(s, period, string, goodId).observe(this, response -> {
            cancelLoadToast();
            if (response.isSuccess()) {
                addRewardInfoBean body = response.getBody();
                binding.excess.setText(FormatUtils.formatMoney(body.getEx()));
                showToast(response.getMessage());
            } else {
                showToast(response.getMessage());
            }
        });

    }

    /**
     * When the viewer is made a manager, roomInfo's ism becomes "1", which changes the card type
     * used in user and anchor cards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetAdmin(SetAdminBean bean) {
        if (roomInfo.getUm().getId().equals(bean.uid)) {
            if (roomInfo != null) {
                roomInfo.setIsm("1");
            }
        }
        onLiveChat(new LiveChatBean()
                .setItemType(1)
                .setMessage(bean.msg)
                .setLevel(bean.vip)
        );
    }


    /**
     * Reverses onSetAdmin for the viewer by setting ism to "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAdmin(CancelAdminBean bean) {
        if (roomInfo.getUm().getId().equals(bean.uid)) {
            if (roomInfo != null) {
                roomInfo.setIsm("0");
            }
        }
        onLiveChat(new LiveChatBean()
                .setItemType(1)
                .setMessage(bean.msg)
                .setLevel(bean.vip)
        );
    }

    /**
     * Stores the anchor's new contact card in roomInfo and shows it in a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorCard(AnchorCardBean bean) {
        if (roomInfo != null) {
            roomInfo.getAm().setCr(bean.anchorCard);
        }
        AnchorContaceDialog anchorContaceDialog = new AnchorContaceDialog(bean.anchorCard);
        anchorContaceDialog.show(getChildFragmentManager(), "");
    }


    /**
     * A fee change plays an asset animation with the message, stops playback and enters the room
     * again so subscribeIntoRoom applies the new fee.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFee(ChangeFeeBean bean) {
        mSvgaUtils.decodeFromAssets2(getActivity(), "zb4.svga", binding.svgaVip, bean.getMsg());
        stopPlay();

        mViewModel.userIntoRoom();
    }

    /**
     * Plain string codes from the bus: "11007" shows offline and stops, "11015" pays again when
     * auto-pay is saved on, "11020" reloads sales; other strings, such as the "SALES_COUNT" tick,
     * are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String code) {
        switch (code) {
            case "11007":
                showOffline();
                stopPlay();
                break;
            case "11015":
                if (UserInfoManager.getAutoFee(getActivity())) {
                    // socket 通知自动加载
                    payVideo(null, true);
                }
                break;
            case "11020":
                //重新加载活动
                LogHelper.e("redpacket", "socket重新加载活动");
                reLoadAct();
                break;
            default:
                break;
        }

    }

    /**
     * Count of countdown retries in startCount.
     */
    private int reLoadCountTimes;

    /**
     * Reloads all sales activities for the room, drops red-packet entries that have no next time,
     * stamps the rest with the current time and shows them.
     */
    private void reLoadAct() {
        if (Constant.redPacketHost == null) {
            return;
        }
        Webservice.loadAllRedPacketPeriod(mViewModel.getRoomId()).observe(this, response -> {
            if (response.isSuccess()) {
                long stamp = System.currentTimeMillis();
                ArrayList<List<SalesBean>> clearList = new ArrayList<>();
                for (List<SalesBean> sales : response.getBody()) {
                    ArrayList<SalesBean> dateList = new ArrayList<>();
                    for (SalesBean sale : sales) {
                        // Type "6" items without a next time are left out, because onOver needs
                        // that time.
                        if ("6".equals(sale.jumpMoudle) && TextUtils.isEmpty(sale.nextTime)) {
                            continue;
                        }
                        sale.stamp = stamp;
                        // Null types become "", since onClickSales switches on this String and a
                        // switch on null throws NullPointerException.
                        if (sale.jumpMoudle == null) {
                            sale.jumpMoudle = "";
                        }
                        dateList.add(sale);
                    }
                    clearList.add(dateList);
                }
                refreshSales(clearList);
                // A full reload forgets which items onOver had in flight.
                salesResStr = "";
            }
        });

    }

    /**
     * Shows a new set of sales and restarts the one-second ticker; the adapter and its listeners
     * are created once.
     */
    private void refreshSales(List<List<SalesBean>> data) {
        if (salesAdapter == null) {
            salesAdapter = new SalesAdapter();
            salesAdapter.setListener(this);
            salesAdapter.setTimeOverListener(this);
            binding.rvSales.setAdapter(salesAdapter);
        }
        // Removing before posting keeps a single ticker chain running.
        handler.removeCallbacks(salesRunnable);
        handler.postDelayed(salesRunnable, 1000);
        salesList = data;
        salesAdapter.setNewData(data);
    }

    /**
     * Posts "SALES_COUNT" every second and schedules itself again until the fragment is detached.
     */
    private Runnable salesRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDetached()) {
                return;
            }
            EventBus.getDefault().post("SALES_COUNT");
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Shows the offline view and hides both the failure and loading views.
     */
    public void showOffline() {
        binding.llOffline.setVisibility(View.VISIBLE);
        binding.leaveLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
    }

    public void hiddenOffline() {
        binding.llOffline.setVisibility(View.GONE);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * When the screen comes back after the first load, the room is entered again if visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isFirst && isVisible()) {
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.e(TAG, "onpause");
    }

    /**
     * Playback stops whenever the fragment stops; onStart re-enters the room, which starts it
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop..");
        stopPlay();
        if (payDialogDialog != null && payDialogDialog.isShowing()) {
            payDialogDialog.dismiss();
        }
        if (salesAdapter != null) {
            salesAdapter.onDestroy();
        }
    }

    private Vibrator vibrator;

    /**
     * The open red-packet dialog; its listener dismisses it before reloading the status.
     */
    private RedPacketDialog mRedPacketDialog;

    /**
     * Shows a draw result only for this room's game: the numbers are split on commas, a number
     * adapter is picked by showType (and by game name for type 5), and the result slides in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenLottery(OpenLotteryBean openLotteryBean) {
        //开奖
        if (roomInfo == null) {
            return;
        }
        if (!openLotteryBean.getGoodId().equals(roomInfo.getVm().getGi())) {
            return;
        }
        // "3,7,1" becomes ["3","7","1"].
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(openLotteryBean.getWinNumber().split(",")));
        LogHelper.e("onOpenLottery", strings.toString());
        binding.lotteryNumber.setAdapter(null); // chosen per draw: the room's game may have changed (onNewIntent)
        if (binding.lotteryNumber.getAdapter() == null) {
            // Java matches case labels by value, so case 10 is reached even though it follows
            // default.
            switch (openLotteryBean.getShowType()) {
                case 1:
                    binding.lotteryNumber.setAdapter(new LhcNumberAdapter());
                    break;
                case 2:
                    binding.lotteryNumber.setAdapter(new SscNumberAdapter());
                    break;
                case 4:
                    binding.lotteryNumber.setAdapter(new BjscNumberAdapter());
                    break;
                case 5:
                    // Type 5 picks between two adapters by comparing the game name with five
                    // localized names; a name matching none leaves no adapter.
                    String sentence_game_name_1 = ResourceUtils.getInstance().getString(R.string.game_name_1);
                    String sentence_game_name_2 = ResourceUtils.getInstance().getString(R.string.game_name_2);
                    String sentence_game_name_3 = ResourceUtils.getInstance().getString(R.string.game_name_3);
                    String sentence_game_name_4 = ResourceUtils.getInstance().getString(R.string.game_name_4);
                    String sentence_game_name_5 = ResourceUtils.getInstance().getString(R.string.game_name_5);
                    if (openLotteryBean.getGoodName().equals(sentence_game_name_1) || openLotteryBean.getGoodName().equals(sentence_game_name_2)) {
                        binding.lotteryNumber.setAdapter(new YfklsfNumberAdapter2());
                    } else if (openLotteryBean.getGoodName().equals(sentence_game_name_3)
                            || openLotteryBean.getGoodName().equals(sentence_game_name_4)
                            || openLotteryBean.getGoodName().equals(sentence_game_name_5)
                    ) {
                        binding.lotteryNumber.setAdapter(new YfklsfNumberAdapter());
                    }

                    break;
                case 6:
                    //pc蛋蛋
                    binding.lotteryNumber.setAdapter(new XyebNumberAdapter());
                    break;
                case 7:
                    binding.lotteryNumber.setAdapter(new YfksNumberAdapter());
                    break;
                default:
                    break;
                case 10:
                    binding.lotteryNumber.setAdapter(new YfklsfNumberAdapter());
                    break;
            }
        }
        if (binding.lotteryNumber.getAdapter() == null) return; // a showType without number views
        binding.lotteryNumber.getAdapter().setNewData(strings);
        binding.lotteryNumber.setGameName(openLotteryBean.getGoodName());
        String format_period_draw = ResourceUtils.getInstance().getString(R.string.format_period_draw);
        binding.lotteryNumber.setIssue(openLotteryBean.getPeriod() + format_period_draw);
        binding.lotteryNumber.setVisibility(View.VISIBLE);
        // The slide-in uses the shared entrance animation loaded by enterAnimation.
        binding.lotteryNumber.startAnimation(animationEnter);
    }

    /**
     * Adds a gift to the gift list, copying its display time from the gift table when known.
     */
    private void showGift(GiftBean giftBean) {
        GiftListDto.RowsBean giftRowsBean = Constant.toyGiftMap.get(giftBean.getGiftId());
        if (giftRowsBean != null) {
            try {
                // stopTime comes from the gift table as text; a value that does not parse keeps
                // the bean's default.
                giftBean.stopTime = Integer.valueOf(giftRowsBean.getStopTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        liveGiftAdapter.addData(giftBean);
    }

    /**
     * VOD player events: the same failure codes hide loading and show the failure view, and the
     * start code hides loading.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            // network disconnected
            case -2301:
            // playback ended
            case 2006:
                hideLoadingView();
                showLoadFail();
                break;
            // playback started
            case 2004:
                hideLoadingView();
                break;
            default:
                break;
        }


    }

    /**
     * Shows the failure layout and the blurred cover behind it.
     */
    private void showLoadFail() {
        binding.leaveLayout.setVisibility(View.VISIBLE);
        binding.imgCover.setVisibility(View.VISIBLE);
    }

    /**
     * Runs through runOnUiThread so it can be called from player callbacks; without an attached
     * activity nothing changes.
     */
    private void hideLoadFail() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            binding.leaveLayout.setVisibility(View.GONE);
            binding.imgCover.setVisibility(View.GONE);
        });
    }

    /**
     * When the SurfaceView surface is (re)created, the native player is told to update its
     * hardware render surface.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.i(TAG, "UpdateHWRenderSurface..");
        libPlayer.SmartPlayerUpdateHWRenderSurface(playerHandle);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    /**
     * The surface is detached from the native player before playback stops, since the player can
     * no longer draw to it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.e(TAG, "surfaceDestroyed..");
        libPlayer.SmartPlayerSetSurface(playerHandle, null);
        stopPlay();
    }

    /**
     * Opens a sales item by its type: "6" shows the red packet, "1" opens its URL in a web dialog,
     * and "7" opens its URL with the room's game id added; other types do nothing.
     */
    @Override
    public void onClickSales(SalesBean salesBean) {
        switch (salesBean.jumpMoudle) {
            case "6":
                if (Constant.redPacketHost == null) {
                    showToast("获取活动信息失败#404");
                    return;
                }
                loadRedPacketStatus(salesBean.aid, salesBean.id);
                break;
            case "1":
                mWebViewDialog = new WebViewDialog(getActivity(), salesBean.turnUrl);
                mWebViewDialog.setmOnListener(new WebViewDialog.OnListener() {
                    @Override
                    public void upload() {
                        uploadPicture();
                    }
                });
                mWebViewDialog.show();
                break;
            case "7":
                String url = salesBean.turnUrl;
                // Without a game id the URL is opened as it is.
                if (roomInfo == null || roomInfo.getVm() == null || TextUtils.isEmpty(roomInfo.getVm().getGi())) {
                    mWebViewDialog = new WebViewDialog(getActivity(), url);
                    mWebViewDialog.setmOnListener(new WebViewDialog.OnListener() {
                        @Override
                        public void upload() {
                            uploadPicture();
                        }
                    });
                    mWebViewDialog.show();
                    return;
                }
                String goodId = roomInfo.getVm().getGi();
                if (!TextUtils.isEmpty(goodId)) {
                    // The id is URL-encoded and added with & when the URL already has a query,
                    // otherwise with ?, so "page?a=1" becomes "page?a=1&lotteryId=" followed by
                    // the encoded id.
                    if (url.contains("?")) {
                        try {
                            url = url + "&lotteryId=" + URLEncoder.encode(goodId, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            url = url + "?lotteryId=" + URLEncoder.encode(goodId, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                mWebViewDialog = new WebViewDialog(getActivity(), url);
                mWebViewDialog.setmOnListener(new WebViewDialog.OnListener() {
                    @Override
                    public void upload() {
                        uploadPicture();
                    }
                });
                mWebViewDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Called when a red-packet item's time runs out: it fetches that item's next period and either
     * updates it, removes it, or reloads all sales.
     */
    @Override
    public void onOver(SalesBean salesBean) {
        // Only type "6" items with a next time are handled, and an id already marked as in flight
        // is skipped.
        if (TextUtils.isEmpty(salesBean.nextTime) || !"6".equals(salesBean.jumpMoudle) || salesResStr.contains(salesBean.id + ",")) {
            return;
        }
        // Marks the item as in flight by appending its id and a comma.
        salesResStr += salesBean.id + ",";

        if (Constant.redPacketHost == null) {
            return;
        }
        Webservice.loadRedPacketPeriod(mViewModel.getRoomId(), salesBean.aid, salesBean.id).observe(this, response -> {
            if (response.isSuccess()) {
                // A reply without a next time triggers a full reload of all activities.
                if (response.getBody() == null || TextUtils.isEmpty(response.getBody().nextTime)) {
                    LogHelper.e("redpacket", "时间错误,重新加载活动");
                    reLoadAct();
                } else {
                    response.getBody().stamp = System.currentTimeMillis();
                    if (response.getBody().jumpMoudle == null) {
                        response.getBody().jumpMoudle = "";
                    }

                    long beginTime = DateTimeUtil.stampToTime(response.getBody().currentTime, "yyyy-MM-dd HH:mm:ss");
                    long endTime = DateTimeUtil.stampToTime(response.getBody().nextTime, "yyyy-MM-dd HH:mm:ss");

                    // A next time earlier than the server's current time removes the item;
                    // otherwise the updated item is posted on the bus.
                    if (beginTime > endTime) {
                        removeSale(response.getBody());
                    } else {
                        EventBus.getDefault().post(response.getBody());
                    }
                    // The in-flight mark is removed only after a usable reply.
                    salesResStr = salesResStr.replace(salesBean.id + ",", "");
                }
            }
        });
    }

    /**
     * Finds the first item with the same id in salesList, removes it and refreshes the banner
     * list; an unknown id changes nothing.
     */
    private void removeSale(SalesBean body) {
        int k = -1;
        int l = -1;
        // The label lets the inner match leave both loops at once.
        l1:
        for (int i = 0; i < salesList.size(); i++) {
            for (int j = 0; j < salesList.get(i).size(); j++) {
                if (salesList.get(i).get(j).id.equals(body.id)) {
                    k = i;
                    l = j;
                    break l1;
                }
            }
        }
        if (k != -1 && l != -1) {
            salesList.get(k).remove(l);
            salesAdapter.onDestroy();
            salesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies a progress value to every sales item with the matching activity id; the adapter is
     * not refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChange(ProgressChangeBean bean) {
        for (int i = 0; i < salesList.size(); i++) {
            for (int j = 0; j < salesList.get(i).size(); j++) {
                if (salesList.get(i).get(j).aid.equals(bean.getActId())) {
                    salesList.get(i).get(j).progress = bean.getBar();
                }
            }
        }
    }

    /**
     * Live player events handled like the VOD events above.
     */
    @Override
    public void onPlayEvent(int i, Bundle bundle) {
        switch (i) {
            case 2006:
            case -2301:
                hideLoadingView();
                showLoadFail();
                break;
            case 2004:
                hideLoadingView();
                break;
            default:
                break;
        }
    }

    /**
     * Live player network report; the speed is read before posting, and the label turns green
     * above 100 and red otherwise.
     */
    @Override
    public void onNetStatus(Bundle bundle) {
        int netSpeed = bundle.getInt("NET_SPEED");
        String downSpeed = "download_speed:" + netSpeed + "KB/s";
        LogHelper.e(TAG, downSpeed);

        handler.post(() -> {
            if (netSpeed > 100) {
                binding.netWeakTips.setTextColor(Color.parseColor("#ff16e25c"));
            } else {
                binding.netWeakTips.setTextColor(Color.RED);
            }
            binding.netWeakTips.setText(netSpeed + "kb/s");
        });


    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    /**
     * Resizes the SurfaceView so the video fills it without bars, keeping the video's shape.
     */
    public void changeVideoSize(int videoWidth, int videoHeight) {
        int measuredWidth = binding.videoPlayer.getMeasuredWidth();
        int measuredHeight = binding.videoPlayer.getMeasuredHeight();
        // getResources() needs an attached fragment, so nothing is resized otherwise.
        if (!isAdded()) {
            return;
        }
        // scale the surface so the video covers the player view
        float scale;
        // Orientation 1 is portrait; in landscape the measured width and height are swapped in the
        // ratios.
        if (getResources().getConfiguration().orientation == 1) {
            scale = Math.min((float) videoWidth / measuredWidth, (float) videoHeight / measuredHeight);
        } else {
            scale = Math.min((float) videoWidth / measuredHeight, (float) videoHeight / measuredWidth);
        }
        // The smaller ratio is used so both sides cover the view: a 640×480 video in a 1080×1920
        // view gives scale 0.25 and a 2560×1920 surface.
        int width = (int) Math.ceil(videoWidth / scale);
        int height = (int) Math.ceil(videoHeight / scale);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoPlayer.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.videoPlayer.setLayoutParams(layoutParams);
    }


    /**
     * Supplies the native player with a reusable direct buffer for stream user data and logs text
     * items.
     */
    class UserDataCallback implements NTUserDataCallback {
        private int user_data_buffer_size = 0;
        private ByteBuffer user_data_buffer_ = null;
        private final static int NT_SDK_E_H264_SEI_USER_DATA_TYPE_BYTE_DATA = 1;
        private final static int NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING = 2;

        /**
         * Sizes below 1 return null; the buffer only grows.
         */
        @Override
        public ByteBuffer getUserDataByteBuffer(int data_size) {
            if (data_size < 1)
                return null;
            if (data_size <= user_data_buffer_size && user_data_buffer_ != null) {
                return user_data_buffer_;
            }
            // A new buffer gets 512 bytes of headroom: a request for 100 allocates 612, and a
            // later 300 reuses it.
            user_data_buffer_size = data_size + 512;
            user_data_buffer_ = ByteBuffer.allocateDirect(user_data_buffer_size);
            return user_data_buffer_;
        }

        /**
         * new String(byte[]) uses the platform default charset, which on Android is UTF-8.
         */
        private String byteArrayToStr(byte[] byteArray) {
            if (byteArray == null) {
                return null;
            }
            return new String(byteArray);
        }

        /**
         * Only the UTF-8 string type is read; byte data is ignored.
         */
        @Override
        public void onUserDataCallback(int ret, int user_data_type, int user_data_size, long timestamp, long reserve1, long reserve2) {
            if (user_data_type == NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING) {
                if (user_data_buffer_ == null)
                    return;
                // Rewinding reads from the start of the buffer the player filled.
                user_data_buffer_.rewind();
                byte[] byte_array = new byte[user_data_size];
                user_data_buffer_.get(byte_array);

                String str_user_data = byteArrayToStr(byte_array);
                Log.i(TAG, "onUserDataCallback, userdata: " + str_user_data);
            }
        }
    }

    /**
     * Native player event handler; UI changes are posted to handler or run with runOnUiThread, and
     * the status text is only logged.
     */
    class EventHandeV2 implements NTSmartEventCallbackV2 {
        @Override
        public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2,
                                             String param3, String param4, Object obj) {
            String status = "";
            switch (id) {
                // started
                case 16777217:
                    status = ResourceUtils.getInstance().getString(R.string.format_start);
                    break;
                // connecting
                case 16777218:
                    // The loading view is shown through the handler, not directly from this
                    // callback.
                    handler.post(() -> showLoadingView());
                    status = ResourceUtils.getInstance().getString(R.string.format_connecting);
                    break;
                // connection failed
                case 16777219:
                    status = ResourceUtils.getInstance().getString(R.string.format_connection_fail);
                    handler.post(() -> {
                        binding.imgCover.setVisibility(View.VISIBLE);
                    });
                    break;
                // connected
                case 16777220:
                    status = ResourceUtils.getInstance().getString(R.string.format_connection_success);
                    if (!hasShowFocusDialog && "0".equals(roomInfo.getIfX())) {
                        hasShowFocusDialog = true;
                        handler.postDelayed(guanzhuRunnable, 5 * 60 * 1000);
                    }
                    handler.post(() -> {
                        hideLoadingView();
                        binding.imgCover.setVisibility(View.GONE);
                    });

                    break;
                // disconnected
                case 16777221:
                    status = ResourceUtils.getInstance().getString(R.string.format_disconnect);
                    break;
                // stream stopped
                case 16777222:
                    status = ResourceUtils.getInstance().getString(R.string.format_stop_play);
                    break;
                // video resolution
                case 16777223:
                    status = ResourceUtils.getInstance().getString(R.string.format_resolution_width) + param1 + ", height: " + param2;
                    // The reported width and height are applied on the UI thread.
                    getActivity().runOnUiThread(() -> changeVideoSize((int) param1, (int) param2));
                    break;
                // play url switched
                case 16777225:
                    status = ResourceUtils.getInstance().getString(R.string.format_switch_play_url);
                    break;
                case 16777227:
                    Log.e(TAG, "RTSP error code received, please make sure username/password is correct, error code:" + param1);
                    status = "RTSP error code:" + param1;
                    break;
                case 16777228:
                    Log.e(TAG, "RTMP加密流，请设置播放需要的Key..");
                    status = ResourceUtils.getInstance().getString(R.string.format_rtmp_stream_set_required_key);
                    break;
                case 16777229:
                    Log.e(TAG, "RTMP加密流，Key错误，请重新设置..");
                    status = ResourceUtils.getInstance().getString(R.string.format_rtmp_stream_key_error_reset);
                    break;
                // recording started
                case 16777249:
                    status = ResourceUtils.getInstance().getString(R.string.format_start_new_recording_file) + param3;
                    break;
                // recording finished
                case 16777250:
                    status = ResourceUtils.getInstance().getString(R.string.format_has_been_video_file) + param3;
                    break;
                case 16777345:
                    Log.i(TAG, "Start Buffering");
                    break;
                case 16777346:
                    Log.i(TAG, "Buffering:" + param1 + "%");
                    break;
                case 16777347:
                    Log.i(TAG, "Stop Buffering");
                    break;
                // download speed report
                case 16777361:
                    // With 153600 bytes per second the log shows 1228 kbps and 150 KB/s, and the
                    // label turns green because 150 is above 100.
                    status = "download_speed:" + param1 + "Byte/s, " + param1 * 8 / 1000 + "kbps, " + param1 / 1024 + "KB/s";
                    handler.post(() -> {
                        if (param1 / 1024 > 100) {
                            binding.netWeakTips.setTextColor(Color.parseColor("#ff16e25c"));
                        } else {
                            binding.netWeakTips.setTextColor(Color.RED);
                        }
                        binding.netWeakTips.setText((param1 / 1024) + "kb/s");
                    });

                    break;
                default:
                    break;
            }
            Log.e(TAG, status);
        }
    }

    /**
     * Returns false when back only closed the gift panel; otherwise stops playback and returns
     * true to let the caller leave.
     */
    public boolean onBackPressed() {
        if (binding.giftListLayout.getVisibility() == View.VISIBLE) {
            binding.giftListLayout.setVisibility(View.GONE);
            return false;
        }
        stopPlay();
        return true;
    }

    private LinearGradient linearGradient;

    /**
     * 递进渐隐
     */
    private Xfermode xfermode;
    private Paint mPaint;
    private int layerId;

    /**
     * Fades the top of the chat list: each frame the list is drawn into an offscreen layer and
     * then masked by a vertical gradient.
     */
    public void doTopGradualEffect() {
        // binding.danmuRecycler must exist, so this only works after inflation.
        if (binding.danmuRecycler == null) {
            return;
        }
        RecyclerView recyclerView = binding.danmuRecycler;

        mPaint = new Paint();
        //Xfermode
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
        // The gradient runs from transparent at 0 to black at 100 pixels and clamps, so everything
        // below 100 pixels stays fully visible.
        linearGradient = new LinearGradient(0, 0, 0, 100, new int[]{Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Runs after the rows are drawn: DST_IN keeps the rows only where the gradient is
            // opaque, over the top 200 pixels, then restoring the layer composites the result.
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                //画shader
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);//顶部遮挡
                mPaint.setXfermode(null);
                //将画布还原
                c.restoreToCount(layerId);
            }

            // Runs before the rows are drawn, so the saved layer catches them for the mask in
            // onDrawOver; the two must stay paired.
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    /**
     * Cancelling the custom count dialog shows the gift panel again, which
     * showGiftCountCustomDialog had hidden.
     */
    class BottomGiftCountInputOnCancel implements BottomGiftCountInputDialog.OnCancelEvent {

        @Override
        public void onCancelListener() {
            binding.giftListLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the gallery for an image; the result arrives in onActivityResult under request code
     * 220.
     */
    private void uploadPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, GALLERY1REQUESTCODE);
    }

    /**
     * Must match the 220 checked in onActivityResult.
     */
    private final int GALLERY1REQUESTCODE = 220;
}
