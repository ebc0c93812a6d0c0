/*
 * Runs the traffic monitor screen together with its notification service under Robolectric. The
 * enable switch asks for the service, and the test builds that service from the captured intent.
 * It then watches notification 9000 for a download and upload speed text. Fake byte counters and
 * clock time set a known rate, screen-off must remove the notification, screen-on must restore it,
 * and switching off must make the service stop itself. The text is expected to change while the
 * test sleeps, so the checks poll rather than only idling the main looper.
 */
package com.drarirex.castro.screens.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Looper;

import com.drarirex.castro.ViewIds;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.TrafficMonitorActivity;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.services.TrafficMonitorService;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrafficMonitorTest {

    /**
     * Polls notification 9000 up to 100 times, 20 ms apart (about 2 s), until its text has the
     * speed shape, as in "↓ 1024 KB/s | ↑ 512 KB/s". A missing notification or text counts as not
     * yet. If the shape never appears it returns null, which the callers' assertNotNull turns into
     * a failure.
     */
    private static Notification waitForSpeed(ShadowNotificationManager notifications) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Notification notification = notifications.getNotification(9000);
            CharSequence text = notification == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (text != null && text.toString().startsWith("↓ ") && text.toString().contains(" | ↑ ")) return notification;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void switchStartsNotificationServicePausedByScreenOffAndStops() throws Exception {
        TrafficMonitorActivity activity = Robolectric.buildActivity(TrafficMonitorActivity.class).setup().get();
        // the power-saving options are switchable only once the monitor is on
        assertFalse(activity.findViewById(ViewIds.liveMonitorCategoryPowerSavingScreenSwitch).isEnabled());
        activity.findViewById(ViewIds.liveMonitorCategoryStateEnabledSwitch).performClick();
        assertTrue(activity.findViewById(ViewIds.liveMonitorCategoryPowerSavingScreenSwitch).isEnabled());
        activity.findViewById(ViewIds.liveMonitorCategoryPowerSavingScreenSwitch).performClick();
        assertTrue(TrafficMonitorSettings.INSTANCE.isEnabled());
        assertTrue(TrafficMonitorSettings.INSTANCE.isScreenPowerSavingEnabled());

        // Robolectric records startService calls instead of running them, so the test builds the
        // service itself from the captured start intent, delivered as start id 1.
        Intent start = shadowOf(activity).getNextStartedService();
        assertTrue(start.getAction().equals("ACTION_START_SERVICE"));
        ServiceController<TrafficMonitorService> controller = Robolectric.buildService(TrafficMonitorService.class, start).create().startCommand(0, 1);
        TrafficMonitorService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        assertNotNull(waitForSpeed(notifications));

        // 512 KB down and 256 KB up in half a second, while the text refreshes every 100 ms
        ShadowTrafficStats.setTotalRxBytes((int) TrafficStats.getTotalRxBytes() + 512 * 1024);
        ShadowTrafficStats.setTotalTxBytes((int) TrafficStats.getTotalTxBytes() + 256 * 1024);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        String text = null;
        // Polls up to 100 times, 20 ms apart, until the exact text shows, so the assert after it
        // reports the last text seen. Each poll needs notification 9000 to exist.
        for (int i = 0; i < 100 && !"↓ 1024 KB/s | ↑ 512 KB/s".equals(text); i++) {
            Thread.sleep(20);
            text = String.valueOf(notifications.getNotification(9000).extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        assertEquals("↓ 1024 KB/s | ↑ 512 KB/s", text);

        // screen off pauses the notification, screen on brings it back
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // This is a fixed 300 ms wait rather than a poll, so the notification must be gone within
        // that time.
        Thread.sleep(300);
        assertNull(notifications.getNotification(9000));
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(waitForSpeed(notifications));

        activity.findViewById(ViewIds.liveMonitorCategoryStateEnabledSwitch).performClick();
        assertFalse(TrafficMonitorSettings.INSTANCE.isEnabled());
        // The start intent was already taken off the queue, so the next one is what switching off
        // asked for.
        Intent stop = shadowOf(activity).getNextStartedService();
        assertTrue(stop.getAction().equals("ACTION_STOP_SERVICE"));
        // Delivered as start id 2, the stop intent must make the service stop itself; destroy must
        // then clear the running flag on the companion.
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(TrafficMonitorService.Companion.isRunning());
    }
}
