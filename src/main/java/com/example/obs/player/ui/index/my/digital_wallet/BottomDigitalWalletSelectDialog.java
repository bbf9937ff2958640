/*
 * Bottom sheet that lists wallet types and reports the one the user taps. setData and setSelected
 * store the list and the current choice. build() then creates a new BottomSheetGridDialog, view
 * and adapter that read those fields, so each build shows the latest data. Taps go to the listener
 * together with the built dialog, and the caller decides whether to dismiss it.
 */
package com.example.obs.player.ui.index.my.digital_wallet;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.databinding.DialogDigitalWalletSelectBinding;
import com.example.obs.player.databinding.DialogItemDigitalWalletBinding;
import com.example.obs.player.util.GlideUtils;

import java.util.List;

public class BottomDigitalWalletSelectDialog {

    private final Context context;

    private DigitalWalletListAdapter adapter;
    /**
     * Replaced on every build(); the close button and the item clicks use whichever dialog was
     * built last.
     */
    private BottomSheetGridDialog dialog;
    private List<DigitalWalletBean> list;
    private DialogDigitalWalletSelectBinding binding;
    private DigitalWalletBean selected;
    private OptionItemOnClickListener optionItemOnClickListener;

    public BottomDigitalWalletSelectDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new dialog and inflates a new view, so no earlier instance is reused.
     */
    public BottomSheetGridDialog build() {
        dialog = new BottomSheetGridDialog(context);
        dialog.setContentView(createView());
        dialog.setFullScreen(true);
        return dialog;
    }

    private View createView() {
        DialogDigitalWalletSelectBinding viewBinding = DialogDigitalWalletSelectBinding.inflate(LayoutInflater.from(context));
        View view = viewBinding.getRoot();
        // The binding is taken again from the inflated root through DataBindingUtil, and rv and
        // ivClose are used from it.
        this.binding = DataBindingUtil.bind(view);
        adapter = new DigitalWalletListAdapter();
        binding.rv.setAdapter(adapter);

        binding.ivClose.setOnClickListener(v -> {
            // The null check is needed because dialog stays null until build() has run.
            if (dialog != null) dialog.dismiss();
        });
        return view;
    }

    public DialogDigitalWalletSelectBinding getBinding() {
        return binding;
    }

    public BottomDigitalWalletSelectDialog setData(List<DigitalWalletBean> list) {
        this.list = list;
        // Before the first build the adapter is null, so the list is only stored; the view created
        // by build() reads it.
        if (adapter != null) adapter.notifyDataSetChanged();
        return this;
    }

    public boolean hasData() {
        // True only for a non-null list with at least one entry.
        return !(list == null || list.size() == 0);
    }

    public DigitalWalletBean getSelected() {
        return selected;
    }

    public BottomDigitalWalletSelectDialog setSelected(DigitalWalletBean selected) {
        this.selected = selected;
        if (adapter != null) adapter.notifyDataSetChanged();
        return this;
    }

    public BottomDigitalWalletSelectDialog setOptionItemOnClickListener(OptionItemOnClickListener optionItemOnClickListener) {
        this.optionItemOnClickListener = optionItemOnClickListener;
        return this;
    }

    interface OptionItemOnClickListener {
        void onOptionItemOnClick(Dialog dialog, DigitalWalletBean bean);
    }


    class DigitalWalletListAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DialogItemDigitalWalletBinding binding = DialogItemDigitalWalletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The holder's selection is refreshed from the current one on every bind.
            return new ViewHolder(binding, selected);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.selected = selected;
            holder.bind(list.get(position), optionItemOnClickListener);
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        DialogItemDigitalWalletBinding binding;
        DigitalWalletBean selected;

        ViewHolder(DialogItemDigitalWalletBinding binding, DigitalWalletBean selected) {
            super(binding.getRoot());
            this.binding = binding;
            this.selected = selected;
        }

        void bind(DigitalWalletBean bean, OptionItemOnClickListener optionItemOnClickListener) {
            // executePendingBindings applies queued binding updates at once, before the row's
            // fields are set below.
            binding.executePendingBindings();
            // The listener receives the outer dialog field, which is the dialog from the latest
            // build().
            binding.item.setOnClickListener(view -> optionItemOnClickListener.onOptionItemOnClick(dialog, bean));
            // Items are matched to the choice by id with equals, so a different bean object with
            // the same id still shows as selected.
            if (selected != null && selected.getId().equals(bean.getId())) {
                binding.ivIsSelected.setVisibility(View.VISIBLE);
            } else {
                binding.ivIsSelected.setVisibility(View.GONE);
            }
            GlideUtils.load(bean.getIcon(), binding.ivDigitalWallet);
            binding.tvName.setText(bean.getName());
        }
    }


}
