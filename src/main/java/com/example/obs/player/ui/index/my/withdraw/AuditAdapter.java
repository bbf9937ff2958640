/*
 * Binds the rows of the audit list with the item_audit layout. Each row shows the time as given
 * and three money values, each prefixed with "¥" and formatted by FormatUtils.formatMoney.
 */
package com.example.obs.player.ui.index.my.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.AuditBean;

import java.util.ArrayList;

/**
 * Audit rows: deposit time and amount, required and completed bets.
 */
public class AuditAdapter extends BaseQuickAdapter<AuditBean.ResBean, BaseViewHolder> {

    public AuditAdapter() {
        // Starts with an empty list, so nothing shows until data is set through the base adapter.
        super(R.layout.item_audit, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditBean.ResBean item) {
        helper.setText(R.id.tvAuditTime, item.getTime());
        // The amount, required bet and completed bet are all shown with the same "¥" prefix and
        // formatting.
        helper.setText(R.id.tvAuditAmount, "¥" + FormatUtils.formatMoney(item.getAmount()));
        helper.setText(R.id.tvAuditNeedBet, "¥" + FormatUtils.formatMoney(item.getNeedBet()));
        helper.setText(R.id.tvAuditDoneBet, "¥" + FormatUtils.formatMoney(item.getDoneBet()));
    }
}
