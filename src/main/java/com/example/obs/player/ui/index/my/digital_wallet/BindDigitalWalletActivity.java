/*
 * Form for adding a wallet address. The wallet type is picked in BottomDigitalWalletSelectDialog,
 * which is filled with the list fetched in initData. The chosen bean and the default switch are
 * kept in BindDigitalWalletViewModel. The bind button checks the form, then sends everything
 * through the view model, and a successful bind closes the screen.
 */
package com.example.obs.player.ui.index.my.digital_wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityBindDigitalWalletBinding;
import com.example.obs.player.view.PlayerActivity;

public class BindDigitalWalletActivity extends PlayerActivity {

    private ActivityBindDigitalWalletBinding binding;
    private BindDigitalWalletViewModel viewModel;
    private BottomDigitalWalletSelectDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_digital_wallet);
        viewModel = ViewModelProviders.of(BindDigitalWalletActivity.this).get(BindDigitalWalletViewModel.class);
        initView();
        // initDialog must run before the wallet type can be tapped, because showDigitalWalletList
        // uses the dialog field; initData fills the dialog later, when the list arrives.
        initDialog();
        initData();
    }

    private void initView() {
        //选择币种
        binding.tvWalletType.setOnClickListener(view -> {
            showDigitalWalletList();
        });

        //粘贴位址
        binding.tvAddressPaste.setOnClickListener(view -> {
            // Clipboard text replaces whatever address is already typed.
            String address = AppUtil.getTextFromClipboard(this);
            binding.tvWalletAddress.setText(address);
        });

        //设置默认地址
        binding.scDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setDefault(isChecked);
        });

        //绑定.
        binding.btBind.setOnClickListener(v -> {
            if (noMoreClick()) return;

            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);

            // The type check reads the label that is set when a wallet is picked in the dialog, so
            // an empty label means nothing has been chosen yet.
            String walletType = binding.tvWallet.getText().toString();
            // Every space is removed, not only those at the ends; for example "ab cd " is sent as
            // "abcd". The remark below is kept exactly as typed.
            String walletAddress = binding.tvWalletAddress.getText().toString().replaceAll(" ", "");
            String transactionPassword = binding.etTransactionPassword.getText().toString().replaceAll(" ", "");
            String remark = binding.etNote.getText().toString();

            // Checks run in this order and only the first failing one is shown. A 21-character
            // remark is rejected and a 20-character one is accepted.
            if (walletType.isEmpty()) {
                showToast(getString(R.string.wallet_type_can_not_be_empty));
            } else if (walletAddress.isEmpty()) {
                showToast(getString(R.string.wallet_address_can_not_be_empty));
            } else if (transactionPassword.isEmpty()) {
                showToast(getString(R.string.transaction_password_can_not_be_empty));
            } else if (remark.length() > 20) {
                showToast(getString(R.string.bind_digital_remark_only_20));
            } else {
                showLoadToast();
                // The id comes from the selected bean, not from the label, and the default flag is
                // the 1 or 0 stored from the switch.
                viewModel.bind(viewModel.getSelectedWallet().getId(),
                        walletAddress,
                        viewModel.isDefault(),
                        transactionPassword,
                        remark).observe(this, response -> {
                    if (response.getStatus() == Status.LOADING) return;
                    cancelLoadToast();
                    if (response.getStatus() == Status.SUCCESS) {
                        // Only SUCCESS closes the form; any other final status shows the server
                        // message and keeps what was entered.
                        finish();
                    } else {
                        showToast(response.getMessage());
                    }
                });
            }
        });
    }


    private void initDialog() {
        dialog = new BottomDigitalWalletSelectDialog(this)
                .setOptionItemOnClickListener((dialog, bean) -> {
                    viewModel.setSelectedWallet(bean);
                    binding.tvWallet.setText(bean.getName());
                    dialog.dismiss();
                });
    }

    private void showDigitalWalletList() {
        // If no list has loaded yet, or it was empty, the dialog is not built and a toast is shown
        // instead.
        if (!dialog.hasData()) {
            showToast(getString(R.string.wallet_type_is_empty));
            return;
        }
        // The current choice is passed in so the dialog marks it with the check icon.
        dialog.setSelected(viewModel.getSelectedWallet());
        dialog.build().show();
    }


    /**
     * 获取数字货币列表
     * */
    private void initData() {
        viewModel.getDigitalWalletList().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.getStatus() == Status.SUCCESS) {
                // A null or empty body counts as no wallet types. The dialog then keeps no data,
                // so later taps on the type field show the same toast.
                if (response.getBody() == null || response.getBody().isEmpty()) {
                    showToast(getString(R.string.wallet_type_is_empty));
                } else {
                    dialog.setData(response.getBody());
                }
            } else {
                showToast(response.getMessage());
            }
        });
    }
}
