/*
 * Lists the user's bound bank cards and lets a tap make a card the default. The list comes from
 * the view model's LiveData. Each success replaces the adapter rows, hides the bind button once
 * the server counts five or more cards, and swaps the list for a tip when it is empty. A default
 * change is shown at once and rolled back if the request fails. The view model also receives this
 * activity's lifecycle events.
 */
package com.example.obs.player.ui.index.my.bank;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.ActivityBankManageBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.BankManageAdapter;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class BankManageActivity extends PlayerActivity {
    private ActivityBankManageBinding binding;
    private BankManageViewModel viewModel;
    private BankManageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BankManageViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_manage);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // initView runs before the observer is attached, so the adapter already exists if a result
        // is delivered right away.
        initView();
        viewModel.getUserBankList().observe(this, new Observer<WebResponse<UserBankListDto>>() {
            @Override
            public void onChanged(WebResponse<UserBankListDto> response) {
                // LOADING is ignored. Every status other than LOADING and SUCCESS shows the server
                // message.
                if (response.getStatus() == Status.LOADING) {

                } else if (response.getStatus() == Status.SUCCESS) {
                    adapter.setData(response.getBody().getRows());
                    adapter.notifyDataSetChanged();
                    // The limit uses the server's totalRows, not the number of rows received. A
                    // total of 5 hides the bind button and a total of 4 shows it.
                    if (response.getBody().getTotalRows() >= 5) {
                        binding.bindBankBt.setVisibility(View.GONE);
                    } else {
                        binding.bindBankBt.setVisibility(View.VISIBLE);
                    }

                    // Emptiness is checked on the adapter after setData, so it reflects the rows
                    // just received.
                    if (adapter.getData().size() == 0) {
                        StringBuffer stringBuffer = new StringBuffer()
                                .append(ResourceUtils.getInstance().getString(R.string.you_also_can_bind))
                                .append("5")
                                .append(ResourceUtils.getInstance().getString(R.string.multiple_bank_card));
                        SpannableString spannableString = new SpannableString(stringBuffer.toString());
                        // The three spans cover only the character at index 6. That character is
                        // the inserted "5" only when the first resource string is exactly six
                        // characters long.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff2d55")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The true flag makes 18 a size in dp.
                        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TypefaceSpan("default-bold"), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.bankTip.setText(spannableString);
                        binding.bankTip.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.bankTip.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }

                } else {
                    showToast(response.getMessage());
                }
            }
        });

        binding.bindBankBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(BindBankActivity.class);
            }
        });
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new BankManageAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setItemOnClickListener(new BaseItemOnClickListener<UserBankListDto.RowsBean>() {
            @Override
            public void onItemOnClick(UserBankListDto.RowsBean data, int pos) {
                // Marks the tapped card as default locally before the server answers, so exactly
                // one row shows as default. On failure a toast is shown and the previous flags
                // are restored.
                final List<UserBankListDto.RowsBean> previousDefaults = new ArrayList<>();
                // Records every row currently marked default, then clears all flags. Comparing
                // through Integer.valueOf(1).equals treats a null flag as not default.
                for (UserBankListDto.RowsBean datum : adapter.getData()) {
                    if (Integer.valueOf(1).equals(datum.getIsDefault())) {
                        previousDefaults.add(datum);
                    }
                    datum.setIsDefault(0);
                }
                data.setIsDefault(1);
                adapter.notifyDataSetChanged();
                // Success needs no work because the rows already show the new default.
                viewModel.setDefaultBank(data.getSid()).observe(BankManageActivity.this, new Observer<WebResponse<String>>() {
                    @Override
                    public void onChanged(WebResponse<String> response) {
                        if (response.getStatus() == Status.LOADING) {

                        } else if (response.getStatus() == Status.SUCCESS) {

                        } else {
                            // Rollback clears the tapped row first, then re-marks the recorded
                            // rows. Example: A is default and B is tapped, so A=0 and B=1; on
                            // failure B=0 and A=1. If the tapped row was already default, it is in
                            // the recorded list and ends at 1 again.
                            data.setIsDefault(0);
                            for (UserBankListDto.RowsBean previous : previousDefaults) {
                                previous.setIsDefault(1);
                            }
                            adapter.notifyDataSetChanged();
                            showToast(response.getMessage());
                        }
                    }
                });
            }
        });
    }
}
