/*
 * Draws a divider line under each visible row except the last, running from the list's left
 * padding to its right padding, with insetDp converted to pixels taken off both ends.
 */
package com.drarirex.castro.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import app.cache3.ColorResolver
import com.drarirex.castro.R

/**
 * A thin divider, in the theme's divider colour, between the rows of the search results, kept
 * [insetDp] away from both sides of the list.
 */
class SearchItemDecoration(context: Context, insetDp: Float) : RecyclerView.ItemDecoration() {

    private val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, insetDp, context.resources.displayMetrics)

    private val paint = Paint().apply {
        color = ColorResolver.resolveColor(context, R.attr.colorDivider)
        // Stroke width equals the density, which is 1 dp: at density 2.5 the line is 2.5 px thick.
        strokeWidth = context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // No divider under the last row.
        for (i in 0 until parent.childCount - 1) {
            // Only the children on screen are walked, so the last visible row gets no line even
            // when more rows follow below it.
            val y = parent.getChildAt(i).bottom.toFloat()
            canvas.drawLine(parent.paddingLeft + inset, y, parent.width - parent.paddingRight - inset, y, paint)
        }
    }

}
