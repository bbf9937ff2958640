/*
 * Lists ChoiceTypeBean entries in chat_item_group_type rows with one selection flag that moves on
 * click and is reported through ChoiceTypeDialogFragment.OnSelectedListener. onConvert tracks the
 * selected bean in current. cancelSelect undoes the current pick and falls back to the first entry
 * when nothing is left selected.
 */
package com.example.chat.adapter;

import android.view.View;

import com.example.chat.R;
import com.example.chat.bean.ChoiceTypeBean;
import com.example.chat.databinding.ChatItemGroupTypeBinding;
import com.example.chat.dialog.ChoiceTypeDialogFragment;
import com.example.obs.applibrary.view.adapter.BaseBindingViewHolder;
import com.example.obs.applibrary.view.adapter.BaseQuickBindingAdapter;

public class ChoiceTypeAdapter extends BaseQuickBindingAdapter<ChoiceTypeBean, ChatItemGroupTypeBinding> {
    public ChoiceTypeAdapter() {
        super(R.layout.chat_item_group_type);
    }

    /**
     * The selected bean from the last bind; cancelSelect reads it and clears it.
     */
    public ChoiceTypeBean current;
    private ChoiceTypeDialogFragment.OnSelectedListener listener;

    public void setListener(ChoiceTypeDialogFragment.OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ChatItemGroupTypeBinding> bindingViewHolder, ChoiceTypeBean choiceTypeBean, ChatItemGroupTypeBinding chatItemGroupTypeBinding) {
        chatItemGroupTypeBinding.selectImg.setVisibility(choiceTypeBean.selected ? View.VISIBLE : View.GONE);
        if (choiceTypeBean.selected) {
            current = choiceTypeBean;
        }
        chatItemGroupTypeBinding.name.setText(choiceTypeBean.name);
        // The previous choice is cleared before this one is marked, so after the rebind only the
        // clicked bean shows the check mark.
        bindingViewHolder.itemView.setOnClickListener(v -> {
            if (current != null) {
                current.selected = false;
            }
            choiceTypeBean.selected = true;
            if (listener != null) {
                listener.onSelect(choiceTypeBean);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Requires current to be non-null and, when no bean stays selected, mData to have a first
     * element. Example: with types X (index 0, selected) and Y, cancelSelect clears X, finds
     * nothing selected, and selects X again as index 0.
     */
    public void cancelSelect() {
        current.selected = false;
        boolean hasSelect = false;
        for (ChoiceTypeBean datum : mData) {
            if (datum.selected) {
                hasSelect = true;
                break;
            }
        }
        if (!hasSelect) {
            mData.get(0).selected = true;
        }
        notifyDataSetChanged();
    }
}
