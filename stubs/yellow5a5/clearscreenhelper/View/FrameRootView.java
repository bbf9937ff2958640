// Stands in for ClearScreenHelper's FrameRootView (yellow5a5, not served): a FrameLayout that takes a horizontal
// swipe to the right. Past a third of its width on release the screen clears (offset = width, onClearEnd), else it
// springs back (offset 0, onRecovery); a left swipe from the cleared state brings it back. cancelClear(dx) moves
// the offset by dx (a negative width restores at once).
package yellow5a5.clearscreenhelper.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import yellow5a5.clearscreenhelper.IClearEvent;
import yellow5a5.clearscreenhelper.IClearRootView;
import yellow5a5.clearscreenhelper.IPositionCallBack;

public class FrameRootView extends FrameLayout implements IClearRootView {
    private final int touchSlop;
    private IPositionCallBack positionCallBack;
    private IClearEvent clearEvent;
    private float downX;
    private float downY;
    private boolean dragging;
    private int offset;
    private int startOffset;

    public FrameRootView(Context context) {
        this(context, null);
    }

    public FrameRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setIPositionCallBack(IPositionCallBack callBack) {
        this.positionCallBack = callBack;
    }

    @Override
    public void setIClearEvent(IClearEvent event) {
        this.clearEvent = event;
    }

    public boolean isCleared() {
        return offset > 0 && offset >= getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(startOffset + (int) (ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveTo(int x) {
        offset = Math.max(0, Math.min(x, getWidth()));
        if (positionCallBack != null) {
            positionCallBack.onPositionChange(offset, 0);
        }
    }

    private void settle() {
        boolean clear = startOffset == 0 ? offset > getWidth() / 3 : offset > getWidth() * 2 / 3;
        moveTo(clear ? getWidth() : 0);
        if (clearEvent != null) {
            if (clear) {
                clearEvent.onClearEnd();
            } else {
                clearEvent.onRecovery();
            }
        }
    }

    public void cancelClear(int dx) {
        moveTo(offset + dx);
        if (clearEvent != null && offset == 0) {
            clearEvent.onRecovery();
        }
    }
}
