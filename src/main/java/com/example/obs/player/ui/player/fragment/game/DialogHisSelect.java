/*
 * Bottom dialog with two rows and an image, each of which reports a selection through
 * OnListener.onSelect with a null argument. The listener must be set with setmOnListener before
 * any of them is tapped, since it is called without a null check.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogHisSelectBinding;

public class DialogHisSelect extends BottomDialogFragment {

    private DialogHisSelectBinding binding;

    private OnListener mOnListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_his_select, container, false);
        initView();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    private void initView() {
        binding.ll1.setOnClickListener(v -> {
            mOnListener.onSelect(null);
        });
        binding.ll2.setOnClickListener(v -> {
            mOnListener.onSelect(null);
        });
        binding.imageView42.setOnClickListener(v -> {
            mOnListener.onSelect(null);
        });
    }

    public void setmOnListener(OnListener listener) {
        mOnListener = listener;
    }

    public interface OnListener {
        /**
         * Receives the selection; from this dialog the argument is always null.
         */
        void onSelect(String url);
    }

}
