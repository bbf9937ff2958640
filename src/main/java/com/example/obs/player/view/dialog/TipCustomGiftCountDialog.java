/*
 * Shows a centered dialog with a title and two buttons, inflated from a data-binding layout. Each
 * setter changes the bound views right away and returns this, so calls can be chained at any time
 * after construction. A button tap forwards this dialog to TipOnClickListener: the right button
 * calls onYes and the left calls onCancel. The dialog does not dismiss itself on either tap.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTipCustomGiftCountBinding;

public class TipCustomGiftCountDialog extends CenterDialog {
    private TipOnClickListener tipOnClickListener;
    private DialogTipCustomGiftCountBinding binding;

    public TipCustomGiftCountDialog(Context context) {
        super(context);
        // builderView must run first because it assigns binding, which setContentView reads. Its
        // return value is not used here.
        builderView();
        setContentView(binding.getRoot());
    }

    public TipCustomGiftCountDialog setTitle(String title) {
        binding.dialogTipTitle.setText(title);
        return this;
    }

    public TipCustomGiftCountDialog setRightBtText(String title) {
        binding.dialogRightBt.setText(title);
        return this;
    }

    public TipCustomGiftCountDialog setLeftBtText(String title) {
        binding.dialogLeftBt.setText(title);
        return this;
    }

    public TipCustomGiftCountDialog setTipOnClickListener(TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }

    /**
     * Hides the left button together with the lin view, leaving only the right button.
     */
    public TipCustomGiftCountDialog hideLeftBt() {
        binding.dialogLeftBt.setVisibility(View.GONE);
        binding.lin.setVisibility(View.GONE);
        return this;
    }


    View.OnClickListener mBtListener;

    private View builderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip_custom_gift_count, null, false);
        // DataBindingUtil.bind works only when the layout is declared as a data-binding layout;
        // otherwise binding stays null and the setters fail.
        binding = DataBindingUtil.bind(view);

        binding.dialogRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing and the dialog remains open.
                if (tipOnClickListener != null)
                    tipOnClickListener.onYes(TipCustomGiftCountDialog.this);
            }
        });
        binding.dialogLeftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipOnClickListener != null)
                    tipOnClickListener.onCancel(TipCustomGiftCountDialog.this);
            }
        });


        return view;
    }

    /**
     * onYes is fired by the right button and onCancel by the left one; both receive the dialog so
     * the receiver can dismiss it.
     */
    public interface TipOnClickListener {
        void onYes(Dialog dialog);

        void onCancel(Dialog dialog);


    }
}
