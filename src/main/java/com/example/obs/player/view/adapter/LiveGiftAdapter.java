/*
 * Keeps the newest gift at the top of a short list: addData inserts at position 0, trims from the
 * bottom and schedules that gift's own removal on a main-thread handler. convert fills a row from
 * the gift and looks up its image in the shared gift catalogue map, clearing the image when the id
 * is not there.
 */
package com.example.obs.player.view.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.GiftBean;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

/**
 * The gift banners of the room: sender, gift (image from the catalogue), count. Each banner stays for the gift's
 * stopTime seconds (3 when unset) and then leaves; at most three show at once.
 */
public class LiveGiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    private static final int MAX_ROWS = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveGiftAdapter() {
        super(R.layout.item_live_gift, new ArrayList<GiftBean>());
    }

    @Override
    public void addData(GiftBean gift) {
        mData.add(0, gift);
        notifyItemInserted(0);
        // With three rows shown, a fourth arrival pushes the oldest one, now at index 3, out at
        // once, before its own timer fires.
        while (mData.size() > MAX_ROWS) {
            int last = mData.size() - 1;
            mData.remove(last);
            notifyItemRemoved(last);
        }
        handler.postDelayed(() -> {
            // The gift is found again here, not by its insert position, since newer gifts shift it
            // down; -1 means it was already trimmed, so nothing is removed.
            int index = mData.indexOf(gift);
            if (index >= 0) {
                mData.remove(index);
                notifyItemRemoved(index);
            }
        }, (gift.stopTime > 0 ? gift.stopTime : 3) * 1000L);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        helper.setText(R.id.gift_sender, item.getNickName());
        helper.setText(R.id.gift_name, ResourceUtils.getInstance().getString(R.string.format_send_out) + item.getGiftName());
        helper.setText(R.id.gift_num, "x" + item.getNum());
        GiftListDto.RowsBean gift = Constant.toyGiftMap.get(item.getGiftId());
        ImageView image = helper.getView(R.id.gift_img);
        if (gift != null) {
            GlideUtils.load(gift.getImgUrl(), image);
        } else {
            image.setImageDrawable(null);
        }
    }
}
