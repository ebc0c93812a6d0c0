package app.cache3

import android.app.Activity
import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.view.WindowManager

/**
 * Colours of the activity's entry in the recent tasks and of its system bars.
 */
object TaskDescriptionHelper {

    fun setTaskDescription(activity: Activity, iconRes: Int, labelRes: Int, color: Int) {
        val icon = BitmapFactory.decodeResource(activity.resources, iconRes)
        activity.setTaskDescription(ActivityManager.TaskDescription(activity.getString(labelRes), icon, color))
    }

    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
