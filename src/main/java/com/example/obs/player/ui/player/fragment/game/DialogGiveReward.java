/*
 * Bottom dialog offering four preset amounts passed in by getDialog. Each is shown formatted as
 * money, while the raw string is kept as its view's tag and handed back unformatted through the
 * matching OnListener callback when its row is tapped.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogGiveRewardBinding;

public class DialogGiveReward extends BottomDialogFragment {

    private DialogGiveRewardBinding binding;

    private DialogGiveReward.OnListener mOnListener;

    /**
     * Stores the four amounts as arguments under keys n1 to n4, so a fragment recreated from its
     * arguments shows the same values.
     */
    public static DialogGiveReward getDialog(String n1, String n2, String n3, String n4) {
        DialogGiveReward rechargeDialog = new DialogGiveReward();
        Bundle bundle = new Bundle();
        bundle.putString("n1",n1);
        bundle.putString("n2",n2);
        bundle.putString("n3",n3);
        bundle.putString("n4",n4);
        rechargeDialog.setArguments(bundle);
        return rechargeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHiddenShadow(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_give_reward, container, false);
        initView();
        String n1 = getArguments().getString("n1");
        String n2 = getArguments().getString("n2");
        String n3 = getArguments().getString("n3");
        String n4 = getArguments().getString("n4");
        binding.tv1.setText(FormatUtils.formatMoney(n1));
        binding.tv2.setText(FormatUtils.formatMoney(n2));
        binding.tv3.setText(FormatUtils.formatMoney(n3));
        binding.tv4.setText(FormatUtils.formatMoney(n4));

        // Tags keep the unformatted values, so clicks report what the caller passed in, not the
        // money-formatted text.
        binding.tv1.setTag(n1);
        binding.tv2.setTag(n2);
        binding.tv3.setTag(n3);
        binding.tv4.setTag(n4);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * Rows ll1 to ll4 map to click01 to click04, each with the tag of tv1 to tv4; taps are ignored
     * while no listener is set.
     */
    private void initView() {
        binding.ll1.setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.click01(binding.tv1.getTag().toString());
            }
        });
        binding.ll2.setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.click02(binding.tv2.getTag().toString());
            }
        });
        binding.ll3.setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.click03(binding.tv3.getTag().toString());
            }
        });
        binding.ll4.setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.click04(binding.tv4.getTag().toString());
            }
        });
    }

    /**
     * Can be set before or after the view exists, since each click reads mOnListener at the moment
     * it happens.
     */
    public void setmOnListener(OnListener listener) {
        mOnListener = listener;
    }

    /**
     * One callback per row; each receives that row's raw amount string.
     */
    public interface OnListener {
        void click01(String n);

        void click02(String n);

        void click03(String n);

        void click04(String n);
    }

}
