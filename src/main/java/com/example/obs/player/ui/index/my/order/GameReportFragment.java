/*
 * Shows bet and winning totals plus a per-game list for one report period. The qType argument is
 * handed to GameReportViewModel, and its statistics result fills the two total lines and the
 * adapter. Pull-to-refresh triggers the same load again.
 */
package com.example.obs.player.ui.index.my.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.bean.LoadOrderStatisticsBean;
import com.example.obs.player.databinding.FragmentGameReportBinding;
import com.example.obs.player.view.adapter.GameReportAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GameReportFragment extends BaseFragment {

    private FragmentGameReportBinding binding;

    private GameReportViewModel viewModel;

    private GameReportAdapter mGameReportAdapter;

    /**
     * Stores qType in the arguments bundle so it is restored with the fragment. onCreateView reads
     * it back.
     */
    public static GameReportFragment getInstance(String qType){
        GameReportFragment fragment = new GameReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qType", qType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the first inflated binding, so later view creations return the same root view.
        if(binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_report,
                    container,false);
        }
        // The view model is scoped to this fragment and survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(GameReportViewModel.class);
        binding.setLifecycleOwner(this);
        // qType is set before loadData asks the view model for statistics.
        viewModel.setqType(getArguments().getString("qType"));
        initView();
        loadData();
        return binding.getRoot();
    }

    private void initView(){
        mGameReportAdapter = new GameReportAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mGameReportAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator at once instead of waiting for the response.
                binding.refreshLayout.finishRefresh();
                loadData();
            }
        });
    }

    private void loadData(){
        viewModel.loadOrderStatistics().observe(this, response -> {
            // Loading emissions are skipped, so only the final success or failure updates the
            // screen.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                LoadOrderStatisticsBean data = response.getBody();
                String betMoney = ResourceUtils.getInstance().getString(R.string.format_total_bet_amount);
                String winnings = ResourceUtils.getInstance().getString(R.string.format_total_winning_amount);
                // Each label string is followed directly by the amount formatted with
                // formatMoney2.
                binding.total1.setText(betMoney + FormatUtils.formatMoney2(data.getPayMoneySum()));
                binding.total2.setText(winnings + FormatUtils.formatMoney2(data.getPrizeSum()));
                mGameReportAdapter.setNewData(data.getDatas());
            } else {
                // Clears any loading toast before showing the error message.
                cancelLoadToast();
                showToast(response.getMessage());
            }
        });
    }
}
