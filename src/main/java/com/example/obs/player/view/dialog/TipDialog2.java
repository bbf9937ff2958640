/*
 * Shows a single-button notice whose title and description are fixed when it is constructed.
 * builderView fills the bound views before the constructor sets the content view. The button only
 * calls onYes with this dialog, so the listener handles closing.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTip2Binding;

public class TipDialog2 extends CenterDialog {
    private TipOnClickListener tipOnClickListener;
    private DialogTip2Binding binding;

    public TipDialog2(Context context,String title,String description) {
        super(context);
        // Fills binding, which the next line needs.
        builderView(title,description);
        setContentView(binding.getRoot());
    }



    public TipDialog2 setTipOnClickListener(TipDialog2.TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }





    private View builderView(String titleStr,String content) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip2, null, false);
        binding = DataBindingUtil.bind(view);
        binding.dialogTipTitle.setText(titleStr);
        // A null or empty description leaves the content text from the layout in place.
        if (!TextUtils.isEmpty(content)){
            binding.content.setText(content);
        }
        binding.dialogBt.setOnClickListener(v -> {
            // Without a listener, the button does nothing.
            if (tipOnClickListener != null)
                tipOnClickListener.onYes(TipDialog2.this);
        });


        return view;
    }

    /**
     * The only callback; it receives the dialog so the caller can dismiss it.
     */
    public interface TipOnClickListener {
        void onYes(Dialog dialog);


    }
}
