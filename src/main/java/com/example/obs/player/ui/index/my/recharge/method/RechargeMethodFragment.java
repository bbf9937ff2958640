package com.example.obs.player.ui.index.my.recharge.method;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.FragmentRechargeMethodBinding;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment01;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment02;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment03;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment04;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment05;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;

/**
 * 充值类型切换
 */
public class RechargeMethodFragment extends PlayerBaseFragment {

    private FragmentRechargeMethodBinding binding;

    private RechargenDto mRechargenDto;
    private RechargeAdapter02 mRechargeAdapter02;
    private int mSelectRet = 1003;
    private int index = 0;

    /**
     * Stores the DTO under "rechargenDto". onActivityCreated reads it back from that key once; the
     * arguments stay, so a fragment re-created by the framework gets its DTO back too.
     */
    public static RechargeMethodFragment newInstance(RechargenDto rechargenDto) {
        RechargeMethodFragment fragment = new RechargeMethodFragment();
        Bundle args = new Bundle();
        args.putSerializable("rechargenDto", rechargenDto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_method, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read only while the field is null.
        if (mRechargenDto == null) {
            mRechargenDto = (RechargenDto) getArguments().getSerializable("rechargenDto");
        }
        initView();
        LoadDate();
    }

    /**
     * With two or more channels, the channel grid is shown. With exactly one, the grid is hidden
     * and that channel's page opens directly. With an empty list, nothing is shown.
     */
    private void LoadDate() {
        if (mRechargenDto == null)
            return;
        if (mRechargenDto.getChs() == null)
            return;
        if (mRechargenDto.getChs().size() > 1) {
            binding.chanel.setVisibility(View.VISIBLE);
            mRechargeAdapter02.setNewData(mRechargenDto.getChs());
            // The new adapter selects the first channel, so the bean and the selected ret both
            // come from it, also when the view is rebuilt after another channel was picked.
            index = 0;
            mSelectRet = mRechargenDto.getChs().get(0).getRet();
            change();
        } else if (mRechargenDto.getChs().size() == 1) {
            binding.chanel.setVisibility(View.GONE);
            mSelectRet = mRechargenDto.getChs().get(0).getRet();
            change();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mRechargeAdapter02 = new RechargeAdapter02();

        // A click supplies both values: ret chooses the page type and pos chooses the channel bean
        // passed to it.
        mRechargeAdapter02.setmOnClickListener((ret, pos) -> {
            mSelectRet = ret;
            index = pos;
            change();
        });

        //设置三列
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.chanelList.setLayoutManager(layoutManager);
        binding.chanelList.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.chanelList.setAdapter(mRechargeAdapter02);
    }

    public void change() {
        if (mRechargenDto == null)
            return;
        if (mRechargenDto.getChs() == null)
            return;
        if (mRechargenDto.getChs().size() < index)
            return;

        // index picks the bean, while mSelectRet independently picks which page class shows it.
        RechargenDto.ChsBean chsBean = mRechargenDto.getChs().get(index);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // 1002 and 1005 both open RechargeFragment03. For any other ret no replace is added, so
        // the empty transaction is committed and the previous page stays.
        if (1003 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment01.newInstance(chsBean));
        } else if (1001 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment02.newInstance(chsBean, mRechargenDto.getChs().size()));
        } else if (1002 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment03.newInstance(chsBean, mRechargenDto.getChs().size()));
        } else if (1004 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment04.newInstance(chsBean));
        } else if (1005 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment03.newInstance(chsBean, mRechargenDto.getChs().size()));
        } else if (1006 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment05.newInstance(chsBean, mRechargenDto.getChs().size()));
        }

        // Each selection replaces whatever page is in R.id.container, so only one channel page
        // exists at a time.
        transaction.commit();

    }

}
