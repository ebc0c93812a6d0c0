/*
 * Click handler that finds the fragment's ScreenTesterLayout and passes that layout's options
 * object to the options dialog, hosted by the fragment's base activity.
 */
package app.main.core.screens.screentester

import android.view.View
import com.drarirex.castro.R
import com.drarirex.castro.dialogs.AppDialogs
import com.drarirex.castro.screens.tools.screen_tester_activity.views.ScreenTesterLayout
import com.drarirex.castro.screens.tools_screen_tester_fragment.ScreenTesterFragment

/**
 * The settings button of the screen tester: opens the options dialog on the options the surface
 * draws with, so a change shows on the next touch.
 */
class ScreenTesterClickListener(private val fragment: ScreenTesterFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Requires the fragment's view to exist, because requireView throws otherwise, and
        // requires it to contain a ScreenTesterLayout with this id.
        val surface = fragment.requireView().findViewById<ScreenTesterLayout>(R.id.screenTesterLayoutSurface)
        AppDialogs.INSTANCE.showScreenTesterOptionsDialog(fragment.getBaseActivity(), surface.options)
    }
}
