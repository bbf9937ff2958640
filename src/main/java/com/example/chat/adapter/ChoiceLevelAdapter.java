/*
 * Shows VipBean levels in chat_item_rule_level rows, using getI as the icon URL and getN as the
 * label, with a check mark on the selected level. Selection is a single moving flag on the beans.
 * A click clears the bean remembered in current, marks the clicked one and redraws all rows, which
 * refreshes current.
 */
package com.example.chat.adapter;

import android.view.View;

import com.example.chat.R;
import com.example.chat.bean.VipBean;
import com.example.chat.databinding.ChatItemRuleLevelBinding;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.adapter.BaseBindingViewHolder;
import com.example.obs.applibrary.view.adapter.BaseQuickBindingAdapter;

public class ChoiceLevelAdapter extends BaseQuickBindingAdapter<VipBean, ChatItemRuleLevelBinding> {
    /**
     * The selected bean seen in the latest bind; it stays null until a selected bean has been
     * bound.
     */
    private VipBean current;
    public ChoiceLevelAdapter() {
        super(R.layout.chat_item_rule_level);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ChatItemRuleLevelBinding> bindingViewHolder, VipBean chatGroupLvBean, ChatItemRuleLevelBinding chatItemGroupTypeBinding) {
        chatItemGroupTypeBinding.selectImg.setVisibility(chatGroupLvBean.isSelected() ? View.VISIBLE : View.GONE);
        if (chatGroupLvBean.isSelected()) {
            current = chatGroupLvBean;
        }
        GlideUtils.load(chatGroupLvBean.getI(),chatItemGroupTypeBinding.imgLv);
        chatItemGroupTypeBinding.name.setText(chatGroupLvBean.getN());
        // A click here has no callback, so its result is kept only in the beans' selected flags.
        bindingViewHolder.itemView.setOnClickListener(v -> {
            if (current != null) {
                current.setSelected(false);
            }
            chatGroupLvBean.setSelected(true);
            notifyDataSetChanged();
        });
    }
}
