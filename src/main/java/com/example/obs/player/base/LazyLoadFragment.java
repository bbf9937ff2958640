package com.example.obs.player.base;

import android.os.Bundle;

import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;

/**
 * A fragment whose first data load waits until a ViewPager (BEHAVIOR_SET_USER_VISIBLE_HINT) first shows it:
 * onFirstUserVisible runs once, after both the first visible hint and onActivityCreated. Outside a pager no hint
 * arrives, so subclasses used there call onFirstUserVisible themselves.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    private boolean isFirstVisible = true;

    private boolean isPrepared;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            initPrepare();
        } else if (isVisibleToUser) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    /**
     * Called twice, by the first visible hint and by onActivityCreated; the second call, whichever it is, starts the
     * first load.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    protected abstract void onFirstUserVisible();

    /** The pager shows this page again (after the first time). */
    protected void onUserVisible() {
    }

    /** The pager hides this page. */
    protected void onUserInvisible() {
    }

    /** The balance is too low for what the user asked; subclasses offer a recharge. */
    protected void showRechargeDialog() {
        showToast(getString(R.string.insufficient_balance_add_credit));
    }
}
