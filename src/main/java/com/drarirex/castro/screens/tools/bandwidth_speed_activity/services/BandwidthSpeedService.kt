/*
 * Shows network speed in an ongoing notification and reacts to system events that switch that
 * display on or off. A Handler loop rebuilds the notification every 100 ms with download and
 * upload speeds from NetworkTraffic. A runtime broadcast receiver stops or restarts the loop on
 * screen, airplane mode and battery events, each gated by its MonitorTriggers setting. onCreate
 * must create the notification manager first, then the builder and handler, then the receiver,
 * because each later step uses what the earlier ones set. Bound clients get the service instance
 * through LocalBinder and can call startSpeedMonitoring and stopSpeedMonitoring themselves.
 */
package com.drarirex.castro.screens.tools.bandwidth_speed_activity.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.core.app.NotificationCompat
import lib.common.device.network.NetworkTraffic
import com.drarirex.castro.R
import com.drarirex.castro.screens.tools.bandwidth_speed_activity.BandwidthSpeedActivity
import com.drarirex.castro.screens.tools.bandwidth_speed_activity.settings.MonitorTriggers

class BandwidthSpeedService: Service() {

    /**
     * Despite its name, this receiver handles screen, airplane mode and battery actions.
     */
    private lateinit var screenBroadcastReceiver: BroadcastReceiver
    private lateinit var notificationHandler: NotificationHandler
    private lateinit var notificationManager: NotificationManager
    /**
     * Built once in createNotification; each tick changes only the content text and builds again.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private val binder = LocalBinder()

    inner class LocalBinder: Binder() {
        // Gives bound clients a direct reference to this service.
        fun getService(): BandwidthSpeedService { return  this@BandwidthSpeedService }
    }
    @SuppressLint("HandlerLeak")
    inner class NotificationHandler: Handler() {
        override fun handleMessage(msgMessage: Message) {
            // The next tick is queued before the update, so the loop continues even if the update
            // throws; it runs until messages with what 1 are removed.
            notificationHandler.sendEmptyMessageDelayed(1, 100)
            try {
                notificationBuilder.setContentText("↓ ${NetworkTraffic.getDownloadSpeed()?.toDisplayString()} | ↑ ${NetworkTraffic.getUploadSpeed()?.toDisplayString()}")
                // Reusing id 9000 replaces the existing notification rather than adding one; stop
                // and onDestroy cancel the same id.
                notificationManager.notify(9000, notificationBuilder.build())
            } catch (exception: Exception) {
                Log.e("Castro", "Error creating notificationHandler for speed.")
            }
        }
    }

    private fun createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; the builder below uses the same channel id string.
            val notificationChannel = NotificationChannel("CASTRO_NOTIFICATION_CHANNEL", getString(R.string.helper_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Tapping the notification opens the bandwidth speed screen.
        val notificationIntent = PendingIntent.getActivity(this, 0, Intent(this, BandwidthSpeedActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder = NotificationCompat.Builder(this, "CASTRO_NOTIFICATION_CHANNEL")
                .setSmallIcon(R.drawable.ic_notification_bandwidth_speed_monitor)
                .setContentIntent(notificationIntent)
                .setOngoing(true)
                .setWhen(0)
                .setShowWhen(true)
                .setPriority(Integer.MAX_VALUE)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        // The handler must exist before registerScreenReceiver runs, because the receiver sends to
        // it and stops it.
        notificationHandler = NotificationHandler()

        // When the setting is off, nothing is queued until startSpeedMonitoring is called.
        if(MonitorTriggers.isNotificationEnabled()) notificationHandler.sendEmptyMessage(1) // Start notification handling
    }
    private fun registerScreenReceiver() {
        screenBroadcastReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Each trigger group is checked on its own; an intent has one action, so at most
                // one group acts on it.
                if(MonitorTriggers.isScreenTriggerEnabled()) {
                    if (intent.action.equals(Intent.ACTION_SCREEN_OFF, true)) stopSpeedMonitoring()
                    else if (intent.action.equals(Intent.ACTION_SCREEN_ON, true)) startSpeedMonitoring()
                }
                if(MonitorTriggers.isAirplaneTriggerEnabled() && intent.action.equals(Intent.ACTION_AIRPLANE_MODE_CHANGED, true)) {
                    // The "state" extra is true when airplane mode turns on; if it is missing it
                    // defaults to false, and monitoring restarts.
                    if(intent.getBooleanExtra("state", false)) {
                        notificationHandler.sendEmptyMessage(1)
                        stopSpeedMonitoring()
                    } else {
                        startSpeedMonitoring()
                    }
                }
                if(MonitorTriggers.isBatteryTriggerEnabled()) {
                    if (intent.action.equals(Intent.ACTION_BATTERY_LOW, true)) stopSpeedMonitoring()
                    else if (intent.action.equals(Intent.ACTION_BATTERY_OKAY, true)) startSpeedMonitoring()
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW)
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY)
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // this one is registered in code.
        registerReceiver(screenBroadcastReceiver, intentFilter)
    }

    /** SERVICE LIFECYCLE */
    override fun onCreate() {
        super.onCreate()
        // The notification manager must be set before createNotification, which uses it to create
        // the channel.
        initNotificationManager() // Creating notification manager

        createNotification() // Creating notification
        registerScreenReceiver() // Registering receiver
    }
    override fun onDestroy() {
        unregisterScreenReceiver(screenBroadcastReceiver)
        // Removing queued ticks ends the 100 ms loop; otherwise the handler would keep posting the
        // notification after the service is destroyed.
        notificationHandler.removeMessages(1)
        notificationManager.cancel(9000)
    }

    /** NOTIFICATION */
    private fun initNotificationManager() { notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    fun stopSpeedMonitoring() {
        notificationManager.cancel(9000)
        notificationHandler.removeMessages(1)
    }
    fun startSpeedMonitoring() {
        // The notification is shown at once. Pending ticks are cleared before one new tick is
        // sent, so repeated calls still leave a single loop running.
        notificationManager.notify(9000, notificationBuilder.build())
        notificationHandler.removeMessages(1)
        notificationHandler.sendEmptyMessage(1)
    }
    /**
     * Every bind gets the same binder instance.
     */
    override fun onBind(intReason: Intent): LocalBinder { return binder }

    /** UNREGISTER RECEIVER */
    private fun unregisterScreenReceiver(broadcastReceiver: BroadcastReceiver) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the exception is logged and not rethrown.
            unregisterReceiver(broadcastReceiver)
        } catch (exception: IllegalArgumentException) {
            Log.e("Castro", "Error during screen broadcast receiver unregistering!", exception)
        }
    }
}
