/*
 * Builds a centered, non-cancelable dialog for entering a 4-character verification code shown as
 * an image. builder creates the dialog and its view, which loads the image, limits the input
 * characters and forces the keyboard open. Confirm either reports the code through onYes or, for a
 * wrong length, shows a toast and asks for a new image through onRefreshCode. Neither button
 * closes the dialog, so the caller closes it through dismiss and calls loadCodeImg again to swap
 * the image.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class CodeInputDialogBuidel {
    OnCodeListener onCodeListener;
    Context context;
    CenterDialog centerDialog;
    String codeImgUrl;
    String title;

    public CodeInputDialogBuidel(Context context) {
        this.context = context;
    }

    public CodeInputDialogBuidel(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public CodeInputDialogBuidel setOnCodeListener(OnCodeListener onCodeListener) {
        this.onCodeListener = onCodeListener;
        return this;
    }

    public Dialog builder() {
        centerDialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        centerDialog.setContentView(builderView());
        // Back press and outside taps cannot close it; only an explicit dismiss does.
        centerDialog.setCancelable(false);
        return centerDialog;
    }

    /**
     * Null until builder runs; loadCodeImg uses that to decide whether to reload right away.
     */
    ImageView codeImg;

    private View builderView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_code_input, null, false);
        final EditText dialog_code_ed = v.findViewById(R.id.dialog_code_ed);
        codeImg = v.findViewById(R.id.dialog_code_img);
        TextView dialog_code_input_yes = v.findViewById(R.id.dialog_code_input_yes);
        TextView dialog_refresh_bt = v.findViewById(R.id.dialog_refresh_bt);

        TextView dialog_code_input_title = v.findViewById(R.id.dialog_code_input_title);
        if (!TextUtils.isEmpty(title)) {
            dialog_code_input_title.setText(title);
        }

        dialog_code_input_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String targetProp = ResourceUtils.getInstance().getString(R.string.verification_code_error);
                // The length is counted after trimming: " 1234 " passes as "1234", while "123"
                // shows the toast and triggers a refresh so the user gets a new image.
                if (dialog_code_ed.getText().toString().trim().length() != 4) {
                    Toast.makeText(context, targetProp, Toast.LENGTH_SHORT).show();
                    //刷新验证码
                    if (onCodeListener != null) {
                        onCodeListener.onRefreshCode();
                    }
                    return;
                }
                if (onCodeListener != null) {
                    // The dialog stays open after onYes; closing it is up to the caller.
                    onCodeListener.onYes(dialog_code_ed.getText().toString().trim());
                }


            }
        });
        dialog_refresh_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCodeListener != null) {
                    onCodeListener.onRefreshCode();
                }
            }
        });
        //限制可输入的字符
        dialog_code_ed.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Accepted characters are read from the string resource each time the listener
                // asks, and other typed characters are dropped.
                return getStringData(R.string.login_only_can_input).toCharArray();
            }

            @Override
            public int getInputType() {
                // Reports a text password input type, so the keyboard offers text keys and the
                // field is treated as a password field.
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });

        // The URL must already have been set through loadCodeImg before builder(). The stored URL
        // already carries its parameters, so it is loaded as it is.
        GlideUtils.load(codeImgUrl, codeImg);

        // 显示输入法
        showKeyboard(dialog_code_ed);
        v.findViewById(R.id.ll_input).setOnClickListener(v1 -> {
            showKeyboard(dialog_code_ed);
        });
        return v;
    }

    // 显示输入法键盘
    private void showKeyboard(final EditText dialog_code_ed) {
        // Focus is forced first because showSoftInput acts on the focused field.
        dialog_code_ed.setFocusable(true);
        dialog_code_ed.setFocusableInTouchMode(true);
        dialog_code_ed.requestFocus();
        centerDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Showing is retried on each layout pass until showSoftInput returns true, and only then
        // is this listener removed. Each call of showKeyboard, taps on ll_input included, adds one
        // more such listener.
        dialog_code_ed.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            boolean showed = inputManager.showSoftInput(dialog_code_ed, 0);
                            if (showed) {
                                dialog_code_ed.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
                });
    }

    private String getStringData(@StringRes int resId) {
        return context.getResources().getString(resId);
    }

    public void dismiss() {
        // Does nothing before builder has run or when the dialog is not showing.
        if (centerDialog != null && centerDialog.isShowing()) {
            centerDialog.dismiss();
        }
    }

    public CodeInputDialogBuidel loadCodeImg(String codeImgUrl) {
        // The channel id is joined with "&" when the URL already has a query and with "?"
        // otherwise: "a.png" becomes "a.png?comId=…&time=…" and "a.png?k=1" becomes
        // "a.png?k=1&comId=…&time=…".
        if (codeImgUrl.contains("?")) {
            this.codeImgUrl = codeImgUrl + "&comId=" + AppUtil.getChannelIdUrlEncode();
        } else {
            this.codeImgUrl = codeImgUrl + "?comId=" + AppUtil.getChannelIdUrlEncode();
        }
        //刷新
        this.codeImgUrl = this.codeImgUrl + "&time=" + System.currentTimeMillis();
        // Once the view exists the new image is shown at once; before that, builder loads it when
        // it builds the view.
        if (codeImg != null) {
            GlideUtils.load(this.codeImgUrl, codeImg);
        }
        return this;
    }

    public interface OnCodeListener {

        void onYes(String code);

        void onRefreshCode();

    }


}
