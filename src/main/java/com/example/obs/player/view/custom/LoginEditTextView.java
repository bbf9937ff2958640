/*
 * Compound login input field made of a label, an EditText and an optional show/hide password
 * CheckBox. The constructor reads the label text and password flag from XML attributes, then
 * initView builds and configures the children, then initEvent wires the listeners, so both fields
 * must be read before initView runs. The label text doubles as the edit hint, and the label is
 * shown only while the field holds text. Callers read the input with getContent, can narrow it
 * later with setMaxLength or setDigitsKey, and receive text changes through MTextWatcher.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.applibrary.util.DisplayUtil;
import com.example.obs.player.R;
import com.example.obs.player.util.PasswordCharSequence;

/**
 * @description 登录页面 edit 页面
 */
public class LoginEditTextView extends ConstraintLayout {

    private String textContent;//edittext text 的文本
    private boolean isPassWord;//是否是密码填写框
    private TextView show_text;//显示文本
    private EditText editShow;//编辑框
    private CheckBox passwordShow;//密码显示切换按钮
    private MTextWatcher mTextWatcher;//文本改变内部监听

    public LoginEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取相应的属性值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.loginEdit, 0, 0);
        // Indexes are positions in the R.styleable.loginEdit array: index 1 gives the label and
        // hint text, and index 0 gives the password flag, which defaults to false. The recycle
        // call must come after both reads.
        textContent = typedArray.getString(1);
        isPassWord = typedArray.getBoolean(0, false);
        typedArray.recycle();
        //初始化视图
        initView(context);
        //初始化页面事件
        initEvent();
    }

    /**
     * @description 初始化相关视图
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.login_edittext, this);
        show_text = findViewById(R.id.show_text);//显示文本
        editShow = findViewById(R.id.editShow);//编辑框
        passwordShow = findViewById(R.id.password_show);//密码显示切换按钮
        show_text.setText(textContent);
        editShow.setHint(textContent);
        // Password fields start masked with the CheckBox unchecked; for other fields the toggle
        // takes no layout space.
        if (isPassWord) {
            setPassHiddenStyle01(editShow);
            passwordShow.setVisibility(View.VISIBLE);
        } else {
            passwordShow.setVisibility(View.GONE);
        }
        setEditTextInhibitInputSpace(editShow);
    }

    //禁止输入空格
    private void setEditTextInhibitInputSpace(EditText editText) {
        // Returning an empty string drops the insertion and returning null keeps it as typed; only
        // an insertion equal to a single space is matched.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        };
        // setFilters replaces every earlier filter, which is why setMaxLength adds this same space
        // filter again next to its LengthFilter.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * @description 设置不可获取焦点
     */
    public void setUnFocusable() {
        editShow.setFocusable(false);
        editShow.setFocusableInTouchMode(false);
    }

    /*
     * @description 设置右边padding
     */
    public void setPaddingRight(int paddingRight) {
        // Left padding is fixed at 22 and the right value comes from the caller; both are passed
        // through DisplayUtil.dip2px, and top and bottom are reset to zero.
        editShow.setPadding(DisplayUtil.dip2px(getContext(), 22), 0, DisplayUtil.dip2px(getContext(), paddingRight), 0);
    }

    /**
     * @description 初始化页面事件
     */
    private void initEvent() {
        passwordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows plain text through HideReturnsTransformationMethod; unchecked
                // restores the same masking that is applied at start.
                if (isChecked) {
                    passwordShow.setButtonDrawable(R.mipmap.login_pass_show);
                    editShow.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordShow.setButtonDrawable(R.mipmap.login_pass_hidden);
                    setPassHiddenStyle01(editShow);
                }
                // Swapping the transformation can move the caret, so it is put back after the last
                // character.
                editShow.setSelection(editShow.getText().toString().length());
            }
        });
        editShow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The label repeats the hint text, so hiding it while the field is empty keeps the
                // same words from showing twice.
                if (TextUtils.isEmpty(content)) {
                    show_text.setVisibility(View.GONE);
                } else {
                    show_text.setVisibility(View.VISIBLE);
                }
                // The outside listener is optional and gets the plain string after the label
                // visibility has been updated.
                if (mTextWatcher != null) {
                    mTextWatcher.afterTextChanged(content);
                }
            }
        });
    }

    /**
     * Desc:密码隐藏模式
     */
    private void setPassHiddenStyle01(EditText editText) {
        //密码隐藏模式 方式01
        TransformationMethod transformationMethod = new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                // Only the displayed text is wrapped; getText and getContent still return the raw
                // characters.
                return new PasswordCharSequence(source);
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                                       Rect previouslyFocusedRect) {
            }
        };
        editText.setTransformationMethod(transformationMethod);
    }

    public void setDigitsKey() {
        if (editShow == null) {
            return;
        }
        // Limits typing to the characters of the login_only_can_input string resource, which is
        // read each time getAcceptedChars is called; getInputType asks the keyboard for a text
        // password layout.
        editShow.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return getStringData(R.string.login_only_can_input).toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
    }

    /**
     * @Desc 获取资源文件中的字符串
     * @Params [stringId]    String 的Id
     * @Return [stringContent]    获取的资源文件中的字符串
     */
    public String getStringData(int stringId) {
        return getResources().getString(stringId);
    }

    /**
     * @Desc 设置最大的长度
     * @Params [maxCount]
     */
    public void setMaxLength(int maxCount) {
        // Same lambda as in setEditTextInhibitInputSpace; for example, setMaxLength(6) accepts at
        // most 6 characters and still rejects a typed space.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        };
        InputFilter[] filters = {new InputFilter.LengthFilter(maxCount), filter};
        editShow.setFilters(filters);
    }

    /**
     * @description 获取内容
     */
    public String getContent() {
        return editShow.getText().toString();
    }

    public EditText getEditShow() {
        return editShow;
    }

    public void setmTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    public interface MTextWatcher {
        void afterTextChanged(String content);
    }
}
