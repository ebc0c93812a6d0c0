/*
 * Makes a view visible and then starts the app's fade_in animation on it.
 */
package app.library.extensions

import android.view.View
import android.view.animation.AnimationUtils
import com.drarirex.castro.R

/** Shows this view, fading it in. */
fun View.setVisibleAnimated() {
    visibility = View.VISIBLE
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
}
