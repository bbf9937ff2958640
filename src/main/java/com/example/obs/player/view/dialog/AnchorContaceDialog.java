package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogAnchorContactBinding;

/**
 * Centered dialog showing an anchor's contact text. OK copies that text, confirms with a toast and
 * closes.
 */
public class AnchorContaceDialog extends BaseCenterDialog {
    private String contact;

    private DialogAnchorContactBinding binding;

    /**
     * The framework re-creates a dialog that was showing through this constructor, after its
     * activity was re-created. Its contact text is not kept, so it then closes.
     */
    public AnchorContaceDialog() {
    }

    public AnchorContaceDialog(String contact) {
        this.contact = contact;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) { // re-created by the framework: see the no-argument constructor
            dismiss();
            return null;
        }
        // attachToRoot is false because the fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_anchor_contact,container,false);

        initView();

        return binding.getRoot();
    }

    private void initView(){
        binding.tvContact.setText(contact);
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Copy and toast run before dismiss(), while the dialog is still attached to its activity.
        binding.btnOk.setOnClickListener(v -> {
            AppUtil.copyText(getActivity(),contact);
            showToast(ResourceUtils.getInstance().getString(R.string.anchor_contact_info_has_copied));
            dismiss();
        });
    }
}
