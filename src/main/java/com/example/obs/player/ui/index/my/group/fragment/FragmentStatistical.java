/*
 * Fetches the team statistics once, when the activity is created, and writes each figure into its
 * TextView. Money values go through FormatUtils.formatMoney and counts are shown as returned. Both
 * arguments to getSupGroup are empty strings, and a failure or an empty body shows the server
 * message as a toast.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.StatisticalEntity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.util.ToastUtils;

/**
 * Team statistics tab: team size, new registrations, orders, recharge and withdrawal totals, rebates
 * (whole period: no start or end date is sent).
 */
public class FragmentStatistical extends Fragment {

    /**
     * Kept so that text() can look up each TextView by id after onCreateView.
     */
    private View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_statistical, container, false);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GroupViewModel viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // The LiveData is observed with the view lifecycle owner, so updates stop once the view is
        // destroyed. LOADING emissions are skipped.
        viewModel.getSupGroup("", "").observe(getViewLifecycleOwner(), response -> {
            if (response.getStatus() == Status.LOADING) return;
            // A success with a null body falls into the toast branch, just as a failure does.
            if (response.isSuccess() && response.getBody() != null) {
                show(response.getBody());
            } else {
                ToastUtils.s(response.getMessage());
            }
        });
    }

    private void show(StatisticalEntity e) {
        text(R.id.tvCountNumber, e.getCountNumber());
        text(R.id.tvRegisterNumber, e.getRegisterNumber());
        text(R.id.tvOrderNumber, e.getOrderNumber());
        text(R.id.tvOrderMoney, FormatUtils.formatMoney(e.getOrderMoney()));
        text(R.id.tvWinMoney, FormatUtils.formatMoney(e.getWinMoney()));
        text(R.id.tvRechargeMoney, FormatUtils.formatMoney(e.getRechargeMoney()));
        text(R.id.tvGetOutMoney, FormatUtils.formatMoney(e.getGetOutMoney()));
        text(R.id.tvRebateMoney, FormatUtils.formatMoney(e.getTotalRebateMoney()));
    }

    /**
     * Casts the view with that id in root to TextView and sets the value, which is already a
     * String: the formatted money or the raw count.
     */
    private void text(int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }
}
