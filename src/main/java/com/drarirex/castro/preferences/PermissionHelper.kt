/*
 * Wraps the AndroidX compat calls for runtime permissions behind one object, using a fixed request
 * code of 126, which differs from the 125 that UpdateChecker uses.
 */
package com.drarirex.castro.preferences

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks and requests; a request's answer comes back to the activity's
 * onRequestPermissionsResult with REQUEST_CODE.
 */
object PermissionHelper {

    const val REQUEST_CODE = 126

    @JvmField
    val instance = this

    /**
     * Checks against the activity's context; a permission name the system does not know reads as
     * not granted.
     */
    fun isPermissionGranted(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun arePermissionsGranted(activity: Activity, permissions: Array<String>): Boolean =
        permissions.all { isPermissionGranted(activity, it) }

    fun requestPermissions(activity: Activity, permissions: Array<String>) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    /** Opens the system's details page of this app, where permissions can be granted. */
    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
