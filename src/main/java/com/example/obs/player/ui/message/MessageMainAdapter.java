package com.example.obs.player.ui.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.LoadMassageIndexBean;
import com.example.obs.player.bean.MessageMainBean;

import java.util.ArrayList;

/**
 * Rows of the message centre: icon, title and the unread count of the row's list; a tap runs the row's listener.
 */
public class MessageMainAdapter extends BaseQuickAdapter<MessageMainBean, BaseViewHolder> {

    public MessageMainAdapter() {
        super(R.layout.item_message_main, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageMainBean item) {
        int unread = unread(item);
        helper.setImageResource(R.id.icon, item.getIcon())
                .setText(R.id.title, item.getTitle())
                .setText(R.id.unread, unread > 99 ? "99+" : String.valueOf(unread))
                .setGone(R.id.unread, unread > 0);
        helper.itemView.setOnClickListener(item.getListener());
    }

    /** The row's unread count: message01 = events (pn), message02 = trade messages (on), message03 = notices (an). */
    private static int unread(MessageMainBean item) {
        LoadMassageIndexBean data = item.getData();
        if (data == null) return 0;
        LoadMassageIndexBean.NumBean num;
        if (item.getIcon() == R.mipmap.message01) num = data.getPn();
        else if (item.getIcon() == R.mipmap.message02) num = data.getOn();
        else num = data.getAn();
        return num == null ? 0 : num.getNum();
    }
}
