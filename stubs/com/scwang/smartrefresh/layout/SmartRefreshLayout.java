// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served by any registry.
// Built on androidx SwipeRefreshLayout: pulling down refreshes; scrolling a RecyclerView inside it past its last item
// loads more. Only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Pull-to-refresh is SwipeRefreshLayout's spinner, and load-more fires when the watched
 * RecyclerView is scrolled down to its end. The state only ever takes None, Refreshing and
 * Loading, where the library also reports its pull and release states. It returns to None only
 * through the matching finish calls.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // Listener types are written out in full: inside a SwipeRefreshLayout subclass the simple name OnRefreshListener
    // means SwipeRefreshLayout's own interface.
    private static DefaultRefreshInitializer defaultInitializer;
    private static DefaultRefreshHeaderCreator defaultHeaderCreator;
    private static DefaultRefreshFooterCreator defaultFooterCreator;

    // Pull geometry as in the library (dp and rates of the header height).
    private float headerHeight = 100;
    private float headerTriggerRate = 1;
    private float headerMaxDragRate = 2.5f;
    // The stand-in has no over-scroll or footer: scrolling a list past its end is its pull-up, with or without auto load.
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    /**
     * These two flags are stored but never read: nothing here bounces or drags content past its
     * edges as the library does.
     */
    private boolean enableOverScrollBounce = true;
    private boolean enableOverScrollDrag = true;

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetManually = false;
    private boolean noMoreData = false;
    private RecyclerView watched;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            state = RefreshState.Refreshing;
            noMoreData = false;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        if (defaultHeaderCreator != null) {
            // The spinner stands for the header: it takes the header's text (accent) colour.
            RefreshHeader header = defaultHeaderCreator.createRefreshHeader(context, this);
            if (header.getView() instanceof TextView) {
                setColorSchemeColors(((TextView) header.getView()).getCurrentTextColor());
            }
        }
        if (defaultInitializer != null) defaultInitializer.initialize(context, this);
        applyGeometry();
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        defaultInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    /** Kept for the library's API; the stand-in shows no footer while loading more. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        defaultFooterCreator = creator;
    }

    private void applyGeometry() {
        float density = getResources().getDisplayMetrics().density;
        setDistanceToTriggerSync((int) (headerHeight * headerTriggerRate * density));
        // SwipeRefreshLayout has no maximum drag, so the max drag rate only sets its slingshot
        // distance: for example, 100 dp at rate 2.5 and density 3 gives 750 px.
        setSlingshotDistance((int) (headerHeight * headerMaxDragRate * density));
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeight = dp;
        applyGeometry();
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
        applyGeometry();
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        applyGeometry();
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first RecyclerView found depth-first at attach time is watched; the library
        // also loads more from a pull-up on other scrollable content.
        RecyclerView list = findList(this);
        if (list != watched) {
            if (watched != null) watched.removeOnScrollListener(endListener);
            watched = list;
            if (watched != null) watched.addOnScrollListener(endListener);
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void startLoadMore() {
        boolean contentFull = watched == null || watched.canScrollVertically(-1);
        if (enableLoadMore && !noMoreData && state == RefreshState.None && loadMoreListener != null
                && (enableLoadMoreWhenContentNotFull || contentFull)) {
            state = RefreshState.Loading;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // success is ignored: no failure text is shown, as the library's header would.
        setRefreshing(false);
        if (state == RefreshState.Refreshing) state = RefreshState.None;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) state = RefreshState.None;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        // No "no more data" footer is shown; the flag only blocks further loads until the next
        // refresh clears it.
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !isEnabled()) return false;
        setRefreshing(true);
        state = RefreshState.Refreshing;
        noMoreData = false;
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetManually = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // As in the library: giving a load-more listener turns load-more on unless the app set it itself.
        if (!loadMoreSetManually) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshState getState() {
        return state;
    }
}
