/*
 * Builds a centered confirmation dialog with a message, a cancel button and a delete button.
 * Callers chain setTitle, setButtonText and setmBtListener, then call builder(), which inflates
 * the layout and reads those values once. show, dismiss and setAnimations act on the dialog that
 * builder() created, so builder() must be called before any of them.
 */
package com.example.obs.player.view.dialog.group;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class DeleteCodeDialog {
    Context context;
    String title;
    CenterDialog centerDialog;
    String yesText;
    View.OnClickListener mBtListener;

    public DeleteCodeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DeleteCodeDialog setButtonText(String cancelName) {
        this.yesText = cancelName;
        return this;
    }

    public DeleteCodeDialog setmBtListener(View.OnClickListener onClickListener) {
        this.mBtListener = onClickListener;
        return this;
    }

    public DeleteCodeDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new CenterDialog and replaces the one held before, so show and dismiss
     * then act on the newest dialog.
     */
    public Dialog builder() {
        centerDialog = new CenterDialog(context);
        centerDialog.setContentView(builderView());
        return centerDialog;
    }

    private View builderView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.delete_code_dialog, null, false);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView delete = inflate.findViewById(R.id.delete);
        TextView textView = inflate.findViewById(R.id.textView79);

        // Cancel closes the dialog itself, but delete only runs the caller's listener, so that
        // listener decides whether to dismiss.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });
        delete.setOnClickListener(mBtListener);
        // A null title or button text keeps the wording from the layout.
        if (title != null) {
            textView.setText(title);
        }
        if (yesText != null) {
            delete.setText(yesText);
        }
        return inflate;
    }

    public void show() {
        centerDialog.show();
    }

    public void dismiss() {
        centerDialog.dismiss();
    }

    public void setAnimations(int style) {
        centerDialog.getWindow().setWindowAnimations(style);
    }

}
