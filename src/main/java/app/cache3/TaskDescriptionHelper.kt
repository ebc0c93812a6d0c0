/*
 * Sets how an activity looks outside its content: the label, icon and colour of its recent-tasks
 * entry, the immersive full-screen flags on the decor view, and the colours of the navigation and
 * status bars.
 */
package app.cache3

import android.app.Activity
import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.drarirex.castro.R

/**
 * Colours of the activity's entry in the recent tasks and of its system bars.
 */
object TaskDescriptionHelper {

    fun setTaskDescription(activity: Activity, iconRes: Int, labelRes: Int, color: Int) {
        // The icon is decoded into a Bitmap because this TaskDescription constructor takes a
        // bitmap, not a resource id.
        val icon = BitmapFactory.decodeResource(activity.resources, iconRes)
        activity.setTaskDescription(ActivityManager.TaskDescription(activity.getString(labelRes), icon, color))
    }

    /** The recent-tasks entry with the app's icon and name over the given colour resource. */
    fun setTaskDescriptionColor(activity: Activity, colorRes: Int) {
        setTaskDescription(activity, R.mipmap.ic_launcher, R.string.app_name, ContextCompat.getColor(activity, colorRes))
    }

    /** Full screen: system bars hidden until swiped in, the layout under them. */
    fun setSystemUiFlags(decorView: View) {
        // IMMERSIVE_STICKY lets a swipe show the bars for a short time without clearing the hide
        // flags. The LAYOUT flags keep the content laid out under the bars, so it does not shift
        // when they appear.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        // statusBarColor only takes effect when the window draws the system bar backgrounds and is
        // not translucent, so both flags are changed before the colour is set.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
