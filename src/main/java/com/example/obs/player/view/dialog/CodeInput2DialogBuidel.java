/*
 * Builds a centered dialog with a message and two buttons: the first only closes it, and the
 * second, whose text comes from the constructor, calls OnCodeListener.dialog02 and then closes it.
 * builder creates the dialog before building the view, which matters because builderView reaches
 * the dialog's window.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class CodeInput2DialogBuidel {
    OnCodeListener onCodeListener;
    Context context;
    CenterDialog centerDialog;
    private String content;
    private String right;

    public CodeInput2DialogBuidel(Context context, String content, String right) {
        this.context = context;
        this.content = content;
        this.right = right;
    }

    public CodeInput2DialogBuidel setOnCodeListener(OnCodeListener onCodeListener) {
        this.onCodeListener = onCodeListener;
        return this;
    }

    public Dialog builder() {
        centerDialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        centerDialog.setContentView(builderView());
        return centerDialog;
    }

    private View builderView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_code_input2, null, false);
        TextView text1 = v.findViewById(R.id.dialog_01);
        TextView text2 = v.findViewById(R.id.dialog_02);
        TextView code_input_title = v.findViewById(R.id.dialog_code_input_title);
        code_input_title.setText(content);
        text2.setText(right);
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // centerDialog is read when clicked, so these listeners act on the dialog from the
                // latest builder call.
                centerDialog.dismiss();
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes after the second button even when no listener is set.
                if (onCodeListener != null) {
                    onCodeListener.dialog02();
                }
                centerDialog.dismiss();
            }
        });
        centerDialog.getWindow().setSoftInputMode(4);
        return v;
    }

    /**
     * Callback for the second button only; the first button reports nothing.
     */
    public interface OnCodeListener {

        void dialog02();

    }


}
