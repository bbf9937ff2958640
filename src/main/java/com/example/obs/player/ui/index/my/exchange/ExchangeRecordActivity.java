/*
 * Lists income records grouped under day headers, with pull-to-refresh, paging and filters by type
 * and by month. Every filter change and every refresh calls viewModel.load(), which starts again
 * from page one, and observes it with refreshObserver. That observer flattens headers and entries
 * into one list and replaces the adapter's data. Load-more uses loadMoreObserver, which appends a
 * page, merges a header that continues the last shown day, and advances the page number only on a
 * non-empty success. The adapter's last-income header is the state these two observers share to
 * join pages.
 */
package com.example.obs.player.ui.index.my.exchange;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.IncomeListDto;
import com.example.obs.player.databinding.ActivityExchangeRecordBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.IncomeDetailsAdapter;
import com.example.obs.player.view.dialog.BottomIncomeTypeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExchangeRecordActivity extends PlayerActivity implements OnRefreshLoadMoreListener {

    private IncomeDetailsAdapter adapter;
    private ExchangeRecordViewModel viewModel;
    private ActivityExchangeRecordBinding binding;
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(ExchangeRecordViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_record);

        binding.setLifecycleOwner(this);

        initEvent();

        viewModel.load().observe(this, refreshObserver);
    }

    private void initEvent() {
        // The type filter button is shown only when BuildConfig.openGame is set.
        binding.title.getRightTextView().setVisibility(BuildConfig.openGame ? View.VISIBLE : View.GONE);

        binding.title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomIncomeTypeDialog dialog = new BottomIncomeTypeDialog(getContext());
                dialog.setSelect(0);

                // An empty type string means no filter and maps to the dialog's -1 selection.
                // Otherwise the stored value is the digit string written in onSelect.
                if (TextUtils.isEmpty(viewModel.getIncomeType().getValue())) {
                    dialog.setSelect(-1);
                } else {
                    dialog.setSelect(Integer.parseInt(viewModel.getIncomeType().getValue()));
                }

                dialog.setIncomeSelectListener(new BottomIncomeTypeDialog.IncomeSelectListener() {
                    @Override
                    public void onSelect(int type, Dialog dialog) {

                        // The dialog's -1 is stored as "", so the request carries no type filter.
                        if (type == -1) {
                            viewModel.setIncomeType("");
                        } else {
                            viewModel.setIncomeType("" + type);
                        }

                        // Each new observe subscribes to a fresh LiveData from load(), so the list
                        // restarts from page one with the new filter.
                        viewModel.load().observe(ExchangeRecordActivity.this, refreshObserver);

                        dialog.dismiss();
                    }

                    @Override
                    public void onReset(Dialog dialog) {
                        // Reset clears both the type and the month filter before reloading.
                        viewModel.setIncomeType("");
                        viewModel.setDateTime("");
                        viewModel.load().observe(ExchangeRecordActivity.this, refreshObserver);
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new IncomeDetailsAdapter(this);
        // The adapter's date header click opens the month picker built at the end of this method.
        adapter.setDateTimeOnClick(view -> {
            pvTime.show();
        });

        adapter.setItemOnClickListener((item, position) -> {
            // Only entry rows open the details screen; header rows are ignored. The entry's sid is
            // passed under the key "incomeId".
            if (item instanceof IncomeListDto.ListBean) {
                IncomeListDto.ListBean bean = (IncomeListDto.ListBean) item;
                Bundle bundle = new Bundle();
                bundle.putString("incomeId", bean.getSid());
                toActivity(ExchangeDetailsActivity.class, bundle);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);


        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker covers the current month and the five before it, and opens on the current
        // month.
        startDate.add(Calendar.MONTH, -5);
        // The setType flags show only the year and month columns, and the chosen date is sent as
        // "yyyy-MM" before the list reloads from page one.
        pvTime = new TimePickerBuilder(this, (date, v) -> {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String time = sdf.format(date);

            viewModel.setDateTime(time);

            viewModel.load().observe(ExchangeRecordActivity.this, refreshObserver);

        })
                .setDecorView(binding.constlayout)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setCancelColor(Color.parseColor("#999999"))
                .isDialog(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }


    /**
     * The refresh layout calls this when the user pulls up to load more; the result goes to
     * loadMoreObserver.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        viewModel.loadMore().observe(this, loadMoreObserver);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.load().observe(this, refreshObserver);
    }


    /**
     * Handles the result of a first-page load and replaces everything the adapter shows.
     */
    Observer<WebResponse<List<IncomeListDto>>> refreshObserver = new Observer<WebResponse<List<IncomeListDto>>>() {
        @Override
        public void onChanged(WebResponse<List<IncomeListDto>> response) {

            // LOADING is skipped so the refresh indicator stops only on a final result.
            if (response.getStatus() == Status.LOADING) {
                return;
            }

            // Called before the status branches so the indicator stops on error as well as
            // success.
            binding.refreshLayout.finishRefresh();

            if (response.isError()) {
                showToast(response.getMessage());
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else if (response.isSuccess()) {

                // Flattened order: each day header followed by its entries, for example [header A,
                // a1, a2, header B, b1].
                List<Object> list = new ArrayList<>();

                IncomeListDto dto = null;

                // A null body is treated as an empty page.
                for (IncomeListDto resDto : response.getBody() != null ? response.getBody() : new ArrayList<IncomeListDto>()) {
                    dto = resDto;
                    list.add(dto);
                    if (resDto.getList() != null && resDto.getList().size() > 0) {
                        for (IncomeListDto.ListBean listBean : resDto.getList()) {
                            list.add(listBean);
                        }
                    }
                }

                adapter.setData(list);
                // dto is the last header in the body, or null when the body is empty;
                // loadMoreObserver compares against it to join pages.
                adapter.setLastIncome(dto);
                adapter.notifyDataSetChanged();

                // A single header with no entries gives a size of 1, so it still counts as empty.
                if (list.size() <= 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                }

            } else {
                // Covers any final status that is neither error nor success.
                showToast(response.getMessage());
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Handles one extra page and appends it to what the adapter already shows.
     */
    Observer<WebResponse<List<IncomeListDto>>> loadMoreObserver = new Observer<WebResponse<List<IncomeListDto>>>() {
        @Override
        public void onChanged(WebResponse<List<IncomeListDto>> response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }

            if (response.isSuccess()) {
                // An empty page ends paging and does not advance the page number.
                if (response.getBody() == null || response.getBody().size() < 1) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {

                    List<Object> list = new ArrayList<>();

                    IncomeListDto dto = null;

                    for (IncomeListDto resDto : response.getBody()) {

                        // Skip the day header if it continues the last day already shown
                        if (adapter.getLastIncome()==null||!resDto.getDayTime().equals(adapter.getLastIncome().getDayTime())){
                            list.add(resDto);
                            // dto only changes when a new header is added.
                            dto=resDto;
                        }

                        // Entries are still appended after a skipped header, so they join the
                        // earlier day's group.
                        if (resDto.getList() != null && resDto.getList().size() > 0) {
                            for (IncomeListDto.ListBean listBean : resDto.getList()) {
                                list.add(listBean);
                            }
                        }
                    }

                    adapter.appEndData(list);
                    adapter.notifyDataSetChanged();

                    // If every header in this page was merged, the previous last header stays in
                    // place.
                    if (dto != null) {
                        adapter.setLastIncome(dto);
                    }

                    binding.refreshLayout.finishLoadMore();
                    // The page number moves forward only here, so a failed load-more asks for the
                    // same page again.
                    viewModel.addPageNum();
                }
            } else {
                // On failure the indicator stops but paging stays open.
                binding.refreshLayout.finishLoadMore();
                showToast(response.getMessage());
            }
        }
    };


}
