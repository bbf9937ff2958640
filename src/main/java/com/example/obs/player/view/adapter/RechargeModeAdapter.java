/*
 * Lists recharge agents, one row each, and drives a contact flow from a tapped row.
 * onBindViewHolder greys out a row whose credit is below the amount given to setMoney, and greys
 * or hides each contact entry the agent lacks. Tapping the QQ or WX entry records openType, copies
 * the contact, stores prompt texts and notifies the TipOnClickListener. showTipDialog later reads
 * that shared state: once its dialog is confirmed, it checks that the matching app is installed,
 * runs a countdown toast built by ToastMessage, and then toPayPage launches the app. Tapping item4
 * opens the agent's URL instead.
 */
package com.example.obs.player.view.adapter;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.ItemRechargesMode4Binding;
import com.example.obs.player.ui.index.my.recharge.RechargeWebActivity;
import com.example.obs.player.view.dialog.TipDialog2;

public class RechargeModeAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<ItemRechargesMode4Binding>, RechargenDto.ChsBean.UsersBean> {
    /**
     * QQ, WX and ZFB are the values stored in openType; checkPay and toPayPage switch on them to
     * pick which external package to check and launch.
     */
    private final int QQ = 0;
    private final int WX = 1;
    private final int ZFB = 2;
    /**
     * Channel of the last tapped entry, shared between the click handlers and the later dialog; it
     * starts at 0, which equals QQ, so calling showTipDialog before any tap checks the QQ package.
     */
    private int openType = 0;
    private Handler handler = new Handler();
    private TipOnClickListener mTipOnClickListener;
    /**
     * Amount a row's credit must reach to be enabled; while it stays 0, every agent with a
     * non-negative credit is shown enabled.
     */
    private double money = 0;

    /**
     * Only one countdown runs at a time, because showTipDialog cancels this timer before replacing
     * it.
     */
    private CountDownTimer countdownTimer;

    /**
     * Set by showMessage and read on every countdown tick, so these prompt fields hold the texts
     * of the last tapped QQ or WX entry.
     */
    String promptTitle;

    String promptAction;

    String promptTip;

    /**
     * Used only by ToastMessage to inflate the custom toast layout; onCreateViewHolder inflates
     * from getContext() instead.
     */
    LayoutInflater inflater;

    public RechargeModeAdapter(Context context, LayoutInflater inflater, String rat) {
        super(context);
        this.inflater = inflater;
        this.rat = rat;
    }

    /**
     * Passed unchanged to TipDialog2 in showTipDialog.
     */
    private String rat;

