/*
 * Builds a centered dialog where the user types a whole number from 1 to 100000 and, when it is
 * valid, hands it to OnCodeListener.dialog02 before closing. The confirm button checks the text in
 * steps and shows one string-resource toast for any failure, keeping the dialog open; the cancel
 * view only closes it. builder creates the dialog first because builderView uses its window.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class CodeInput3DialogBuidel {
    OnCodeListener onCodeListener;
    Context context;
    CenterDialog centerDialog;

    public CodeInput3DialogBuidel(Context context) {
        this.context = context;
    }

    public CodeInput3DialogBuidel setOnCodeListener(OnCodeListener onCodeListener) {
        this.onCodeListener = onCodeListener;
        return this;
    }

    public Dialog builder() {
        centerDialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        centerDialog.setContentView(builderView());
        return centerDialog;
    }

    private View builderView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_code_input3, null, false);
        EditText dialog_code_ed = v.findViewById(R.id.et_input);
        View cancel = v.findViewById(R.id.clone);
        View btn_all_in = v.findViewById(R.id.btn_all_in);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });

        btn_all_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the text is not checked at all and the dialog just closes.
                if (onCodeListener != null) {
                    String text = dialog_code_ed.getText().toString();
                    String targetprop = ResourceUtils.getInstance().getString(R.string.modify_single_bet_chip_input_box_to_1_100000);
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(context, targetprop, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Capping at six characters keeps parseInt within int range before the range
                    // check; for example "100001" passes this step and is then rejected as over
                    // 100000, while "0" fails as below 1.
                    if (text.length() > 6) {
                        Toast.makeText(context, targetprop, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    int input = Integer.parseInt(text);
                    if (input < 1 || input > 100000) {
                        Toast.makeText(context, targetprop, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only valid input gets here; each failing step returns before the dismiss
                    // below.
                    onCodeListener.dialog02(input);
                }
                centerDialog.dismiss();
            }
        });
        centerDialog.getWindow().setSoftInputMode(4);
        return v;
    }

    public interface OnCodeListener {

        void dialog02(int input);

    }


}
