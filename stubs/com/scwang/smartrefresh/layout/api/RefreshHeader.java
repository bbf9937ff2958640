// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a refresh header is a view showing the pull state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
