/*
 * Amount-entry step of a digital-wallet withdrawal. It shows the chosen withdraw type, lets the
 * user pick or bind a wallet, recomputes the fee and estimated coin count on every keystroke, and
 * checks the amount before opening WithdrawConfirmActivity. The withdraw type and any earlier
 * amount or wallet come from the extras. Limits are loaded once in initData. The wallet list is
 * reloaded on every onResume, and if no wallet is chosen yet, the default enabled one is selected.
 * The view model holds the shared state, including the wallet, fee, limits and list, which the
 * watcher, dialogs and Next button all read. Amounts handed on are multiplied by 100.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.bean.DigitalWalletBean;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.databinding.ActivityWithdrawDigitalWalletBinding;
import com.example.obs.player.ui.index.my.digital_wallet.BindDigitalWalletActivity;
import com.example.obs.player.util.DigitalAddressUtil;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomDigitalWalletSelectDialogBuilder;

import java.util.List;

/**
 * 提现
 */
public class WithdrawDigitalWalletActivity extends PlayerActivity {

    private ActivityWithdrawDigitalWalletBinding binding;
    private WithdrawDigitalWalletViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_digital_wallet);
        viewModel = ViewModelProviders.of(this).get(WithdrawDigitalWalletViewModel.class);
        initView();
        initData();
    }

    private void initView(){

        DigitalAddressUtil.setPassHiddenStyle2(binding.tvWalletAddress);


        // Title-bar back reopens the type screen explicitly, matching onBackPressed, because the
        // type screen is not assumed to still be on the stack.
        binding.titleBar.findViewById(R.id.go_back).setOnClickListener(view -> {
            toActivity(WithdrawTypeActivity.class);
            finish();
        });


        binding.etWithdrawalCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty input is treated as "0" so the fee and estimate still update, but it marks
                // the Next button as disabled.
                boolean isNotEmpty = false;
                String str;
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    isNotEmpty = false;
                    str = "0";
                } else {
                    isNotEmpty = true;
                    str = charSequence.toString();
                }

                WithdrawTypeBean withdrawTypeBean = viewModel.getWithdrawType();
                String feeType = withdrawTypeBean.getFeeType();
                String feeRate = withdrawTypeBean.getFeeRate();
                String feeAmount = withdrawTypeBean.getFeeAmount();
                // Only fee type "2" is recomputed per keystroke. The rate is applied to the typed
                // amount and scaled by "100", and checkMaxHandlingFee keeps that result only while
                // it is below feeAmount. For example, a computed fee of 3.5 against feeAmount "5"
                // keeps 3.5, but a computed fee of 8 uses "5". The stored fee feeds
                // minusHandlingFee below and the handling_fee extra.
                if (feeType != null && !feeType.isEmpty() && feeType.equals("2")) {
                    //按比例计算手续费，不小于固定手续费金额时取固定手续费金额
                    if (feeRate != null && !feeRate.isEmpty() && feeAmount != null && !feeAmount.isEmpty()) {

                        feeRate = FormatUtils.multipleTwo2(feeRate, str);
                        feeRate = FormatUtils.multipleTwo2(feeRate, "100");
                        feeAmount = viewModel.checkMaxHandlingFee(feeRate) ? feeRate : feeAmount;
                        //保留两位小数
                        viewModel.setHandlingFee(FormatUtils.formatMoney(feeAmount));
                        binding.tvHandlingFee.setText("¥ " + FormatUtils.formatMoney(feeAmount));
                    }
                }


                String exchangeRate = withdrawTypeBean.getExchangeRate();
                if (exchangeRate != null && !exchangeRate.isEmpty()) {

                    // The Next button's enabled state is only updated when the type has an
                    // exchange rate.
                    binding.btNext.setEnabled(isNotEmpty);

                    // minusHandlingFee builds a BigDecimal from the stored fee, so the fee must
                    // already hold a numeric string. It is set in setWithdrawData for types "0"
                    // and "1", and just above for type "2".
                    String result = viewModel.minusHandlingFee(str);

                    String resultCount;
                    //满足最小金额则按汇率计算预计到账数量，否则为0.00
                    if (viewModel.checkMinAmount(FormatUtils.doubleMultiple100(str))) {

                        resultCount = FormatUtils.multipleTwo2(exchangeRate, result);

                    } else {
                        resultCount = "0.00";

                    }

                    binding.tvEstimatedAmount.setText(resultCount);
                }
            }

            @Override
            public void afterTextChanged(Editable Editable) {

            }
        });

        binding.vWallet.setOnClickListener(view -> {

            // With a non-null list, this reduces to: the list is non-empty and a wallet is
            // selected. Only then does the picker open, with the current wallet preselected by id.
            if (viewModel.getDigitalWalletList().size() != 0 && (viewModel.getDigitalWalletList().size() == 0 || viewModel.getDigitalWallet() != null)) {


                String digitalWalletId = "";
                if (viewModel.getDigitalWallet() != null) {
                    digitalWalletId = viewModel.getDigitalWallet().getId();
                }
                //选择钱包dialog

                new BottomDigitalWalletSelectDialogBuilder(this).
                        setList(viewModel.getDigitalWalletList()).
                        setDefaultId(digitalWalletId).
                        setItemOnClickListener((digitalWalletBean, position) -> {
                            // Only wallets with status 1 can be chosen. The binding, icon, name
                            // and notice are all refreshed, and the notice is cleared when the new
                            // wallet has no remark so the previous wallet's text does not remain.
                            if (digitalWalletBean.getStatus() == 1) {//启用
                                viewModel.setDigitalWallet(digitalWalletBean);
                                binding.setDigitalWallet(digitalWalletBean);
                                GlideUtils.load(digitalWalletBean.getIcon(), binding.ivWallet);
                                binding.tvWalletName.setText(digitalWalletBean.getName());
                                if (digitalWalletBean.getRemark() != null && !digitalWalletBean.getRemark().isEmpty()) {
                                    binding.tvWalletNotice.setText("(" + digitalWalletBean.getRemark() + ")");
                                } else {
                                    binding.tvWalletNotice.setText("");
                                }

                            } else {
                                showToast(getString(R.string.invalid_wallet_cannot_switch));
                            }
                        }).builder().

                        show();
            }else{

                // A list size of exactly 5 blocks binding another wallet. Otherwise the bind
                // screen opens, and onResume reloads the list when the user returns.
                if (viewModel.getDigitalWalletList().size() == 5) {
                    showToast(getString(R.string.bind_digital_wallet_has_5));
                } else {
                    toActivity(BindDigitalWalletActivity.class);
                }

            }
        });



        // The checks run in a fixed order: a wallet is selected, then the amount does not exceed
        // the withdrawable balance, then the amount lies within the min and max. The first failure
        // shows its toast and nothing is sent.
        binding.btNext.setOnClickListener(view -> {

            if (viewModel.getDigitalWallet() == null) {
                showToast(getString(R.string.none_bounded_digital_wallet));
            } else {

                String inputCash = binding.etWithdrawalCash.getText().toString();
                String checkCash;
                if (inputCash.isEmpty()) {
                    checkCash = "0";
                } else {
                    // An empty field becomes "0", which always fails the range check whenever the
                    // minimum is positive.
                    checkCash = FormatUtils.doubleMultiple100(inputCash);
                }


                if (!viewModel.checkTxeEnough(checkCash)) {
                    showToast(getString(R.string.withdrawable_is_zero));
                    return;
                }


                boolean isInRange = viewModel.checkAmountRange(checkCash);
                if (!isInRange) {

                    // The allowed range is shown through formatIntMoney. The minimum comes from
                    // getMinValue, so for a fixed fee it is the adjusted value, not the raw
                    // configured one.
                    String withdrawableMinText = viewModel.getMinValue();
                    String withdrawableMaxText = viewModel.getMaxValue();
                    //最大金额
                    withdrawableMaxText = FormatUtils.formatIntMoney(withdrawableMaxText);
                    //最小金额
                    withdrawableMinText = FormatUtils.formatIntMoney(withdrawableMinText);
                    String msg = String.format(getString(R.string.withdrawable_warning), withdrawableMinText, withdrawableMaxText);
                    showToast(msg);

                } else {

                    DigitalWalletBean digitalWalletBean = viewModel.getDigitalWallet();
                    WithdrawTypeBean withdrawTypeBean = viewModel.getWithdrawType();

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("DigitalWalletBean", digitalWalletBean);
                    // Amount and fee are both scaled with multipleTwo by "100". The confirm screen
                    // parses them with Long.parseLong and subtracts the fee.
                    bundle.putString("withdraw_cash", FormatUtils.multipleTwo(inputCash, "100"));
                    bundle.putString("handling_fee", FormatUtils.multipleTwo(viewModel.getHandlingFee(), "100"));
                    bundle.putParcelable("WithdrawTypeBean", withdrawTypeBean);

                    toActivity(WithdrawConfirmActivity.class, bundle);
                    finish();
                }
            }

        });

        binding.tvWithdrawableAmount.setOnClickListener(view -> {
            toActivity(AuditActivity.class);
        });
    }

    /**
     * A wallet passed back from the confirm screen is set before onResume loads the list, so it
     * takes priority over the default selection there.
     */
    private void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            WithdrawTypeBean withdrawTypeBean = bundle.getParcelable("WithdrawTypeBean");
            String withdrawCash = bundle.getString("withdraw_cash");
            DigitalWalletBean digitalWallet = bundle.getParcelable("DigitalWalletBean");

            binding.setWithdrawType(withdrawTypeBean);
            viewModel.setWithdrawType(withdrawTypeBean);
            setWithdrawData(withdrawTypeBean, withdrawCash);

            if (digitalWallet != null) {
                viewModel.setDigitalWallet(digitalWallet);
                binding.setDigitalWallet(digitalWallet);
            }

        }

        // checkTxeEnough reads the result of this load, so it must have succeeded before Next can
        // validate an amount.
        getWithDrawMin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up wallets bound or changed in BindDigitalWalletActivity.
        getDigitalWalletList();
    }

    private void setWithdrawData(WithdrawTypeBean withdrawTypeBean, String withdrawCash) {

        //兑换比例
        if (!TextUtils.isEmpty(withdrawTypeBean.getExchangeRate())) {
            String rate;
            // The rate is normalised through Double for display, so "7" shows as "7.0". If parsing
            // fails, the raw string is shown instead.
            try {
                rate = Double.valueOf(Double.parseDouble(withdrawTypeBean.getExchangeRate())).toString();
            } catch (Exception e) {
                e.printStackTrace();
                rate = withdrawTypeBean.getExchangeRate();
            }
            String exchangeRateText = String.format(getString(R.string.exchange_rate_format), rate, withdrawTypeBean.getCurrencyAbbr());
            binding.tvExchangeRate.setText(exchangeRateText);
        }

        //手续费
        if (withdrawTypeBean.getFeeType() != null && !withdrawTypeBean.getFeeType().isEmpty() && withdrawTypeBean.getFeeType().equals("1")
                && withdrawTypeBean.getFeeAmount() != null && !withdrawTypeBean.getFeeAmount().isEmpty()) {

            //固定手续费
            String handlingFee = FormatUtils.formatMoney(withdrawTypeBean.getFeeAmount());
            viewModel.setHandlingFee(handlingFee);
            binding.tvHandlingFee.setText("¥ " + handlingFee);

        } else if (withdrawTypeBean.getFeeType() != null && withdrawTypeBean.getFeeType().equals("0")) {
            //免费
            viewModel.setHandlingFee("0");
            binding.tvHandlingFee.setText("¥ 0.00");

        } else {
            binding.tvHandlingFee.setText("¥ 0.00");
        }

        //接口文字
        if (withdrawTypeBean.getContentText() != null && !withdrawTypeBean.getContentText().isEmpty()) {

            // getViewStub returns null once the stub has been inflated. The early return then also
            // skips the amount prefill below.
            ViewStub viewStub = binding.viewStub.getViewStub();
            if (viewStub == null) {
                return;
            }
            View view = viewStub.inflate();
            WebView webView = view.findViewById(R.id.webView);
            webView.loadDataWithBaseURL(null, withdrawTypeBean.getContentText(), "text/html", "UTF-8", null);
        }

        //提现金额
        if (withdrawCash != null && !withdrawCash.isEmpty()) {

            // Setting the text fires the TextWatcher, so the fee and estimate are recomputed for
            // the restored amount.
            binding.etWithdrawalCash.setText(FormatUtils.formatIntMoney(withdrawCash));
        }
    }

    private void getDigitalWalletList() {

        showLoadToast();
        // The load toast is shown before observing, and LOADING updates are ignored, so the toast
        // is only hidden on a final status.
        viewModel.loadDigitalWalletList().observe(this, webResponse -> {
            if (webResponse.getStatus() == Status.LOADING) {
                return;
            }

            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                //绑定的数字钱包
                List<DigitalWalletBean> list = webResponse.getBody();
                viewModel.setDigitalWalletList(list);

                if (viewModel.getDigitalWallet() == null) {

                    // For example, for wallets [A enabled, B default and enabled, C enabled], B is
                    // chosen. Without a default, A, the first enabled one, is chosen. If several
                    // wallets are default and enabled, the last one wins. If no wallet is enabled,
                    // nothing is selected.
                    DigitalWalletBean digitalWalletBean0 = null;
                    DigitalWalletBean digitalWalletBean1 = null;
                    for (DigitalWalletBean digitalWalletBean : list) {
                        if (digitalWalletBean.getIsDefault() == 1 && digitalWalletBean.getStatus() == 1) {//1-是默认 ，1是启用
                            digitalWalletBean0 = digitalWalletBean;
                        } else {
                            if (digitalWalletBean1 == null && digitalWalletBean.getStatus() == 1) {
                                digitalWalletBean1 = digitalWalletBean;
                            }
                        }
                    }


                    DigitalWalletBean digitalWalletBean = null;
                    if (digitalWalletBean0 != null) {
                        digitalWalletBean = digitalWalletBean0;
                    } else if (digitalWalletBean1 != null) {
                        digitalWalletBean = digitalWalletBean1;
                    }
                    if (digitalWalletBean != null) {
                        viewModel.setDigitalWallet(digitalWalletBean);
                        binding.setDigitalWallet(digitalWalletBean);
                    }
                }

                // The wallet views are refreshed whether the wallet was just chosen or already
                // set. The notice is only written when the remark is non-empty.
                if (viewModel.getDigitalWallet() != null) {

                    GlideUtils.load(viewModel.getDigitalWallet().getIcon(), binding.ivWallet);
                    binding.tvWalletName.setText(viewModel.getDigitalWallet().getName());
                    String notice = viewModel.getDigitalWallet().getRemark();

                    if (notice != null && !notice.isEmpty()) {
                        binding.tvWalletNotice.setText("(" + notice + ")");
                    }
                }

            } else {
                showToast(webResponse.getMessage());
            }

        });
    }

    private void getWithDrawMin() {

        viewModel.loadWithDrawMin().observe(this, response -> {

            // LOADING is deliberately a no-op. Success stores the limits for checkTxeEnough and
            // binds them for display.
            if (response.getStatus() == Status.LOADING ) {
            } else if (response.getStatus() == Status.SUCCESS) {
                WithdrawInfoBean withdrawInfoBean = response.getBody();
                viewModel.setWithdrawInfo(withdrawInfoBean);
                binding.setWithdrawInfor(withdrawInfoBean);
            } else {
                showToast(response.getMessage());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard so it does not remain open over the next screen.
        UiUtil.closeSoftInputFormEditText(this);
    }

    @Override
    public void onBackPressed() {

        toActivity(WithdrawTypeActivity.class);
        finish();
    }
}
