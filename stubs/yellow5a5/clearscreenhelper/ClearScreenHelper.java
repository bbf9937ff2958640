// Stands in for ClearScreenHelper (yellow5a5, not served): the bound views follow the root view's swipe offset
// (translationX), so a swipe to the right slides them off screen and back.
package yellow5a5.clearscreenhelper;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClearScreenHelper {
    private final List<View> views = new ArrayList<>();
    private final IClearRootView root;

    public ClearScreenHelper(Context context, IClearRootView root) {
        this.root = root;
        root.setIPositionCallBack((offsetX, offsetY) -> {
            for (View v : views) {
                v.setTranslationX(offsetX);
            }
        });
    }

    public void bind(View... cellList) {
        for (View v : cellList) {
            if (v != null && !views.contains(v)) {
                views.add(v);
            }
        }
    }

    public void unbind(View... cellList) {
        views.removeAll(java.util.Arrays.asList(cellList));
    }

    public void setIClearEvent(IClearEvent event) {
        root.setIClearEvent(event);
    }

    public List<View> getBoundViews() {
        return Collections.unmodifiableList(views);
    }
}
