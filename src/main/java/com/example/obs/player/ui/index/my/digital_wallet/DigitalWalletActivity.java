/*
 * Lists the user's bound wallets and lets one be made the default withdrawal address. The view
 * model observes the activity lifecycle and supplies both the list and the default change. The
 * adapter reports taps and is updated in place when a change succeeds. Both add buttons open
 * BindDigitalWalletActivity unless the adapter reports that it is full.
 */
package com.example.obs.player.ui.index.my.digital_wallet;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityDigitalWalletBinding;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;

public class DigitalWalletActivity extends PlayerActivity {

    private ActivityDigitalWalletBinding binding;
    private DigitalWalletViewModel viewModel;
    private DigitalWalletAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_wallet);
        viewModel = ViewModelProviders.of(DigitalWalletActivity.this).get(DigitalWalletViewModel.class);
        // Registered as a lifecycle observer, so the view model receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(viewModel);
        initView();
        initData();
    }


    private void initView() {
        binding.tvAdd.setOnClickListener(view -> {
            // When the adapter is full the tap does nothing and shows no message.
            if (adapter.isFull()) {
                return;
            } else {
                toActivity(BindDigitalWalletActivity.class);
            }
        });

        binding.btBind.setOnClickListener(view -> {
            if (adapter.isFull()) {
                return;
            }else {
                toActivity(BindDigitalWalletActivity.class);
            }
        });


        /**
         * 设定默认提现地址
         * */
        adapter = new DigitalWalletAdapter(new ArrayList<>(), (walletId, isDefault, status) -> {
            // Only a wallet with status 1 may become the default; any other status shows a toast.
            // A wallet that is already the default (isDefault not 0) is ignored without sending a
            // request.
            if (status != 1) {
                showToast(getString(R.string.invalid_wallet_cannot_switch));
                return;
            }
            if (isDefault != 0) {
                return;
            }
            showLoadToast();
            viewModel.setDefaultWallet(walletId).observe(this, response -> {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    // The change is applied to the adapter locally rather than by reloading the
                    // list.
                    adapter.setDefaultWallet(walletId);
                    showToast(getString(R.string.switch_default_wallet_success));
                } else {
                    // A failed request shows a fixed message rather than the server's.
                    showToast(getString(R.string.switch_default_wallet_fail));
                }
            });

        });
        binding.rv.setAdapter(adapter);
    }


    private void initData() {
        showLoadToast();
        viewModel.getWalletList().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.getStatus() == Status.SUCCESS) {
                // The list size goes to the layout binding, and submitList hands the same list to
                // the adapter.
                binding.setSize(response.getBody().size());
                adapter.submitList(response.getBody());
                cancelLoadToast();
            } else {
                cancelLoadToast();
                showToast(response.getMessage());
            }
        });

    }


}
