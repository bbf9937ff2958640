/*
 * Shows one channel's allowed amount range, checks the entered amount against it and places the
 * order through RechargeFragmentViewModel. The reply goes to onOrderCreated, which the scan-to-pay
 * subclass overrides. A reply code of "3077" sends the user to code verification. The resulting
 * VerifyEvent comes back to onVerityEvent, which submits the code.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.bean.event.VerifyEvent;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.ui.index.my.recharge.RechargeWebActivity;
import com.example.obs.player.view.PlayerBaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Online recharge channel (ret 1001): amount within the channel's min–max, then the order is placed
 * (amount x100). The answer's type says how to pay: "2" = Alipay app with the order string in trunUrl,
 * otherwise the payment page trunUrl in RechargeWebActivity; without a URL the result page shows.
 */
public class RechargeFragment02 extends PlayerBaseFragment {

    /**
     * Protected so that the subclass can reach the channel, the view model and the root view.
     */
    protected RechargenDto.ChsBean mChsBean;
    protected RechargeFragmentViewModel mViewModel;
    protected View root;
    protected EditText amountEdit;

    /**
     * Delegates to withArguments so that every factory stores the same argument keys.
     */
    public static RechargeFragment02 newInstance(RechargenDto.ChsBean recharge, int chanelCount) {
        return withArguments(new RechargeFragment02(), recharge, chanelCount);
    }

    /**
     * Generic in the fragment type, so a subclass factory gets its own type back. It stores the
     * channel under "chsBean" and the count under "chanelCount".
     */
    static <F extends RechargeFragment02> F withArguments(F fragment, RechargenDto.ChsBean recharge, int chanelCount) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("chsBean", recharge);
        bundle.putInt("chanelCount", chanelCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_recharge_online, container, false);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment was built through a factory. Without arguments, getArguments() is
        // null and this line throws.
        mChsBean = (RechargenDto.ChsBean) getArguments().getSerializable("chsBean");
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);
        amountEdit = root.findViewById(R.id.etRechargeAmount);
        ((TextView) root.findViewById(R.id.tvRechargeRange)).setText(
                getString(R.string.rechargeable_interval_1) + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + getString(R.string.rechargeable_interval_2));
        // Submits on each tap. The scan subclass later replaces this listener.
        root.findViewById(R.id.btRechargeSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String money = amountEdit.getText().toString().trim();
        // A lone "." is rejected here because Double.parseDouble(".") would throw.
        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            showToast(ResourceUtils.getInstance().getString(R.string.add_credit_amount_cannot_be_empty));
            return;
        }
        double value = Double.parseDouble(money);
        // Each bound is checked only when the channel gives one, and both comparisons are strict.
        // For example, if min is 10 and max is 5000, an amount of 9.99 is refused while 10 and
        // 5000 pass.
        if ((!TextUtils.isEmpty(mChsBean.getMin()) && value < FormatUtils.formatMoneyToDouble(mChsBean.getMin()))
                || (!TextUtils.isEmpty(mChsBean.getMax()) && value > FormatUtils.formatMoneyToDouble(mChsBean.getMax()))) {
            showToast(getString(R.string.rechargeable_interval_1) + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + getString(R.string.rechargeable_interval_2));
            return;
        }
        // The amount is stored on the view model first, because addRechargeOrderNew takes no
        // amount argument.
        mViewModel.setMoney(money);
        // Passes the channel's sid, set and ret (as a string) with the other three arguments
        // empty.
        mViewModel.addRechargeOrderNew(mChsBean.getSid(), "", "", mChsBean.getSet(), "" + mChsBean.getRet(), "")
                .observe(getViewLifecycleOwner(), response -> {
                    if (response.getStatus() == Status.LOADING) {
                        showLoadToast(ResourceUtils.getInstance().getString(R.string.format_loading_1));
                        return;
                    }
                    cancelLoadToast();
                    // Checks for the SUCCESS status explicitly, so any non-LOADING, non-SUCCESS
                    // reply goes to the code check or to the toast.
                    if (response.getStatus() == Status.SUCCESS) {
                        onOrderCreated(response.getBody());
                    } else if ("3077".equals(response.getCode())) {
                        toVerifyCode();
                    } else {
                        showToast(response.getMessage());
                    }
                });
    }

    /**
     * The URL is null when the order or its model is missing, and that case opens the result page.
     * The other branches run only with a non-empty URL, which guarantees that order is not null
     * there.
     */
    protected void onOrderCreated(addRechargeOrderNewBean order) {
        String url = order != null && order.getOrderModel() != null ? order.getOrderModel().getTrunUrl() : null;
        if (TextUtils.isEmpty(url)) {
            toActivity(RechargeResultActivity.class);
        } else if ("2".equals(order.getType())) {
            mViewModel.sendAliPay(url);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", getString(R.string.online_recharge));
            toActivity(RechargeWebActivity.class, bundle);
        }
    }

    @Override
    protected boolean needEvent() {
        return true;
    }

    /**
     * Runs on the main thread. It observes with the activity as owner, not the view lifecycle, and
     * toasts only failures, so a success shows nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerityEvent(VerifyEvent event) {
        mViewModel.rechargeVerifyCode(event.code).observe(getActivity(), response -> {
            if (response.getStatus() != Status.LOADING && response.getStatus() != Status.SUCCESS) {
                showToast(response.getMessage());
            }
        });
    }
}
