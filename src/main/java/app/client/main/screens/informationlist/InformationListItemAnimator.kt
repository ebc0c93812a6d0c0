/*
 * One shared DefaultItemAnimator with every animation duration set to 150 ms.
 */
package app.client.main.screens.informationlist

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The list page's row animations: rows fade in and out, a little faster than the default.
 */
object InformationListItemAnimator : DefaultItemAnimator() {

    init {
        // These are set once, when the object is first used.
        addDuration = 150
        removeDuration = 150
        changeDuration = 150
        moveDuration = 150
    }

}
