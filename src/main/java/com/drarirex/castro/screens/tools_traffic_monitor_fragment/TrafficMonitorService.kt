/*
 * Keeps a foreground notification showing live download and upload speeds, refreshed on a timer.
 * onStartCommand builds the notification, enters the foreground and calls run once. run redraws
 * the text and posts itself again on the handler after the configured delay. A broadcast receiver
 * changes the shared isStopped flag on screen, airplane and power save events, and resumes updates
 * by posting run again. When run finds isStopped set or airplane mode on, it shows a stopped
 * message and stops rescheduling.
 */
package com.drarirex.castro.screens.tools_traffic_monitor_fragment

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings

import com.drarirex.castro.CastroApplication
import com.drarirex.castro.R
import com.drarirex.castro.containers.SecondaryContainerActivity
import com.drarirex.castro.core.settings.TrafficMonitorSettings

import com.shared.core.extensions.getResString
import com.shared.core.network.NetworkStats

import t.i.b.m

/**
 * Implements Runnable so that one instance is both the handler callback and the target of
 * removeCallbacks(this). Every reschedule posts this same object, which is what lets
 * removeCallbacks cancel a pending refresh before a new one is queued.
 */
class TrafficMonitorService : Service(), Runnable {

    /**
     * Refreshes are posted to the looper of the creating thread, or to the main looper when that
     * thread has none. run and the receiver both schedule through this handler.
     */
    private val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * Fetched on the first run and reused for every later notify.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Assigned in onStartCommand and read by run, so run must not execute before onStartCommand or
     * the lateinit access throws.
     */
    private lateinit var notificationBuilder: m

