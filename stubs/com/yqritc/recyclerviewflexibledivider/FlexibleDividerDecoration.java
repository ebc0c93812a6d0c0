// Stand-in for RecyclerView FlexibleDivider (com.yqritc.recyclerviewflexibledivider), which no
// registry serves: only the two provider interfaces the app implements.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }
}
