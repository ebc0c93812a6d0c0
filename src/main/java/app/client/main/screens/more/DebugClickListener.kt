/*
 * Opens a dialog that shows the build fingerprint and the SDK level of the device.
 */
package app.client.main.screens.more

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import com.drarirex.castro.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The hidden debug entry: shows the build the app runs on. */
class DebugClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only run while it is attached.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.more_management_debug)
            .setMessage("${Build.FINGERPRINT}\nSDK ${Build.VERSION.SDK_INT}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