    @NonNull
    @Override
    public ViewDataBindingViewHolder<ItemRechargesMode4Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_recharges_mode4, parent, false);
        return new ViewDataBindingViewHolder<ItemRechargesMode4Binding>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<ItemRechargesMode4Binding> holder, int position) {
        RechargenDto.ChsBean.UsersBean data = getDataList().get(position);

        holder.binding.textView01.setText(data.getNickname());
        double excess = FormatUtils.formatMoneyToDouble(data.getExcess());
        String text02 = ResourceUtils.getInstance().getString(R.string.format_available_credit);
        holder.binding.textView02.setText(text02 + data.getShowExcess());

        // This enable/disable block must run first, because the per-channel checks below only ever
        // disable; together they reset every state on a recycled holder. Example: after
        // setMoney(100), an excess that formats to 50 gives 50 < 100, so the whole row is greyed.
        if (excess >= money) {
            holder.binding.textView01.setEnabled(true);
            holder.binding.textView02.setEnabled(true);
            holder.binding.textView03.setEnabled(true);
            holder.binding.textView04.setEnabled(true);
            holder.binding.textView05.setEnabled(true);
            holder.binding.image01.setImageResource(R.mipmap.recharge01);
            holder.binding.image02.setImageResource(R.mipmap.recharge04);
            holder.binding.image03.setImageResource(R.mipmap.ic_recharge_4);
            holder.binding.item2.setEnabled(true);
            holder.binding.item3.setEnabled(true);
            holder.binding.item4.setEnabled(true);
        } else {
            holder.binding.textView01.setEnabled(false);
            holder.binding.textView02.setEnabled(false);
            holder.binding.textView03.setEnabled(false);
            holder.binding.textView04.setEnabled(false);
            holder.binding.textView05.setEnabled(false);
            holder.binding.image01.setImageResource(R.mipmap.recharge02);
            holder.binding.image02.setImageResource(R.mipmap.recharge03);
            holder.binding.image03.setImageResource(R.mipmap.ic_recharge_6);
            holder.binding.item2.setEnabled(false);
            holder.binding.item3.setEnabled(false);
            holder.binding.item4.setEnabled(false);
        }


        // A missing QQ contact greys its entry even when the credit is enough.
        if (TextUtils.isEmpty(data.getQq())) {
            holder.binding.item2.setEnabled(false);
            holder.binding.textView03.setEnabled(false);
            holder.binding.image01.setImageResource(R.mipmap.recharge02);
        }

        // INVISIBLE rather than GONE keeps the entry's space, so the other entries stay in place.
        int qq = TextUtils.isEmpty(data.getQq()) ? View.INVISIBLE : View.VISIBLE;
        holder.binding.item2.setVisibility(qq);
        holder.binding.div1.setVisibility(qq);


        if (TextUtils.isEmpty(data.getWechat())) {
            holder.binding.item3.setEnabled(false);
            holder.binding.textView04.setEnabled(false);
            holder.binding.image02.setImageResource(R.mipmap.recharge03);
        }

        int wechat = TextUtils.isEmpty(data.getWechat()) ? View.INVISIBLE : View.VISIBLE;
        holder.binding.item3.setVisibility(wechat);

        // div2 is hidden only when both QQ and WX are absent; in that branch wechat already holds
        // INVISIBLE.
        if (qq == View.INVISIBLE && wechat == View.INVISIBLE) {
            holder.binding.div2.setVisibility(wechat);
        } else {
            holder.binding.div2.setVisibility(View.VISIBLE);
        }


        // An empty URL greys item4 but leaves it visible.
        if (TextUtils.isEmpty(data.getUrl())) {
            holder.binding.item4.setEnabled(false);
            holder.binding.textView05.setEnabled(false);
            holder.binding.image03.setImageResource(R.mipmap.ic_recharge_6);
        }

        // The listeners are set again on every bind, so each captures the data of the row the
        // holder currently shows.
        holder.binding.item2.setOnClickListener(v -> {
            openType = QQ;
            AppUtil.copyText(getContext(), data.getQq());
            String msg01 = ResourceUtils.getInstance().getString(R.string.prompt_qq_copied);
            String msg02 = ResourceUtils.getInstance().getString(R.string.prompt_go_qq);
            String msg03 = ResourceUtils.getInstance().getString(R.string.prompt_qq_contact_qq_complete_add_credit);
            showMessage(msg01, msg02, msg03);
        });
        holder.binding.item3.setOnClickListener(v -> {
            openType = WX;
            AppUtil.copyText(getContext(), data.getWechat());
            String msg01 = ResourceUtils.getInstance().getString(R.string.prompt_wechat_copied);
            String msg02 = ResourceUtils.getInstance().getString(R.string.prompt_go_wechat);
            String msg03 = ResourceUtils.getInstance().getString(R.string.prompt_wechat_contact_wechat_complete_add_credit);
            showMessage(msg01, msg02, msg03);
        });
        // Unlike the other entries, item4 skips showMessage and the countdown; it only records ZFB
        // in openType and opens the URL at once.
        holder.binding.item4.setOnClickListener(v -> {
            openType = ZFB;
            // An openType of 1 in the data opens the URL inside RechargeWebActivity with a fixed
            // title; any other value hands it to the system ACTION_VIEW handler.
            if (data.getOpenType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getUrl());
                bundle.putString("title", "代充");
                Intent intent = new Intent(getContext(), RechargeWebActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            } else {
                // Spaces are removed before parsing, so "a b/c" becomes "ab/c".
                String url = data.getUrl().replace(" ", "");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Shows nothing by itself: it keeps the three texts for the countdown toast and calls onYes
     * when a listener is set.
     */
    private void showMessage(String title, String action, String tip) {
        promptTitle = title;
        promptAction = action;
        promptTip = tip;
        if (mTipOnClickListener != null) {
            mTipOnClickListener.onYes();
        }
    }

    /**
     * The confirm handler dismisses the dialog first and returns if checkPay fails, so no
     * countdown starts when the app is missing.
     */
    public void showTipDialog() {
        String title = ResourceUtils.getInstance().getString(R.string.prompt_replace_add_credit);
        TipDialog2 dialog = new TipDialog2(getContext(), title, rat);
        dialog.setTipOnClickListener(dialog1 -> {
            dialog1.dismiss();
            if (!this.checkPay()) return;
            if (countdownTimer != null) countdownTimer.cancel();
            // With 3100 ms in total and a 1000 ms interval, ticks arrive near 3100, 2100 and 1100
            // ms remaining; integer division turns these into 3, 2 and 1, which are placed before
            // promptAction. onFinish then calls toPayPage.
            countdownTimer = new CountDownTimer(3100, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ToastMessage(promptTitle, millisUntilFinished / 1000 + promptAction, promptTip);
                }

                @Override
                public void onFinish() {
                    toPayPage();
                }
            };
            countdownTimer.start();
        });
        dialog.show();
    }

    /**
     * Returns true only when the package for the current openType is installed. Otherwise it shows
     * a not-installed toast and returns false; it also returns false for any openType outside the
     * three constants.
     */
    private boolean checkPay() {
        Context context = getContext();
        switch (openType) {
            case QQ:
                if (this.checkApkExist(context, "com.tencent.mobileqq")) {
                    return true;
                } else {
                    String msg = ResourceUtils.getInstance().getString(R.string.not_install_qq);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    return false;
                }
            case WX:
                if (this.checkApkExist(context, "com.tencent.mm")) {
                    return true;
                } else {
                    String msg = ResourceUtils.getInstance().getString(R.string.not_install_wechat);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    return false;
                }
            case ZFB:
                if (this.checkApkExist(context, "com.eg.android.AlipayGphone")) {
                    return true;
                } else {
                    String msg = ResourceUtils.getInstance().getString(R.string.not_install_alipay);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    return false;
                }
        }
        return false;
    }

    private Toast toast;

    @SuppressLint("SetTextI18n")
    final void toPayPage() {
        Intent intent = new Intent();
        Context context = getContext();
        switch (openType) {
            case QQ:
                if (this.checkApkExist(context, "com.tencent.mobileqq")) {
                    intent = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    if (intent != null) context.startActivity(intent);
                } else {
                    String msg = ResourceUtils.getInstance().getString(R.string.not_install_qq);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            case WX:
                if (this.checkApkExist(context, "com.tencent.mm")) {
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                } else {
                    String msg = ResourceUtils.getInstance().getString(R.string.not_install_wechat);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            case ZFB:
                if (this.checkApkExist(context, "com.eg.android.AlipayGphone")) {
                    intent = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                    if (intent != null) context.startActivity(intent);
                } else {
                    String msg = ResourceUtils.getInstance().getString(R.string.not_install_alipay);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 调用第三方app 样式的浮动toast
     */
    @SuppressLint("SetTextI18n")
    final void ToastMessage(String title, String action, String tip) {
        // One Toast is built on first use and then reused; later calls find tv01 and tv02 in its
        // existing view and overwrite them, so each tick replaces the text instead of stacking
        // toasts.
        if (toast == null) {
            final View layout = inflater.inflate(R.layout.toast_message01, null); //获取自定义布局
            TextView tv01 = layout.findViewById(R.id.tv01);
            // action already starts with the seconds from the tick, so the first line reads title,
            // then "3", then promptAction.
            tv01.setText(title + action);
            TextView tv02 = layout.findViewById(R.id.tv02);
            tv02.setText(tip);
            toast = new Toast(getContext());

            toast.setGravity(Gravity.CENTER, 12, 20);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
        } else {
            final View layout = toast.getView();
            TextView tv01 = layout.findViewById(R.id.tv01);
            tv01.setText(title + action);
            TextView tv02 = layout.findViewById(R.id.tv02);
            tv02.setText(tip);
        }
        toast.show();
    }

    /**
     * Returns false for a null or empty name without querying. getApplicationInfo throws
     * NameNotFoundException for a package it cannot find, which also maps to false.
     */
    private boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only stores the amount; rows already bound keep their state until they are bound again.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Callback fired by showMessage after the QQ or WX entry is tapped.
     */
    public interface TipOnClickListener {
        void onYes();
    }

    public void setmTipOnClickListener(TipOnClickListener listener) {
        this.mTipOnClickListener = listener;
    }
}
