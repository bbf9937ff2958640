/*
 * Shows the chips in a four-column grid fed by PokerChipSelectViewModel's LiveData: the observer
 * refills the shared chips list and refreshes the adapter, which reads from that list by position.
 * Tapping a fixed chip reports it to the listener and dismisses the sheet. Tapping the custom chip
 * first opens PokerChipInputDialog, and only on confirm does it store the amount through
 * AppRepository, report the chip and dismiss. Every way the sheet closes also reaches the
 * listener's onDismiss through the overridden onDismiss.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.view.dialog.PokerChipInputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the user's betting chips (from the database); picking one reports it and closes the sheet.
 * The custom chip (isCustom; AppRepository.initSystemPokerChip stores it with 0) asks for its amount first, which
 * it keeps; until then it reads "Custom".
 */
public class PokerChipSelectDialogFragment extends BottomDialogFragment {
    private onItemSelectListener onItemSelectListener;
    /**
     * Shared between the observer, which refills it, and the adapter, which reads it by position;
     * it starts empty, so the grid shows nothing until the first emission arrives.
     */
    private final List<PlayerPokerChipEntity> chips = new ArrayList<>();

    public interface onItemSelectListener {
        void onSelectPokerChip(DialogFragment dialogFragment, PlayerPokerChipEntity data);

        void onDismiss();
    }

    public void setOnItemSelectListener(onItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_poker_chip_select, container, false);
        RecyclerView list = view.findViewById(R.id.chip_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poker_chip, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PlayerPokerChipEntity chip = chips.get(position);
                TextView text = holder.itemView.findViewById(R.id.chip_text);
                // A custom chip still at 0 shows the custom label; once an amount has been set it
                // is formatted like any other chip.
                text.setText(chip.isCustom() && chip.getPokerChipNum() == 0 ? getString(R.string.live_custom_count)
                        : FormatUtils.fommat0ToX(chip.getPokerChipNum(), 0));
                holder.itemView.setOnClickListener(v -> {
                    // The custom chip never reports directly; selection waits for the input
                    // dialog's confirm, and the sheet stays open if that dialog is cancelled.
                    if (chip.isCustom()) {
                        askAmount(chip);
                        return;
                    }
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onSelectPokerChip(PokerChipSelectDialogFragment.this, chip);
                    }
                    // Dismissing here also runs onDismiss below, so the listener hears
                    // onSelectPokerChip followed by onDismiss.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return chips.size();
            }
        };
        list.setAdapter(adapter);
        ViewModelProviders.of(this).get(PokerChipSelectViewModel.class).getPlayerPokerChipList().observe(this, data -> {
            // A null emission clears the grid rather than keeping the previous chips.
            chips.clear();
            if (data != null) {
                chips.addAll(data);
            }
            adapter.notifyDataSetChanged();
        });
        return view;
    }

    private void askAmount(PlayerPokerChipEntity chip) {
        PokerChipInputDialog input = new PokerChipInputDialog(getContext());
        input.setOnPokerChipListener(new PokerChipInputDialog.OnPokerChipListener() {
            @Override
            public void onYes(Dialog dialog, float f) {
                dialog.dismiss();
                // The entity is changed in place, so the object in chips and the one passed to the
                // listener both carry the new amount.
                chip.setPokerChipNum(f);
                new AppRepository().updatePokerChip(chip);
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelectPokerChip(PokerChipSelectDialogFragment.this, chip);
                }
                dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                // Cancel closes only the input dialog; the chip sheet stays open and nothing is
                // reported.
                dialog.dismiss();
            }
        });
        input.show();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs however the sheet closes, including the dismiss() calls after a selection, so the
        // listener's onDismiss follows every pick.
        super.onDismiss(dialog);
        if (onItemSelectListener != null) {
            onItemSelectListener.onDismiss();
        }
    }
}
