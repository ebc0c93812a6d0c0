/*
 * String helpers: a null-safe emptiness check, the first word without a trailing comma, and a
 * range printed as "1 - 5".
 */
package app.cache

import android.util.Range

fun String?.isMeaningful(): Boolean {
    return !isNullOrEmpty() && this != "null"
}

fun String.firstWord(): String {
    var text = this
    if (indexOf(' ') > -1) text = this.substring(0, this.indexOf(' '))
    return text.trim().removeSuffix(",")
}

fun Range<*>.formatToString(): String = this.toString().replace("[", "").replace(",", " -").replace("]", "")
