/*
 * A centered message dialog with one OK button. The constructor inflates the layout, shows the
 * message and wires the button to the listener given to setmOnClickListener.
 */
package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.R;

public class PubDialog extends CenterDialog {
    private OnClickListener mOnClickListener;

    public PubDialog(Context context,String message) {
        super(context);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pub, null, false);

        TextView textView = (TextView) contentView.findViewById(R.id.context);
        TextView btn_ok = (TextView) contentView.findViewById(R.id.btn_ok);
        textView.setText(message);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before the button
                // is tapped. The dialog does not dismiss itself; onYes receives it so the callback
                // can close it.
                mOnClickListener.onYes(PubDialog.this);
            }
        });
        setContentView(contentView);
    }


    public interface OnClickListener {
        void onYes(Dialog dialog);
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }


}
