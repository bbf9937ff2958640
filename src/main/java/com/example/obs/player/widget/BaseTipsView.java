/*
 * Subclasses supply a guide name and a text resource, and the constructor inflates the guide once
 * and wires its button. show() checks a private preferences file keyed by that name; on the first
 * show it records the name and adds the view to the activity's content. dismiss() detaches the
 * view again.
 */
package com.example.obs.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.obs.player.R;

/**
 * A one-time guide laid over the whole screen (the activity's content). It shows once per guide
 * name; the "got it" button reports to the listener, which dismisses it.
 */
public abstract class BaseTipsView {
    private static final String PREFS = "GuideTips";
    private final View view;
    private final String name;
    private OnDialogClik onSureListener;

    public interface OnDialogClik {
        void onSureListener(BaseTipsView dialog);
    }

    protected BaseTipsView(Activity activity, String name, int textRes) {
        this.name = name;
        view = LayoutInflater.from(activity).inflate(R.layout.view_guide_tips, null, false);
        ((TextView) view.findViewById(R.id.guide_text)).setText(textRes);
        view.findViewById(R.id.guide_sure).setOnClickListener(v -> {
            if (onSureListener != null) {
                onSureListener.onSureListener(this);
            }
        });
    }

    public void setOnSureListener(OnDialogClik onSureListener) {
        this.onSureListener = onSureListener;
    }

    public void show(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The guide is skipped when its name is already recorded or the view is still attached, so
        // calling show() twice cannot add the view twice.
        if (prefs.getBoolean(name, false) || view.getParent() != null) {
            return;
        }
        // The flag is written before the view is added, so the guide counts as seen even if the
        // button is never tapped.
        prefs.edit().putBoolean(name, true).apply();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss(Activity activity) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
