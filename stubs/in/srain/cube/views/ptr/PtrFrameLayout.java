// Stand-in for in.srain.cube.views.ptr.PtrFrameLayout of ultra-ptr with load-more (ptr-load-more fork, not served):
// a SwipeRefreshLayout that refreshes on pull-down and asks for more when its list reaches the bottom.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PtrFrameLayout extends SwipeRefreshLayout {

    public enum Mode { NONE, REFRESH, LOAD_MORE, BOTH }

    private Mode mode = Mode.REFRESH;
    private PtrHandler handler;
    private boolean loadingMore;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            // The handler is asked only after the spinner has already triggered, and a refusal
            // hides it again; the library asks during the drag and never starts a refused pull.
            if (handler != null && (mode == Mode.REFRESH || mode == Mode.BOTH)
                    && handler.checkCanDoRefresh(this, getContentView(), null)) {
                handler.onRefreshBegin(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    public View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getClass().getName().startsWith("androidx.swiperefreshlayout")) continue;
            if (!(child instanceof android.widget.ImageView)) return child;
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContentView();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) tryLoadMore();
                }
            });
        }
    }

    /** Asks the handler for the next page when load-more is on and the content cannot scroll further down. */
    public void tryLoadMore() {
        if (loadingMore || isRefreshing() || !(handler instanceof PtrHandler2)) return;
        if (mode != Mode.LOAD_MORE && mode != Mode.BOTH) return;
        PtrHandler2 h = (PtrHandler2) handler;
        if (h.checkCanDoLoadMore(this, getContentView(), null)) {
            loadingMore = true;
            h.onLoadMoreBegin(this);
        }
    }

    public void autoRefresh() {
        setRefreshing(true);
        if (handler != null) handler.onRefreshBegin(this);
    }

    public void refreshComplete() {
        loadingMore = false;
        setRefreshing(false);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        setEnabled(mode == Mode.REFRESH || mode == Mode.BOTH);
    }

    public Mode getMode() {
        return mode;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.handler = ptrHandler;
    }

    /**
     * This and the next six setters are empty; in the library they tune the pull's resistance,
     * trigger ratio and moment, close animations, header keeping and horizontal-move handling.
     */
    public void setResistance(float resistance) {
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
    }

    public void setPullToRefresh(boolean pullToRefresh) {
    }

    public void setDurationToClose(int duration) {
    }

    public void setDurationToCloseHeader(int duration) {
    }

    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
    }

    public void disableWhenHorizontalMove(boolean disable) {
    }

    /** The ViewGroup dispatch, bypassing an override of dispatchTouchEvent (subclasses that give up a gesture call it). */
    public boolean dispatchTouchEventSupper(android.view.MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }
}
