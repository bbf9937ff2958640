// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a refresh footer is a view showing the load state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
