/*
 * Shows a server-maintenance notice built from a ServerStatusBean, with a refresh button and a
 * customer-service link. The owner must call setStatusBean and setOnClickRefresh before the view
 * is created, because onCreateView inflates the layout and wires everything once from those
 * fields. The service link uses the chat SDK's client when the bean has a key. It falls back to a
 * WebViewActivity page at the bean's url when the key is empty or when SDK initialisation fails.
 */
package com.example.obs.player.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.bean.ServerStatusBean;
import com.example.obs.player.databinding.DlgMaintenanceBinding;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

/**
 * @Description : 维护中
 */
public class MaintenanceDialog extends BaseCenterDialog {
    private DlgMaintenanceBinding binding;
    private ServerStatusBean statusBean;
    private View.OnClickListener onClickRefresh;

    public void setOnClickRefresh(View.OnClickListener onClickRefresh) {
        this.onClickRefresh = onClickRefresh;
    }

    public void setStatusBean(ServerStatusBean statusBean) {
        this.statusBean = statusBean;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_maintenance, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // With no bean nothing is wired: the message stays as the layout has it, neither button
        // gets a listener, and the base class's cancelable flag is left unchanged.
        if (statusBean == null) return;
        binding.tvMsg.setText(statusBean.remark);
        binding.tvKefu.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(statusBean.key)) {
                toMQClient();
            } else {
                toMQWeb();
            }
        });
        // The listener is read once here, so calling setOnClickRefresh after the view exists has
        // no effect on this button.
        binding.btnRefresh.setOnClickListener(onClickRefresh);
        // Lets a long remark scroll inside the message view instead of being cut off.
        binding.tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.isCancelable = false;
    }

    private void toMQWeb() {
        // 在线客服
        Bundle bundle = new Bundle();
        bundle.putString("url", statusBean.url);
        bundle.putString("title", ResourceUtils.getInstance().getString(R.string.online_service));
        ActivityManager.toActivity(getActivity(), WebViewActivity.class, bundle);
    }

    private void toMQClient() {
        //初始化美洽，失败时改用网页客服
        MQConfig.init(getActivity(), statusBean.key, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                Intent intent = new MQIntentBuilder(getActivity()).build();
                getActivity().startActivity(intent);
            }

            @Override
            public void onFailure(int code, String message) {
                // Any init error sends the user to the web page at the bean's url instead, so a
                // service page is still reached without the SDK.
                toMQWeb();
            }
        });
    }
}
