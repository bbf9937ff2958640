/*
 * onFinishInflate walks the inflated children recursively and hooks every RadioButton it finds,
 * recording a button checked in the layout as checkedId. When a button turns checked,
 * onButtonChecked stores its id, unchecks the previous button by looking up its id, and notifies
 * the listener. That uncheck calls back into the same handler, which returns at once because
 * isChecked is false.
 */
package com.example.obs.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in several rows (nested layouts): checking one button unchecks
 * the others and reports its id.
 */
public class MultiLineRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    private int checkedId = View.NO_ID;

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only buttons present at inflation are hooked; buttons added later do not take part in
        // the group.
        register(this);
    }

    private void register(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (((RadioButton) child).isChecked()) {
                    // If several buttons are checked in the layout, the last one visited becomes
                    // checkedId.
                    checkedId = child.getId();
                }
                ((RadioButton) child).setOnCheckedChangeListener(this::onButtonChecked);
            } else if (child instanceof ViewGroup) {
                register((ViewGroup) child);
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        // Ignores unchecks, including the ones this method causes, and re-checks of the current
        // button, so the listener hears each change exactly once.
        if (!isChecked || button.getId() == checkedId) {
            return;
        }
        int old = checkedId;
        checkedId = button.getId();
        if (old != View.NO_ID) {
            // The old button is looked up by id inside this group, so each button needs its own id
            // for the uncheck to reach the right one.
            View oldButton = findViewById(old);
            if (oldButton instanceof RadioButton) {
                ((RadioButton) oldButton).setChecked(false);
            }
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
