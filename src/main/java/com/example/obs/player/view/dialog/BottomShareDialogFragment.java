/*
 * Bottom sheet for sharing a live room, with copy link, poster, program and copy code entries that
 * each forward the click to a listener the caller supplies through chained setters. onCreateView
 * inflates the layout and calls initView, which observes the stored login info and shows or hides
 * entries by its user type. Three of the listeners are attached to their views once in initView,
 * so their setters must be called before the view is created; the program entry reads its field at
 * click time instead. setPlanName writes into the binding and so needs the view to exist.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.databinding.DialogLiveShareBinding;

/**
 * 直播间的分享
 */
public class BottomShareDialogFragment extends BottomDialogFragment {
    public DialogLiveShareBinding binding;
    private View.OnClickListener onClickCopyLinkListener;
    private View.OnClickListener onClickPosterListener;
    private View.OnClickListener onClickProgramListener;
    private View.OnClickListener onClickCopyCodeListener;

    //直播间复制链接
    public BottomShareDialogFragment setOnClickCopyLinkListener(View.OnClickListener onClickCopyLinkListener) {
        this.onClickCopyLinkListener = onClickCopyLinkListener;
        return this;
    }

    //直播间海报
    public BottomShareDialogFragment setOnClickPosterListener(View.OnClickListener onClickPosterListener) {
        this.onClickPosterListener = onClickPosterListener;
        return this;
    }

    //跳转到招募页
    public BottomShareDialogFragment setOnClickProgramListener(View.OnClickListener onClickProgramListener) {
        this.onClickProgramListener = onClickProgramListener;
        return this;
    }

    //复制推广码
    public BottomShareDialogFragment setOnClickCopyCodeListener(View.OnClickListener onClickCopyCodeListener) {
        this.onClickCopyCodeListener = onClickCopyCodeListener;
        return this;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_share, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The observer is bound to this fragment's lifecycle and runs again for every new login
        // info value, re-applying the visibility each time.
        new AppRepository().loadDbLoginInfo().observe(this, new Observer<LoginInfoEntity>() {
            @Override
            public void onChanged(LoginInfoEntity loginInfoEntity) {
                // Type "1" hides the code entry, the program entry and the text, and shows the
                // player name; "2", "3" and "4" show the code entry and hide the player name. Any
                // other value leaves the layout as inflated.
                switch (loginInfoEntity.getUt()) {
                    case "1"://玩家
                        binding.llCode.setVisibility(View.INVISIBLE);
                        binding.llProgram.setVisibility(View.GONE);
                        binding.txt.setVisibility(View.INVISIBLE);
                        binding.tvWanjiaName.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        binding.llCode.setVisibility(View.VISIBLE);
                        binding.tvWanjiaName.setVisibility(View.GONE);
                        break;
                    case "3":
                        binding.llCode.setVisibility(View.VISIBLE);
                        binding.tvWanjiaName.setVisibility(View.GONE);
                        break;
                    case "2":
                        binding.llCode.setVisibility(View.VISIBLE);
                        binding.tvWanjiaName.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Unlike the other entries, this one goes through NoMoreClickListener and looks up
        // onClickProgramListener only when onMoreClick fires; onMoreErrorClick does nothing.
        binding.llProgram.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreErrorClick() {

            }

            @Override
            protected void onMoreClick(View v) {
                if (onClickProgramListener != null) {
                    onClickProgramListener.onClick(v);
                }
            }
        });

        // These take the listener values held at this moment; a setter called later does not reach
        // these views, and a null value sets no action.
        binding.llCopy.setOnClickListener(onClickCopyLinkListener);
        binding.llPoster.setOnClickListener(onClickPosterListener);
        binding.llCode.setOnClickListener(onClickCopyCodeListener);
    }

    public void setPlanName(String planName) {
        binding.tvPlanName.setText(planName);
    }
}
