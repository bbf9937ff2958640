/*
 * Binds a list of ChoiceGameBean items into chat_item_game rows and lets the user move a single
 * selection among them. The selection lives on the beans' own selected flags. onConvert records
 * the bound selected bean in currentSelect. A row click clears that bean, marks the clicked one,
 * reports it to the listener and rebinds every row so currentSelect catches up.
 */
package com.example.chat.adapter;

import android.view.View;

import com.example.chat.R;
import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.databinding.ChatItemGameBinding;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.adapter.BaseBindingViewHolder;
import com.example.obs.applibrary.view.adapter.BaseQuickBindingAdapter;

public class ChoiceGameAdapter extends BaseQuickBindingAdapter<ChoiceGameBean, ChatItemGameBinding> {
    public ChoiceGameAdapter() {
        super(R.layout.chat_item_game);
    }

    /**
     * The last bound bean whose selected flag was true. It changes only during binding, so right
     * after a click it still points at the previous choice until the rebind runs.
     */
    public ChoiceGameBean currentSelect;
    private OnChangeGameListener listener;

    public void setListener(OnChangeGameListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ChatItemGameBinding> bindingViewHolder, ChoiceGameBean choiceGameBean, ChatItemGameBinding chatItemGameBinding) {
        // The entry whose display name equals the localized not-chosen string gets a local
        // placeholder image instead of a URL load.
        if (ResourceUtils.getInstance().getString(R.string.chat_not_choose).equals(choiceGameBean.getShowGoodsName())) {
            chatItemGameBinding.img.setImageResource(R.mipmap.select_empty);
        } else {
            GlideUtils.load(choiceGameBean.getImgUrl(), chatItemGameBinding.img);
        }
        chatItemGameBinding.name.setText(choiceGameBean.getShowGoodsName());
        chatItemGameBinding.selected.setVisibility(choiceGameBean.isSelected() ? View.VISIBLE : View.GONE);
        if (choiceGameBean.isSelected()) {
            currentSelect = choiceGameBean;
        }
        // Example: A is selected and bound, then B is clicked; A is cleared, B is set, the
        // listener receives B, and the full rebind sets currentSelect to B. Clicking the bean that
        // is already selected clears it and sets it again, so it stays selected.
        bindingViewHolder.itemView.setOnClickListener(v -> {
            if (currentSelect != null) {
                currentSelect.setSelected(false);
            }
            choiceGameBean.setSelected(true);
            if (listener != null) {
                listener.onSelect(choiceGameBean);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Called on each row click with the bean just marked selected, before the list is redrawn.
     */
    public interface OnChangeGameListener {
        void onSelect(ChoiceGameBean bean);
    }
}
