/*
 * Shows a centered tip dialog with a title and left and right buttons from a data-bound layout,
 * forwarding taps to a TipOnClickListener. The constructor binds the layout first, so the
 * chainable setters, which write straight into the binding, work right after construction. The
 * right button calls onYes and the left calls onCancel; neither dismisses, so the listener
 * receives the dialog to close it.
 */
package com.example.obs.applibrary.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.databinding.DialogTipBinding;

public class TipDialog extends CenterDialog {
    View.OnClickListener mBtListener;
    /**
     * Assigned in builderView; every setter dereferences it.
     */
    private DialogTipBinding binding;

    public TipDialog(Context context) {
        super(context);
        // Must precede setContentView because it assigns binding, whose root is the content view.
        builderView();
        setContentView(binding.getRoot());
    }

    public TipDialog setTitle(String title) {
        binding.dialogTipTitle.setText(title);
        return this;
    }

    public TipDialog setRightBtText(String text) {
        binding.dialogRightBt.setText(text);
        return this;
    }

    public TipDialog setLeftBtText(String text) {
        binding.dialogLeftBt.setText(text);
        return this;
    }

    /**
     * While null, both buttons do nothing.
     */
    private TipOnClickListener tipOnClickListener;

    public interface TipOnClickListener {
        void onYes(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public TipDialog setTipOnClickListener(TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return TipDialog.this;
    }

    public TipDialog hideLeftBt() {
        // GONE removes the left button and the lin view from layout rather than leaving empty
        // space.
        binding.dialogLeftBt.setVisibility(View.GONE);
        binding.lin.setVisibility(View.GONE);
        return TipDialog.this;
    }

    private View builderView() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip, null, false);
        // Binds to the already inflated view, so binding.getRoot() is this same view.
        binding = DataBindingUtil.bind(view);
        TextView dialog_tip_title = view.findViewById(R.id.dialog_tip_title);
        binding.dialogRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipOnClickListener != null) {
                    tipOnClickListener.onYes(TipDialog.this);
                }
            }
        });
        binding.dialogLeftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipOnClickListener != null) {
                    tipOnClickListener.onCancel(TipDialog.this);
                }
            }
        });
        return view;
    }


}
