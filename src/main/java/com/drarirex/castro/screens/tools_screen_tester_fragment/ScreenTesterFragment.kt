/*
 * Sets up the screen-testing view with a settings click handler, black system bars, and the touch
 * surface with its display options loaded. onViewCreated hands this fragment and a fresh options
 * object to the drawing view, then reads each stored option into it. The view later calls
 * updateTouchCounter back with how many touches it drew.
 */
package com.drarirex.castro.screens.tools_screen_tester_fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import app.library.design.resolveColor
import com.ixnenia.magta.system.viewBinding
import app.library.design.window.applySystemBarsStyle
import app.library.design.window.tintNavigationBar
import app.library.design.window.tintStatusBar
import app.library.utils.extensions.setupSurface
import com.drarirex.castro.base.BaseFragment
import app.main.core.screens.screentester.ScreenTesterClickListener
import app.main.core.screens.screentester.ScreenTesterSurfaceSetup
import com.drarirex.castro.screens.tools.screen_tester_activity.options.ScreenTesterOptions
import com.drarirex.castro.R
import com.drarirex.castro.databinding.FragmentToolsScreenTesterBinding

class ScreenTesterFragment : BaseFragment(R.layout.fragment_tools_screen_tester) {

    private val binding by viewBinding(FragmentToolsScreenTesterBinding::bind)
    private lateinit var options: ScreenTesterOptions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val clickListener = ScreenTesterClickListener(this)
        binding.screenTesterSettings.setOnClickListener(clickListener)

        val activity = requireActivity()
        activity.tintStatusBar(R.color.color_theme_background_black)
        activity.applySystemBarsStyle()
        activity.tintNavigationBar(requireContext().resolveColor(R.color.colorBlack))

        val dividerColor = requireContext().resolveColor(R.color.colorBlack)
        // The navigation bar divider color only exists from API 28; any exception while setting it
        // is logged and setup continues.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                activity.window.navigationBarDividerColor = dividerColor
            } catch (exception: Exception) {
                Log.e("Weka", "Error happent, when trying to tint navigation bar divider.")
            }
        }

        options = ScreenTesterOptions()

        // The surface reads options as a lateinit property in its draw and touch code, so both
        // must be assigned here before it is drawn or touched.
        binding.screenTesterLayoutSurface.fragment = this
        binding.screenTesterLayoutSurface.options = options

        // Each stored value falls back to the field's current default; the casts throw
        // ClassCastException if getOption returns another type.
        options.differentColors = options.getOption("SCREEN_TESTER_OPTIONS_DIFFERENT_COLORS", options.differentColors) as Boolean
        options.coordinates = options.getOption("SCREEN_TESTER_OPTIONS_COORDINATES", options.coordinates) as Boolean
        options.lines = options.getOption("SCREEN_TESTER_OPTIONS_LINES", options.lines) as Boolean
        options.vibration = options.getOption("SCREEN_TESTER_OPTIONS_VIBRATION", options.vibration) as Boolean
        options.vibrationFrequency = options.getOption("SCREEN_TESTER_OPTIONS_VIBRATION_FREQUENCY", options.vibrationFrequency) as Long

        // Shows zero touches until the surface reports its first count.
        updateTouchCounter(0)
        binding.screenTesterLayoutContainer.setupSurface(ScreenTesterSurfaceSetup())
    }

    fun updateTouchCounter(count: Int) {
        binding.screenTesterCounter.text = getString(R.string.screen_tester_touches, count)
    }

}
