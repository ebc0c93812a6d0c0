/*
 * Listens to Play Core in-app update install state while its activity is resumed and turns
 * finished, failed or cancelled states into a Material result dialog. Registration on ON_RESUME
 * and removal on ON_PAUSE pair up, so the listener is held only between those events.
 * showResultDialog maps each UpdateResult to a title and message pair, and a downloaded update
 * offers a button that calls completeUpdate.
 */
package com.drarirex.castro.services.checkers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.drarirex.castro.base.ThemedActivity as BaseActivity
import app.shared.ui.neutralText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.drarirex.castro.R

class UpdateChecker(val activity: BaseActivity): LifecycleObserver, InstallStateUpdatedListener {
    /**
     * Created once from the activity and shared by the listener methods and the restart button.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun registerListener() {
        appUpdateManager.registerListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun unregisterListener() {
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // Only these four statuses produce a dialog; others such as DOWNLOADING or INSTALLING fall
        // through with nothing shown, and this method never passes NO_UPDATE.
        when(state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                showResultDialog(UpdateResult.SUCCESS)
            }
            InstallStatus.FAILED -> {
                showResultDialog(UpdateResult.ERROR)
            }
            // UNKNOWN is treated the same as FAILED.
            InstallStatus.UNKNOWN -> {
                showResultDialog(UpdateResult.ERROR)
            }
            InstallStatus.CANCELED -> {
                showResultDialog(UpdateResult.CANCELED)
            }
        }
    }

    fun showResultDialog(result: UpdateResult) {
        // As an expression this when must cover every enum value, so a new UpdateResult fails to
        // compile until it gets its string pair.
        val strings = when(result) {
            UpdateResult.SUCCESS -> Pair(R.string.more_management_check_for_updates_result_dialog_title_success, R.string.more_management_check_for_updates_result_dialog_description_success)
            UpdateResult.ERROR -> Pair(R.string.more_management_check_for_updates_result_dialog_title_error, R.string.more_management_check_for_updates_result_dialog_description_error)
            UpdateResult.CANCELED -> Pair(R.string.more_management_check_for_updates_result_dialog_title_canceled, R.string.more_management_check_for_updates_result_dialog_description_canceled)
            UpdateResult.NO_UPDATE -> Pair(R.string.more_management_check_for_updates_result_dialog_title_no_update, R.string.more_management_check_for_updates_result_dialog_description_no_update)
        }

        MaterialAlertDialogBuilder(activity).apply {
            setTitle(strings.first)
            setMessage(strings.second)
            neutralText(R.string.more_management_check_for_updates_result_dialog_button_cancel)
            // The restart button is added only for SUCCESS; completeUpdate installs the already
            // downloaded update, which restarts the app.
            if(result == UpdateResult.SUCCESS) {
                setPositiveButton(R.string.more_management_check_for_updates_result_dialog_button_restart) { _, _ -> appUpdateManager.completeUpdate() }
            }
        }.create().show()
    }

    enum class UpdateResult {
        SUCCESS,
        ERROR,
        CANCELED,
        NO_UPDATE
    }
}
