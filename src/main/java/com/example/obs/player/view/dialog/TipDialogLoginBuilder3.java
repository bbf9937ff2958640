/*
 * Builds a centered two-button prompt from the dialog_tip_login3 layout, which is inflated and
 * bound once in the constructor. Chainable setters write the title and button labels straight onto
 * that binding. The caller's TipOnClickListener gets the right button as onYes and the left button
 * as onCancel, each with this dialog so it can dismiss it.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTipLogin3Binding;

public class TipDialogLoginBuilder3 extends CenterDialog {

    /**
     * Stays null until setTipOnClickListener is called, and until then both button clicks do
     * nothing. Neither button dismisses the dialog on its own.
     */
    private TipOnClickListener tipOnClickListener;
    private DialogTipLogin3Binding binding;


    public interface TipOnClickListener {
        void onYes(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public TipDialogLoginBuilder3 setTitle(String s) {
        binding.dialogTipTitle.setText(s);
        return this;
    }

    public TipDialogLoginBuilder3 setRightBtText(String s) {
        binding.dialogRightBt.setText(s);
        return this;
    }

    public TipDialogLoginBuilder3 setLeftBtText(String s) {
        binding.dialogLeftBt.setText(s);
        return this;
    }

    /**
     * builderView must run before setContentView because builderView is what assigns binding. The
     * setters depend on binding too, so they work any time after construction.
     */
    public TipDialogLoginBuilder3(Context context) {
        super(context);
        builderView();
        setContentView(binding.getRoot());
    }


    private View builderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip_login3, null, false);
        binding = DataBindingUtil.bind(view);
        TextView dialogTipTitle = view.findViewById(R.id.dialog_tip_title);

        binding.dialogRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tipOnClickListener != null) {
                    tipOnClickListener.onYes(TipDialogLoginBuilder3.this);
                }
            }
        });
        binding.dialogLeftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tipOnClickListener != null) {
                    tipOnClickListener.onCancel(TipDialogLoginBuilder3.this);
                }
            }
        });

        return view;

    }


    public TipDialogLoginBuilder3 setTipOnClickListener(TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }

    View.OnClickListener mBtListener;

    /**
     * Hides the lin view along with the left button, which leaves only the right button and its
     * onYes callback.
     */
    public TipDialogLoginBuilder3 hideLeftBt() {
        binding.dialogLeftBt.setVisibility(View.GONE);
        binding.lin.setVisibility(View.GONE);
        return this;
    }

}
