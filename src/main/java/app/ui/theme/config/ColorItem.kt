/*
 * Lists the selectable accent colours, each pairing a colour resource with the style that applies
 * it, and converts them to and from stored names.
 */
package app.ui.theme.config

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.drarirex.castro.R

/**
 * The accent colours the colour picker offers. [color] and [value] are the same colour resource:
 * the picker's swatch reads one, the preference widget the other. Persisted by name.
 */
enum class ColorItem(@ColorRes val color: Int, @StyleRes val styleRes: Int) {
    ORANGE(R.color.colorAccentOrange, R.style.AccentOrange),
    BLUE(R.color.colorAccentBlue, R.style.AccentBlue),
    GREEN(R.color.colorAccentGreen, R.style.AccentGreen),
    RED(R.color.colorAccentRed, R.style.AccentRed),
    PURPLE(R.color.colorAccentPurple, R.style.AccentPurple);

    @get:ColorRes
    val value: Int
        get() = color

    /**
     * The stored text is the constant's exact name: "BLUE" reads back as BLUE, while "blue" or the
     * name of a renamed constant falls back to ORANGE.
     */
    fun toPersistedString(): String = name

    companion object {
        @JvmStatic
        fun light(): ColorItem = ORANGE

        /**
         * Returns ORANGE like light(), so both schemes share one accent.
         */
        @JvmStatic
        fun dark(): ColorItem = ORANGE

        /** An empty or unknown value gives the light scheme's colour. */
        @JvmStatic
        fun fromPersistedString(value: String): ColorItem = values().firstOrNull { it.name == value } ?: light()
    }
}
