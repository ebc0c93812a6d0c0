/*
 * Focus listener that asks FeedbackFragment to clear the message error each time the watched view
 * loses focus; gaining focus does nothing.
 */
package core.app.main.screens.feedback

import android.view.View
import com.drarirex.castro.screens.feedback_fragment.FeedbackFragment

/** Clears the message error when the message field loses focus with text in it. */
class MessageFocusListener(private val fragment: FeedbackFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) FeedbackFragment.clearMessageError(fragment)
    }
}
