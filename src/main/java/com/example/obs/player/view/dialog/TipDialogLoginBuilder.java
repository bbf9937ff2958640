/*
 * Collects a title, a button label and a listener, then builds a single-button CenterDialog from
 * dialog_tip_login in the NotTranslucentDialog style. Null or empty texts leave the layout
 * defaults. The button dismisses the dialog, then calls the listener if one was set.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class TipDialogLoginBuilder {
    Context context;
    CenterDialog centerDialog;
    String title;
    String yesText;
    View.OnClickListener mBtListener;

    public TipDialogLoginBuilder(Context context){
        this.context = context;
    }

    public TipDialogLoginBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipDialogLoginBuilder setButtonText(String yesText){
        this.yesText = yesText;
        return this;
    }

    public TipDialogLoginBuilder setmBtListener(View.OnClickListener mBtListener) {
        this.mBtListener = mBtListener;
        return this;
    }

    public Dialog builder(){
       // Creates a new dialog on each call. It replaces centerDialog, which the button lambda
       // reads at tap time.
       centerDialog = new CenterDialog(context,R.style.NotTranslucentDialog);
        // Texts are copied into the views here, so later setter calls do not change a dialog that
        // is already built.
        centerDialog.setContentView(builderView());
        return centerDialog;
    }

    private View builderView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip_login, null, false);

        TextView title = view.findViewById(R.id.dialog_tip_title);

        TextView yes = view.findViewById(R.id.dialog_tip_bt);
        if (!TextUtils.isEmpty(this.title)){
            title.setText(this.title);
        }

        if (!TextUtils.isEmpty(yesText)) {
            yes.setText(yesText);
        }
        yes.setOnClickListener(view1 -> {
            // Closes the dialog before notifying the listener.
            centerDialog.dismiss();
            if (mBtListener != null){
                mBtListener.onClick(view1);
            }
        });

        return view;
    }
}
