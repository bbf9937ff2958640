/*
 * Fills ranking rows through BaseQuickAdapter's convert, setting rank number, avatar, nickname, a
 * status area and two stat fields. Which status and stat widgets appear depends on rankType, set
 * from outside, and on each row's empty and S fields. Rows with an S that is neither empty nor "0"
 * play a live SVGA animation and become clickable. A click opens PlayerVideoActivity with the
 * row's U value as anchorId.
 */
package com.example.obs.player.view.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RankingDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.util.ShowUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankingDto, BaseViewHolder> {

    /**
     * Ranking kind as a string; "1" is the default, and "1" through "4" each take their own
     * branches in convert.
     */
    private String rankType = "1";

    public RankingAdapter() {
        // Starts with an empty list and uses the item_ranking layout for every row.
        super(R.layout.item_ranking, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingDto data) {
        // The rank number is the layout position plus 4, so the first row reads 4 and the third
        // reads 6; clickability is reset to false so a recycled live row does not stay clickable.
        holder.setText(R.id.n1, String.valueOf(holder.getLayoutPosition() + 4))
                .itemView.setClickable(false);
        // Rows flagged empty get the placeholder avatar; others load getHi and fall back to the
        // same placeholder on error, and both are circle cropped.
        if (data.getEmpty() == 1) {
            Glide.with(mContext).load(R.mipmap.paihangb_em02).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) holder.getView(R.id.n2));
        } else {
            Glide.with(mContext).load(data.getHi()).error(R.mipmap.paihangb_em02).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) holder.getView(R.id.n2));
        }
        // A row whose nickname equals the stored user nickname gets the me suffix and a highlight
        // color; the other branch sets the default color back for recycled rows.
        if (UserInfoManager.getNickName(mContext).equals(data.getNn())) {
            String s = ResourceUtils.getInstance().getString(R.string.format_me);
            holder.setText(R.id.n3, data.getNn() + s);
            holder.setTextColor(R.id.n3, Color.parseColor("#FFF89C0F"));
        } else {
            holder.setText(R.id.n3, data.getNn());
            holder.setTextColor(R.id.n3, Color.parseColor("#ff222222"));
        }
        // An S that is null, empty or "0" counts as not live.
        if (TextUtils.isEmpty(data.getS()) || "0".equals(data.getS())) {
            // Type "1" hides both the VIP image and the live area; other types show a VIP image,
            // using the level "0" image for empty rows.
            if ("1".equals(rankType)) {
                holder.setVisible(R.id.n4, false);
                holder.setVisible(R.id.ll_gif, false);
            } else {
                if (data.getEmpty() == 1) {
                    Glide.with(mContext).load(Constant.getVipImg("0")).into((ImageView) holder.getView(R.id.n4));
                } else {
                    Glide.with(mContext).load(data.getIu()).into((ImageView) holder.getView(R.id.n4));
                }
                holder.setVisible(R.id.n4, true);
                holder.setVisible(R.id.ll_gif, false);
            }
        } else {
            holder.setVisible(R.id.ll_gif, true);
            holder.setVisible(R.id.n4, false);
            SVGAImageView gif = holder.getView(R.id.gif);
            SVGAParser svgaParser = new SVGAParser(mContext);
            // Decoded on each bind; a decode error leaves the view unchanged.
            svgaParser.decodeFromAssets("zb2.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    gif.setImageDrawable(drawable);
                    gif.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {

                }
            });
            holder.itemView.setClickable(true);
            // Clicks pass through ClickUtil with throttleFirst(1000L) before the player screen is
            // opened with the row's U value under "anchorId".
            ClickUtil.clicks(holder.itemView).throttleFirst(1000L)
                    .setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("anchorId", data.getU());
                        ActivityManager.toActivity(mContext, PlayerVideoActivity.class, bundle);
                    });
        }
        // Types "1" and "2" show an image badge in n5_1 with different backgrounds, "3" shows
        // neither field, and any other type shows sessions text built from T and W.
        switch (rankType) {
            case "1": {
                holder.setImageResource(R.id.n5_1, R.mipmap.paihangbang_bg05);
                holder.setVisible(R.id.n5_1, true);
                holder.setVisible(R.id.n5, false);
                break;
            }
            case "2": {
                holder.setImageResource(R.id.n5_1, R.mipmap.paihangbang_bg08);
                holder.setVisible(R.id.n5_1, true);
                holder.setVisible(R.id.n5, false);
                break;
            }
            case "3": {
                holder.setVisible(R.id.n5_1, false);
                holder.setVisible(R.id.n5, false);
                break;
            }
            default: {
                holder.setVisible(R.id.n5_1, false);
                holder.setVisible(R.id.n5, true);
                String s = ResourceUtils.getInstance().getString(R.string.format_sessions);
                String s1 = ResourceUtils.getInstance().getString(R.string.format_during);
                holder.setText(R.id.n5, s + data.getT() + s1 + data.getW());
                break;
            }
        }
        // Type "4" shows Wp multiplied by "100" through FormatUtils between the prefix and a
        // percent sign, so a Wp of 0.25 works out to 25; type "3" clears the field; other types
        // show Sc through ShowUtils.
        if ("4".equals(rankType)) {
            String s = ResourceUtils.getInstance().getString(R.string.format_win_rate_1);
            String ratio = FormatUtils.multipleTwoToDouble(data.getWp(), "100");
            holder.setText(R.id.n6, s + ratio + "%");
        } else if ("3".equals(rankType)) {
            holder.setText(R.id.n6, "");
        } else {
            holder.setText(R.id.n6, ShowUtils.showRankSc(data.getSc()));
        }
    }

    /**
     * Only rows bound after the call use the new type; rows already on screen keep their layout
     * until they are rebound.
     */
    public void setRankType(String rankType) {
        this.rankType = rankType;
    }
}
