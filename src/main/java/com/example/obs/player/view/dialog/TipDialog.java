/*
 * Builds a centered two-button tip dialog from the dialog_tip data-binding layout. The chainable
 * setters change the title, button texts and visibility directly on the bound views. Both buttons
 * only forward this dialog to TipOnClickListener, right to onYes and left to onCancel, so closing
 * is left to the listener.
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
import com.example.obs.player.databinding.DialogTipBinding;

public class TipDialog extends CenterDialog {
    private TipOnClickListener tipOnClickListener;
    private DialogTipBinding binding;

    public TipDialog(Context context) {
        super(context);
        // Assigns binding, so it has to come before setContentView uses binding.getRoot().
        builderView();
        setContentView(binding.getRoot());
    }

    public TipDialog setTitle(String title) {
        binding.dialogTipTitle.setText(title);
        return this;
    }

    public TipDialog setRightBtText(String title) {
        binding.dialogRightBt.setText(title);
        return this;
    }

    public TipDialog setLeftBtText(String title) {
        binding.dialogLeftBt.setText(title);
        return this;
    }

    public TipDialog setTipOnClickListener(TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }

    /**
     * Hides the left button and the lin view together.
     */
    public TipDialog hideLeftBt() {
        binding.dialogLeftBt.setVisibility(View.GONE);
        binding.lin.setVisibility(View.GONE);
        return this;
    }


    View.OnClickListener mBtListener;

    private View builderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip, null, false);
        // Requires dialog_tip to be a data-binding layout, otherwise bind returns null.
        binding = DataBindingUtil.bind(view);
        TextView title = view.findViewById(R.id.dialog_tip_title);


        binding.dialogRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set.
                if (tipOnClickListener != null)
                    tipOnClickListener.onYes(TipDialog.this);
            }
        });
        binding.dialogLeftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipOnClickListener != null)
                    tipOnClickListener.onCancel(TipDialog.this);
            }
        });


        return view;
    }

    /**
     * Both callbacks get the dialog itself so the receiver decides when to dismiss.
     */
    public interface TipOnClickListener {
        void onYes(Dialog dialog);

        void onCancel(Dialog dialog);


    }
}
