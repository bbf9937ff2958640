// Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView, not served): keeps the
// listener, range and start date; the decor view, colours and field switches have no plain-view counterpart.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener listener;
    Calendar start;
    Calendar end;
    Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { return this; }
    public TimePickerBuilder setCancelColor(int color) { return this; }
    /**
     * The text is dropped: the platform dialog shows its own confirm label, where the library
     * shows this text.
     */
    public TimePickerBuilder setSubmitText(String text) { return this; }
    public TimePickerBuilder isDialog(boolean dialog) { return this; }
    public TimePickerBuilder setType(boolean[] type) { return this; }

    public TimePickerView build() {
        return new TimePickerView(context, listener, start, end, date);
    }
}
