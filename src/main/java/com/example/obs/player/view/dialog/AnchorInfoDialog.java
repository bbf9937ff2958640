/*
 * Dialog whose layout is data-bound to a PlayerInfoDto. The constructor inflates and binds the
 * view, so the listener setters can be called right after construction and chained. changeState
 * rebinds the stored object so its current values reach the views.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BaseDialog;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.PlayerInfoDto;
import com.example.obs.player.databinding.DialogAnchorInfoBinding;

public class AnchorInfoDialog extends BaseDialog {

    private DialogAnchorInfoBinding binding;
    private PlayerInfoDto playerInfo;

    /**
     * Overwrites any listener set earlier on the same button; returns this for chaining.
     */
    public AnchorInfoDialog setOnClickGuanzhuListener(View.OnClickListener onClickGuanzhuListener) {
        binding.btnGuanzhu.setOnClickListener(onClickGuanzhuListener);
        return this;
    }

    public AnchorInfoDialog setOnClickChatListener(View.OnClickListener onClickChatListener) {
        binding.btnChat.setOnClickListener(onClickChatListener);
        return this;
    }

    public AnchorInfoDialog(Context context, PlayerInfoDto playerInfoDto) {
        super(context, R.style.custom_dialog2);

        this.playerInfo = playerInfoDto;

        initBinding();

        setContentView(binding.getRoot());
    }

    /**
     * 更新信息
     */
    public void changeState() {
        // Rebinds the same object held since construction, so only changes made to that object
        // show up.
        binding.setInfo(playerInfo);
    }

    private void initBinding() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_anchor_info, null, false);

        binding = DataBindingUtil.bind(rootView);
        binding.setInfo(playerInfo);

        // With no player info, the close button gets no listener, although the layout is still
        // bound with null.
        if(playerInfo == null) return;

        binding.btnClose.setOnClickListener(v -> dismiss());
    }

}
