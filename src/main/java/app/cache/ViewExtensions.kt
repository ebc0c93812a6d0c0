/*
 * View helpers for visibility, dp-based margins, toolbar setup, enabling, nested touch and scroll
 * handling, and RecyclerView settings. margin converts its dp arguments through dpToPx.
 */
package app.cache

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

fun View.changeVisibility(visible: Boolean) {
    // GONE is used rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.margin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val context = this.context
    // Views whose layout params are not margin params are left unchanged. Arguments are in dp, so
    // 8 at density 2.0 sets 16 px.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = left.dpToPx(context)
        params.topMargin = top.dpToPx(context)
        params.rightMargin = right.dpToPx(context)
        params.bottomMargin = bottom.dpToPx(context)
    }
}

fun AppCompatActivity.setToolbar(toolbar: Toolbar, iconClickListener: () -> Unit): Toolbar {
    setSupportActionBar(toolbar)
    toolbar.setNavigationOnClickListener {
        iconClickListener()
    }
    return toolbar
}

fun View.selectable(enabled: Boolean) {
    this.isClickable = enabled
    this.isFocusable = enabled
    this.isEnabled = enabled
}

fun View.setEnabledHierarchically(enabled: Boolean) {
    this.isEnabled = enabled
    // Switches and radio buttons are also unchecked, whatever the enabled value. Only ViewGroups
    // recurse into their children.
    if (this is Switch) this.isChecked = false
    else if (this is RadioButton) this.isChecked = false
    else if (this is ViewGroup) forEach {
        it.setEnabledHierarchically(enabled)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.enableInternalScroll(scrollView: NestedScrollView) {
    this.setOnTouchListener { _, _ ->
        scrollView.requestDisallowInterceptTouchEvent(true)
        false
    }
}

fun NestedScrollView.handleScrollForExtendedFloatingButton(button: ExtendedFloatingActionButton) {
    this.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
        if (scrollY > oldScrollY) {
            button.shrink()
        } else if (scrollY < oldScrollY) {
            button.extend()
        }
    }
}

fun RecyclerView.optimize(animated: Boolean = false) {
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
    // With the default false, both overscroll glow and item change animations are turned off.
    if (animated.not()) {
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        itemAnimator = null
    }
}

// Fails with a cast error when no context is available.
fun Int.dpToPx(context: Context?): Int {
    // applyDimension multiplies by the display density and toInt truncates, so 1 dp at density 1.5
    // gives 1 px.
    return context?.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), it.resources.displayMetrics).toInt()
    } as Int
}
