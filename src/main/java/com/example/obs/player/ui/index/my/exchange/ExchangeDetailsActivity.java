/*
 * Loads one account record by the id in the intent through ExchangeDetailsViewModel and fills four
 * text views once the request finishes. The amount and balance go through FormatUtils.formatMoney,
 * and the time is shown as received. A failed or empty response shows the server message as a
 * toast and leaves the fields as laid out.
 */
package com.example.obs.player.ui.index.my.exchange;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.IncomeDetailsDto;
import com.example.obs.player.view.PlayerActivity;

/**
 * One account record (extra "incomeId"): content, amount, balance after it, time.
 */
public class ExchangeDetailsActivity extends PlayerActivity {

    private ExchangeDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_details);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        viewModel = ViewModelProviders.of(this).get(ExchangeDetailsViewModel.class);
        // A missing extra passes null as the id.
        viewModel.setIncomeId(getIntent().getStringExtra("incomeId"));
        viewModel.loadInfo().observe(this, response -> {
            // Loading emissions are skipped, so the fields or the toast change only once per
            // finished request.
            if (response.getStatus() == Status.LOADING) return;
            if (response.isSuccess() && response.getBody() != null) {
                IncomeDetailsDto dto = response.getBody();
                ((TextView) findViewById(R.id.tvIncomeContent)).setText(dto.getIncomeContent());
                ((TextView) findViewById(R.id.tvIncomeMoney)).setText(FormatUtils.formatMoney(dto.getPayMoney()));
                ((TextView) findViewById(R.id.tvIncomeBalance)).setText(FormatUtils.formatMoney(dto.getBalance()));
                ((TextView) findViewById(R.id.tvIncomeTime)).setText(dto.getInsertDt());
            } else {
                showToast(response.getMessage());
            }
        });
    }
}
