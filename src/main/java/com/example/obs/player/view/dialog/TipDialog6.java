package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogTip6Binding;

/**
 * Two-button notice built on BaseCenterDialog. Its texts are stored at construction and applied
 * only when the view is created.
 */
public class TipDialog6 extends BaseCenterDialog {
    private String title, contact, left, right;
    private DialogTip6Binding binding;
    private onClickListener mOnClickListener;

    /**
     * The framework re-creates a dialog that was showing through this constructor, after its
     * activity was re-created. Its texts and listener are not kept, so it then closes.
     */
    public TipDialog6() {
    }

    public TipDialog6(String contact, String left, String right) {
        // Without a title argument, the important_hint string is used.
        this.title = ResourceUtils.getInstance().getString(R.string.important_hint);
        this.contact = contact;
        this.left = left;
        this.right = right;
    }

    public TipDialog6(String title, String contact, String left, String right) {
        this.title = title;
        this.contact = contact;
        this.left = left;
        this.right = right;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) { // re-created by the framework: see the no-argument constructor
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip6, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvTitle.setText(title);
        // The contact text is rendered as HTML markup, not plain text.
        binding.tvContact.setText(Html.fromHtml(contact));
        binding.btnLeft.setText(left);
        binding.btnRight.setText(right);
        // The left button always just dismisses. The right button only calls the listener and
        // leaves closing to it.
        binding.btnLeft.setOnClickListener(view -> dismiss());
        binding.btnRight.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.onRight();
        });
        // Clears the base class's isCancelable flag each time the view is created.
        isCancelable = false;
    }

    public void setmOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface onClickListener {
        void onRight();
    }
}
