/*
 * Text watcher that calls FeedbackFragment.clearMessageError after every change to the watched
 * text. The before and during callbacks are required by TextWatcher and do nothing.
 */
package core.app.main.screens.feedback

import android.text.Editable
import android.text.TextWatcher
import com.drarirex.castro.screens.feedback_fragment.FeedbackFragment

/** Clears the message error once the message has text. */
class MessageTextWatcher(private val fragment: FeedbackFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = FeedbackFragment.clearMessageError(fragment)
}
