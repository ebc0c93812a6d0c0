/*
 * Click listener that checks the feedback message and, when it has one, opens a mail composer
 * through an ACTION_SENDTO intent prefilled with recipient, subject and body.
 */
package core.app.main.screens.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.drarirex.castro.R
import com.drarirex.castro.screens.feedback_fragment.FeedbackFragment

/**
 * Sends the feedback by email, as the feedback screen's presenter does: only with a message,
 * otherwise the message field shows its error.
 */
class SendClickListener(private val fragment: FeedbackFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = fragment.binding
        val message = binding.feedbackMessage.text.toString()
        // An empty message stops here with the error shown; whitespace alone counts as text.
        if (message.isEmpty()) {
            binding.feedbackLayoutMessage.error = fragment.getString(R.string.feedback_message_error)
            return
        }
        val subject = binding.feedbackSubject.text.toString()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        // With the subject Crash, the mail subject reads the version, a space and [Crash]; with no
        // subject it is the version alone.
        intent.putExtra(Intent.EXTRA_SUBJECT, if (subject.isEmpty()) fragment.getAppVersion() else "${fragment.getAppVersion()} [$subject]")
        intent.putExtra(Intent.EXTRA_TEXT, "${fragment.getString(R.string.feedback_message_title)}: $message\n\n${fragment.buildAttachmentsInfo()}")
        // startActivity throws ActivityNotFoundException when nothing resolves the mailto intent,
        // and the click then ends quietly.
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles mail links.
        }
    }
}
