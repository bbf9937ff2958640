/*
 * Collects a four-character room password through a hidden EditText whose content is mirrored into
 * four TextView boxes, then hands it to the caller's OnPasswordCall. Each text change either cuts
 * input beyond four characters or copies it into inputChar and redraws the boxes through
 * moveNexInput. The confirm button reads inputChar through getPassword and shows a toast while
 * fewer than four characters exist; the back button forwards to onCancel. Neither button dismisses
 * the dialog, so the listener must do it with the dialog it receives.
 */
package com.example.obs.applibrary.view.dialog;

import android.annotation.SuppressLint;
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

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.UiUtil;

public class RoomPasswordInputDialog extends CenterDialog {

    private EditText editText;
    private FrameLayout inputLayout;
    private TextView[] passwordTexts;
    private boolean cancelable = true;
    private OnPasswordCall onPasswordCall;
    /**
     * Latest accepted input, at most four characters; stays null until the first text change,
     * which getPassword and moveNexInput both treat as empty.
     */
    private char[] inputChar;

    /**
     * onPasswordCall only fires when the entered password is exactly four characters long.
     */
    public interface OnPasswordCall {
        void onPasswordCall(String code, Dialog dialog);

        void onCancel(Dialog dialog);

    }

    public RoomPasswordInputDialog(Context context) {
        super(context);
        // builderView assigns every view field and listener, so it has to run in the constructor
        // before any other method touches them.
        setContentView(builderView());
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public RoomPasswordInputDialog setOnPasswordCall(OnPasswordCall onPasswordCall) {
        this.onPasswordCall = onPasswordCall;
        return this;
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }


    private View builderView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_room_password_input, null, false);
        // The array size fixes the password length; moveNexInput iterates it and the confirm check
        // hard-codes 4, so both must change together.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end so new characters append rather than insert.
                editText.setSelection(s.length());
                // Pasting "12345" calls setText("1234"), which fires this listener again with four
                // characters and takes the else branch; the overflowing pass itself leaves
                // inputChar unchanged.
                if (s.toString().length() > 4) {
                    editText.setText(s.toString().substring(0, 4));
                } else {
                    inputChar = s.toString().toCharArray();
                    moveNexInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Tapping the row of boxes moves focus to the hidden EditText so keystrokes reach it.
        inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.setFocusable(true);

            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = getPassword();
                // For example "12" has length 2, so only the toast appears and the listener is not
                // called.
                if (password.length() < 4) {
                    String hint = ResourceUtils.getInstance().getString(R.string.enter_four_password);
                    Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onPasswordCall != null) {
                    onPasswordCall.onPasswordCall(password, RoomPasswordInputDialog.this);

                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPasswordCall != null) {
                    onPasswordCall.onCancel(RoomPasswordInputDialog.this);
                }
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // inputChar is still null here, so this draws all boxes empty with the first one
        // highlighted.
        moveNexInput();
        // The cursor is hidden because the highlighted box already shows the position.
        editText.setCursorVisible(false);
        UiUtil.closeSoftInputFormEditText(getContext(), editText);
        return view;
    }

    //移动密码框焦点
    private void moveNexInput() {
        // Resets every box to the unselected background and to "*" or empty, depending on whether
        // a character exists at that index.
        for (int i = 0; i < passwordTexts.length; i++) {
            passwordTexts[i].setBackgroundResource(R.drawable.shape_password_input);
            if (inputChar != null && i < inputChar.length) {
                passwordTexts[i].setText("*");
            } else {
                passwordTexts[i].setText("");
            }
        }
        // The highlight marks the last filled box, not the next empty one: with "123" index 2 is
        // highlighted, with null or empty input index 0.
        if (inputChar != null && inputChar.length >= 1) {
            passwordTexts[inputChar.length - 1].setBackgroundResource(R.drawable.shape_password_input_select);
        } else {
            passwordTexts[0].setBackgroundResource(R.drawable.shape_password_input_select);
        }
    }

    @Override
    public void dismiss() {
        // Closes the keyboard tied to editText before the window goes away.
        UiUtil.closeSoftInputFormEditText(getContext(), editText);
        super.dismiss();
    }

    private String getPassword() {
        // Returns empty before any typing so the confirm length check rejects it.
        if (inputChar == null) {
            return "";
        }
        return new String(inputChar);
    }
}
