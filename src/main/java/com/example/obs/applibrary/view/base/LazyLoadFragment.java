package com.example.obs.applibrary.view.base;

/**
 * Fragment whose first load waits until it is shown to the user: onFirstUserVisible runs once, on the
 * first resume while visible (for pages in a ViewPager, when the page becomes the current one).
 */
public abstract class LazyLoadFragment extends BaseFragment {
    private boolean isFirstVisible = true;

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            dispatchFirstVisible();
        }
    }

    private void dispatchFirstVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        }
    }

    /**
     * The first time the user sees this fragment.
     */
    protected abstract void onFirstUserVisible();
}
