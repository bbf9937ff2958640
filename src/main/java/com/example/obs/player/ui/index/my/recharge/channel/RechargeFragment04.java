/*
 * Shows one recharge channel: the account to pay into, a list of recharge modes and an amount
 * field, and places an order when a mode's tip is clicked. The channel bean arrives through the
 * fragment arguments and is kept across recreation in the saved state. Typed amounts flow into
 * both the view model and the mode adapter so each row can reflect the current sum. The order
 * request and a later code check go through the view model, whose LiveData results drive loading
 * toasts, dialogs and error messages.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.bean.event.VerifyEvent;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.FragmentRecharge04Binding;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.RechargeModeAdapter;
import com.example.obs.player.view.dialog.Desc2Dialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFragment04 extends PlayerBaseFragment {

    /**
     * Set in onCreateView and used by every later step, so nothing that touches views may run
     * before the view is inflated.
     */
    private FragmentRecharge04Binding binding;
    private RechargenDto.ChsBean mChsBean;
    private RechargeModeAdapter mRechargeModeAdapter;
    private RechargeFragmentViewModel mViewModel;

    public RechargeFragment04() {
    }

    /**
     * Order parameters that addRechargeOrderNew overwrites before sending a request; they start as
     * empty strings.
     */
    private String insideBankId = "";
    private String rechargeChannelNewId = "";
    private String insideName = "";
    private String insideBankName = "";
    private String insideRemake = "";
    private String rechargeTypeNewId = "";
    private String rechargeType = "";
    private String sysBankId = "";

    /**
     * Stores the bean under the "chsBean" key, the same key that onActivityCreated reads and
     * onSaveInstanceState writes back.
     */
    public static RechargeFragment04 newInstance(RechargenDto.ChsBean recharge) {
        RechargeFragment04 fragment04 = new RechargeFragment04();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chsBean", recharge);
        fragment04.setArguments(bundle);
        return fragment04;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge04, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bean is read from the arguments only when the field is still null. The arguments are
        // cleared right after, so the bundle no longer holds it; a recreated fragment reads the
        // copy kept in the saved state instead.
        if (mChsBean == null && savedInstanceState != null) {
            mChsBean = (RechargenDto.ChsBean) savedInstanceState.getSerializable("chsBean");
        }
        if (mChsBean == null) {
            mChsBean = (RechargenDto.ChsBean) getArguments().getSerializable("chsBean");
            getArguments().clear();
        }
        // The view model is fetched before initView because the tip listener and text watcher set
        // up there read and write its money value. initView must also run before LoadDate, which
        // fills the adapter created in initView.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);
        initView();
        LoadDate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("chsBean", mChsBean);
    }

    private void initView() {
        mRechargeModeAdapter = new RechargeModeAdapter(getContext(), getActivity().getLayoutInflater(), mChsBean.getRat());
        mRechargeModeAdapter.setmTipOnClickListener(() -> {
            // TextUtils.isEmpty covers a null value before the first keystroke. An amount cleared
            // to "." or "" is stored as "0.00", which parses to 0 and is rejected here as well.
            if (TextUtils.isEmpty(mViewModel.getMoney().getValue())
                    || Double.parseDouble(mViewModel.getMoney().getValue()) <= 0) {
                showToast(ResourceUtils.getInstance().getString(R.string.add_credit_amount_cannot_be_empty));
                return;
            }
            addRechargeOrderNew();

        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView2.setLayoutManager(manager);
        binding.recyclerView2.setAdapter(mRechargeModeAdapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Limit the amount to two decimal places
                if (s.toString().contains(".")) {
                    // The count of digits after the point is the length minus one minus the
                    // point's index. For "12.345" that is 6 - 1 - 2 = 3, so the text is cut to
                    // subSequence(0, 5), giving "12.34". The cursor is then moved to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        binding.editText.setText(s);
                        binding.editText.setSelection(s.length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." cannot be parsed as a double, so it is treated like an empty field
                // and both the view model and the adapter get zero. Any other text is passed on
                // and parsed as the amount.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    mViewModel.setMoney("0.00");
                    mRechargeModeAdapter.setMoney(0);
                    mRechargeModeAdapter.notifyDataSetChanged();
                } else {
                    mViewModel.setMoney(s.toString());
                    mRechargeModeAdapter.setMoney(Double.parseDouble(s.toString()));
                    mRechargeModeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void LoadDate() {
        if (mChsBean == null) {
            return;
        }

        String user = mChsBean.getUser();
        String text = ResourceUtils.getInstance().getString(R.string.format_your_add_credit_account);
        // The shown account is the localized prefix string followed directly by the user value;
        // the copy button copies only the user value.
        binding.textView011.setText(text + user);
        binding.textView021.setOnClickListener(view -> {
            AppUtil.copyText(getActivity(), user);
            ToastUtils.l(ResourceUtils.getInstance().getString(R.string.add_credit_account_has_copied));
        });
        mRechargeModeAdapter.setDataList(mChsBean.getUsers());

        // The slogan row is hidden when empty and otherwise padded with a space on each side.
        if (TextUtils.isEmpty(mChsBean.getSlo())) {
            binding.textView09.setVisibility(View.GONE);
        } else {
            binding.textView09.setVisibility(View.VISIBLE);
            binding.textView09.setText(" " + mChsBean.getSlo() + " ");
        }
        binding.textView10.setText(mChsBean.getCot());

    }


    /**
     * Only the channel id, type id and type come from the bean; the name, remark and bank id are
     * sent as empty strings. Each call observes a new LiveData with the same shared observer, tied
     * to the fragment's lifecycle.
     */
    private void addRechargeOrderNew() {
        rechargeChannelNewId = mChsBean.getSid();
        insideName = "";
        insideRemake = "";
        rechargeTypeNewId = mChsBean.getSet();
        rechargeType = "" + mChsBean.getRet();
        sysBankId = "";
        mViewModel.addRechargeOrderNew(rechargeChannelNewId,
                insideName, insideRemake, rechargeTypeNewId, rechargeType, sysBankId
        ).observe(this, addRechargeOrderNewBeanObserver);
    }

    Observer<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNewBeanObserver = new Observer<WebResponse<addRechargeOrderNewBean>>() {
        @Override
        public void onChanged(WebResponse<addRechargeOrderNewBean> addRechargeOrderNewBeanWebResponse) {
            // A LOADING state shows the load toast and returns early. Every other state first
            // removes that toast and then takes one of the branches below.
            if (addRechargeOrderNewBeanWebResponse.getStatus() == Status.LOADING) {
                String str = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(str);
                return;
            }
            cancelLoadToast();
            if (addRechargeOrderNewBeanWebResponse.getStatus() == Status.SUCCESS) {
                if(mRechargeModeAdapter != null){
                    mRechargeModeAdapter.showTipDialog();
                }
            } else {
                // Error codes are matched as strings. One code starts the verification flow, two
                // others show the server message in a dialog, and any other failure shows it as a
                // toast.
                if ("3077".equals(addRechargeOrderNewBeanWebResponse.getCode())) {
                    toVerifyCode();
                } else if ("9961".equals(addRechargeOrderNewBeanWebResponse.getCode()) || "4004".equals(addRechargeOrderNewBeanWebResponse.getCode())) {
                    Desc2Dialog dialog = new Desc2Dialog();
                    dialog.setContent(addRechargeOrderNewBeanWebResponse.getMessage());
                    dialog.show(getChildFragmentManager(), "");
                } else {
                    showToast(addRechargeOrderNewBeanWebResponse.getMessage());
                }
            }
        }
    };

    @Override
    protected boolean needEvent() {
        return true;
    }

    /**
     * Handles the code entered during verification on the main thread, because it shows toasts.
     * The result is observed with the activity as lifecycle owner, while the order request uses
     * the fragment. On success nothing is shown apart from removing the load toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerityEvent(VerifyEvent event) {
        mViewModel.rechargeVerifyCode(event.code).observe(getActivity(), responseWebResponse -> {
            if (responseWebResponse.getStatus() == Status.LOADING) {
                String str = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(str);
                return;
            }
            cancelLoadToast();
            if(responseWebResponse.getStatus() != Status.SUCCESS) {
                showToast(responseWebResponse.getMessage());
            }
        });

    }
}
