/*
 * Lists bank card entries, each line built as a localized label followed by a field of the entry.
 * One card is selected at a time in mCardPosition, starting at the first. A tap reports the
 * position and redraws the list. Three copy buttons put card number, payee or bank on the
 * clipboard and show a toast.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.view.View;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.ItemRecharge04Binding;
import com.example.obs.player.util.ToastUtils;

public class RechargeAdapter04 extends BaseQuickBindingAdapter<RechargenDto.ChsBean.bvosBean, ItemRecharge04Binding> {
    private onClickListener mOnClickListener;
    /**
     * 0 selects the first card before any tap; with an empty list no row matches.
     */
    private int mCardPosition = 0;

    public RechargeAdapter04() {
        super(R.layout.item_recharge_04);
    }

    @Override
    protected void onConvert(final BaseBindingViewHolder<ItemRecharge04Binding> baseViewHolder, RechargenDto.ChsBean.bvosBean item, ItemRecharge04Binding binding) {

        // Labels are read on every bind and joined by plain concatenation, for example label +
        // getScn().
        String bankCardNum = ResourceUtils.getInstance().getString(R.string.format_bank_card_number);
        String payee = ResourceUtils.getInstance().getString(R.string.format_collection_name);
        String accountBank = ResourceUtils.getInstance().getString(R.string.format_account_bank);
        String accountOpeningOutlets = ResourceUtils.getInstance().getString(R.string.format_account_opening_outlets);

        binding.textView01.setText(bankCardNum + item.getScn());
        binding.textView02.setText(payee + item.getSrn());
        binding.textView03.setText(accountBank + item.getSbn());
        binding.textView04.setText(accountOpeningOutlets + item.getAo());

        final int pos = baseViewHolder.getAdapterPosition();
        // The selected row gets shape_01 and a visible image01; all others get bg_ball15 with
        // image01 hidden.
        if (mCardPosition == pos) {
            baseViewHolder.setBackgroundRes(R.id.main_layout, R.drawable.shape_01);
            binding.image01.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.setBackgroundRes(R.id.main_layout, R.drawable.bg_ball15);
            binding.image01.setVisibility(View.GONE);
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection changes only when a listener is set; without one, the list still
                // redraws but the highlight stays where it was.
                if (mOnClickListener != null) {
                    mCardPosition = pos;
                    mOnClickListener.onClick(pos);
                }
                notifyDataSetChanged();
            }
        });


        String copySuccess = ResourceUtils.getInstance().getString(R.string.copy_success);
        // 复制银行卡信息
        binding.textView05.setOnClickListener(view -> {
            AppUtil.copyText(mContext, item.getScn());
            ToastUtils.showLong(copySuccess);

        });
        binding.textView06.setOnClickListener(view -> {
            AppUtil.copyText(mContext, item.getSrn());
            ToastUtils.showLong(copySuccess);
        });
        binding.textView07.setOnClickListener(view -> {
            AppUtil.copyText(mContext, item.getSbn());
            ToastUtils.showLong(copySuccess);
        });
    }

    public interface onClickListener {
        void onClick(int position);
    }

    public void setmOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

}
