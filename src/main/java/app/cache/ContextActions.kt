/*
 * Context extensions that copy text to the clipboard with a toast, start an activity by its Kotlin
 * class, and open an app's store page.
 */
package app.cache

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kotlin.reflect.KClass

fun Context.copyInClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text serves as both the clip label and its content. The toast then shows it through a
    // format string.
    val clip = ClipData.newPlainText(text, text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(this, getString(R.string.helper_information_copied, text), Toast.LENGTH_SHORT).show()
}

fun Context.startActivity(activity: KClass<*>) {
    startActivity(Intent(this, activity.java))
}

fun Context.openGooglePlay(packageName: String) {
    // If no app handles the market: scheme, startActivity throws ActivityNotFoundException, and
    // the same id is opened as a web page instead.
    try {
        val uriGp = Uri.parse("market://details?id=$packageName")
        val googlePlayIntent = Intent(Intent.ACTION_VIEW, uriGp)
        startActivity(googlePlayIntent)
    } catch (e: ActivityNotFoundException) {
        val uriBrowser = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        val openInBrowser = Intent(Intent.ACTION_VIEW, uriBrowser)
        startActivity(openInBrowser)
    }
}
