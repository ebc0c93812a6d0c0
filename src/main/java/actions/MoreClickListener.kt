/*
 * Turns a tap on one entry of the more screen into its action, chosen by the index the listener
 * was built with. The fragment is asked for its activity only when the tap happens, so the
 * listener acts on whatever activity the fragment has at that moment.
 */
package actions

import android.view.View
import app.cache.openGooglePlay
import app.cache.startActivity
import com.drarirex.castro.activity.AboutActivity
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.export.status.UpdateChecker
import com.drarirex.castro.screens.feedback_activity.FeedbackActivity
import com.drarirex.castro.screens.hub_activity.HubActivity
import com.drarirex.castro.screens.premium_activity.PremiumActivity
import com.drarirex.castro.screens.settings_activity.SettingsActivity

/**
 * The "more" screen's entries, by index, doing what the main screen's "other" tab does for each:
 * 0 feedback, 1 other apps, 2 check for updates, 3 settings, 4 about, 5 premium details,
 * 6 premium in the store.
 */
class MoreClickListener(private val index: Int, private val fragment: BaseFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.getBaseActivity()
        // The when has no else branch, so an index outside 0 to 6 makes the tap do nothing.
        when (index) {
            0 -> activity.startActivity(FeedbackActivity::class)
            1 -> activity.startActivity(HubActivity::class)
            2 -> {
                // The checker is given the activity before it is asked to check, and this order
                // has to stay.
                UpdateChecker.attachActivity(activity)
                UpdateChecker.checkForUpdates()
            }
            3 -> activity.startActivity(SettingsActivity::class)
            4 -> activity.startActivity(AboutActivity::class)
            5 -> activity.startActivity(PremiumActivity::class)
            6 -> activity.openGooglePlay("com.drarirex.castro.pro")
        }
    }
}
