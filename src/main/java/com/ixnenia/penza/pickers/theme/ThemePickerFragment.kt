/*
 * Shows every ThemeChange value in a RecyclerView and lets the user pick one. Picking a mode that
 * differs from the current one applies it through ThemeManager and calls the listener set by the
 * host. The host has to call setClickListener, or no theme ever switches, and
 * setPremiumClickListener before any premium click, or that click throws. The fragment also sets
 * the toolbar title and links the scroll view's elevation to the hosting ThemedActivity.
 */
package com.ixnenia.penza.pickers.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.library.penza.R
import app.ids.ThemeManager
import com.drarirex.castro.base.ThemedActivity
import app.ui.theme.config.ThemeChange
import com.ixnenia.penza.pickers.theme.adapters.ThemePickerAdapter
import com.ixnenia.penza.pickers.theme.adapters.ThemePickerLayoutManager
import com.ixnenia.penza.widgets.ElevationScrollView

class ThemePickerFragment : Fragment() {

    private fun setupToolbar() {
        with(activity as AppCompatActivity) {
            supportActionBar?.setTitle(R.string.settings_picker_theme_title)
        }
    }

    /**
     * Both listeners are lateinit: clickListener is checked with isInitialized before it is used,
     * but premiumClickListener is not.
     */
    private lateinit var premiumClickListener: () -> Unit
    private lateinit var clickListener: (ThemeChange) -> Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_picker_theme, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // The 450 is passed unchanged to ThemePickerLayoutManager.
        requireView().findViewById<RecyclerView>(R.id.pickerThemeList).layoutManager = ThemePickerLayoutManager(context, 450)
        // The fragment must be attached to a ThemedActivity, or this cast throws.
        requireView().findViewById<ElevationScrollView>(R.id.pickerThemeLayoutScroll).setInstance(activity as ThemedActivity)

        val themeList = requireView().findViewById<RecyclerView>(R.id.pickerThemeList)
        // The list holds the ThemeChange values in declaration order.
        themeList.adapter = ThemePickerAdapter(ThemeChange.values().toList()) {
            // Only switch when a different theme is picked and someone listens for the change
            if (ThemeManager.INSTANCE.getThemeMode() != it && ::clickListener.isInitialized) {
                ThemeManager.INSTANCE.newBuilder()
                    .withThemeMode(it)
                    .apply()

                clickListener.invoke(it)
            }
        }.apply {
            // The lambda reads premiumClickListener only at click time, so the host may set it
            // after the view has been created.
            setPremiumClickListener { premiumClickListener.invoke() }
        }
    }

    fun setPremiumClickListener(premiumClickListener: () -> Unit) {
        this.premiumClickListener = premiumClickListener
    }

    fun setClickListener(clickListener: (ThemeChange) -> Unit) {
        this.clickListener = clickListener
    }

}
