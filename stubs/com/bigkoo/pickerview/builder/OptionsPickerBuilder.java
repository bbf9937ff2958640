// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView, not served): keeps the
// listener, title, button texts and first selection; the colour and size settings have no plain-view counterpart.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    final Context context;
    final OnOptionsSelectListener listener;
    String title;
    String submitText;
    String cancelText;
    int option1;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { this.title = text; return this; }
    /**
     * The text is kept and passed on, but OptionsPickerView shows no confirm button, unlike the
     * library, so this text never appears.
     */
    public OptionsPickerBuilder setSubmitText(String text) { this.submitText = text; return this; }
    public OptionsPickerBuilder setCancelText(String text) { this.cancelText = text; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1) { this.option1 = option1; return this; }
    public OptionsPickerBuilder setSubCalSize(int size) { return this; }
    public OptionsPickerBuilder setTitleSize(int size) { return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { return this; }
    public OptionsPickerBuilder setTitleColor(int color) { return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { return this; }
    public OptionsPickerBuilder setCancelColor(int color) { return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { return this; }
    public OptionsPickerBuilder setBgColor(int color) { return this; }
    public OptionsPickerBuilder setDividerColor(int color) { return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { return this; }
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { return this; }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, title, submitText, cancelText, option1);
    }
}
