/*
 * Builds a full-screen bottom sheet listing the user's bank cards, marks the selected one, and
 * reports a tapped card to a listener before closing. builde creates the dialog and its view, and
 * the view creates the adapter; the adapter reads the builder's list and selected fields on every
 * bind rather than copying them. setList notifies the adapter when it already exists, so the list
 * can be supplied before or after builde. Tapping the top area closes the dialog.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.DialogUserBankSelectBinding;
import com.example.obs.player.databinding.UserBankSelectItemBinding;
import com.example.obs.player.global.TextDataUtil;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;

import java.util.List;

public class BottomUserBankSelectDialogBuilder {
    private List<UserBankListDto.RowsBean> list;
    private Context context;
    private BottomSheetGridDialog dialog;
    private BaseItemOnClickListener<UserBankListDto.RowsBean> itemOnClickListener;
    private UserBankSelectItemAdapter userBankSelectItemAdapter;
    /**
     * Matched against rows by getSid, not by object identity; null means no row is marked.
     */
    private UserBankListDto.RowsBean selected;//选中的item

    public BottomUserBankSelectDialogBuilder(Context context) {
        this.context = context;

    }

    /**
     * Each call makes a new dialog and a new adapter, replacing the ones held before.
     */
    public BottomSheetGridDialog builde() {
        dialog = new BottomSheetGridDialog(context);
        dialog.setFullScreen(true);
        dialog.setContentView(buildeView());
        return dialog;
    }

    public BaseItemOnClickListener<UserBankListDto.RowsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public BottomUserBankSelectDialogBuilder setItemOnClickListener(BaseItemOnClickListener<UserBankListDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
        return this;
    }

    public UserBankListDto.RowsBean getSelected() {
        return selected;
    }

    /**
     * Does not notify the adapter; a change made while the sheet is shown appears only when rows
     * are bound again.
     */
    public BottomUserBankSelectDialogBuilder setSelected(UserBankListDto.RowsBean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * 构建view
     */
    private View buildeView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_user_bank_select, null);
        DialogUserBankSelectBinding binding = DataBindingUtil.bind(v);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        userBankSelectItemAdapter = new UserBankSelectItemAdapter();

        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(userBankSelectItemAdapter);

        binding.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        return v;
    }

    public List getList() {
        return list;
    }

    /**
     * Before builde the adapter is still null, so nothing is notified and the adapter reads the
     * list once it is created.
     */
    public BottomUserBankSelectDialogBuilder setList(List<UserBankListDto.RowsBean> list) {
        this.list = list;
        if (userBankSelectItemAdapter != null) {
            userBankSelectItemAdapter.notifyDataSetChanged();
        }
        return this;
    }

    class ViewHodle extends RecyclerView.ViewHolder {
        UserBankSelectItemBinding binding;

        public ViewHodle(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListener != null) {
                        // The row is taken from list at the holder's layout position at click
                        // time. The sheet closes only when a listener is set; with none, a tap
                        // does nothing.
                        itemOnClickListener.onItemOnClick(list.get(getLayoutPosition()), getLayoutPosition());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });
        }
    }

    class UserBankSelectItemAdapter extends RecyclerView.Adapter<ViewHodle> {

        @NonNull
        @Override
        public ViewHodle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.user_bank_select_item, parent, false);
            return new ViewHodle(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodle holder, int position) {

            // Background and check icon are set on every branch because holders are reused and
            // would otherwise keep the previous row's look.
            UserBankListDto.RowsBean rowsBean = list.get(position);

            if (selected != null) {
                // Example: when the selected sid equals this row's sid, the row gets the selected
                // background and the check icon; a different sid or no selection gives the plain
                // background with the icon hidden.
                if (selected.getSid().equals(rowsBean.getSid())) {
                    holder.binding.bg.setBackgroundResource(R.drawable.shape_user_bank_select_xz);
                    holder.binding.xzImg.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.bg.setBackgroundResource(R.drawable.shape_user_bank_select_wxz);
                    holder.binding.xzImg.setVisibility(View.GONE);
                }
            } else {
                holder.binding.bg.setBackgroundResource(R.drawable.shape_user_bank_select_wxz);
                holder.binding.xzImg.setVisibility(View.GONE);
            }

            GlideUtils.load(rowsBean.getBankImgUrl(), holder.binding.bankImg);
            holder.binding.bankName.setText(rowsBean.getBank());
            // The card number is turned into a string before being converted for display.
            holder.binding.bankNum.setText(TextDataUtil.convertersBankText(rowsBean.getCardNumber() + ""));

            // The wx mark shows only when getIsBlacklist is exactly 1.
            if (rowsBean.getIsBlacklist() == 1) {
                holder.binding.wx.setVisibility(View.VISIBLE);
            } else {
                holder.binding.wx.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can exist before setList is called.
            return list == null ? 0 : list.size();
        }
    }
}
