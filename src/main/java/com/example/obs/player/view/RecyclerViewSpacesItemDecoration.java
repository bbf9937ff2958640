/*
 * Adds the same spacing to all four sides of every grid cell, so two neighbouring cells end up
 * twice the space apart while the grid's outer edge gets it once.
 */
package com.example.obs.player.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (4 dp) around the cells of the recharge grids.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerViewSpacesItemDecoration(Context context) {
        // The pixel size is worked out once from the screen density, and the cast truncates it: a
        // density of 2.0 gives 8 px, and 1.3 gives 5.2, which becomes 5.
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
