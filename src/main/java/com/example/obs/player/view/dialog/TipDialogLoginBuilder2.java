/*
 * Builds a CenterDialog from dialog_tip_login2 in the NotTranslucentDialog style, with no text
 * customisation. Its one wired button dismisses the dialog and then calls mBtListener if it is
 * non-null.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class TipDialogLoginBuilder2 {
    Context context;
    CenterDialog centerDialog;
    View.OnClickListener mBtListener;

    public TipDialogLoginBuilder2(Context context){
        this.context = context;
    }

    public Dialog builder(){
       // Each call makes a new dialog and stores it in centerDialog, which the button's lambda
       // dismisses at tap time.
       centerDialog = new CenterDialog(context,R.style.NotTranslucentDialog);
        centerDialog.setContentView(builderView());
        return centerDialog;
    }

    private View builderView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip_login2, null, false);

        TextView yes = view.findViewById(R.id.dialog_tip_bt);
        yes.setOnClickListener(view1 -> {
            // Dismisses first, then calls the optional listener.
            centerDialog.dismiss();
            if (mBtListener != null){
                mBtListener.onClick(view1);
            }
        });

        return view;
    }
}
