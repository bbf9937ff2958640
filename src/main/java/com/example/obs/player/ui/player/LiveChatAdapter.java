/*
 * convert builds the badge, a two-colour spannable line and an optional follow button for each
 * LiveChatBean, then sets a row click that forwards the bean. The follow button passes the row's
 * followBet JSON to followBet, which parses it into orders and opens GameOrderDialogFragment with
 * this adapter's roomId and videoId. A placed order reaches the listener set through
 * setPayListener. Both listeners may be set after binding, because the click handlers read the
 * fields only when tapped.
 */
package com.example.obs.player.ui.player;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.LiveChatBean;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.util.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat lines. Every line shows the sender's VIP badge (when known), name and text, coloured by kind
 * (LiveChatBean item types: own message 0, follow/admin 1, gift 2, message 3, bet 4, win 5, system 6, reward 7,
 * entrance 8). A bet line with a slip (followBet) has a "follow" button that opens the same slip for the user
 * (betType 3, follow); a placed follow bet tells the pay listener so the balance is reloaded. A tap on a line
 * reports it to the click listener (the room opens the sender's card).
 */
public class LiveChatAdapter extends BaseQuickAdapter<LiveChatBean, BaseViewHolder> {
    /** betType of a bet that follows another user's slip. */
    public static final int FOLLOW_ORDER = 3;

    /**
     * Room and video ids handed to every follow-bet slip this adapter opens.
     */
    private final String roomId;
    private final String videoId;
    private PayListener payListener;
    private OnClickItemListener onClickItemListener;

    public interface PayListener {
        void onPay();
    }

    public interface OnClickItemListener {
        void onClick(LiveChatBean chatBean);
    }

    /**
     * The context is stored in the base adapter's mContext; followBet can show the slip only when
     * this context is a FragmentActivity, otherwise the follow button does nothing.
     */
    public LiveChatAdapter(List<LiveChatBean> data, Context context, String roomId, String videoId) {
        super(R.layout.item_live_chat, data);
        this.mContext = context;
        this.roomId = roomId;
        this.videoId = videoId;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatBean item) {
        ImageView level = helper.getView(R.id.chat_level);
        // Badge source order: the bean's own lvImg first, then a VIP image looked up from the
        // level, else none. An empty result hides the view, so a recycled row never keeps an old
        // badge.
        String badge = !TextUtils.isEmpty(item.getLvImg()) ? item.getLvImg()
                : TextUtils.isEmpty(item.getLevel()) ? null : Constant.getVipImg(item.getLevel());
        if (TextUtils.isEmpty(badge)) {
            level.setVisibility(View.GONE);
        } else {
            level.setVisibility(View.VISIBLE);
            GlideUtils.load(badge, level);
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(item.getNickname())) {
            text.append(item.getNickname());
            // This span covers the whole builder so far, which at this point holds only the name.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD54F")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Chat messages and own messages (type 0) put a colon after the name; every other kind
            // reads as name, a space, then the text.
            text.append(item.getItemType() == LiveChatBean.MESSAGE || item.getItemType() == 0 ? ": " : " ");
        }
        // The message span starts after the name and its separator, so the name keeps its own
        // colour. A null message appends nothing, and the span is then set on an empty range.
        int start = text.length();
        text.append(item.getMessage() == null ? "" : item.getMessage());
        text.setSpan(new ForegroundColorSpan(colorOf(item.getItemType())), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.chat_text)).setText(text);

        TextView action = helper.getView(R.id.chat_action);
        // The button shows only on bet lines that carry a slip. Otherwise it is hidden and its
        // listener is cleared, so a recycled view cannot run another row's follow action.
        if (item.getItemType() == LiveChatBean.GAME && !TextUtils.isEmpty(item.getFollowBet())) {
            action.setVisibility(View.VISIBLE);
            action.setText(ResourceUtils.getInstance().getString(R.string.live_follow_bet));
            action.setOnClickListener(v -> followBet(item.getFollowBet()));
        } else {
            action.setVisibility(View.GONE);
            action.setOnClickListener(null);
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // the click.
        helper.itemView.setOnClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClick(item);
            }
        });
    }

    /**
     * Maps an item type to the colour of the message text. Types that share a case share a colour,
     * and any type not listed here, such as LiveChatBean.MESSAGE, is white.
     */
    private static int colorOf(int itemType) {
        switch (itemType) {
            case 0:
                return Color.parseColor("#80DEEA");
            case LiveChatBean.FOCUS:
            case LiveChatBean.INTO_LIVE_ROOM:
                return Color.parseColor("#B3E5FC");
            case LiveChatBean.GIFT:
            case LiveChatBean.REWARD:
                return Color.parseColor("#FF80AB");
            case LiveChatBean.GAME:
            case LiveChatBean.WIN:
                return Color.parseColor("#FFB300");
            case LiveChatBean.SYSTEM:
                return Color.parseColor("#A5D6A7");
            default:
                return Color.WHITE;
        }
    }

    /**
     * Parses the slip JSON into a list of PlayerGameOrderDto and opens it as a follow order. Each
     * of these ends quietly without a dialog: a context that is not a FragmentActivity, malformed
     * JSON (Gson throws a RuntimeException), a null result or an empty array.
     */
    private void followBet(String followBet) {
        if (!(mContext instanceof FragmentActivity)) {
            return;
        }
        ArrayList<PlayerGameOrderDto> orders;
        try {
            orders = new Gson().fromJson(followBet, new TypeToken<ArrayList<PlayerGameOrderDto>>() {
            }.getType());
        } catch (RuntimeException e) {
            return;
        }
        if (orders == null || orders.isEmpty()) {
            return;
        }
        // The slip gets FOLLOW_ORDER as its betType and no goods id.
        GameOrderDialogFragment dialog = GameOrderDialogFragment.getInstance(orders, FOLLOW_ORDER, roomId, videoId, null);
        dialog.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
            @Override
            public void onClearAllOrder() {
            }

            // Only a placed order notifies payListener, so the room can reload the balance; when
            // no listener is set, nothing happens.
            @Override
            public void onAddOrderSuccess() {
                if (payListener != null) {
                    payListener.onPay();
                }
            }
        });
        // Shown on the activity's fragment manager under the tag followBet.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "followBet");
    }
}
