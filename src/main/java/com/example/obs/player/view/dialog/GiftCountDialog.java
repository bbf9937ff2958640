/*
 * Shows a dialog of preset gift counts (1, 10, 30, 66, 188, 520, 1314) plus a custom entry, placed
 * 295dp above an anchor view. The caller chains setViewUp, setSendGiftCount and setDismissEvent
 * and calls setCountEvent before the view is created, because onCreateView runs initView, which
 * reads the anchor and the preset count. A tap resets the color of the previously highlighted
 * entry and highlights the tapped one. It then reports that entry's count (or CUSTOM_COUNT) to
 * countOnClickListener and stores it in selectedView. Dismissing or cancelling the dialog notifies
 * dismissEvent.
 */
package com.example.obs.player.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogGiftCountBinding;

public class GiftCountDialog extends BaseCenterDialog {

    /** Passed to CountOnClickListener for the "custom count" entry. */
    public static final int CUSTOM_COUNT = -1;
    /**
     * Count highlighted when the view is built; a value that is not one of the seven presets
     * highlights the custom entry instead.
     */
    private int sendGiftCount;
    private DialogGiftCountBinding binding;
    /**
     * Entry currently shown in the select color; recoverTextColor reads it to reset that entry
     * before another one is highlighted.
     */
    private View selectedView;
    private DismissEvent dismissEvent;
    /**
     * Anchor whose position in its window sets the dialog's origin; it must be set before the view
     * is created, since initView reads it.
     */
    private View positionView;
    public CountOnClickListener countOnClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, which walks its children and reads its named
        // entries.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift_count, container, false);
        initView();
        return binding.getRoot();
    }


    public GiftCountDialog setViewUp(View positionView) {
        this.positionView = positionView;
        return this;
    }

    /**
     * Read only by setDefaultSelect during view creation, so a call after the view is built does
     * not move the highlight.
     */
    public GiftCountDialog setSendGiftCount(int i) {
        this.sendGiftCount = i;
        return this;
    }


    public GiftCountDialog setDismissEvent(DismissEvent dismissEvent) {
        this.dismissEvent = dismissEvent;
        return this;
    }


    /**
     * Only LinearLayout and TextView children get a listener, because those are the two shapes the
     * recolor methods handle.
     */
    public void initView() {
        int childCount = binding.linearLayout5.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.linearLayout5.getChildAt(i);
            if (childAt instanceof LinearLayout || childAt instanceof TextView) {
                childAt.setOnClickListener(view -> {
                    // Resetting comes before highlighting, so tapping the entry that is already
                    // selected resets it and then highlights it again.
                    recoverTextColor();
                    selectTextColor(view);
                    countOnClickListener.clickEvent(countOf(view));
                    selectedView = view;
                });
            }

        }

        // With LEFT|TOP gravity, params.x and params.y are offsets from the window's top-left
        // corner, not from its center.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        // 获取当前view 距离顶部距离以及 左右距离
        int[] location = new int[2];
        // Fills location with the anchor's x and y inside its window.
        positionView.getLocationInWindow(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0];
        // Moves the dialog up by 295dp from the anchor's top; e.g. an anchor at y=1500px on a
        // 3px-per-dp screen gives 1500 - 885 = 615.
        params.y = (location[1]) - QMUIDisplayHelper.dp2px(getContext(), 295);
        window.setAttributes(params);
        // Runs after the listeners are set, so the preset stays in selectedView and is reset by the
        // first tap.
        setDefaultSelect();


    }

    /**
     * Maps sendGiftCount to its preset entry, so 0, negative values and non-preset values all fall
     * to the custom entry.
     */
    private void setDefaultSelect() {
        selectedView = binding.customCountTextview;
        switch (sendGiftCount) {
            case 1:
                selectedView = binding.count1Linear;

                break;
            case 10:
                selectedView = binding.count10Linear;
                break;
            case 30:
                selectedView = binding.count30Linear;
                break;
            case 66:
                selectedView = binding.count66Linear;
                break;
            case 188:
                selectedView = binding.count188Linear;
                break;
            case 520:
                selectedView = binding.count520Linear;
                break;
            case 1314:
                selectedView = binding.count1314Linear;
                break;

            default:
                selectedView = binding.customCountTextview;

        }
        // Colors the entry directly rather than through a click, so the preset does not fire
        // countOnClickListener.
        selectTextColor(selectedView);

    }


    // 恢复颜色
    private void recoverTextColor() {
        // A null selection means nothing is highlighted yet, so there is nothing to reset.
        if (selectedView != null) {
            int color = getResources().getColor(R.color.gift_count_default);
            if (selectedView instanceof TextView) {
                ((TextView) selectedView).setTextColor(color);
            } else if (selectedView instanceof LinearLayout) {
                // Every child of a LinearLayout entry is cast to TextView, so each entry row may
                // hold only TextViews.
                int childCount = ((LinearLayout) selectedView).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ((TextView) ((LinearLayout) selectedView).getChildAt(i)).setTextColor(color);
                }
            }
        }
    }

    //选择颜色
    private void selectTextColor(View view) {
        // Same walk as recoverTextColor, but with the select color; a null view is ignored.
        if (view != null) {
            int color = getResources().getColor(R.color.gift_count_select);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            } else if (view instanceof LinearLayout) {
                int childCount = ((LinearLayout) view).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ((TextView) ((LinearLayout) view).getChildAt(i)).setTextColor(color);
                }
            }
        }

    }


    /**
     * Must be set before the first tap, because the click handler calls this listener directly.
     */
    public void setCountEvent(CountOnClickListener event) {
        this.countOnClickListener = event;

    }

    @Override
    public void dismiss() {
        // dismissEvent must be set before this runs, because it is called right after the dialog
        // closes.
        super.dismiss();
        dismissEvent.onDismiss();
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling with the back key or an outside touch arrives here, so that route notifies
        // dismissEvent too.
        super.onCancel(dialog);
        dismissEvent.onDismiss();
    }

    /** The count an entry stands for; the custom entry gives CUSTOM_COUNT. */
    private int countOf(View view) {
        // Matches the tapped view against the entries by identity, and the count comes from the
        // same position in the parallel array; e.g. count66Linear is at index 3, giving 66. Both
        // arrays must stay in the same order and length. The custom entry, or any other view,
        // gives CUSTOM_COUNT.
        View[] entries = {binding.count1Linear, binding.count10Linear, binding.count30Linear, binding.count66Linear,
                binding.count188Linear, binding.count520Linear, binding.count1314Linear};
        int[] counts = {1, 10, 30, 66, 188, 520, 1314};
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] == view) {
                return counts[i];
            }
        }
        return CUSTOM_COUNT;
    }

    public interface CountOnClickListener {
        void clickEvent(int count);
    }


    public interface DismissEvent {
        void onDismiss();

    }
}
