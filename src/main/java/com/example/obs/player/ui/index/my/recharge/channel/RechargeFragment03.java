package com.example.obs.player.ui.index.my.recharge.channel;

import android.widget.ImageView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;

/**
 * Scan-to-pay recharge channel (ret 1002 / 1005): the same amount form as the online channel; the order's
 * qrCodeUrl is shown to be scanned with the paying app, and "done" opens the result page.
 */
public class RechargeFragment03 extends RechargeFragment02 {

    public static RechargeFragment03 newInstance(RechargenDto.ChsBean recharge, int chanelCount) {
        return withArguments(new RechargeFragment03(), recharge, chanelCount);
    }

    @Override
    protected void onOrderCreated(addRechargeOrderNewBean order) {
        String qr = order != null && order.getOrderModel() != null ? order.getOrderModel().getQrCodeUrl() : null;
        if (qr == null || qr.isEmpty()) {
            super.onOrderCreated(order);
            return;
        }
        ImageView image = root.findViewById(R.id.ivRechargeQr);
        image.setVisibility(android.view.View.VISIBLE);
        GlideUtils.load(qr, image);
        root.findViewById(R.id.btRechargeSubmit).setOnClickListener(v -> toActivity(RechargeResultActivity.class));
        ((android.widget.TextView) root.findViewById(R.id.btRechargeSubmit)).setText(R.string.complete);
    }
}
