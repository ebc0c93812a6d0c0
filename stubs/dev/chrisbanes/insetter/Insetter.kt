// Stands in for Insetter (dev.chrisbanes.insetter), the window-insets DSL: View.applyInsetter with
// type(...) { padding(...) / margin(...) }. Written from the app's calls; not the library's code.
package dev.chrisbanes.insetter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

class InsetterDsl internal constructor() {

    internal val entries = mutableListOf<Pair<Int, InsetterApplyTypeDsl>>()

    /** The chosen kinds of insets are applied as [f] says (padding or margin, which sides). */
    fun type(
        ime: Boolean = false,
        navigationBars: Boolean = false,
        statusBars: Boolean = false,
        systemGestures: Boolean = false,
        mandatorySystemGestures: Boolean = false,
        displayCutout: Boolean = false,
        captionBar: Boolean = false,
        tappableElement: Boolean = false,
        f: InsetterApplyTypeDsl.() -> Unit
    ) {
        var mask = 0
        if (ime) mask = mask or WindowInsetsCompat.Type.ime()
        if (navigationBars) mask = mask or WindowInsetsCompat.Type.navigationBars()
        if (statusBars) mask = mask or WindowInsetsCompat.Type.statusBars()
        if (systemGestures) mask = mask or WindowInsetsCompat.Type.systemGestures()
        if (mandatorySystemGestures) mask = mask or WindowInsetsCompat.Type.mandatorySystemGestures()
        if (displayCutout) mask = mask or WindowInsetsCompat.Type.displayCutout()
        if (captionBar) mask = mask or WindowInsetsCompat.Type.captionBar()
        if (tappableElement) mask = mask or WindowInsetsCompat.Type.tappableElement()
        entries += mask to InsetterApplyTypeDsl().apply(f)
    }
}

/** Which sides take the insets, as padding or as margin; no side named means all four. */
class InsetterApplyTypeDsl internal constructor() {

    internal val padding = BooleanArray(4)
    internal val margin = BooleanArray(4)

    fun padding(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false, horizontal: Boolean = false, vertical: Boolean = false) =
        sides(padding, left || horizontal, top || vertical, right || horizontal, bottom || vertical)

    fun margin(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false, horizontal: Boolean = false, vertical: Boolean = false) =
        sides(margin, left || horizontal, top || vertical, right || horizontal, bottom || vertical)

    private fun sides(into: BooleanArray, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
        val all = !(left || top || right || bottom)
        into[0] = into[0] || all || left
        into[1] = into[1] || all || top
        into[2] = into[2] || all || right
        into[3] = into[3] || all || bottom
    }
}

/** Adds the chosen window insets to the view's padding or margins as they were when this was called. */
fun View.applyInsetter(build: InsetterDsl.() -> Unit) {
    val dsl = InsetterDsl().apply(build)
    val startPadding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val startMargin = intArrayOf(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val pad = startPadding.copyOf()
        val mar = startMargin.copyOf()
        for ((mask, sides) in dsl.entries) {
            val insets = windowInsets.getInsets(mask)
            val values = intArrayOf(insets.left, insets.top, insets.right, insets.bottom)
            for (i in 0..3) {
                if (sides.padding[i]) pad[i] += values[i]
                if (sides.margin[i]) mar[i] += values[i]
            }
        }
        view.updatePadding(pad[0], pad[1], pad[2], pad[3])
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(mar[0], mar[1], mar[2], mar[3]) }
        }
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}
