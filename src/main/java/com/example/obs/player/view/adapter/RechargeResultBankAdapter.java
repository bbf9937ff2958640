/*
 * Shows a list of bank accounts and highlights the one matching the selected bank. Copy buttons on
 * each row put the card number, real name or sub-bank name on the clipboard and confirm with a
 * toast. A row tap goes to the item listener with that row's bean and position. The selection is
 * stored here but changes only through setSelectBank.
 */
package com.example.obs.player.view.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargeOrderDto;
import com.example.obs.player.databinding.RechargeResultBankItemBinding;

public class RechargeResultBankAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<RechargeResultBankItemBinding>, RechargeOrderDto.BankListBean> {
    /**
     * Matched by sid in onBindViewHolder, so any bean instance with the same sid counts as
     * selected; null means no row is highlighted.
     */
    private RechargeOrderDto.BankListBean selectBank;
    private BaseItemOnClickListener<RechargeOrderDto.BankListBean> itemOnClickListener;

    public RechargeOrderDto.BankListBean getSelectBank() {
        return selectBank;
    }

    public BaseItemOnClickListener<RechargeOrderDto.BankListBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<RechargeOrderDto.BankListBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Only stores the bean; rows already on screen keep their old highlight until they are bound
     * again, for example after a notify call.
     */
    public void setSelectBank(RechargeOrderDto.BankListBean selectBank) {
        this.selectBank = selectBank;
    }

    public RechargeResultBankAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<RechargeResultBankItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder here rather than in onBindViewHolder, so each one
        // looks up its row when clicked.
        ViewDataBindingViewHolder<RechargeResultBankItemBinding> viewHolder = new ViewDataBindingViewHolder<>(
                LayoutInflater.from(getContext()).inflate(R.layout.recharge_result_bank_item, parent, false)
        );
        viewHolder.binding.copyBankNum.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // getLayoutPosition is read at click time, so a recycled holder copies the value of
            // the row it now shows.
            ClipData clip = ClipData.newPlainText("text", getDataList().get(viewHolder.getLayoutPosition()).getCardNumber());
            clipboard.setPrimaryClip(clip);
            String show = ResourceUtils.getInstance().getString(R.string.copy_success);
            Toast.makeText(getContext(), show, Toast.LENGTH_SHORT).show();
        });
        viewHolder.binding.copyBanName.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", getDataList().get(viewHolder.getLayoutPosition()).getRealName());
            clipboard.setPrimaryClip(clip);
            String show = ResourceUtils.getInstance().getString(R.string.copy_success);
            Toast.makeText(getContext(), show, Toast.LENGTH_SHORT).show();
        });
        viewHolder.binding.copyBankInfo.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", getDataList().get(viewHolder.getLayoutPosition()).getShowSubBankName());
            clipboard.setPrimaryClip(clip);
            String show = ResourceUtils.getInstance().getString(R.string.copy_success);
            Toast.makeText(getContext(), show, Toast.LENGTH_SHORT).show();
        });

        // The listener field is read at click time, so a listener set after the holders exist is
        // still used.
        viewHolder.setItemOnClickListener(position -> {
            if (itemOnClickListener != null) {
                itemOnClickListener.onItemOnClick(getDataList().get(position), position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<RechargeResultBankItemBinding> holder, int position) {
        RechargeOrderDto.BankListBean rechargeResultDto = getDataList().get(position);
        GlideUtils.load(rechargeResultDto.getIcon(), holder.binding.bankImg);
        holder.binding.bankName.setText(rechargeResultDto.getShowBankName());
        holder.binding.name.setText(rechargeResultDto.getRealName());
        holder.binding.bankNum.setText(rechargeResultDto.getCardNumber());
        holder.binding.bankInfo.setText(rechargeResultDto.getShowSubBankName());

        // Both branches set the background and the icon, so a recycled row that was selected
        // before is cleared.
        if (selectBank != null && selectBank.getSid().equals(rechargeResultDto.getSid())) {
            holder.binding.layoutView.setBackgroundResource(R.drawable.shape_recharge_result_bank_select_bg);
            holder.binding.selectIco.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutView.setBackgroundResource(R.drawable.shape_recharge_result_bank_bg);
            holder.binding.selectIco.setVisibility(View.GONE);
        }
    }
}
