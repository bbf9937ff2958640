/*
 * Bottom dialog that inflates the chat_dlg_choice_level layout and returns its root as the dialog
 * content, keeping the binding in a field for view setup; it reports no result to callers.
 */
package com.example.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.chat.R;
import com.example.chat.databinding.ChatDlgChoiceLevelBinding;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;

/**
 * 选择等级的弹窗
 */
public class ChoiceLevelDialogFragment extends BottomDialogFragment {

    private ChatDlgChoiceLevelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself; container
        // only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_dlg_choice_level, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {


    }
}
