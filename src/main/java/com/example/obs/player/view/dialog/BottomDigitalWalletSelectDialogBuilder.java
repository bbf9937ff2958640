package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.databinding.DialogDigitalWalletSelect2Binding;
import com.example.obs.player.databinding.ItemDigitalWalletSelectBinding;
import com.example.obs.player.util.DigitalAddressUtil;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;

import java.util.List;

/**
 * 数字钱包选择弹窗
 */
public class BottomDigitalWalletSelectDialogBuilder {
    private final Context context;
    private List<DigitalWalletBean> list;
    private String defaultId;
    private DigitalWalletSelectAdapter adapter;
    private BaseItemOnClickListener<DigitalWalletBean> itemClickListener;
    private BottomSheetGridDialog dialog;

    public BottomDigitalWalletSelectDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Setters must run before this call, except setList, which also hands a later list to the
     * adapter. The adapter takes the list, listener and default id when it is created here, and its
     * holders keep the listener and default id.
     */
    public BottomSheetGridDialog builder() {
        // The dialog is created before buildView() because the adapter receives it there. In the
        // other order the adapter would hold null, and an item tap would fail on dismiss.
        dialog = new BottomSheetGridDialog(context);
        dialog.setFullScreen(true);
        dialog.setContentView(buildView());
        return dialog;
    }

    private View buildView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_digital_wallet_select2, null);
        // bind() returns null when the layout is not a data-binding layout. The view is then
        // returned with no adapter and no close handler.
        DialogDigitalWalletSelect2Binding binding = DataBindingUtil.bind(rootView);
        if (binding != null) {
            adapter = new DigitalWalletSelectAdapter(context, dialog, list, itemClickListener, defaultId);
            binding.rv.setAdapter(adapter);
            //点击顶部区域关闭弹窗
            binding.top.setOnClickListener(view -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        }
        return rootView;
    }

    public List<DigitalWalletBean> getList() {
        return list;
    }

    public BottomDigitalWalletSelectDialogBuilder setList(List<DigitalWalletBean> list) {
        this.list = list;
        if (adapter != null) {
            adapter.list = list;
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public BaseItemOnClickListener<DigitalWalletBean> getItemClickListener() {
        return itemClickListener;
    }

    public BottomDigitalWalletSelectDialogBuilder setItemOnClickListener(BaseItemOnClickListener<DigitalWalletBean> listener) {
        this.itemClickListener = listener;
        return this;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public BottomDigitalWalletSelectDialogBuilder setDefaultId(String defaultId) {
        this.defaultId = defaultId;
        return this;
    }


    static class DigitalWalletSelectAdapter extends RecyclerView.Adapter<DigitalWalletSelectAdapter.ViewHolder> {
        private final Context context;
        private final BottomSheetGridDialog dialog;
        private List<DigitalWalletBean> list;
        private final BaseItemOnClickListener<DigitalWalletBean> callback;
        private final String defaultId;

        public DigitalWalletSelectAdapter(Context context, BottomSheetGridDialog dialog, List<DigitalWalletBean> list, BaseItemOnClickListener<DigitalWalletBean> callback, String defaultId) {
            this.context = context;
            this.dialog = dialog;
            this.list = list;
            this.callback = callback;
            this.defaultId = defaultId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemDigitalWalletSelectBinding binding = ItemDigitalWalletSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(context, dialog, binding, callback, defaultId);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position, list.get(position));
        }

        @Override
        public int getItemCount() {
            // A list that was never set counts as empty, so the dialog opens with no rows instead
            // of failing.
            return list == null ? 0 : list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            private final ItemDigitalWalletSelectBinding binding;
            private final Context context;
            private final BottomSheetGridDialog dialog;
            private final BaseItemOnClickListener<DigitalWalletBean> callback;
            private final String defaultId;

            public ViewHolder(Context context, BottomSheetGridDialog dialog, ItemDigitalWalletSelectBinding binding, BaseItemOnClickListener<DigitalWalletBean> callback, String defaultId) {
                super(binding.getRoot());
                this.context = context;
                this.dialog = dialog;
                this.binding = binding;
                this.callback = callback;
                this.defaultId = defaultId;
            }

            private void bind(int position, DigitalWalletBean wallet) {
                binding.setDefaultId(defaultId);
                binding.setDigitalWallet(wallet);
                // A tap reports the wallet and its adapter position to the listener first, then
                // closes the dialog. The listener is called without a null check, so it must be
                // set before builder().
                binding.item.setOnClickListener(v -> {
                    callback.onItemOnClick(wallet, position);
                    dialog.dismiss();
                });
                DigitalAddressUtil.setPassHiddenStyle2(binding.tvAddress);
                GlideUtils.load(wallet.getIcon(), binding.ivIcon);
                binding.tvName.setText(wallet.getName());
                // getRemark() must not be null. A remark such as "abc" is shown as "(abc)"; an
                // empty remark clears tvNotice.
                if (!wallet.getRemark().isEmpty()) {
                    binding.tvNotice.setText("(" + wallet.getRemark() + ")");
                } else {
                    binding.tvNotice.setText("");
                }
                // Pushes the defaultId and wallet variables into the views now rather than on the
                // next frame, so the row is measured with its final content.
                binding.executePendingBindings();
            }

        }
    }
}
