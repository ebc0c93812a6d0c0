/*
 * A grid layout manager that derives its span count from a fixed column width. It fits as many
 * columns as the cross-axis space allows once a layout pass knows the view's size.
 */
package com.ixnenia.penza.pickers.theme.adapters;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemePickerLayoutManager extends GridLayoutManager {

    private int columnWidth;
    /**
     * Starts true so the first layout pass with a positive width computes the span count. It is
     * cleared after that computation.
     */
    private boolean needsRecalculation = true;

    public ThemePickerLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        updateColumnWidth(columnWidth);
    }

    private void updateColumnWidth(int columnWidth) {
        // Non-positive or unchanged widths are ignored, so a constructor width of 0 leaves the
        // span count at 1.
        if (columnWidth > 0 && columnWidth != this.columnWidth) {
            this.columnWidth = columnWidth;
            needsRecalculation = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (needsRecalculation && columnWidth > 0) {
            // Fit as many columns of the given width as the available space allows
            int totalSpace;
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                totalSpace = getWidth() - getPaddingLeft() - getPaddingRight();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // For example, a width of 1080 with 24 px padding on each side gives 1032 / 300 = 3
            // columns. Space narrower than one column still yields 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            needsRecalculation = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
