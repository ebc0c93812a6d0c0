/*
 * Keeps an ongoing foreground notification that shows the current download and upload speeds read
 * from NetworkModule.instance, refreshed every 100 ms by a coroutine started when an
 * ACTION_START_SERVICE intent arrives. onCreate must run first: it builds the channel and the
 * notification builder, goes to the foreground and registers a receiver for screen, airplane mode
 * and battery broadcasts. Depending on the power-saving settings, those broadcasts hide the
 * notification by setting paused or show it again by clearing paused. The cancel, update and post
 * methods are synchronized on the service and share the paused flag and the builder. The companion
 * running flag ends the update loop once onDestroy clears it.
 */
package com.drarirex.castro.screens.tools.traffic_monitor_activity.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.camera.info.NetworkModule
import com.drarirex.castro.R
import com.drarirex.castro.screens.tools.traffic_monitor_activity.TrafficMonitorActivity
import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrafficMonitorService: Service() {

    companion object {
        /**
         * True from onCreate until onDestroy; the update loop keeps going only while it is true,
         * and other code can read it through isRunning.
         */
        private var running = false

        fun isRunning(): Boolean {
            return running
        }
    }

    /**
     * These three are assigned only in onCreate or in registerScreenReceiver, so any method that
     * touches them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Parent of every update coroutine, so cancelling it in onDestroy stops them all; as a
     * SupervisorJob, one failing child does not cancel its siblings.
     */
    private val serviceJob = SupervisorJob()

    /** Set while a power-saving event hides the notification; the update loop leaves it hidden. */
    private var paused = false

    /**
     * The receiver calls this on the main thread while the loop calls updateNotificationText on
     * Dispatchers.Default; the shared lock keeps the paused check and the notify call from
     * interleaving with this cancel.
     */
    @Synchronized
    private fun cancelNotification() {
        paused = true
        // Uses the same id as startForeground and every notify call, so it removes the
        // notification this service posted.
        notificationManager.cancel(9000)
    }

    /**
     * Each block handles its own actions only when its setting is enabled, and each action matches
     * at most one branch, so a single broadcast either hides the notification, reposts it or does
     * nothing.
     */
    private fun registerScreenReceiver() {
        broadcastReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (TrafficMonitorSettings.PowerSavingSettings.isScreenTrackingEnabled()) {
                    if (intent.action.equals(Intent.ACTION_SCREEN_OFF, ignoreCase = true)) cancelNotification() else if (intent.action.equals(Intent.ACTION_SCREEN_ON, ignoreCase = true)) postNotification()
                }

                if (TrafficMonitorSettings.PowerSavingSettings.isAirplaneModeTrackingEnabled()) {
                    if (intent.action.equals(Intent.ACTION_AIRPLANE_MODE_CHANGED, ignoreCase = true)) {
                        // A true state extra means airplane mode was switched on; if the extra is
                        // missing, the default false leads to a repost.
                        val isAirplaneModeOn = intent.getBooleanExtra("state", false)

                        if (isAirplaneModeOn) {
                            cancelNotification()
                        } else {
                            postNotification()
                        }
                    }
                }

                if (TrafficMonitorSettings.PowerSavingSettings.isBatteryTrackingEnabled()) {
                    if (intent.action.equals(Intent.ACTION_BATTERY_LOW, ignoreCase = true)) cancelNotification() else if (intent.action.equals(Intent.ACTION_BATTERY_OKAY, ignoreCase = true)) postNotification()
                }
            }
        }

        // Only actions listed here reach onReceive, so any new action that the receiver checks
        // must also be added.
        val filterActions = IntentFilter()
        filterActions.addAction(Intent.ACTION_SCREEN_ON)
        filterActions.addAction(Intent.ACTION_SCREEN_OFF)
        filterActions.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        filterActions.addAction(Intent.ACTION_BATTERY_LOW)
        filterActions.addAction(Intent.ACTION_BATTERY_OKAY)
        registerReceiver(broadcastReceiver, filterActions)
    }

    @Synchronized
    private fun updateNotificationText() {
        // While paused, the loop skips the update entirely, and only postNotification can bring
        // the notification back.
        if (paused) return
        notificationBuilder
            .setContentText("↓ ${NetworkModule.instance.getDownloadSpeed().content} | ↑ ${NetworkModule.instance.getUploadSpeed().content}")

        notificationManager.notify(9000, notificationBuilder.build())
    }

    @Synchronized
    private fun postNotification() {
        paused = false
        // Reposts with whatever text the builder held last; the loop refreshes it within about 100
        // ms.
        notificationManager.notify(9000, notificationBuilder.build())
    }

    /**
     * The service is only started, never bound, so binding yields null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        running = true

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist from API 26; older versions ignore the channel id that is
        // passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("NOTIFICATION_CHANNEL_TOOLS", getString(R.string.notification_channel_tools), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(this, TrafficMonitorActivity::class.java)
        // Tapping the notification opens TrafficMonitorActivity; FLAG_IMMUTABLE is needed for
        // PendingIntents on recent Android versions.
        val contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // This one builder is reused by every later notify; setOnlyAlertOnce keeps the frequent
        // updates from alerting again.
        notificationBuilder =
            NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL_TOOLS")
                .setSmallIcon(R.drawable.ic_notification_traffic_monitor)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setWhen(0)
                .setShowWhen(true)
                .setPriority(Int.MAX_VALUE)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

        startForeground(9000, notificationBuilder.build())

        /** Registers broadcast receiver to monitor the disable and enable events */
        registerScreenReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the flag makes the loop's while condition false, and cancelling the job also
        // cuts short a pending delay.
        running = false

        unregisterReceiver(broadcastReceiver)

        if (serviceJob.isActive) serviceJob.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system passes a null intent when it restarts a sticky service, so no loop starts in
        // that case.
        intent?.let {
            if (it.action == "ACTION_START_SERVICE") {
                val service = CoroutineScope(Dispatchers.Default + serviceJob)
                service.launch {
                    while (isRunning()) {
                        updateNotificationText()
                        // A 100 ms pause gives about ten text updates per second.
                        delay(100L)
                    }
                }
            } else if (it.action == "ACTION_STOP_SERVICE") {
                // Removes the notification and stops the service, which then leads to onDestroy.
                stopForeground(true)
                stopSelf()
            }
        }

        // Asks the system to recreate the service if its process is killed.
        return START_STICKY
    }

}
