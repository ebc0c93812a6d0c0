/*
 * Drives a flexible in-app update through Play Core and reports each outcome through AppDialogs on
 * the attached activity. attachActivity must come first: it creates the update manager, and
 * checkForUpdates silently does nothing without one. A check registers this object for install
 * states, then either starts the update flow or reports that no update is available. Download
 * outcomes arrive later in onStateUpdate, and clear unregisters the listener.
 */
package com.drarirex.castro.export.status

import android.app.Activity
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.dialogs.AppDialogs
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * In-app update check through Play Core (as services/checkers/UpdateChecker does it): an available
 * update is downloaded in the background, and every outcome is shown in the result dialog of the
 * attached activity.
 */
object UpdateChecker : InstallStateUpdatedListener {

    private var activity: ThemedActivity? = null

    private var appUpdateManager: AppUpdateManager? = null

    fun attachActivity(activity: Activity) {
        // The cast throws ClassCastException for an activity that is not a ThemedActivity; the
        // reference is kept until the next attach.
        this.activity = activity as ThemedActivity
        appUpdateManager = AppUpdateManagerFactory.create(activity)
    }

    fun checkForUpdates() {
        val manager = appUpdateManager ?: return
        manager.registerListener(this)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                activity?.let { manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, it, REQUEST_CODE) }
            } else {
                showResult(UpdateResult.NO_UPDATE)
            }
        }.addOnFailureListener {
            showResult(UpdateResult.ERROR)
        }
    }

    /** Stops listening for install states until the next check. */
    fun clear() {
        appUpdateManager?.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // States not listed here, such as downloading or installing, fall through without a
        // dialog.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> showResult(UpdateResult.SUCCESS)
            InstallStatus.FAILED, InstallStatus.UNKNOWN -> showResult(UpdateResult.ERROR)
            InstallStatus.CANCELED -> showResult(UpdateResult.CANCELED)
        }
    }

    private fun showResult(result: UpdateResult) {
        val activity = activity ?: return
        // The callback calls completeUpdate on the current manager; the same callback is passed
        // for every result, not only SUCCESS.
        AppDialogs.INSTANCE.showCheckForUpdatesResultDialog(activity, result) {
            appUpdateManager?.completeUpdate()
        }
    }

    private const val REQUEST_CODE = 125

    enum class UpdateResult {
        SUCCESS,
        ERROR,
        CANCELED,
        NO_UPDATE
    }
}
