/*
 * Shows a single-button notice with a title and a description that is rendered as HTML. Both are
 * set once at construction, when builderView fills the binding. The button only forwards this
 * dialog to onYes, so the listener must dismiss it.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTip5Binding;

public class TipDialog5 extends CenterDialog {
    private TipOnClickListener tipOnClickListener;
    private DialogTip5Binding binding;

    public TipDialog5(Context context,String title,String description) {
        super(context);
        // Must run first because it assigns binding for setContentView.
        builderView(title,description);
        setContentView(binding.getRoot());
    }



    public TipDialog5 setTipOnClickListener(TipDialog5.TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }





    private View builderView(String titleStr,String content) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip5, null, false);
        binding = DataBindingUtil.bind(view);
        binding.dialogTipTitle.setText(titleStr);
        // An empty or null description keeps the layout's default content. Any other description
        // is parsed as HTML.
        if (!TextUtils.isEmpty(content)){
            binding.content.setText(Html.fromHtml(content));
        }
        binding.dialogBt.setOnClickListener(v -> {
            // The tap is a no-op until a listener is set.
            if (tipOnClickListener != null)
                tipOnClickListener.onYes(TipDialog5.this);
        });


        return view;
    }

    /**
     * onYes receives this dialog so the caller can close it.
     */
    public interface TipOnClickListener {
        void onYes(Dialog dialog);


    }
}
