/*
 * Shows one bet order, whose id arrives in the "orderId" intent extra. The view model's LiveData
 * is observed once: LOADING shows a wait toast, and any other status cancels it. On success the
 * order fields fill the header views, the bet list fills the RecyclerView, and the copy button is
 * wired up. On failure the response message is shown.
 */
package com.example.obs.player.ui.index.my.record;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserOrderDetails;
import com.example.obs.player.databinding.ActivityUserOrderDetailsBinding;
import com.example.obs.player.util.LotteryUtil;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.FullyLinearLayoutManager;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.UserOrderDetailsAdapter;

public class UserOrderDetailsActivity extends PlayerActivity {
    private ActivityUserOrderDetailsBinding binding;
    private UserOrderDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_order_details);
        viewModel = ViewModelProviders.of(this).get(UserOrderDetailsViewModel.class);
        // Must be set before loadDetails is called below, because the view model reads the id at
        // that moment.
        viewModel.setOrderId(getIntent().getStringExtra("orderId"));

        // Lets data-bound LiveData in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        final UserOrderDetailsAdapter adapter = new UserOrderDetailsAdapter(getContext());
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        viewModel.loadDetails().observe(this, new Observer<WebResponse<UserOrderDetails>>() {
            @Override
            public void onChanged(WebResponse<UserOrderDetails> response) {
                if (response.getStatus() == Status.LOADING) {
                    String loading = ResourceUtils.getInstance().getString(R.string.format_please_wait);
                    showLoadToast(loading);
                } else {
                    cancelLoadToast();
                    if (response.getStatus() == Status.SUCCESS) {
                        UserOrderDetails.OrderDetailsBean orderDetailsBean = response.getBody().getOrderDetails();
                        // Each known status code sets both the label text and its color. A value
                        // outside 0 to 5 has no case, so kjzt keeps its layout text. parseColor
                        // accepts both the #AARRGGBB and the #RRGGBB forms used here, so
                        // "#FFED4230" and "#ed4230" give the same red.
                        switch (orderDetailsBean.getOrderStatus()) {
                            case 0:
                                //未开
                                String notDraw = ResourceUtils.getInstance().getString(R.string.not_draw);
                                binding.kjzt.setText(notDraw);
                                binding.kjzt.setTextColor(Color.parseColor("#FF4CD964"));
                                break;
                            case 1:
                                //未中奖
                                String notWinning = ResourceUtils.getInstance().getString(R.string.not_winning);
                                binding.kjzt.setText(notWinning);
                                binding.kjzt.setTextColor(Color.parseColor("#FF262628"));
                                break;
                            case 2:
                                //中奖
                                String winning = ResourceUtils.getInstance().getString(R.string.winning);
                                binding.kjzt.setText(winning);
                                binding.kjzt.setTextColor(Color.parseColor("#FFED4230"));
                                break;
                            case 3:
                                //和局
                                String tie = ResourceUtils.getInstance().getString(R.string.tie);
                                binding.kjzt.setText(tie);
                                binding.kjzt.setTextColor(Color.parseColor("#FFB83AF3"));
                                break;
                            case 4:
                                //已取消
                                String orderCancelled = ResourceUtils.getInstance().getString(R.string.order_cancelled);
                                binding.kjzt.setText(orderCancelled);
                                binding.kjzt.setTextColor(Color.parseColor("#ed4230"));
                                break;
                            case 5:
                                //开奖中
                                String draw_ing = ResourceUtils.getInstance().getString(R.string.format_lottery_ing);
                                binding.kjzt.setText(draw_ing);
                                binding.kjzt.setTextColor(Color.parseColor("#262628"));
                                break;
                        }

                        // The insert time is shown as the text returned, with no formatting here.
                        binding.dataTime.setText(orderDetailsBean.getInsertDt());

                        String str1 = ResourceUtils.getInstance().getString(R.string.sentence_this_1);
                        String str2 = ResourceUtils.getInstance().getString(R.string.sentence_this_2);
                        // Title is the goods name, then the first resource fragment, the period,
                        // and the second fragment, joined with no spaces.
                        binding.name.setText(orderDetailsBean.getGoodName() + str1 + orderDetailsBean.getPeriods() + str2);

                        // Profit comes as text and is parsed with Double.parseDouble, so a value
                        // that does not parse as a number throws here and not in the formatter.
                        binding.money.setText("¥" + FormatUtils.formatMoney(Double.parseDouble(orderDetailsBean.getProfit())));
                        // Concatenating with "" turns the order number into text for setText
                        // whatever its type.
                        binding.orderNum.setText("" + orderDetailsBean.getOrderNum());
                        binding.wanfazu.setText(orderDetailsBean.getGroupName());

                        // The odds view shows the pay amount, formatted with a ¥ prefix.
                        binding.odds.setText("¥" + FormatUtils.formatMoney(orderDetailsBean.getPayMoney()));

                        // The winning-number view is built only when winNumber is non-empty. A
                        // null from LotteryUtil adds nothing, and addView appends to anything
                        // already in the container.
                        if (!TextUtils.isEmpty(orderDetailsBean.getWinNumber())) {
                            View winNum = LotteryUtil.loadLotteryNumBig(getContext(), "" + orderDetailsBean.getAppShowType(), orderDetailsBean.getWinNumber(), orderDetailsBean.getGoodName());
                            if (winNum != null)
                                binding.winNum.addView(winNum);
                        }

                        // The bet rows come from the response body's bet list, not from the order
                        // details bean.
                        adapter.setDataList(response.getBody().getBetList());
                        adapter.notifyDataSetChanged();
                        // The listener is attached only after a successful load, so the button
                        // does nothing before then or after a failure.
                        binding.btnCopy.setOnClickListener(view -> {
                            AppUtil.copyText(getContext(), orderDetailsBean.getOrderNum());
                            ToastUtils.l(ResourceUtils.getInstance().getString(R.string.note_number_copied));
                        });
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }
        });
    }
}
