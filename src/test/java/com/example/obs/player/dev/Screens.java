/*
 * Finds the windows shown over an activity and renders them. roots reads WindowManagerGlobal's
 * private mViews list by reflection to return the activity's decor view followed by its dialog
 * windows, bottom to top. dump prints each root's view tree with indentation, resource id names,
 * text, bounds and hidden marks. png draws the first root and then each further root centred over
 * a dim layer, writing the result as a PNG. Both go through roots, so they see the same windows in
 * the same order.
 */
package com.example.obs.player.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The windows on screen (the top activity and the dialogs above it): view-tree dump and a PNG. */
public final class Screens {
    private Screens() {
    }

    /** The top activity's window and every window added after it (its dialogs), bottom to top. */
    @SuppressWarnings("unchecked")
    public static List<View> roots(Activity top) {
        List<View> out = new ArrayList<>();
        if (top == null) return out;
        View decor = top.getWindow().getDecorView();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            // mViews holds every added window root in the order it was added; a copy is taken
            // before it is searched.
            List<View> views = new ArrayList<>((List<View>) f.get(global));
            // from is -1 when the decor is not registered. The loop below then starts at 0 and
            // takes every visible window.
            int from = views.indexOf(decor);
            out.add(decor);
            // dialogs the activity showed before its own window was added (e.g. from onCreate) are above it too
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View w = d.getWindow().getDecorView();
                // A dialog added before the decor sits earlier in mViews than from, so the later
                // loop would miss it. It is taken only while it shows and its context unwraps to
                // this activity.
                if (d.isShowing() && ownedBy(d.getContext(), top) && views.indexOf(w) < from) out.add(w);
            }
            for (int i = Math.max(from + 1, 0); i < views.size(); i++) {
                // Invisible windows are skipped, so hidden dialogs neither print nor draw.
                if (views.get(i).getVisibility() == View.VISIBLE) out.add(views.get(i));
            }
        } catch (ReflectiveOperationException e) {
            // If reflection fails before the decor is added, the decor alone is returned.
            if (out.isEmpty()) out.add(decor);
        }
        return out;
    }

    private static boolean ownedBy(Context c, Activity a) {
        while (c != a && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c == a;
    }

    public static void dump(Activity top) {
        System.out.println("screen: " + (top == null ? "(none)" : top.getClass().getName()));
        for (View root : roots(top)) dump(root, 1, root.getResources());
    }

    private static void dump(View v, int depth, Resources res) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(res.getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                // Views with ids that have no resource entry, such as generated ids, print the raw
                // number.
                sb.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(" (hidden)");
        System.out.println(sb);
        // A hidden group prints as one line marked hidden, without its children.
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
        }
    }

    /** Draws the activity window, then each dialog window centred on it with the dim behind it. */
    public static void png(Activity top, File file) throws Exception {
        List<View> roots = roots(top);
        View base = roots.get(0);
        // Bitmap.createBitmap rejects zero sizes, so an unlaid-out window still yields a 1x1
        // image.
        Bitmap bmp = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        base.draw(canvas);
        for (int i = 1; i < roots.size(); i++) {
            View w = roots.get(i);
            // Black at alpha 100 of 255 dims everything drawn so far, so with two dialogs the
            // first is dimmed again under the second.
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.save();
            // For example, a 720x1280 bitmap and a 600x400 dialog translate to (60, 440).
            canvas.translate((bmp.getWidth() - w.getWidth()) / 2f, (bmp.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        // The absolute form gives a parent directory even for a bare relative name such as
        // launch.png.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + file.getAbsolutePath());
    }
}
