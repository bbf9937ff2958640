/*
 * Shows a recharge order passed in as the serialisable "result" extra and lets the user replace
 * its bank card. The order is stored in the ViewModel, and initView fills the amount, names,
 * remark, method name and a list of selectable banks from it. save() sends the chosen bank to
 * updateUserRechargeOrder. On success it opens RechargeResultActivity and closes this screen.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargeOrderDto;
import com.example.obs.player.databinding.ActivityRechargeResultThreeBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.RechargeResultBankAdapter;

/**
 * 第三方继续充值后返回的界面
 */

public class RechargeResultThreeActivity extends PlayerActivity {

    private ActivityRechargeResultThreeBinding binding;
    private RechargeResultThreeViewModel viewModel;
    private RechargeResultBankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_result_three);
        viewModel = ViewModelProviders.of(this).get(RechargeResultThreeViewModel.class);
        // The order must be stored before initView, because every field shown there is read back
        // through getRechargeOrderDto.
        viewModel.setRechargeOrderDto((RechargeOrderDto) getIntent().getSerializableExtra("result"));

        initView();
    }

    private void initView() {
        String dollar = ResourceUtils.getInstance().getString(R.string.dollar);
        // Divided by 100 for display, so 1250 shows as 12.5.
        binding.amount.setText(viewModel.getRechargeOrderDto().getOrderModel()
                .getAmount() / 100d + dollar);
        // The pay name, bank name and remark come straight from the order model.
        binding.insidePayPame.setText(viewModel.getRechargeOrderDto().getOrderModel()
                .getInsidePayName());
        binding.bankName.setText(viewModel.getRechargeOrderDto().getOrderModel()
                .getInsideBankName());
        binding.remark.setText(viewModel.getRechargeOrderDto().getOrderModel()
                .getInsideRemake());

        // 展示银行卡
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(mgr);

        adapter = new RechargeResultBankAdapter(this);
        // The selectable rows are the bank list carried by the same order.
        adapter.setDataList(viewModel.getRechargeOrderDto().getBankList());
        binding.recycler.setAdapter(adapter);
        // A tap stores the row as the selection and redraws every row, so the previous highlight
        // is cleared.
        adapter.setItemOnClickListener((model, position) -> {
            adapter.setSelectBank(model);
            adapter.notifyDataSetChanged();
        });

        // 保存替换
        binding.save.setOnClickListener(v -> {
            save();
        });

        // The method name is also taken from the order model.
        binding.textViewMethodNum.setText(viewModel.getRechargeOrderDto()
                .getOrderModel().getRechargeTypeName());
    }

    /**
     * 更换银行卡
     */
    public void save() {
        // Nothing is sent until a bank is selected; a toast asks for one.
        if (adapter.getSelectBank() == null) {
            showToast(ResourceUtils.getInstance().getString(R.string.select_bank_card));
            return;
        }

        // LOADING shows a wait message. SUCCESS opens the result screen and finishes this one. Any
        // other status toasts the server message.
        viewModel.updateUserRechargeOrder(adapter.getSelectBank())
                .observe(RechargeResultThreeActivity.this, response -> {
                    if (response.getStatus() == Status.LOADING) {
                        showLoadToast(ResourceUtils.getInstance().getString(R.string.format_please_wait));
                    } else {
                        cancelLoadToast();
                        if (response.getStatus() == Status.SUCCESS) {
                            toActivity(RechargeResultActivity.class);
                            finish();
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                });

    }

}
