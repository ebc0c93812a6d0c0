/*
 * Singleton function object, usable wherever a (View) -> Unit is expected, that plays the
 * virtual-key haptic on the view.
 */
package core.app.main.screens.feedback

import android.view.HapticFeedbackConstants
import android.view.View

/** The send button's press feedback: a short vibration. */
object SendButtonAction : (View) -> Unit {

    override fun invoke(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
