/*
 * Final confirmation step of a digital-wallet withdrawal: it shows the wallet, fee, amounts and
 * coin estimate passed in by WithdrawDigitalWalletActivity, then submits the order with the
 * transaction password. initData copies the extras into WithdrawConfirmViewModel and builds the
 * observer, and the Withdraw button later submits through that view model. Amounts arrive already
 * multiplied by 100 and are parsed as whole numbers here. Back navigation in both the title bar
 * and onBackPressed rebuilds a bundle from the view model and restarts the wallet screen, because
 * that screen finished itself when it opened this one.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.databinding.ActivityWithdrawConfirmBinding;
import com.example.obs.player.util.DigitalAddressUtil;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.PlayerActivity;

public class WithdrawConfirmActivity extends PlayerActivity {

    private ActivityWithdrawConfirmBinding binding;
    private WithdrawConfirmViewModel viewModel;
    private Observer<WebResponse<String>> withdrawObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_confirm);
        viewModel = ViewModelProviders.of(this).get(WithdrawConfirmViewModel.class);
        initView();
        initData();
    }

    private void initView(){

        DigitalAddressUtil.setPassHiddenStyle2(binding.tvWalletAddress);

        // The returned bundle carries withdraw_cash, the wallet and the withdraw type but no
        // handling_fee, because the wallet screen recomputes the fee from the withdraw type when
        // the amount is put back into its input.
        binding.titleBar.findViewById(R.id.go_back).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            DigitalWalletBean digitalWalletBean = viewModel.getDigitalWallet();
            WithdrawTypeBean withdrawTypeBean = viewModel.getWithdrawType();
            bundle.putString("withdraw_cash", viewModel.getWithdrawCash());
            bundle.putParcelable("DigitalWalletBean", digitalWalletBean);
            bundle.putParcelable("WithdrawTypeBean", withdrawTypeBean);
            toActivity(WithdrawDigitalWalletActivity.class, bundle);
            finish();
        });

        binding.btWithdraw.setOnClickListener(view -> {
            String password = binding.etTransactionPassword.getText().toString();

            // An empty password is rejected locally, so no request is sent and the button stays
            // enabled.
            if (password.isEmpty()) {

                showToast(getString(R.string.transaction_password_cannot_empty));

            } else {

                // withdrawObserver is assigned in initData, which runs before any click can
                // happen. Each request observes its own LiveData, and the button stays
                // disabled until that request ends without success.
                binding.btWithdraw.setEnabled(false);
                viewModel.withdraw(password).observe(this, withdrawObserver);
            }
        });
    }

    /**
     * Both beans must be present in the extras: setWithdrawData reads their fields directly, and
     * withdraw() later needs both in the view model.
     */
    private void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            String handlingFee = bundle.getString("handling_fee");
            String virtualCurrencyAmount = bundle.getString("withdraw_cash");
            WithdrawTypeBean withdrawTypeBean = bundle.getParcelable("WithdrawTypeBean");
            DigitalWalletBean digitalWalletBean = bundle.getParcelable("DigitalWalletBean");

            setWithdrawData(handlingFee, virtualCurrencyAmount, withdrawTypeBean, digitalWalletBean);

            viewModel.setDigitalWallet(digitalWalletBean);
            viewModel.setWithdrawType(withdrawTypeBean);
        }

        // LOADING only shows the load toast. Any other status hides it first. SUCCESS opens the
        // result screen and closes this one, so back from the result does not return here. Every
        // other status re-enables the button and shows the server message so the user can retry.
        withdrawObserver = webResponse -> {

            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast();
            } else {
                cancelLoadToast();
                if (webResponse.getStatus() == Status.SUCCESS) {

                    toActivity(WithdrawResultActivity.class);
                    finish();

                } else {
                    binding.btWithdraw.setEnabled(true);
                    showToast(webResponse.getMessage());
                }
            }

        };
    }

    /**
     * Fills every confirmation field. It also stores the amounts in the view model that withdraw()
     * sends, so it must run before any submit.
     */
    private void setWithdrawData(String handlingFee, String withdrawCash, WithdrawTypeBean withdrawTypeBean, DigitalWalletBean digitalWalletBean) {

        //钱包
        GlideUtils.load(digitalWalletBean.getIcon(), binding.ivWallet);
        binding.tvWalletName.setText(digitalWalletBean.getName());
        binding.tvWalletAddress.setText(digitalWalletBean.getUrl());
        if (digitalWalletBean.getRemark() != null && !digitalWalletBean.getRemark().isEmpty()) {
            binding.tvWalletNotice.setText("(" + digitalWalletBean.getRemark() + ")");
        }

        //手续费
        binding.tvHandlingFee.setText("- " + FormatUtils.formatMoney(handlingFee));
        binding.titleVirtualCurrency.setText(withdrawTypeBean.getCurrencyAbbr());

        //金额
        if (withdrawCash != null && !withdrawCash.isEmpty() && handlingFee != null && !handlingFee.isEmpty()) {

            viewModel.setWithdrawCash(withdrawCash);
            viewModel.setActualWithdrawCash(String.valueOf(Long.parseLong(withdrawCash) - Long.parseLong(handlingFee)));
            viewModel.setHandlingFee(handlingFee);

            binding.tvWithdrawalCash.setText(FormatUtils.formatMoney(Double.parseDouble(withdrawCash)));
            binding.tvActualWithdrawalCash.setText(FormatUtils.formatMoney(Double.parseDouble(viewModel.getActualWithdrawCash())));
        }

        //虚拟币数量
        if (withdrawTypeBean.getExchangeRate() != null && !withdrawTypeBean.getExchangeRate().isEmpty()) {

            String number = FormatUtils.formatMoney(viewModel.getActualWithdrawCash());
            String digitalAmount = FormatUtils.multipleTwo2(withdrawTypeBean.getExchangeRate(), number);

            binding.tvVirtualCurrency.setText(digitalAmount);

            String amount = FormatUtils.multipleTwo(digitalAmount,"100");
            viewModel.setDigitalAmount(amount);
        }

        //注意事项
        if (withdrawTypeBean.getSlogan() != null && !withdrawTypeBean.getSlogan().isEmpty()) {
            binding.tvWarning.setText(withdrawTypeBean.getSlogan());
        }
    }

    /**
     * Behaves the same as the title-bar back button, so the system back key also returns to an
     * editable wallet screen instead of whatever lies below in the task.
     */
    @Override
    public void onBackPressed() {

        Bundle bundle = new Bundle();
        DigitalWalletBean digitalWalletBean = viewModel.getDigitalWallet();
        WithdrawTypeBean withdrawTypeBean = viewModel.getWithdrawType();
        bundle.putString("withdraw_cash", viewModel.getWithdrawCash());
        bundle.putParcelable("DigitalWalletBean", digitalWalletBean);
        bundle.putParcelable("WithdrawTypeBean", withdrawTypeBean);
        toActivity(WithdrawDigitalWalletActivity.class, bundle);
        finish();
    }
}
