/*
 * Withdrawal form. onCreate loads the user info and the withdrawal info (emMix, emMax, um, txe,
 * un) into withdrowInfo, and onResume reloads the bank card list. When no card is chosen yet, the
 * reload picks the default card or else the first one. A withdraw tap first branches on un to a
 * tip dialog, then withdrawCheck validates the amount, the card, the password and the limits
 * before withdrow sends the request. The bank list and the selected card live in the view model,
 * and the limits live in withdrowInfo.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.ActivityWithdrawBinding;
import com.example.obs.player.global.TextDataUtil;
import com.example.obs.player.ui.index.my.bank.BindBankActivity;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomUserBankSelectDialogBuilder;
import com.example.obs.player.view.dialog.ConfirmDialog;
import com.example.obs.player.view.dialog.TipDialog5;
import com.example.obs.player.view.dialog.TipDialog6;

public class WithdrawActivity extends PlayerActivity {

    private ActivityWithdrawBinding binding;
    private WithdrawViewModel viewModel;
    private WithdrawInfoBean withdrowInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        // The title's right text opens the bind-card screen unless five or more cards are already
        // bound, in which case a toast is shown. A list that has not loaded yet counts as fewer
        // than five.
        binding.title.setRightTextListener(v -> {
            if (viewModel.getUserBankListDto() == null) {
                toActivity(BindBankActivity.class);
            } else if (viewModel.getUserBankListDto().getRows() == null) {
                toActivity(BindBankActivity.class);
            } else if (viewModel.getUserBankListDto().getRows().size() < 5) {
                toActivity(BindBankActivity.class);
            } else {
                showToast(ResourceUtils.getInstance().getString(R.string.up_to_five_bank_cards));
            }
        });
        // The user info is only stored in the view model, and a failure just shows a toast.
        viewModel.getUserInfo().observe(this, webResponse -> {
            if (webResponse.getStatus() == Status.LOADING) return;
            if (webResponse.getStatus() == Status.SUCCESS) {
                UserCenterEntity userCenterEntity = webResponse.getBody();
                viewModel.setUserCenterEntity(userCenterEntity);
            } else {
                showToast(webResponse.getMessage());
            }
        });
        initEvent();
        // A LOADING status shows a loading toast and returns, and any later status cancels it
        // before being handled.
        viewModel.loadWithDrawMin().observe(this, webResponse -> {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_1));
                return;
            } else {
                cancelLoadToast();
            }
            if (webResponse.getStatus() == Status.SUCCESS) {
                withdrowInfo = webResponse.getBody();
                String text1 = ResourceUtils.getInstance().getString(R.string.minimum_amount_of_cash_withdrawal_1);
                String text2 = ResourceUtils.getInstance().getString(R.string.minimum_amount_of_cash_withdrawal_2);
                String text3 = ResourceUtils.getInstance().getString(R.string.minimum_amount_of_cash_withdrawal_3);
                // The hint is built as text1 + formatMoney(emMix) + text2 + formatMoney(emMax) +
                // text3.
                String text = text1 + FormatUtils.formatMoney(withdrowInfo.getEmMix()) + text2 + FormatUtils.formatMoney(withdrowInfo.getEmMax()) + text3;
                binding.textView13.setText(text);
                binding.tvBalance.setText("¥" + FormatUtils.formatMoney(withdrowInfo.getUm()));
                binding.tvTx.setText("¥" + FormatUtils.formatMoney(withdrowInfo.getTxe()));
            } else {
                showToast(webResponse.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes cards bound in BindBankActivity show up on return. It
        // also covers the first start.
        subBankList();
    }

    public void subBankList() {
        viewModel.loadBankList().observe(this, webResponse -> {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_1));
                return;
            } else {
                cancelLoadToast();
            }
            if (webResponse.getStatus() == Status.SUCCESS) {
                viewModel.setUserBankListDto(webResponse.getBody());
                String text = ResourceUtils.getInstance().getString(R.string.add_new_bank_card);
                // With no cards, the add prompt replaces the selector icon and the right text
                // offers adding a card.
                if (webResponse.getBody().getRows() == null || webResponse.getBody().getRows().size() < 1) {
                    binding.addBankTxt.setVisibility(View.VISIBLE);
                    binding.selectBankIco.setVisibility(View.GONE);
                    binding.title.setRightText(text);
                } else {
                    binding.addBankTxt.setVisibility(View.GONE);
                    binding.selectBankIco.setVisibility(View.VISIBLE);
                    // The right text is blanked once five or more cards are bound. This matches
                    // the five-card limit in the title listener.
                    if (webResponse.getBody().getRows().size() >= 5) {
                        binding.title.setRightText("");
                    } else {
                        binding.title.setRightText(text);
                    }
                    // pick the default card, otherwise the first one
                    if (viewModel.getBank() == null) {
                        UserBankListDto.RowsBean selectBank = null;
                        for (UserBankListDto.RowsBean bank : webResponse.getBody().getRows()) {
                            if (bank.getIsDefault() == 1) {
                                selectBank = bank;
                                break;
                            }
                        }
                        if (selectBank == null) {
                            selectBank = webResponse.getBody().getRows().get(0);
                        }
                        setSelectBank(selectBank);
                        viewModel.setBank(selectBank);
                    }
                }
            } else {
                showToast(webResponse.getMessage());
            }
        });
    }

    /**
     * Stores the card as the selection and shows its image, name and card number. The number is
     * concatenated with "" so that a non-string value becomes text before TextDataUtil formats it.
     */
    public void setSelectBank(UserBankListDto.RowsBean bank) {
        viewModel.setBank(bank);
        GlideUtils.load(bank.getBankImgUrl(), binding.bankImg);
        binding.bankName.setText(bank.getBank());
        binding.bankNum.setText(TextDataUtil.convertersBankText(bank.getCardNumber() + ""));
    }

    private void initEvent() {

        binding.txClick.setOnClickListener(v -> {
            toActivity(AuditActivity.class);
        });

        // A null selection means the list has not loaded yet or holds no cards, so the bind screen
        // opens instead of the picker.
        binding.bank.setOnClickListener(v -> {
            if (viewModel.getBank() == null) {
                toActivity(BindBankActivity.class);
            } else {
                showUserBankSelectDialog();
            }
        });
        // The click is handled in onMoreClick of NoMoreClickListener, and onMoreErrorClick does
        // nothing here.
        binding.withdrawBt.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                // Without the withdrawal info the limits are unknown, so the user is asked to wait
                // and nothing is checked.
                if (withdrowInfo == null) {
                    String text = ResourceUtils.getInstance().getString(R.string.reading_data_wait);
                    showToast(text);
                    return;
                }
                // un of 0 or less shows TipDialog5 with a fixed 0 and no submit path. A value of 1
                // to 3, for example 2, shows TipDialog6, whose submit runs withdrawCheck. Above 3,
                // the checks run at once.
                if (withdrowInfo.getUn() <= 0) {
                    showTipDialog2();
                } else if (withdrowInfo.getUn() <= 3) {
                    showTipDialog1();
                } else {
                    withdrawCheck();
                }
            }

            @Override
            protected void onMoreErrorClick() {

            }
        });
    }

    private void withdrawCheck() {
        // All spaces are removed from the amount before the checks, and this stripped string is
        // what gets sent.
        String amount = binding.amount.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(amount)) {
            showToast(ResourceUtils.getInstance().getString(R.string.enter_withdrawal_amount));
            UiUtil.openSoftInputFormEditText(this, binding.amount);
            return;
        }

        // Order of checks: empty amount, card selection, password, number parsing, then limits.
        // Each failure shows one toast and stops.
        if (viewModel.getBank() == null) {
            if (viewModel.getUserBankListDto() == null) {
                showToast(ResourceUtils.getInstance().getString(R.string.bind_bank_card_first));
            } else if (viewModel.getUserBankListDto().getRows() == null) {
                showToast(ResourceUtils.getInstance().getString(R.string.bind_bank_card_first));
            } else if (viewModel.getUserBankListDto().getRows().size() < 1) {
                showToast(ResourceUtils.getInstance().getString(R.string.bind_bank_card_first));
            } else {
                // Cards exist but none is selected, so the picker opens as well as the toast.
                showToast(ResourceUtils.getInstance().getString(R.string.select_bank_card_for_withdrawal));
                showUserBankSelectDialog();
            }
            return;
        }
        String payPassword = binding.payPassword.getText().toString();
        if (TextUtils.isEmpty(payPassword)) {
            showToast(ResourceUtils.getInstance().getString(R.string.transaction_password_cannot_empty));
            UiUtil.openSoftInputFormEditText(this, binding.payPassword);
            return;
        }
        double am;
        try {
            // A non-numeric amount such as "1.2.3" throws here and is treated like an empty
            // amount.
            am = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            showToast(ResourceUtils.getInstance().getString(R.string.enter_withdrawal_amount));
            UiUtil.openSoftInputFormEditText(this, binding.amount);
            return;
        }
        if (withdrowInfo != null) {
            // the server limits are in cents
            if (am < withdrowInfo.getEmMix() / 100d) {
                showToast(ResourceUtils.getInstance().getString(R.string.cash_withdrawal_amount_less_than_min_withdrawal));
                UiUtil.openSoftInputFormEditText(this, binding.amount);
                return;
            }

            if (am > withdrowInfo.getEmMax() / 100d) {
                showToast(ResourceUtils.getInstance().getString(R.string.cash_withdrawal_amount_greater_than_highest_withdrawal));
                UiUtil.openSoftInputFormEditText(this, binding.amount);
                return;
            }

            // um is the balance in the same units. An amount above um / 100 is refused outright.
            if (am > withdrowInfo.getUm() / 100d) {
                showToast(ResourceUtils.getInstance().getString(R.string.cash_withdraw_amount_greater_than_balance));
                UiUtil.openSoftInputFormEditText(this, binding.amount);
                return;
            }

            // Going over txe does not block the request but asks for confirmation first. Example:
            // txe 50000 with an amount of 600 opens the dialog, and confirming calls withdrow
            // directly.
            if (am > withdrowInfo.getTxe() / 100d) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setContentTxt(ResourceUtils.getInstance().getString(R.string.cash_withdraw_amount_exceeds_cash_withdraw_amount_port_amount_fee));
                dialog.setOnRightClick(v -> {
                    dialog.dismiss();
                    withdrow(amount, payPassword);
                });
                dialog.show(getSupportFragmentManager(), "");
                return;
            }
        }
        // The keyboard is closed only on the path that passes every check without a dialog.
        UiUtil.closeSoftInputFormEditText(this);
        withdrow(amount, payPassword);
    }

    private void showTipDialog1() {

        String text1 = ResourceUtils.getInstance().getString(R.string.tips_order_improve_efficiency_1);
        String text2 = ResourceUtils.getInstance().getString(R.string.tips_order_improve_efficiency_2);
        // un is placed in the message inside a colored font tag.
        String str = text1 + "<font color='#EA4063'>" + withdrowInfo.getUn() + "</font>" + text2;
        String title = ResourceUtils.getInstance().getString(R.string.tips_withdrawal);
        String cancel = ResourceUtils.getInstance().getString(R.string.format_cancel);
        String submit = ResourceUtils.getInstance().getString(R.string.format_submit);
        TipDialog6 dialog = new TipDialog6(title, str, cancel, submit);
        dialog.setmOnClickListener(() -> {
            if (dialog != null) dialog.dismiss();
            // Submitting reruns withdrawCheck, not the un branch, so this dialog does not come
            // back.
            withdrawCheck();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    public void showTipDialog2() {
        String text1 = ResourceUtils.getInstance().getString(R.string.tips_order_improve_efficiency_1);
        String text2 = ResourceUtils.getInstance().getString(R.string.tips_order_improve_efficiency_2);
        String str = text1 + "<font color='#EA4063'>0</font>" + text2;
        String title = ResourceUtils.getInstance().getString(R.string.tips_withdrawal);
        // This dialog only dismisses itself, so when un is 0 or less the withdrawal never gets
        // past this point.
        new TipDialog5(getContext(), title, str).setTipOnClickListener(dialog -> {
            dialog.dismiss();
        }).show();
    }

    private void withdrow(String amount, String payPassword) {
        showLoadToast();
        // The stripped amount goes through FormatUtils.multipleTwo with "100" before it is sent.
        // The card number and sub-bank name come from the selected card, which withdrawCheck has
        // made sure is set.
        viewModel.withdraw(FormatUtils.multipleTwo(amount, "100"), payPassword, viewModel.getBank().getCardNumber() + "", viewModel.getBank().getSubBankName())
                .observe(this, new Observer<WebResponse<String>>() {
                    @Override
                    public void onChanged(WebResponse<String> webResponse) {
                        // LOADING is skipped because the loading toast was already shown before
                        // the request.
                        if (webResponse.getStatus() == Status.LOADING) return;
                        cancelLoadToast();
                        // On success the result screen opens and this activity finishes, so going
                        // back does not return to the filled-in form.
                        if (webResponse.getStatus() == Status.SUCCESS) {
                            showToast(webResponse.getMessage());
                            toActivity(WithdrawResultActivity.class);
                            finish();
                        } else {
                            showToast(webResponse.getMessage());
                        }
                    }
                });
    }

    public void showUserBankSelectDialog() {
        // getUserBankListDto() must be non-null here. Callers only reach this once a card is
        // selected, and a selection comes from a loaded list.
        new BottomUserBankSelectDialogBuilder(this)
                .setList(viewModel.getUserBankListDto().getRows())
                .setItemOnClickListener((item, position) -> {
                    // Cards with isBlacklist == 1 cannot be chosen, and the current selection
                    // stays as it is.
                    if (item.getIsBlacklist() == 1) {
                        showToast(ResourceUtils.getInstance().getString(R.string.invalid_cards_cannot_be_switched));
                    } else {
                        showToast(ResourceUtils.getInstance().getString(R.string.bank_card_switch_was_success));
                        setSelectBank(item);
                    }
                }).setSelected(viewModel.getBank()).builde().show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen is paused, for example when a dialog-driven
        // screen such as the result or bind page opens.
        UiUtil.closeSoftInputFormEditText(this);
    }
}
