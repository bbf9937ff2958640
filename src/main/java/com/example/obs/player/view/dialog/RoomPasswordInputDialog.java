/*
 * Shows a four-digit room password prompt. Typing goes into one EditText, and its text is mirrored
 * into four separate boxes. onTextChanged caps the text at four characters and copies it into
 * inputChar. moveNexInput redraws the boxes from inputChar, and getPassword reads it back when the
 * confirm button is tapped. Both buttons only notify OnPasswordCall and pass this dialog along;
 * neither closes the dialog itself, so the callback has to dismiss it.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class RoomPasswordInputDialog extends CenterDialog {
    private FrameLayout inputLayout;
    private EditText editText;
    private TextView[] passwordTexts;
    /**
     * Holds the characters of the last accepted text, zero to four of them. It stays null until
     * the first text change, and both moveNexInput and getPassword treat null as empty.
     */
    private char[] inputChar;
    private OnPasswordCall onPasswordCall;
    private boolean cancelable = true;

    public RoomPasswordInputDialog(Context context) {
        super(context);
        // builderView also fills passwordTexts and the listeners, so the content view is set only
        // after every field it uses has been assigned.
        setContentView(builderView());
    }

    public RoomPasswordInputDialog setOnPasswordCall(RoomPasswordInputDialog.OnPasswordCall onPasswordCall) {
        this.onPasswordCall = onPasswordCall;
        return this;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // The flag is stored locally and also passed to the base dialog.
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    private View builderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_room_password_input, null, false);
        passwordTexts = new TextView[4];
        inputLayout = view.findViewById(R.id.input_layout);
        editText = view.findViewById(R.id.input);
        passwordTexts[0] = view.findViewById(R.id.password1);
        passwordTexts[1] = view.findViewById(R.id.password2);
        passwordTexts[2] = view.findViewById(R.id.password3);
        passwordTexts[3] = view.findViewById(R.id.password4);
        TextView yes = view.findViewById(R.id.dialog_password_input_yes);
        TextView back = view.findViewById(R.id.dialog_password_input_back);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Keeps the caret at the end so new digits are always appended.
                editText.setSelection(charSequence.length());
                // Text of up to four characters is accepted. For example, "12" gives inputChar
                // ['1','2'].
                if (charSequence.toString().length() <= 4) {
                    inputChar = charSequence.toString().toCharArray();
                    moveNexInput();
                } else {
                    // Typing a fifth digit, as in "12345", rewrites the text to "1234". That fires
                    // this listener again with length 4, and the second pass stores inputChar and
                    // redraws the boxes.
                    editText.setText(charSequence.toString().substring(0, 4));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Touch-mode focusability has to be enabled before requestFocus, or a touch-driven
                // focus request is refused.
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                //强制使软键盘指向editText
                editText.setFocusable(true);

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = getPassword();
                // Fewer than four characters, including nothing typed, shows a toast and never
                // reaches the callback.
                if (password.length() < 4) {
                    String enter_4_password = ResourceUtils.getInstance().getString(R.string.enter_4_password);
                    Toast.makeText(getContext(),
                            enter_4_password, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onPasswordCall != null) {
                    onPasswordCall.onPasswordCall(password, RoomPasswordInputDialog.this);
                }
            }
        });
        // Back only reports the cancel; the dialog stays open unless the callback dismisses it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPasswordCall != null) {
                    onPasswordCall.onCancel(RoomPasswordInputDialog.this);
                }
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Draws the starting state: inputChar is still null, so every box is blank and the first
        // one is highlighted.
        moveNexInput();

        editText.setCursorVisible(false);

        UiUtil.closeSoftInputFormEditText(getContext(), editText);
        return view;
    }

    /**
     * Resets every box to the normal background, then puts "*" in the filled ones and highlights
     * the last filled box. For example, length 2 highlights box index 1, length 4 highlights box
     * 3, and empty highlights box 0.
     */
    private void moveNexInput() {
        for (int i = 0; i < passwordTexts.length; i++) {
            passwordTexts[i].setBackgroundResource(R.drawable.shape_password_input);
            if (inputChar != null && i < inputChar.length) {
                passwordTexts[i].setText("*");
            } else {
                passwordTexts[i].setText("");
            }
        }
        if (inputChar == null || inputChar.length < 1) {
            passwordTexts[0].setBackgroundResource(R.drawable.shape_password_input_select);
        } else {
            passwordTexts[inputChar.length - 1].setBackgroundResource(R.drawable.shape_password_input_select);
        }
    }


    @Override
    public void dismiss() {
        // Runs the same soft-input helper as at construction on editText before the base dismiss.
        UiUtil.closeSoftInputFormEditText(getContext(), editText);
        super.dismiss();
    }

    /**
     * Returns "" before any input, otherwise the current zero to four characters.
     */
    private String getPassword() {
        if (inputChar == null) {
            return "";
        } else {
            return new String(inputChar);
        }
    }


    /**
     * onPasswordCall receives exactly four characters; onCancel comes from the back button.
     */
    public interface OnPasswordCall {
        void onPasswordCall(String password, Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
