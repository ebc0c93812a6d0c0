/*
 * Passes only the two-argument constructor on to DataView, so layouts can inflate it under this
 * class name.
 */
package com.drarirex.castro.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnenia.magta.widgets.DataView;

/**
 * The title and content row of the older information pages: DataView under the name their
 * layouts and bindings use.
 */
public class InfoView extends DataView {

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
