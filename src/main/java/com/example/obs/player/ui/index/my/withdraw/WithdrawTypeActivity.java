/*
 * Shows the withdrawal methods the server offers, a scrolling notice above them, and a
 * customer-service button. onCreate binds the layout and gets WithdrawTypeViewModel. initView then
 * wires the list and the button, and initData starts the notice and list requests and builds the
 * service observer. One loading toast covers both startup requests and is closed by the list
 * response, whatever its outcome. Tapping a method opens either the bank withdrawal screen or the
 * digital wallet screen.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.databinding.ActivityWithdrawTypeBinding;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithdrawTypeActivity extends PlayerActivity {

    private ActivityWithdrawTypeBinding binding;

    private WithdrawTypeViewModel viewModel;

    private WithdrawTypeAdapter adapter;

    /**
     * Assigned only in initData, which runs after initView; the service button's lambda reads this
     * field at click time, so it is set by then.
     */
    private Observer<WebResponse<HashMap<String,String>>> kefuObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_withdraw_type);
        viewModel = ViewModelProviders.of(this).get(WithdrawTypeViewModel.class);
        initView();
        initData();
    }

    private void initView(){
        binding.ivKefu.setOnClickListener(v -> {
            showLoadToast();
            // Each tap starts a new request and observes its result with the shared kefuObserver,
            // which closes the loading toast shown here.
            viewModel.loadOnlineServiceUrl().observe(this,kefuObserver);
        });
        adapter = new WithdrawTypeAdapter(new ArrayList<>(), bean -> {
            // Type 1 opens WithdrawActivity and keeps this screen on the back stack. Every other
            // type sends the whole bean as a Parcelable under "WithdrawTypeBean" to the wallet
            // screen and closes this one.
            if (bean.getWithdrawType() == 1) {
                toActivity(WithdrawActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("WithdrawTypeBean",bean);
                toActivity(WithdrawDigitalWalletActivity.class,bundle);
                finish();
            }

        });
        binding.rv.setAdapter(adapter);
    }

    private void initData(){
        // The notice observer leaves this toast open; only the list response below closes it, on
        // success or failure.
        showLoadToast();
        viewModel.loadWithdrawNotice().observe(this,new Observer<WebResponse<String>>() {
            @Override
            public void onChanged(WebResponse<String> response) {
                if(response.getStatus() == Status.LOADING){
                } else if (response.getStatus() == Status.SUCCESS) {
                    final String notice =response.getBody();
                    // An empty notice hides the view instead of leaving a blank line.
                    // setSelected(true) is what lets a TextView marquee scroll, if the layout uses
                    // one.
                    binding.tvNotice.setVisibility(notice.isEmpty()?View.GONE:View.VISIBLE);
                    binding.tvNotice.setText(notice);
                    binding.tvNotice.setSelected(true);
                } else {
                    showToast(response.getMessage());
                }
            }
        });
        viewModel.loadWithdrawList().observe(this,new Observer<WebResponse<List<WithdrawTypeBean>>>() {
            @Override
            public void onChanged(WebResponse<List<WithdrawTypeBean>> response) {
                if(response.getStatus() == Status.LOADING){
                } else {
                    cancelLoadToast();
                    if (response.getStatus() == Status.SUCCESS) {
                        final List<WithdrawTypeBean> list = response.getBody();
                        // The row count goes to the layout binding before the adapter receives the
                        // rows.
                        binding.setSize(list.size());
                        adapter.submitList(list);
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }
        });
        // Built here, before any tap, and reused by every service-button request.
        kefuObserver = new Observer<WebResponse<HashMap<String, String>>>() {
            @Override
            public void onChanged(WebResponse<HashMap<String, String>> response) {
                if(response.getStatus() == Status.LOADING){
                } else {
                    cancelLoadToast();
                    if(response.getStatus() == Status.SUCCESS){
                        final HashMap<String,String> map = response.getBody();
                        Bundle bundle = new Bundle();
                        // The web view gets the "url" entry from the response map, the stored user
                        // name and the localised title; a missing url key puts null in the bundle.
                        bundle.putString("url",map.get("url"));
                        bundle.putString("userName", UserInfoManager.getUserName(WithdrawTypeActivity.this));
                        bundle.putString("title", ResourceUtils.getInstance().getString(R.string.online_service));
                        toActivity(WebViewActivity.class,bundle);
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }
        };
    }
}
