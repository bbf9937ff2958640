/*
 * Screen that moves balance between a central wallet and game platforms. loadData fetches the
 * totals and the platform list, fills the header amount and the auto-exchange checkbox, and hands
 * the list to ConversionAdapter. The adapter calls back into onClickIn, onClickOut and
 * onClickRefresh for each row. Every request returns LiveData whose LOADING emission is skipped,
 * so the loading toast is cleared only when the final result arrives. exchangeBean holds the last
 * loaded totals and is changed in place after transfers, so the rows and the 100 threshold stay
 * consistent without a full reload.
 */
package com.example.obs.player.ui.index.my.conversion;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.ExchangeBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityConversionBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.ConfirmDialog;
import com.example.obs.player.view.dialog.ConversionDialog;
import com.example.obs.player.view.dialog.DescriptionDialog;

import java.util.HashMap;

/**
 * 额度转换
 * */
public class ConversionActivity extends PlayerActivity implements ConversionAdapter.OnExchangeClickListener {

    private ConversionAdapter adapter;
    private ActivityConversionBinding binding;
    private Webservice webservice = new Webservice();
    /**
     * Last successful list response. onClickIn and refreshPlatformMoney read and update its
     * excess, so both rely on loadData having succeeded first.
     */
    private ExchangeBean exchangeBean;
    /**
     * Set by the refresh button; the next list load shows the refresh-success toast on success
     * and clears it.
     */
    private boolean isRefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isH5 extra only sets the shared App.firstOpen flag; a missing extra defaults to
        // false and leaves the flag as it was.
        boolean isH5 = getIntent().getBooleanExtra("isH5", false);
        if (isH5) {
            App.firstOpen = true;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion);
        binding.setLifecycleOwner(this);
        // initView must run before loadData and before any click, because the list callback and
        // the auto-exchange handler both use adapter.
        initView();
        initEvent();
        loadData();
    }

    private void initEvent() {
        //一键回收
        binding.btnReturnAll.setOnClickListener(v -> {
            // When noMoreClick() returns true the tap is dropped before any dialog or request is
            // created.
            if (noMoreClick()) return;
            String hint = ResourceUtils.getInstance().getString(R.string.recover_all_balances_with_click);
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setContentTxt(hint);
            dialog.setOnRightClick(v1 -> {
                showLoadToast();
                //一键回收API
                webservice.goTransferredAll()
                        .observe(this, response -> {
                            if (response.getStatus() == Status.LOADING) return;
                            cancelLoadToast();
                            // The confirm dialog stays open until the request finishes, then
                            // closes on success and on failure alike.
                            dialog.dismiss();
                            if (response.isSuccess()) {
                                ToastUtils.l(ResourceUtils.getInstance().getString(R.string.success_recycling));
                                // A full reload follows so the header amount and every platform
                                // row pick up the recycled balances.
                                loadData();
                            } else {
                                ToastUtils.l(response.getMessage());
                            }
                        });
            });
            dialog.show(getSupportFragmentManager(), "");
        });
        //自动转换
        binding.cbAutoExchange.setOnClickListener(v -> {
            if (noMoreClick()) return;
            showLoadToast();
            // The checkbox has already toggled by the time of the click, so isChecked is the new
            // wanted state; it is sent as "1" or "0".
            boolean isChecked = binding.cbAutoExchange.isChecked();
            webservice.modifyTransferred(isChecked ? "1" : "0")
                    .observe(this, response -> {
                        if (response.getStatus() == Status.LOADING) return;
                        cancelLoadToast();
                        if (response.isSuccess()) {
                            // All rows are redrawn because the auto-exchange flag disables both
                            // transfer buttons in every row.
                            adapter.setAutoExchange(isChecked);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On failure the checkbox is put back to the state it had before the
                            // tap.
                            binding.cbAutoExchange.setChecked(!isChecked);
                            ToastUtils.l(response.getMessage());
                        }
                    });
        });
        //刷新按钮
        binding.btnRefresh.setOnClickListener(v -> {
            isRefresh = true;
            loadData();
        });
        //说明按钮
        binding.btnDesc.setOnClickListener(v -> {
            DescriptionDialog dialog = new DescriptionDialog();
            dialog.setOnRightClick(v1 -> {
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "");
        });
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversionAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        showLoadToast();
        // 获取额度转换列表
        webservice.loadGameExcessList().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) return;
            cancelLoadToast();
            if (response.isSuccess()) {
                exchangeBean = response.getBody();
                binding.tvAmount.setText(FormatUtils.formatMoney2(exchangeBean.getExcess()));
                // The server marks auto exchange with "1"; any other value, including null, shows
                // it as off.
                binding.cbAutoExchange.setChecked("1".equals(exchangeBean.getIsGameTransfer()));
                adapter.setAutoExchange("1".equals(exchangeBean.getIsGameTransfer()));
                // The central balance gates transfer-in. For example, excess "150.00" gives canOut
                // true and enables the In buttons, while "99.99" disables them.
                boolean canOut = Double.parseDouble(exchangeBean.getExcess()) >= 100;
                adapter.setNewData(exchangeBean.getPlatforms(), canOut);
                if(isRefresh){
                    ToastUtils.l(ResourceUtils.getInstance().getString(R.string.refresh_success));
                }
            } else {
                ToastUtils.l(response.getMessage());
            }
            // Cleared on failure too, so a later reload triggered by recycling shows no refresh
            // toast.
            isRefresh = false;
        });
    }

    /**
     * 馀额转出
     */
    @Override
    public void onClickOut(ExchangeBean.PlatformsBean bean) {
        if (noMoreClick()) return;
        // The Out dialog is built with true and preloaded with the platform's own balance. The
        // amount it returns goes to downScore together with the platform id and name.
        ConversionDialog dialog = new ConversionDialog(amount -> {
            showLoadToast();
            //游戏转换中心额度转出API
            webservice.downScore(bean.getId(), bean.getName(), amount)
                    .observe(this, response -> {
                        if (response.getStatus() == Status.LOADING) return;
                        cancelLoadToast();
                        if (response.isSuccess()) {
                            ToastUtils.l(ResourceUtils.getInstance().getString(R.string.transfer_out_success));
                            refreshPlatformMoney(bean, response.getBody());
                        } else {
                            ToastUtils.l(response.getMessage());
                        }
                    });
        }, true);
        dialog.setAmount(bean.getExcess());
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 馀额转入
     */
    @Override
    public void onClickIn(ExchangeBean.PlatformsBean bean) {
        if (noMoreClick()) return;
        // The In dialog is built with false and preloaded with the central balance from
        // exchangeBean, which must already be loaded.
        ConversionDialog dialog = new ConversionDialog(amount -> {
            showLoadToast();
            //游戏转换中心额度转入API
            webservice.upScore(bean.getId(), bean.getName(), amount)
                    .observe(this, response -> {
                        if (response.getStatus() == Status.LOADING) return;
                        cancelLoadToast();
                        if (response.isSuccess()) {
                            ToastUtils.l(ResourceUtils.getInstance().getString(R.string.transfer_in_success));
                            refreshPlatformMoney(bean, response.getBody());
                        } else {
                            ToastUtils.l(response.getMessage());
                        }
                    });
        }, false);
        dialog.setAmount(exchangeBean.getExcess());
        dialog.show(getSupportFragmentManager(), "");
    }


    /**
     * 刷新游戏列表的金额
     */
    @Override
    public void onClickRefresh(ExchangeBean.PlatformsBean bean) {
        showLoadToast();
        // 刷新游戏平台API
        webservice.getTotalScoreInfo(bean.getId())
                .observe(this, response -> {
                    if (response.getStatus() == Status.LOADING) return;
                    cancelLoadToast();
                    if (response.isSuccess()) {
                        // Only this row's bean changes, taking the "money" value from the reply;
                        // the header amount and the In threshold stay as they were.
                        bean.setExcess(response.getBody().get("money"));
                        adapter.notifyDataSetChanged();
                        ToastUtils.l(ResourceUtils.getInstance().getString(R.string.refresh_success));
                    } else {
                        ToastUtils.l(response.getMessage());
                    }
                });
    }

    /**
     * 馀额转入转出后，刷新总剩余金额和游戏中的金额
     */
    private void refreshPlatformMoney(ExchangeBean.PlatformsBean bean, HashMap<String, String> body) {
        try {
            // The reply carries both sides of the transfer: "excess" is the new central balance
            // and "freeMoney" is the platform's new balance.
            binding.tvAmount.setText(FormatUtils.formatMoney2(body.get("excess")));
            exchangeBean.setExcess(body.get("excess"));
            bean.setExcess(body.get("freeMoney"));
            // Recomputed from the new central balance. For example, moving 60 into a platform from
            // a central balance of 120 leaves 60, which turns the In buttons off.
            boolean canOut = Double.parseDouble(exchangeBean.getExcess()) >= 100;
            adapter.setEnough(canOut);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
