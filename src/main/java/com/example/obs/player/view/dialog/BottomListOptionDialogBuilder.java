/*
 * Builds a bottom sheet that shows a list of strings as rows, with one optional row highlighted
 * and a cancel button. builde() inflates the layout, adds one row per string, tags each row with
 * its index and makes this builder the click handler for both the rows and cancel. onClick tells
 * the cancel button apart by id and treats any other clicked view as a row. It passes the row's
 * index, the dialog and the string to the listener, and leaves dismissing to the listener.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;

import java.util.Arrays;
import java.util.List;

public class BottomListOptionDialogBuilder implements View.OnClickListener {
    private Context context;

    private List<String> list;
    /**
     * Index of the highlighted row. -1, or any index outside the list, highlights nothing.
     */
    private int selected = -1;

    private OptionItemOnClickListener optionItemOnClickListener;

    /**
     * Kept so onClick can dismiss it or pass it to the listener. It stays null until builde()
     * runs.
     */
    private BottomSheetGridDialog dialog;

    public BottomListOptionDialogBuilder(Context context) {
        this.context = context;

    }

    /**
     * setList must be called before this, because buildeView throws when the list is null.
     */
    public BottomSheetGridDialog builde() {
        dialog = new BottomSheetGridDialog(context);
        View view = buildeView();
        dialog.setContentView(view);

        return dialog;
    }

    private View buildeView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_option_list, null);
        view.findViewById(R.id.bottom_option_list_cancel).setOnClickListener(this);
        LinearLayout layout = view.findViewById(R.id.bottom_option_list_layout);

        // Fails fast with a RuntimeException carrying the localized message. An empty list still
        // builds, with no rows.
        if (list == null) {
            String tex = ResourceUtils.getInstance().getString(R.string.list_cannot_be_empty);

            throw new RuntimeException(tex);
        }
        layout.removeAllViews();
        // Every row except the last shows a divider. For 3 items, rows 0 and 1 show one and row 2
        // does not. If selected is 1, only row 1 uses the highlight colour.
        for (int i = 0; i < list.size(); i++) {

            boolean showLine = false;
            boolean selects = false;

            //如果不是最后一条，显示分割线
            if (i != list.size() - 1) {
                showLine = true;
            }

            //是否选中了
            if (selected == i) {
                selects = true;
            }

            View optionItem = buildeItem(list.get(i), showLine, selects);
            // The index is stored as a boxed Integer. onClick casts it back to look up the string.
            optionItem.setTag(i);
            optionItem.setOnClickListener(this);

            layout.addView(optionItem);

        }


        return view;
    }

    /**
     * Produces one row. The selected flag switches the text between the highlight colour and the
     * normal colour.
     */
    private View buildeItem(String text, boolean showLine, boolean selected) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_option_list_item, null);
        TextView textView = view.findViewById(R.id.bottom_option_list_item_text);
        View line = view.findViewById(R.id.bottom_option_list_item_lin);

        //如果不是最后一条，显示分割线
        if (showLine) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }


        if (selected) {
            textView.setTextColor(Color.parseColor("#ffa800"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }

        textView.setText(text);

        return view;
    }


    public List getList() {
        return list;
    }

    public BottomListOptionDialogBuilder setList(List<String> list) {
        this.list = list;
        return this;
    }

    /**
     * Arrays.asList gives a fixed-size list that is backed by data, so later writes to the array
     * show up in the list.
     */
    public BottomListOptionDialogBuilder setList(String data[]) {
        this.list = Arrays.asList(data);
        return this;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Only affects rows built after this call. Rows that already exist are not recoloured.
     */
    public BottomListOptionDialogBuilder setSelected(int selected) {
        this.selected = selected;
        return this;
    }

    public BottomListOptionDialogBuilder setOptionItemOnClickListener(OptionItemOnClickListener optionItemOnClickListener) {
        this.optionItemOnClickListener = optionItemOnClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {

        // The cancel button only dismisses and does not notify the listener. Any other clicked
        // view must carry an Integer tag, because the next branch casts it.
        if (v.getId() == R.id.bottom_option_list_cancel) {
            if (dialog != null) {
                dialog.dismiss();
            }

        } else {
            if (optionItemOnClickListener != null) {
                // Reads the string at click time from the current list, so a list replaced after
                // builde() can return a different string for the same index.
                optionItemOnClickListener.onOptionItemOnClick((int) v.getTag(), dialog, list.get((int) v.getTag()));
            }
        }

    }

    public interface OptionItemOnClickListener {
        void onOptionItemOnClick(int position, Dialog dialog, String object);
    }
}
