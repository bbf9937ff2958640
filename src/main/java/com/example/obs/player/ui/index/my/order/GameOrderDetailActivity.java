/*
 * Shows the details of one game order item passed in through the intent, maps its numeric flag to
 * a status label and lets the order id be copied to the clipboard.
 */
package com.example.obs.player.ui.index.my.order;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.bean.H5GameOrderBean;
import com.example.obs.player.databinding.ActivityGameOrderDetailBinding;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerActivity;

public class GameOrderDetailActivity extends PlayerActivity {

    private ActivityGameOrderDetailBinding binding;

    public static void start(Context context, H5GameOrderBean.RowsBean.DatasBean item){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", item);
        ActivityManager.toActivity(context, GameOrderDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_order_detail);
        binding.setLifecycleOwner(this);

        // Null when the extra is missing or not this type, and then every field keeps its layout
        // text.
        H5GameOrderBean.RowsBean.DatasBean datasBean = (H5GameOrderBean.RowsBean.DatasBean) getIntent().getSerializableExtra("bean");
        if(datasBean!=null){
            binding.tvGameName.setText(datasBean.getPlatformName());
            // Flag 0 shows the contact-service text, 1 shows complete, and -8 or -9 show cancel.
            // Any other value leaves tvRoom unchanged.
            switch (datasBean.getFlag()){
                case 0:
                    String unFinished = ResourceUtils.getInstance().getString(R.string.format_abnormal_contact_custom_service);
                    binding.tvRoom.setText(unFinished);
                    break;
                case 1:
                    String completed = ResourceUtils.getInstance().getString(R.string.complete);
                    binding.tvRoom.setText(completed);
                    break;
                case -8:
                case -9:
                    String cancel = ResourceUtils.getInstance().getString(R.string.cancel);
                    binding.tvRoom.setText(cancel);
                    break;
            }
            binding.tvChair.setText(datasBean.getKindName());
            binding.tvTime.setText(datasBean.getBillTime());
            // Uses formatMoney here, while the list adapter uses formatMoney2 for the same fields.
            binding.tvAmount.setText("¥" + FormatUtils.formatMoney(datasBean.getAllBet()));
            binding.tvWinning.setText("¥" + FormatUtils.formatMoney(datasBean.getPrice()));
            binding.tvOrderNumber.setText(datasBean.getOrderId());
            // Copies the same order id that is shown above and confirms it with a long toast.
            binding.btnCopy.setOnClickListener(v -> {
                AppUtil.copyText(this, datasBean.getOrderId());
                String orderNumberCopied = ResourceUtils.getInstance().getString(R.string.note_number_copied);
                ToastUtils.showLong(orderNumberCopied);
            });
        }
    }
}
