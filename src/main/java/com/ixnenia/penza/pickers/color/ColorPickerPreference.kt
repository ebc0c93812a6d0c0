/*
 * Shows the current theme color as a swatch in a preference row. A click opens a color picker
 * dialog, applies the chosen color through ThemeManager and then tells the preference change
 * listener about it.
 */
package com.ixnenia.penza.pickers.color

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.library.penza.R
import app.ids.ThemeManager
import app.cache2.ViewTinter
import app.cache3.ColorResolver
import app.cache3.ConfirmDialogHelper

class ColorPickerPreference(context: Context, attr: AttributeSet) : Preference(context, attr) {

    init {
        widgetLayoutResource = R.layout.preference_color_picker
    }

    override fun onClick() {
        super.onClick()

        ConfirmDialogHelper.showColorPickerDialog(context) { color ->
            ThemeManager.INSTANCE.newBuilder()
                .withColorScheme(color)
                .apply()

            // The listener's return value is ignored, because the color is already applied by this
            // point.
            onPreferenceChangeListener?.onPreferenceChange(this@ColorPickerPreference, color)
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val color = ThemeManager.INSTANCE.getColorScheme()
        val root = holder.findViewById(R.id.colorPickerRoot) as RelativeLayout
        val background = holder.findViewById(R.id.colorPickerBackground)
        ViewTinter.tintBackground(background, ColorResolver.resolve(context, color.value))
        // The widget root loses its background and its click and focus handling, so taps go to the
        // preference row and trigger onClick.
        root.background = null
        root.isClickable = false
        root.isFocusable = false
    }

}
