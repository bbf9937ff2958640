/*
 * Recharge screen. It loads the list of recharge methods and shows each one as a grid cell, paired
 * with a RechargeMethodFragment at the same index. The server body is a HashMap: "rt" holds a
 * notice text and "nt" holds the method list. Gson converts "nt" into RechargenDto objects, and
 * each one yields an adapter bean and a fragment. Tapping grid position i swaps fragments[i] into
 * the fragment container. The screen also opens customer service, shows the notice in a dialog,
 * requests storage permissions, and forwards verification codes over EventBus.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.bean.RechargeBean1;
import com.example.obs.player.bean.event.VerifyEvent;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.ActivityDepositBinding;
import com.example.obs.player.ui.index.my.recharge.method.RechargeMethodFragment;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;
import com.example.obs.player.view.dialog.TipDialog2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的充值界面
 */
public class RechargeActivity extends PlayerActivity {

    private ActivityDepositBinding binding;
    private RechargeViewModel viewModel;
    /**
     * Holds the typed method list parsed in load(); each entry also backs the fragment at the same
     * index.
     */
    private List<RechargenDto> mRechargenDtoList;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Built in load(). Its indexes match the adapter rows, so a grid click position selects the
     * matching fragment.
     */
    private ArrayList<RechargeMethodFragment> fragments;
    private RechargeAdapter01 mRechargeAdapter01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit);
        viewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);

        // initView runs before load so the adapter and click handler exist when the list arrives.
        initView();
        checkPermission();
        load();
    }

    private void initView() {
        mRechargeAdapter01 = new RechargeAdapter01();
        // The click position is used directly as an index into fragments.
        mRechargeAdapter01.setmOnClickListener(position -> {
            change(fragments.get(position));
        });

        // Four columns. Both scroll checks return false, so the grid itself never scrolls.
        GridLayoutManager mgr = new GridLayoutManager(this, 4) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.liveList.setLayoutManager(mgr);
        binding.liveList.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));

        binding.liveList.setAdapter(mRechargeAdapter01);

        // 客服
        binding.alarmBt.setOnClickListener(v -> {
            // Each tap starts a new request, and its result goes to loadOnlineServiceUrlObserver.
            viewModel.loadOnlineServiceUrl().observe(RechargeActivity.this,
                    loadOnlineServiceUrlObserver);
        });

        // 重要公告
        binding.messageCon.setOnClickListener(v -> {
            String training_diary_hint = ResourceUtils.getInstance()
                    .getString(R.string.important_notice);

            // The dialog shows the notice text that load() placed in textView01.
            TipDialog2 mTipDialog = new TipDialog2(getContext(),
                    training_diary_hint, binding.textView01.getText().toString());
            mTipDialog.setTipOnClickListener(v1 -> {
                mTipDialog.dismiss();
            });
            mTipDialog.show();
        });
    }

    /**
     * 加载数据
     */
    public void load() {
        viewModel.loadRechargenList().observe(this, response -> {

            if (response.getStatus() == Status.LOADING) {
                showLoadToast(ResourceUtils.getInstance().getString(R.string.format_loading_1));
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    // The body is an untyped map; "rt" is read as the notice string.
                    HashMap hashMap = response.getBody();
                    String rt = (String) hashMap.get("rt");
                    // An empty or missing notice hides the bar. Otherwise setSelected(true) lets
                    // the TextView run its marquee.
                    if (TextUtils.isEmpty(rt)) {
                        binding.messageCon.setVisibility(View.GONE);
                    } else {
                        binding.messageCon.setVisibility(View.VISIBLE);
                        binding.textView01.setText(rt);
                        binding.textView01.setSelected(true);
                    }

                    // An empty "nt" list stops here, leaving no methods and no fragment shown.
                    List nt = (List) hashMap.get("nt");
                    if (nt.size() == 0) {
                        return;
                    }

                    // Serialising the generic list and parsing it again turns its untyped maps
                    // into RechargenDto objects.
                    Gson gson = new Gson();
                    String str = gson.toJson(nt);
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    mRechargenDtoList = gson.fromJson(str, new TypeToken<List<RechargenDto>>() {
                    }.getType());
                    fragments = new ArrayList<>();

                    List<RechargeBean1> beanList = new ArrayList<>();
                    RechargeBean1 bean;

                    // For each dto, mt, icon, sn and re fill bean fields n1 to n4, and a fragment
                    // is created with the same dto at the same index.
                    for (int i = 0; i < mRechargenDtoList.size(); i++) {
                        RechargenDto dto = mRechargenDtoList.get(i);
                        bean = new RechargeBean1();
                        bean.n1 = dto.getMt();
                        bean.n2 = dto.getIcon();
                        bean.n3 = dto.getSn();
                        bean.n4 = dto.getRe();

                        beanList.add(bean);
                        RechargeMethodFragment mRechargenDto = RechargeMethodFragment
                                .newInstance(dto);
                        fragments.add(mRechargenDto);
                    }

                    // 加到列表
                    mRechargeAdapter01.addData(beanList);

                    // The first method is shown by default, so the first grid cell and the first
                    // fragment match.
                    change(fragments.get(0));
                } else {
                    showToast(response.getMessage());
                }
            }

        });
    }

    /**
     * 切换fragment
     */
    private void change(RechargeMethodFragment fragment) {
        // replace drops whichever method fragment was in the container before adding this one.
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment, fragment).commit();
    }

    /**
     * 申请存储权限
     */
    public void checkPermission() {
        // Asks for external storage read and write. Both callbacks are empty, so the outcome does
        // not change the screen.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        checkPermissionAndRequest(permissions, new OnPermissionRequestCallBack() {
            @Override
            public void requestFailed(boolean alwaysFailed) {

            }

            @Override
            public void requestSuccess() {

            }
        });
    }

    //验证成功的方法
    @Override
    protected void onVerifySuccess(String authCode) {
        //通过eventbus传递验证code
        EventBus.getDefault().post(new VerifyEvent(authCode));
    }
}
