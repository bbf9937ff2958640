/*
 * Shows the user's audit figures: two money totals and a list of entries, loaded once when the
 * activity is created. A button opens a description dialog.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityAuditBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.DescDialog;

public class AuditActivity extends PlayerActivity {

    private ActivityAuditBinding binding;
    private Webservice webservice = new Webservice();
    private AuditAdapter auditAdapter = new AuditAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit);
        initEvent();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(auditAdapter);
        // The observer is tied to this activity's lifecycle. On failure only a toast appears, and
        // the totals and list keep whatever the layout already shows.
        webservice.loadUserAuditList().observe(this, webResponse -> {
            if (webResponse.isSuccess()) {
                // Each total is shown as "¥" followed by FormatUtils.formatMoney of the value from
                // the response body.
                binding.tvTx.setText("¥" + FormatUtils.formatMoney(webResponse.getBody().getTxe()));
                binding.tvBtx.setText("¥" + FormatUtils.formatMoney(webResponse.getBody().getBtx()));
                auditAdapter.setNewData(webResponse.getBody().getRes());
            } else {
                showToast(webResponse.getMessage());
            }
        });
    }


    private void initEvent() {
        binding.btnDesc.setOnClickListener(v -> {
            new DescDialog().show(getSupportFragmentManager(), "");
        });
    }

}
