// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served): a list dialog per
// level (first level, then the second-level list of the chosen item), reporting the chosen positions.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final String cancelText;
    private int option1;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, String submitText,
                             String cancelText, int option1) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelText = cancelText;
        this.option1 = option1;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /**
     * options3 is dropped, so at most two levels are offered and the third position is reported as
     * 0, where the library shows a third wheel.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    public void show() {
        choose(options1, option1, p1 -> {
            List<T> second = options2 != null && p1 < options2.size() ? options2.get(p1) : null;
            if (second == null || second.isEmpty()) {
                listener.onOptionsSelect(p1, 0, 0, null);
            } else {
                choose(second, 0, p2 -> listener.onOptionsSelect(p1, p2, 0, null));
            }
        });
    }

    private interface Chosen {
        void at(int position);
    }

    private void choose(List<T> items, int checked, Chosen chosen) {
        if (items == null || items.isEmpty()) return;
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = text(items.get(i));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(texts, Math.min(Math.max(checked, 0), texts.length - 1), (dialog, which) -> {
                    dialog.dismiss();
                    chosen.at(which);
                })
                .setNegativeButton(cancelText == null ? context.getString(android.R.string.cancel) : cancelText, null)
                .show();
    }

    private static String text(Object item) {
        if (item == null) return "";
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
