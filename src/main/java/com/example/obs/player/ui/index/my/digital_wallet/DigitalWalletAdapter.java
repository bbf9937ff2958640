/*
 * Shows the user's digital wallets in a list with one extra warning row after the last wallet,
 * which reports how many wallets are bound and how many are left under a limit of 5. The row count
 * is the wallet count plus one, and getItemViewType marks the position equal to the list size as
 * the warning row. onCreateViewHolder and onBindViewHolder then pick the holder from that type.
 * Wallet rows pass clicks to the callback. submitList and setDefaultWallet change the shared list
 * in place and then redraw every row.
 */
package com.example.obs.player.ui.index.my.digital_wallet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.databinding.ItemDigitalWalletBinding;
import com.example.obs.player.databinding.ItemDigitalWalletWarningBinding;
import com.example.obs.player.util.DigitalAddressUtil;
import com.example.obs.player.util.GlideUtils;

import java.util.List;

public class DigitalWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor, so submitList and setDefaultWallet change the
     * caller's list as well.
     */
    private final List<DigitalWalletBean> list;

    private final DigitalWalletCallback callback;

    public DigitalWalletAdapter(List<DigitalWalletBean> list, DigitalWalletCallback callback) {
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 is a wallet row and type 0 is the warning row, as set by getItemViewType.
        if (viewType == 1) {
            ItemDigitalWalletBinding binding = ItemDigitalWalletBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding, callback);
        }
        ItemDigitalWalletWarningBinding binding = ItemDigitalWalletWarningBinding.inflate(inflater, parent, false);
        return new ViewHolderWarning(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The warning holder only ever sits at position list.size(), so list.get is never called
        // with that out-of-range index.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(list.get(position));
        } else {
            ((ViewHolderWarning) holder).bind(list.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 wallets there are 4 items: positions 0 to 2 get type 1 and position 3 gets type
        // 0.
        return position == list.size() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    /**
     * Clears and refills the list the adapter already holds instead of swapping the reference,
     * then redraws everything.
     */
    public void submitList(List<DigitalWalletBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Sets the flag to 1 on the wallet whose id matches and to 0 on all others, so at most one
     * wallet stays default. If no id matches, every wallet is cleared.
     */
    public void setDefaultWallet(String id) {
        for (DigitalWalletBean digital : list) {
            if (digital.getId().equals(id)) {
                digital.setIsDefault(1);
            } else {
                digital.setIsDefault(0);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isFull() {
        // Uses the same limit of 5 that the warning row counts down from.
        return list.size() >= 5;
    }

    static class ViewHolderWarning extends RecyclerView.ViewHolder {
        ItemDigitalWalletWarningBinding binding;

        ViewHolderWarning(ItemDigitalWalletWarningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With 3 bound wallets this shows "3" and "2"; executePendingBindings applies the values
         * now rather than on the next frame.
         */
        void bind(int bounded) {
            binding.setBounded(String.valueOf(bounded));
            binding.setLeft(String.valueOf(5 - bounded));
            binding.executePendingBindings();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDigitalWalletBinding binding;
        DigitalWalletCallback callback;

        ViewHolder(ItemDigitalWalletBinding binding, DigitalWalletCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            this.callback = callback;
        }

        void bind(DigitalWalletBean bean) {
            binding.setData(bean);
            GlideUtils.load(bean.getIcon(), binding.ivIcon);
            binding.tvName.setText(bean.getName());

            // The empty branch clears text left over from a recycled row.
            if (!TextUtils.isEmpty(bean.getRemark())) {
                binding.tvRemark.setText("(" + bean.getRemark() + ")");
            } else {
                binding.tvRemark.setText("");
            }

            // The listener is replaced on each bind so a recycled view reports the bean it now
            // shows.
            binding.item.setOnClickListener(view -> callback.onClick(bean.getId(), bean.getIsDefault(), bean.getStatus()));

            DigitalAddressUtil.setPassHiddenStyle2(binding.tvAddress);

            binding.executePendingBindings();
        }
    }
}