    /**
     * Shared pause flag. The receiver sets it, and run reads it and also sets it when airplane
     * mode is found on. Setting it does not cancel a queued refresh: the next run sees the flag,
     * shows the stopped text and does not post again.
     */
    private var isStopped: Boolean = false

    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_AIRPLANE_MODE_CHANGED) {
                if (TrafficMonitorSettings.isAirplaneModeAvailable()) {
                    // The platform puts the new airplane state in the "state" extra, where true
                    // means airplane mode was just turned on.
                    if (intent.getBooleanExtra("state", false)) {
                        isStopped = true
                    } else {
                        isStopped = false
                        // Any queued refresh is cancelled before posting, so resuming while a
                        // refresh is still pending leaves one loop instead of two. The first new
                        // update comes one full delay later.
                        handler.removeCallbacks(this@TrafficMonitorService)
                        handler.postDelayed(this@TrafficMonitorService, TrafficMonitorSettings.getUpdateDelay())
                    }
                } else {
                    // With the airplane option off, every airplane change resumes updates whatever
                    // the new state is.
                    isStopped = false
                    handler.removeCallbacks(this@TrafficMonitorService)
                    handler.postDelayed(this@TrafficMonitorService, TrafficMonitorSettings.getUpdateDelay())
                }
            }
            // Pausing only sets the flag, so an update that is already queued still runs once and
            // then shows the stopped message.
            if (intent.action == Intent.ACTION_SCREEN_OFF) {
                isStopped = true
            }
            if (intent.action == Intent.ACTION_SCREEN_ON) {
                // Stays paused while either airplane mode or power save mode is on
                if (!isAirplaneModeOn() && !(TrafficMonitorSettings.isPowerSaveModeAvailable() && (getSystemService(POWER_SERVICE) as PowerManager).isPowerSaveMode)) {
                    isStopped = false
                    handler.removeCallbacks(this@TrafficMonitorService)
                    handler.postDelayed(this@TrafficMonitorService, TrafficMonitorSettings.getUpdateDelay())
                }
            }
            if (intent.action == PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) {
                if (TrafficMonitorSettings.isPowerSaveModeAvailable()) {
                    val powerManager = getSystemService(POWER_SERVICE) as PowerManager
                    if (powerManager.isPowerSaveMode) {
                        isStopped = true
                    } else {
                        isStopped = false
                        handler.removeCallbacks(this@TrafficMonitorService)
                        handler.postDelayed(this@TrafficMonitorService, TrafficMonitorSettings.getUpdateDelay())
                    }
                } else {
                    // With the power save option off, every power save change resumes updates.
                    isStopped = false
                    handler.removeCallbacks(this@TrafficMonitorService)
                    handler.postDelayed(this@TrafficMonitorService, TrafficMonitorSettings.getUpdateDelay())
                }
            }
        }
    }

    /**
     * Returns false whenever the airplane option is off, so airplane mode pauses updates only when
     * that option is enabled. Any nonzero AIRPLANE_MODE_ON value counts as on.
     */
    private fun isAirplaneModeOn(): Boolean {
        return TrafficMonitorSettings.isAirplaneModeAvailable() && Settings.Global.getInt(CastroApplication.getInstance().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true

        // The receiver hears all four actions only while it is registered, from here until
        // onDestroy.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(stateReceiver, intentFilter)
    }

    /**
     * The pending callback is removed first so run cannot fire on a destroyed service.
     * Unregistering the receiver means no broadcast can post run again.
     */
    override fun onDestroy() {
        handler.removeCallbacks(this)
        isRunning = false

        unregisterReceiver(stateReceiver)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each start rebuilds the notification builder from scratch. It then calls run once directly,
     * so the first speed values appear without waiting for the delay.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8.0 on. IMPORTANCE_MIN keeps the ongoing notification
        // quiet, and creating the channel again with the same id on each start does not duplicate
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getResString(R.string.notification_channel_tools_traffic_monitor_title)
            val descriptionText = getResString(R.string.notification_channel_tools_traffic_monitor_description)
            val importance = NotificationManager.IMPORTANCE_MIN
            val channel = NotificationChannel("channel_tools_traffic_monitor", name, importance)
            channel.description = descriptionText
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
        }

        // Tapping the notification opens SecondaryContainerActivity, carrying navigation extras
        // and the traffic monitor title.
        val contentIntent = Intent(this, SecondaryContainerActivity::class.java)
        contentIntent.putExtra("NAVIGATION_TYPE", 9)
        contentIntent.putExtra("NAVIGATION_TITLE", getResString(R.string.traffic_monitor_title))

        val pendingIntent = PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        notificationBuilder = m(this, "channel_tools_traffic_monitor")
        notificationBuilder.t.icon = R.drawable.ic_tools_notification_traffic_monitor
        notificationBuilder.g = pendingIntent

        notificationBuilder.f(Notification.FLAG_ONGOING_EVENT, true)
        notificationBuilder.f(Notification.FLAG_ONLY_ALERT_ONCE, true)

        notificationBuilder.n = Notification.CATEGORY_SERVICE
        notificationBuilder.m = true
        notificationBuilder.e(0)

        val notification = notificationBuilder.a()
        // Every notify in run reuses the same id 105, so updates replace this foreground
        // notification instead of adding new ones.
        startForeground(105, notification)

        run()
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // never read, so a null restart intent causes no problem.
        return START_STICKY
    }

    override fun run() {
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        // The speed line is built as a down arrow, the download value, a separator, an up arrow
        // and the upload value. For example, values A and B give "↓ A | ↑ B".
        notificationBuilder.d(java.lang.StringBuilder()
                .append("↓ ")
                .append(NetworkStats.downloadSpeed().value)
                .append(" | ")
                .append("↑ ")
                .append(NetworkStats.uploadSpeed().value)
                .toString())

        // The IP address is passed only when the show-IP preference is set. Otherwise null is
        // passed to c, replacing whatever an earlier update passed.
        if (TrafficMonitorSettings.preferences.getBoolean("KEY_CONFIGURATION_SHOW_IP_ADDRESS", false)) {
            val ipAddress = NetworkStats.ipAddress(true)
            notificationBuilder.c(ipAddress?.value)
        } else {
            notificationBuilder.c(null)
        }

        // The current figures are posted first, even when the check below then stops the loop.
        notificationManager?.notify(105, notificationBuilder.a())

        // This branch ends the loop by not posting again, and it sets isStopped so an airplane
        // stop is remembered. The stopped text then overwrites the figures just shown.
        if (isStopped || isAirplaneModeOn()) {
            isStopped = true

            notificationBuilder.d(getResString(R.string.traffic_monitor_notification_stopped_title))
            notificationBuilder.c(null)

            notificationManager?.notify(105, notificationBuilder.a())
        } else {
            // Because the repost comes at the end, the interval between updates is the configured
            // delay plus the time spent in this method.
            handler.postDelayed(this, TrafficMonitorSettings.getUpdateDelay())
        }
    }

    companion object {
        @Volatile
        var isRunning = false
    }
}
